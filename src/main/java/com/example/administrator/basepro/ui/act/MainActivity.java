/*
 * Hosts three fragments under a bottom TabLayout. Switching hides the visible fragment and shows
 * or adds the chosen one, so each fragment keeps its state while hidden. The tab position doubles
 * as the index into the fragments array, and current records which fragment is visible, starting
 * at -1 before the first switch. A LoadAgainEvent on the EventBus rebuilds the third fragment from
 * the stored "type", so the "我的" page follows a change in that value without restarting the
 * screen.
 */
package com.example.administrator.basepro.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.SimpleActivity;
import com.example.administrator.basepro.model.event.LoadAgainEvent;
import com.example.administrator.basepro.ui.fragment.BuyFragment;
import com.example.administrator.basepro.ui.fragment.HomeFragment;
import com.example.administrator.basepro.ui.fragment.MyFragment;
import com.example.administrator.basepro.ui.fragment.MyTeacherFragment;
import com.example.administrator.basepro.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Launcher screen: bottom tabs for home, course choice and the student's or teacher's own page. */
public class MainActivity extends SimpleActivity {

    @BindView(R.id.main_tab)
    TabLayout main_tab;

    private Fragment[] fragments = new Fragment[3];
    private int current = -1;

    @Override
    protected int getLayout() {
        return R.layout.act_main;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
        fragments[0] = new HomeFragment();
        fragments[1] = BuyFragment.newInstance();
        fragments[2] = newMyFragment();
        // Tabs are added in the same order as the array entries because showTab uses the tab
        // position as the array index.
        main_tab.addTab(main_tab.newTab().setText("首页"));
        main_tab.addTab(main_tab.newTab().setText("选课"));
        main_tab.addTab(main_tab.newTab().setText("我的"));
        main_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab is selected as it is added, before the listener exists, so the home
        // fragment has to be shown directly here.
        showTab(0);
    }

    private Fragment newMyFragment() {
        // A stored "type" of "2" picks the teacher page; any other value, or none, picks
        // MyFragment.
        if ("2".equals(SPUtils.getInstance().getString("type"))) {
            return MyTeacherFragment.newInstance();
        }
        return MyFragment.newInstance();
    }

    private void showTab(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when no fragment is visible yet.
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        if (fragments[position].isAdded()) {
            ft.show(fragments[position]);
        } else {
            ft.add(R.id.main_container, fragments[position]);
        }
        // Committing now, rather than later, makes isAdded true before the next switch, so a quick
        // second tap shows the fragment instead of adding it twice.
        ft.commitNowAllowingStateLoss();
        current = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadAgainEvent event) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragments[2].isAdded()) {
            ft.remove(fragments[2]);
        }
        fragments[2] = newMyFragment();
        // The new fragment is added only if its tab is visible. Otherwise showTab adds it on the
        // next visit, because isAdded is still false.
        if (current == 2) {
            ft.add(R.id.main_container, fragments[2]);
        }
        ft.commitNowAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
