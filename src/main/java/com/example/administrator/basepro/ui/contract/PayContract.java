/*
 * pay takes the number, amount and way as strings, and PayPresenter adds the stored token; the
 * view gets the CommonInfo reply through showPayInfo.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;

public interface PayContract {

    interface Presenter extends BasePresenter<View> {
        void pay(String number, String amount, String way);
    }

    interface View extends BaseView {
        void showPayInfo(CommonInfo info);
    }
}
