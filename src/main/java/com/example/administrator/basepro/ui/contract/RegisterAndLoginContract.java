package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;

/**
 * MVP contract covering register, login and password reset. Every View callback receives a
 * CommonInfo result.
 */
public interface RegisterAndLoginContract {

    interface Presenter extends BasePresenter<View> {
        void getCheckNumber(String phoneNumber,String sign_label);
        /**
         * The parameters are positional and unnamed, so callers must match the order the
         * implementing presenter expects.
         */
        void register(String params1,String params2,String params3,String params4);
        void login(String params1,String params2);
        void forgetPassword(String params1,String params2,String params3);
    }

    interface View extends BaseView {
        void showCheckNumberInfo(CommonInfo info);
        void showRegisterInfo(CommonInfo info);
        void showLoginInfo(CommonInfo info);
        void showForgetInfo(CommonInfo info);
    }
}
