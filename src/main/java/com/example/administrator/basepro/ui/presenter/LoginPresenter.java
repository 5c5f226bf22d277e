/*
 * Implements the four requests of RegisterAndLoginContract in the same way: each passes its
 * arguments unchanged to the matching Api call and to enqueue, and an Answer forwards the
 * CommonInfo body to the view method named for that request. No token is sent, and no state is
 * kept between calls.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.RegisterAndLoginContract;

import javax.inject.Inject;

public class LoginPresenter extends HttpPresenter<RegisterAndLoginContract.View> implements RegisterAndLoginContract.Presenter {

    @Inject
    public LoginPresenter(Api api) {
        super(api);
    }

    /**
     * Uses the same Api call as RegisterPresenter.getCheckNumber, and sign_label is passed through
     * as given.
     */
    @Override
    public void getCheckNumber(String phoneNumber, String sign_label) {
        enqueue(mApi.getCheckNumber(phoneNumber, sign_label), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo b) {
                mView.showCheckNumberInfo(b);
            }
        });
    }

    @Override
    public void register(String phone, String password, String code, String type) {
        enqueue(mApi.register(phone, password, code, type), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo b) {
                mView.showRegisterInfo(b);
            }
        });
    }

    @Override
    public void login(String phone, String password) {
        enqueue(mApi.login(phone, password), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo b) {
                mView.showLoginInfo(b);
            }
        });
    }

    @Override
    public void forgetPassword(String phone, String code, String password) {
        // The arguments go in the order phone, code, password, which differs from register's order
        // of phone, password, code.
        enqueue(mApi.forgetPassword(phone, code, password), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo b) {
                mView.showForgetInfo(b);
            }
        });
    }
}
