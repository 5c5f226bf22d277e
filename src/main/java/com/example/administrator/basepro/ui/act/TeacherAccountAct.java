/*
 * Fetches the teacher's information with the stored token and shows its money value as the
 * withdrawable balance. showInfo keeps that value in balance, which both gates the withdraw button
 * and decides whether onRestart fetches again. On code "3" the user is sent to LoginAct, and on
 * code "0" the server message is shown; either way balance is left unchanged.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.TeacherBean;
import com.example.administrator.basepro.ui.contract.MyTeacherContract;
import com.example.administrator.basepro.ui.presenter.MyTeacherPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;
import com.example.administrator.basepro.utils.SPUtils;

/**
 * Teacher's account: shows the withdrawable balance, reloaded on return once shown, and opens the
 * withdrawal form with it.
 */
public class TeacherAccountAct extends BaseActivity<MyTeacherPresenter> implements MyTeacherContract.View {

    @BindView(R.id.money)
    public TextView money;
    /**
     * Null until the first successful showInfo; holds the same text that is shown in the money
     * view.
     */
    private String balance;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_account;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getTeacherInfo(SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this screen comes back from being stopped, such as when the
        // withdrawal form started below closes.
        if (balance != null) {
            mPresenter.getTeacherInfo(SPUtils.getInstance().getString("token"));
        }
    }

    @OnClick({R.id.back, R.id.tixian})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tixian:
                if (balance != null) {
                    Intent intent = new Intent(this, TeacherTixianAct.class);
                    // The balance text travels as the "data" extra; taps made before it loads are
                    // ignored.
                    intent.putExtra("data", balance);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showInfo(TeacherBean info) {
        if ("3".equals(info.getCode())) {
            ActivityUtils.startActivity(LoginAct.class);
        } else if ("0".equals(info.getCode())) {
            Toast.makeText(mContext, info.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            balance = info.getData().getMoney();
            money.setText(balance);
        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        dissProgress();
    }
}
