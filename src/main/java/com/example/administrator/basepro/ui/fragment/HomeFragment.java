/*
 * Builds the home screen and sends its taps to HomePresenter. initEventAndData wires two lists in
 * the same way, each driven by its own MultiLineRadioGroup, and then calls requestAll; showAll
 * fills the header pager, its dots and both lists. Checking a button reloads that list with a
 * limit of 3, and the footer reloads it with three more than it holds; each reply replaces the
 * list contents. Tapping a teacher opens TeacherDetailAct with the teacher's id, and tapping an
 * item child requests a video, whose reply showLijiXuexi acts on.
 */
package com.example.administrator.basepro.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseFragment;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean;
import com.example.administrator.basepro.model.bean.HomeCzLoadMoreBean;
import com.example.administrator.basepro.model.bean.LijiXuexiBean;
import com.example.administrator.basepro.ui.act.LoginAct;
import com.example.administrator.basepro.ui.act.TeacherDetailAct;
import com.example.administrator.basepro.ui.adapter.HomeTeacherAdapter;
import com.example.administrator.basepro.ui.contract.HomeContract;
import com.example.administrator.basepro.ui.presenter.HomePresenter;
import com.example.administrator.basepro.utils.ActivityUtils;
import com.example.administrator.basepro.widget.MultiLineRadioGroup;

import java.util.List;

/** Home: a header pager of teachers with a dot per page, junior and senior teachers by subject. */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rg_header)
    RadioGroup rg_header;
    @BindView(R.id.vp_header)
    ViewPager vp_header;
    @BindView(R.id.rg_chuzhong)
    MultiLineRadioGroup rg_chuzhong;
    @BindView(R.id.rg_gaozhong)
    MultiLineRadioGroup rg_gaozhong;
    @BindView(R.id.home_register)
    TextView home_register;
    @BindView(R.id.home_login)
    TextView home_login;
    @BindView(R.id.home_root)
    LinearLayout home_root;
    @BindView(R.id.home_cz_rc)
    RecyclerView cz_rc;
    @BindView(R.id.home_gz_rc)
    RecyclerView gz_rc;
    @BindView(R.id.search)
    EditText search;

    /**
     * Each adapter belongs to one list; load picks the request by comparing the group, and the
     * presenter's reply reaches showCzLoadMore or showGzLoadMore according to its level string.
     */
    private HomeTeacherAdapter czAdapter = new HomeTeacherAdapter();
    private HomeTeacherAdapter gzAdapter = new HomeTeacherAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initList(cz_rc, rg_chuzhong, czAdapter);
        initList(gz_rc, rg_gaozhong, gzAdapter);
        // Keeps the dots in step with swipes by checking the child at the page's index, so
        // rg_header must hold one RadioButton per page, which showAll adds.
        vp_header.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) rg_header.getChildAt(position)).setChecked(true);
            }
        });
        mPresenter.requestAll();
    }

    /**
     * Gives both lists the same listeners and footer; rg and adapter are final because the
     * listeners capture them.
     */
    private void initList(RecyclerView rc, final MultiLineRadioGroup rg, final HomeTeacherAdapter adapter) {
        rc.setLayoutManager(new LinearLayoutManager(mActivity));
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                openTeacher(adapter.getData().get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                HomeAllTeacherBean.TeacherBean t = adapter.getData().get(position);
                // The presenter sends the stored token together with this teacher's id and
                // vod_url, and the reply comes back through showLijiXuexi.
                mPresenter.startWatchVideo(t.getId(), t.getVod_url());
            }
        });
        View footer = View.inflate(mActivity, R.layout.home_cz_loadmore, null);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for everything already shown plus three: with 6 items on screen, the limit
                // is 9. The reply replaces the list rather than adding to it.
                load(rg, adapter.getData().size() + 3);
            }
        });
        adapter.setFooterView(footer);
        rg.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // Any change of the checked button restarts that list at 3 items.
                load(rg, 3);
            }
        });
    }

    private void load(MultiLineRadioGroup rg, int limit) {
        // The checked button's tag is the type sent with the request, so every button in both
        // groups needs a String tag.
        String type = (String) rg.findViewById(rg.getCheckedRadioButtonId()).getTag();
        // The check compares identity: only rg_chuzhong goes to requestCzLoadMore, and any other
        // group goes to requestGzLoadMore.
        if (rg == rg_chuzhong) {
            mPresenter.requestCzLoadMore(type, limit);
        } else {
            mPresenter.requestGzLoadMore(type, limit);
        }
    }

    private void openTeacher(HomeAllTeacherBean.TeacherBean teacher) {
        startActivity(new Intent(mActivity, TeacherDetailAct.class).putExtra("id", teacher.getId()));
    }

    @OnClick({R.id.home_register, R.id.home_login})
    public void onclick(View v) {
        // One handler serves both links: home_login opens LoginAct and the other id opens
        // RegisterSelectIdentityAct.
        ActivityUtils.startActivity(v.getId() == R.id.home_login ? LoginAct.class : RegisterSelectIdentityAct.class);
    }

    @Override
    public void showAll(HomeAllTeacherBean bean) {
        final List<HomeAllTeacherBean.TeacherBean> pages = bean.getData().getBanner();
        // Adds one dot per banner entry, so dot index and page index line up for the page-change
        // listener.
        for (int i = 0; i < pages.size(); i++) {
            rg_header.addView(new RadioButton(mActivity));
        }
        // The pager reads the pages list captured here, so its page count is fixed to the banner
        // size of this reply.
        vp_header.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page is a TextView showing the teacher's name; tapping it opens that
                // teacher in the same way as a list item.
                TextView page = new TextView(mActivity);
                page.setText(pages.get(position).getName());
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTeacher(pages.get(position));
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        ((RadioButton) rg_header.getChildAt(0)).setChecked(true);
        // The first list contents come from the same reply; later loads replace them through
        // showCzLoadMore and showGzLoadMore.
        czAdapter.replaceAll(bean.getData().getCz());
        gzAdapter.replaceAll(bean.getData().getGz());
    }

    @Override
    public void showCzLoadMore(HomeCzLoadMoreBean bean) {
        czAdapter.replaceAll(bean.getData());
    }

    @Override
    public void showGzLoadMore(HomeCzLoadMoreBean bean) {
        gzAdapter.replaceAll(bean.getData());
    }

    @Override
    public void showLijiXuexi(LijiXuexiBean bean) {
        if ("3".equals(bean.getCode())) {
            ActivityUtils.startActivity(LoginAct.class);
        } else if ("0".equals(bean.getCode())) {
            Toast.makeText(mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(bean.getData().getUrl()), "video/*"));
        }
    }

    @Override
    public void showErrorMsg(String msg) {
    }
}
