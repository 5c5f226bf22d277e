/*
 * Registers a new account. click reads all four fields. Get-code checks only the phone before
 * asking the presenter to send a verification code. Register checks the phone, password, repeated
 * password and code, then sends them with the type taken from the launching intent. Results come
 * back in showCheckNumberInfo and showRegisterInfo. A successful registration opens MainActivity
 * after a 500 ms delay.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.ui.contract.RegisterContract;
import com.example.administrator.basepro.ui.presenter.RegisterPresenter;
import com.example.administrator.basepro.utils.MyUtils;
import com.example.administrator.basepro.utils.StringUtils;

public class RegisterAct extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_register_phone)
    public EditText et_register_phone;
    @BindView(R.id.et_register_check)
    public EditText et_register_check;
    @BindView(R.id.et_register_pass)
    public EditText et_register_pass;
    @BindView(R.id.et_register_pass_again)
    public EditText et_register_pass_again;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.framgent_register;
    }

    @OnClick({R.id.tv_goto_login, R.id.tv_register_getcheck, R.id.tv_register})
    public void click(View v) {
        String phone = et_register_phone.getText().toString();
        String check = et_register_check.getText().toString();
        String pass = et_register_pass.getText().toString();
        String passAgain = et_register_pass_again.getText().toString();
        switch (v.getId()) {

            // A verification code is requested after only the two phone checks; the password
            // fields play no part here.
            case R.id.tv_register_getcheck:
                if (StringUtils.isTrimEmpty(phone)) {
                    Toast.makeText(this, "号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!MyUtils.isChinaPhoneLegal(phone)) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                showProgress();
                mPresenter.getCheckNumber(phone, "3");
                break;
            case R.id.tv_register:
                // Checks run in order: empty phone, phone format, empty password, password
                // mismatch, empty code. The first failure shows a toast and returns before any
                // progress is shown.
                if (StringUtils.isTrimEmpty(phone)) {
                    Toast.makeText(this, "号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!MyUtils.isChinaPhoneLegal(phone)) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isTrimEmpty(pass)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison is exact and untrimmed. For example, "abc " and "abc" count as
                // different, while an all-blank password was already rejected above.
                if (pass != null && !pass.equals(passAgain)) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isTrimEmpty(check)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                showProgress();
                // type is sent exactly as read from the intent, null if the launcher gave no
                // "type" extra.
                mPresenter.register(phone, pass, check, type);
                break;
            case R.id.tv_goto_login:
                startActivity(new Intent(this, LoginAct.class));
                break;
        }
    }

    /**
     * Set once in initEventAndData from the launching intent and read only when register is
     * tapped.
     */
    private String type;

    @Override
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void showRegisterInfo(CommonInfo bean) {

        if ("1".equals(bean.getCode())) {
            // Only type "2" shows the long notice, but every successful registration goes on to
            // the delayed navigation.
            if (bean.getType().equals("2")){
                Toast.makeText(this, "注册成功,请到pc端完善个人信息", Toast.LENGTH_LONG).show();
            }
            // The start goes through the base class's mHandler. This activity is not finished, so
            // it stays beneath MainActivity.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(RegisterAct.this, MainActivity.class));
                }
            }, 500);
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs at once on both branches, before the delayed start fires.
        dissProgress();
    }

    @Override
    public void showCheckNumberInfo(CommonInfo bean) {
        dissProgress();
        if ("1".equals(bean.getCode())) {
            Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        // Only the progress is hidden; the error text is not shown.
        dissProgress();
    }
}
