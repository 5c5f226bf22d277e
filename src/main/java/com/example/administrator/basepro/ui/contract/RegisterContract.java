/*
 * Holds only the check-number and register steps of the register and login pair, and each View
 * callback takes a CommonInfo.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;

public interface RegisterContract {

    interface Presenter extends BasePresenter<View> {
        void getCheckNumber(String phoneNumber,String sign_label);
        void register(String phone,String password,String code,String type);
    }

    interface View extends BaseView {
        void showCheckNumberInfo(CommonInfo info);
        void showRegisterInfo(CommonInfo info);
    }
}
