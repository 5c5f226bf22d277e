package com.example.administrator.basepro.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Home page: a header pager of teachers with one dot per page, and the junior and senior teacher
 * lists filtered by subject, each with a 加载更多 footer.
 */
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

    private HomeTeacherAdapter czAdapter;
    private HomeTeacherAdapter gzAdapter;
    /**
     * Subject ids (the checked button's tag) sent with each list request; "0" means all subjects.
     */
    private String czType = "0";
    private String gzType = "0";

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
        czAdapter = initList(cz_rc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestCzLoadMore(czType, czAdapter.getData().size() + 3);
            }
        });
        gzAdapter = initList(gz_rc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestGzLoadMore(gzType, gzAdapter.getData().size() + 3);
            }
        });
        rg_chuzhong.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                czType = (String) group.findViewById(checkedId).getTag();
                mPresenter.requestCzLoadMore(czType, 3);
            }
        });
        rg_gaozhong.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                gzType = (String) group.findViewById(checkedId).getTag();
                mPresenter.requestGzLoadMore(gzType, 3);
            }
        });
        vp_header.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < rg_header.getChildCount()) {
                    ((RadioButton) rg_header.getChildAt(position)).setChecked(true);
                }
            }
        });
        mPresenter.requestAll();
    }

    private HomeTeacherAdapter initList(RecyclerView rc, View.OnClickListener loadMore) {
        HomeTeacherAdapter adapter = new HomeTeacherAdapter(new ArrayList<HomeAllTeacherBean.TeacherBean>());
        rc.setLayoutManager(new LinearLayoutManager(mActivity));
        rc.setNestedScrollingEnabled(false);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openTeacher(((HomeAllTeacherBean.TeacherBean) adapter.getData().get(position)).getId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeAllTeacherBean.TeacherBean teacher = (HomeAllTeacherBean.TeacherBean) adapter.getData().get(position);
                mPresenter.startWatchVideo(teacher.getId(), teacher.getVod_url());
            }
        });
        View footer = View.inflate(mActivity, R.layout.home_cz_loadmore, null);
        footer.findViewById(R.id.home_cz_tv_loadmore).setOnClickListener(loadMore);
        adapter.setFooterView(footer);
        return adapter;
    }

    private void openTeacher(String id) {
        Intent intent = new Intent(mActivity, TeacherDetailAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @OnClick({R.id.home_register, R.id.home_login})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.home_login:
                ActivityUtils.startActivity(LoginAct.class);
                break;
            case R.id.home_register:
                ActivityUtils.startActivity(RegisterSelectIdentityAct.class);
                break;
        }
    }

    @Override
    public void showAll(HomeAllTeacherBean bean) {
        if (!"1".equals(bean.getCode()) || bean.getData() == null) {
            Toast.makeText(mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        showHeader(bean.getData().getBanner());
        czAdapter.replaceAll(bean.getData().getCz());
        gzAdapter.replaceAll(bean.getData().getGz());
    }

    /**
     * One page per teacher showing the name (a tap opens the teacher) and one dot per page.
     */
    private void showHeader(final List<HomeAllTeacherBean.TeacherBean> banner) {
        final List<HomeAllTeacherBean.TeacherBean> pages = banner != null ? banner : new ArrayList<HomeAllTeacherBean.TeacherBean>();
        rg_header.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            RadioButton dot = new RadioButton(mActivity);
            dot.setClickable(false);
            rg_header.addView(dot);
        }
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
                TextView page = new TextView(mActivity);
                page.setGravity(Gravity.CENTER);
                page.setText(pages.get(position).getName());
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTeacher(pages.get(position).getId());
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
        if (!pages.isEmpty()) {
            ((RadioButton) rg_header.getChildAt(0)).setChecked(true);
        }
    }

    @Override
    public void showCzLoadMore(HomeCzLoadMoreBean bean) {
        if ("1".equals(bean.getCode())) {
            czAdapter.replaceAll(bean.getData());
        } else {
            Toast.makeText(mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showGzLoadMore(HomeCzLoadMoreBean bean) {
        if ("1".equals(bean.getCode())) {
            gzAdapter.replaceAll(bean.getData());
        } else {
            Toast.makeText(mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLijiXuexi(LijiXuexiBean bean) {
        if ("3".equals(bean.getCode())) {
            startActivity(new Intent(mActivity, LoginAct.class));
        } else if ("0".equals(bean.getCode())) {
            Toast.makeText(mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(bean.getData().getUrl()), "video/*"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mActivity, "没有可以播放视频的应用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {

    }
}
