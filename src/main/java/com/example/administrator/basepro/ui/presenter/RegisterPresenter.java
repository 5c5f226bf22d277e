/*
 * Covers the getCheckNumber and register requests in the same way as LoginPresenter's methods of
 * the same names, but bound to RegisterContract.View; each passes its arguments to the Api through
 * enqueue and forwards the CommonInfo body.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.RegisterContract;

import javax.inject.Inject;

public class RegisterPresenter extends HttpPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter(Api api) {
        super(api);
    }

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
        // The arguments keep the order phone, password, code, type that mApi.register takes.
        enqueue(mApi.register(phone, password, code, type), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo b) {
                mView.showRegisterInfo(b);
            }
        });
    }
}
