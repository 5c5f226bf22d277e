/*
 * Shows the signed-in student's profile screen. On setup it reads the saved token and asks the
 * injected presenter for the student's info, which comes back through showStuInfo and fills the
 * name and account views. Each entry on the screen opens its own activity through one click
 * handler that switches on the tapped view's id. initEventAndData relies on mPresenter having been
 * supplied by initInject.
 */
package com.example.administrator.basepro.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseFragment;
import com.example.administrator.basepro.model.bean.StuBean;
import com.example.administrator.basepro.ui.act.TeacherDongtaiInfoAct;
import com.example.administrator.basepro.ui.act.JifenAct;
import com.example.administrator.basepro.ui.act.OrderManagerAct;
import com.example.administrator.basepro.ui.act.StuHelperAct;
import com.example.administrator.basepro.ui.act.StudyPinDaoActivity;
import com.example.administrator.basepro.ui.act.TeacherLiuyanAct;
import com.example.administrator.basepro.ui.act.XuexiJiluAct;
import com.example.administrator.basepro.ui.contract.MyStuContract;
import com.example.administrator.basepro.ui.presenter.MyStuPresener;
import com.example.administrator.basepro.utils.ActivityUtils;
import com.example.administrator.basepro.utils.SPUtils;

public class MyFragment extends BaseFragment<MyStuPresener> implements MyStuContract.View {
    @BindView(R.id.my_stu_nick)
    TextView nick;
    @BindView(R.id.my_stu_account)
    TextView my_stu_account;

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_my;
    }

    @Override
    protected void initEventAndData() {
        // The value stored under the key "token" is sent unchanged, and no check for an empty or
        // missing value is made here.
        String token = SPUtils.getInstance().getString("token");
        mPresenter.getInfo(token);
    }

    /**
     * Creates the fragment with an empty arguments bundle, and the fragment reads nothing from it.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({ R.id.my_stu_xuexipingdao,R.id.my_stu_xuexijilu,R.id.my_stu_dingdanguanli, R.id.my_stu_dongtaixinxi, R.id.my_stu_liuyanhudong, R.id.my_stu_gerenjifen, R.id.my_stu_xueshengbangzhu })
    public void click(View v) {
        // Only the ids listed in the OnClick annotation are delivered here, so the switch needs no
        // default branch.
        switch (v.getId()){
            case R.id.my_stu_xuexipingdao:
                ActivityUtils.startActivity(StudyPinDaoActivity.class);
                break;
            case R.id.my_stu_xuexijilu:
                ActivityUtils.startActivity(XuexiJiluAct .class);
                break;
            case R.id.my_stu_dingdanguanli:
                ActivityUtils.startActivity(OrderManagerAct.class);
                break;
            case R.id.my_stu_dongtaixinxi:
                ActivityUtils.startActivity(TeacherDongtaiInfoAct.class);
                break;
            case R.id.my_stu_liuyanhudong:
                ActivityUtils.startActivity(TeacherLiuyanAct .class);
                break;
            case R.id.my_stu_gerenjifen:
                ActivityUtils.startActivity(JifenAct.class);
                break;
            case R.id.my_stu_xueshengbangzhu:
                ActivityUtils.startActivity(StuHelperAct.class);
                break;

        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        // Only hides the progress indicator, so the error text itself is never shown to the user.
        dissProgress();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showStuInfo(StuBean bean) {
        // Reply codes work like this: "3" leaves the screen untouched, and "0" shows the server
        // message as a toast. Any other code, a null one included, is treated as success, so
        // getData() must then be non-null. For example, code "1" with name "abc" sets the nick
        // view to "abc".
        if ("3".equals(bean.getCode())){
            // code "3": nothing is shown
        }else if (("0").equals(bean.getCode())){
            Toast.makeText(mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }else {
            nick.setText(bean.getData().getName());
            my_stu_account.setText(bean.getData().getUsername());

        }
    }
}
