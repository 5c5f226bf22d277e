/*
 * Shows one teacher's profile, loaded by the "id" intent extra, above a two-tab pager.
 * initEventAndData asks the presenter for the detail. showDetailInfo stores the response in data
 * and info, fills the header views, wires the follow and message buttons, and posts a
 * TeacherDetailEvent carrying the detail. Choosing tab 0 opens a grade picker once info is set; a
 * pick asks the presenter for classes, and showLoadMoreOrNianjiInfo posts that result in a second
 * event. A code of "3" in the class or follow replies opens LoginAct.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.LijiXuexiBean;
import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.bean.TeacherDetailLoadmore;
import com.example.administrator.basepro.model.event.TeacherDetailEvent;
import com.example.administrator.basepro.ui.adapter.TeacherDetailFragmentAdapter;
import com.example.administrator.basepro.ui.contract.TeacherDetailContact;
import com.example.administrator.basepro.ui.presenter.TeacherDetailPresenter;
import com.example.administrator.basepro.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeacherDetailAct extends BaseActivity<TeacherDetailPresenter> implements TeacherDetailContact.View {


    @BindView(R.id.teacher_detail_tab)
    TabLayout teacher_detail_tab;
    @BindView(R.id.teacher_detail_vp)
    ViewPager teacher_detail_vp;
    @BindView(R.id.item_teacher_detail_avatar)
    ImageView item_teacher_detail_avatar;
    @BindView(R.id.teacher_detail_tv_guanzhu)
    TextView teacher_detail_tv_guanzhu;
    @BindView(R.id.teacher_detail_tv_style)
    TextView teacher_detail_tv_style;
    @BindView(R.id.item_teacher_detail_name)
    TextView item_teacher_detail_name;
    @BindView(R.id.item_teacher_detail_des)
    TextView item_teacher_detail_des;
    @BindView(R.id.item_teacher_detail_manyidu)
    TextView item_teacher_detail_manyidu;
    @BindView(R.id.item_teacher_detail_xuesheng)
    TextView item_teacher_detail_xuesheng;
    @BindView(R.id.item_teacher_detail_guanzhu)
    TextView item_teacher_detail_guanzhu;
    @BindView(R.id.item_teacher_detail_indeity)
    TextView item_teacher_detail_indeity;
    @BindView(R.id.item_teacher_detail_banben)
    TextView item_teacher_detail_banben;
    @BindView(R.id.item_teacher_detail_address)
    TextView item_teacher_detail_address;

    @BindView(R.id.teacher_detail_tv_liuyan)
    TextView teacher_detail_tv_liuyan;

    /**
     * Null until showDetailInfo receives code "1" with a non-null data block; getData returns this
     * field as it stands.
     */
    private TeacherDetailBean.DataBean data;
    /**
     * Stays null until detail loads, so the tab listener and grade picker cannot run before then.
     */
    private TeacherDetailBean.DataBean.InfoBean info;
    /**
     * Kept so that later class-list events carry the same name as the detail event.
     */
    private String teacherName;

    public TeacherDetailBean.DataBean getData() {
        return data;
    }


    @Override
    public void showErrorMsg(String mErrorMsg) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.framgent_teacher_detail;
    }

    @Override
    protected void initEventAndData() {

        String id = getIntent().getStringExtra("id");

        mPresenter.getDetailInfo(id);


        teacher_detail_tab.addTab(teacher_detail_tab.newTab().setText("选择年级"));
        teacher_detail_tab.addTab(teacher_detail_tab.newTab().setText("约课时间表"));

        TeacherDetailFragmentAdapter teacherDetailFragmentAdapter = new TeacherDetailFragmentAdapter(getSupportFragmentManager());
        teacher_detail_vp.setAdapter(teacherDetailFragmentAdapter);


        // setupWithViewPager rebuilds the tab list from the adapter's page titles, so the labels
        // shown come from the adapter.
        teacher_detail_tab.setupWithViewPager(teacher_detail_vp);

        // Tab 0 is selected at start, so a first tap on it arrives as a reselect; both callbacks
        // open the picker for that reason.
        teacher_detail_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {

                    if (info != null) {
                        List<String> strings = info.getGrade();
                        showNianJiXuanze(strings);
                    }

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    if (info != null) {
                        List<String> strings = info.getGrade();
                        showNianJiXuanze(strings);
                    }
                }
            }
        });


    }

    public String nianji = "0";

    /**
     * Opens a wheel of the teacher's grades with the second entry preselected. The chosen grade
     * text goes to getClassMore with this teacher's userid and 0, and the reply comes back through
     * showLoadMoreOrNianjiInfo.
     */
    public void showNianJiXuanze(List<String> strings) {
        OptionPicker picker = new OptionPicker(this, strings);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                mPresenter.getClassMore(info.getUserid(), 0, item);
            }
        });
        picker.show();
    }


    @Override
    public void showDetailInfo(final TeacherDetailBean bean) {

        // Only code "1" is taken as success. Any other code shows the server message and leaves
        // the views and fields unchanged.
        if (bean.getCode().equals("1")) {

            data = bean.getData();
            if (data != null) {
                info = data.getInfo();

                teacherName = info != null ? info.getName() : null;

                // Posted before the views are filled, and also when info is null; the second
                // argument is null because this event carries only the detail.
                EventBus.getDefault().post(new TeacherDetailEvent(data, null, teacherName));


                if (info != null) {
                    item_teacher_detail_address.setText(info.getWorkunit());
                    // getGrade returns a list, so concatenation uses its toString: mc "X", subject
                    // "Y" and grades A and B give "XY([A, B])".
                    item_teacher_detail_banben.setText(info.getMc() + info.getSubject() + "(" + info.getGrade() + ")");
                    teacher_detail_tv_style.setText(info.getTeachingstyle());
                    // The satisfaction value gets a percent sign, e.g. 98 shows as "98%".
                    item_teacher_detail_manyidu.setText(info.getManyidu() + "%");
                    // Appending "" turns the value into a String, so a numeric count is not taken
                    // by setText as a resource id.
                    item_teacher_detail_xuesheng.setText(info.getXssl() + "");
                    item_teacher_detail_guanzhu.setText(info.getNum_guanzhu() + "");
                    item_teacher_detail_indeity.setText(info.getTitles());
                    item_teacher_detail_name.setText(info.getName());
                    item_teacher_detail_des.setText("简介: " + info.getPersonalprofile());

                    // The picture field holds a path that is appended to a fixed host prefix to
                    // form the image URL.
                    Glide.with(mContext)
                            .load("http://www.media-host.example" + info.getPicture())
                            .crossFade()
                            .into(item_teacher_detail_avatar);

                    // Both buttons get listeners only after a successful load, so before that a
                    // tap does nothing.
                    teacher_detail_tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The token is read at click time, so a login that happens after this
                            // screen opened is picked up.
                            String token = SPUtils.getInstance().getString("token");

                            mPresenter.watchTeacher(info.getUserid(), token);

                        }
                    });


                    teacher_detail_tv_liuyan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Passes the teacher's userid as "id" and name as "name" to the
                            // message screen.
                            Intent intent = new Intent(TeacherDetailAct.this, TeacherLiuyanDetailAct.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", info.getUserid());
                            bundle.putString("name", info.getName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }
            }
        } else {
            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public void showLijiXuexi(LijiXuexiBean bean) {

    }

    @Override
    public void showLijiXuexi0() {

    }

    @Override
    public void showGouwuche(CommonInfo info) {

    }

    @Override
    public void showLoadMoreOrNianjiInfo(TeacherDetailLoadmore bean) {

        // "3" sends the user to log in and "0" shows the server message. Any other code posts the
        // class data with a null detail and the stored teacherName.
        if ("3".equals(bean.getCode())) {
            startActivity(new Intent(this, LoginAct.class));
        } else if ("0".equals(bean.getCode())) {

            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();

        } else {

            EventBus.getDefault().post(new TeacherDetailEvent(null, bean.getData(), teacherName));

        }


    }

    @Override
    public void showGuanZhuInfo(CommonInfo commonInfo) {

        // Only "3" is singled out; success and other failures alike show the server message.
        String code = commonInfo.getCode();
        if ("3".equals(code)) {
            startActivity(new Intent(this, LoginAct.class));
        } else {
            Toast.makeText(this, commonInfo.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
