/*
 * Password reset screen built on LoginPresenter and the shared register and login contract. Each
 * click reads all three fields and checks the phone. Depending on the button, it then either asks
 * for a code or, once the password and code are present, submits the reset. Every request opens
 * the progress dialog, and every callback, including showErrorMsg, closes it again.
 */
package com.example.administrator.basepro.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.ui.contract.RegisterAndLoginContract;
import com.example.administrator.basepro.ui.presenter.LoginPresenter;
import com.example.administrator.basepro.utils.MyUtils;
import com.example.administrator.basepro.utils.StringUtils;

/** Password reset screen. It requests a code for the phone and sends the code with the new password. */
public class ForgetPassAct extends BaseActivity<LoginPresenter> implements RegisterAndLoginContract.View {
    @BindView(R.id.et_forget_phone)
    public EditText et_forget_phone;
    @BindView(R.id.et_forget_check)
    public EditText et_forget_check;
    @BindView(R.id.et_forget_pass)
    public EditText et_forget_pass;

    @Override
    protected void initInject() {
        // Fills mPresenter through ActivityComponent, which lists this class; BaseActivity
        // attaches the presenter right after this returns.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_forget_pass;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.tv_forget_getcheck, R.id.tv_forget_submit})
    public void click(View v) {
        String phone = et_forget_phone.getText().toString();
        String check = et_forget_check.getText().toString();
        String pass = et_forget_pass.getText().toString();
        // The phone checks come before the id switch, so an empty or malformed phone stops both
        // buttons before any dialog opens or request is sent.
        if (StringUtils.isTrimEmpty(phone)) {
            Toast.makeText(this, "号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MyUtils.isChinaPhoneLegal(phone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.tv_forget_getcheck:
                // The dialog stays open until showCheckNumberInfo or showErrorMsg closes it.
                showProgress();
                mPresenter.getCheckNumber(phone, "2");
                break;
            case R.id.tv_forget_submit:
                // The password is checked before the code, so when both are empty only the
                // password toast appears and nothing is sent.
                if (StringUtils.isTrimEmpty(pass)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isTrimEmpty(check)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after the phone, password and code checks all pass.
                showProgress();
                mPresenter.forgetPassword(phone, check, pass);
                break;
        }
    }

    @Override
    public void showCheckNumberInfo(CommonInfo bean) {
        dissProgress();
        // Only code 1 counts as sent; for any other code, such as 0, the server's message is shown
        // instead.
        if ("1".equals(bean.getCode())) {
            Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showForgetInfo(CommonInfo bean) {
        dissProgress();
        // The message is shown for success and refusal alike; only code 1 also ends this activity.
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        if ("1".equals(bean.getCode())) {
            finish();
        }
    }

    /**
     * The register and login callbacks come from the shared contract and stay empty because this
     * screen only requests a code and submits a reset.
     */
    @Override
    public void showRegisterInfo(CommonInfo info) {

    }

    @Override
    public void showLoginInfo(CommonInfo info) {

    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        // Only closes the dialog; the message passed in is not shown to the user.
        dissProgress();
    }
}
