/*
 * Handles the three buttons of the login screen. Forget-password opens ForgetPassAct, register
 * opens RegisterSelectIdentityAct, and login starts a request. On a response with code "1",
 * showLoginInfo stores the token and the type, announces a LoadAgainEvent, opens MainActivity and
 * finishes. Any other code shows the server message. The progress indicator shown before the
 * request is hidden by whichever callback answers it, showLoginInfo or showErrorMsg. The remaining
 * contract callbacks do nothing on this screen.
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
import com.example.administrator.basepro.model.event.LoadAgainEvent;
import com.example.administrator.basepro.ui.contract.RegisterAndLoginContract;
import com.example.administrator.basepro.ui.fragment.RegisterSelectIdentityAct;
import com.example.administrator.basepro.ui.presenter.LoginPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;
import com.example.administrator.basepro.utils.MyUtils;
import com.example.administrator.basepro.utils.SPUtils;
import com.example.administrator.basepro.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Login screen. It validates phone and password locally before passing them to LoginPresenter, and
 * gets the result back through RegisterAndLoginContract.View.
 */
public class LoginAct extends BaseActivity<LoginPresenter> implements RegisterAndLoginContract.View {


    @BindView(R.id.et_login_pass)
    public EditText et_login_pass;
    @BindView(R.id.et_login_phone)
    public EditText et_login_phone;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.framgent_login;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.tv_login_register, R.id.tv_login, R.id.tv_login_forget_pass})
    public void click(View v) {
        // Both fields are read on every click, including the two navigation buttons that ignore
        // them.
        String phone = et_login_phone.getText().toString();
        String pass = et_login_pass.getText().toString();
        switch (v.getId()) {
            case R.id.tv_login_forget_pass:
                startActivity(new Intent(this, ForgetPassAct.class));
                break;
            case R.id.tv_login_register:
                ActivityUtils.startActivity(RegisterSelectIdentityAct.class);
                break;
            case R.id.tv_login:
                // Checks run in order: empty phone, phone format, empty password. The first
                // failure shows a toast and returns before showProgress, so no spinner is left
                // open.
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
                showProgress();
                // The presenter answers through showLoginInfo on a response or showErrorMsg on
                // failure, and both hide the progress shown just above.
                mPresenter.login(phone, pass);
                break;
        }
    }

    @Override
    public void showLoginInfo(CommonInfo bean) {
        // The literal is on the left, so a null code falls into the else branch and shows the
        // server message.
        if ("1".equals(bean.getCode())) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            if (bean.getData() != null) {
                String token = bean.getData().getToken();
                String typeX = bean.getData().getTypeX();
                // Token and type are written together only when a token came back; with a null
                // token, whatever was stored before stays.
                if (token != null) {
                    SPUtils.getInstance().put("token", token);
                    SPUtils.getInstance().put("type", typeX);
                }
            }
            // Subscribers to LoadAgainEvent are told to reload before MainActivity is started.
            EventBus.getDefault().post(new LoadAgainEvent());
            ActivityUtils.startActivity(MainActivity.class);
            // Finishing removes the login screen, so back from MainActivity does not return here.
            finish();
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
        dissProgress();
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        // Only the progress is hidden; the error text is not shown to the user.
        dissProgress();
    }

    @Override
    public void showCheckNumberInfo(CommonInfo info) {

    }

    @Override
    public void showRegisterInfo(CommonInfo info) {

    }

    @Override
    public void showForgetInfo(CommonInfo info) {

    }
}
