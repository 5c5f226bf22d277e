/*
 * Declares the presenter and view for the register and login screens. The Presenter requests a
 * check number, registers, logs in and resets a password by phone and code, and each View callback
 * receives a CommonInfo result.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;

public interface RegisterAndLoginContract {

    interface Presenter extends BasePresenter<View> {
        void getCheckNumber(String phoneNumber,String sign_label);
        void register(String phone,String password,String code,String type);
        void login(String phone,String password);
        void forgetPassword(String phone,String code,String password);
    }

    interface View extends BaseView {
        void showCheckNumberInfo(CommonInfo info);
        void showRegisterInfo(CommonInfo info);
        void showLoginInfo(CommonInfo info);
        void showForgetInfo(CommonInfo info);
    }
}
