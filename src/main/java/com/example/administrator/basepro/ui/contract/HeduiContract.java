/*
 * Pairs an order request for a number with a view that receives a HeduiBean; HeduiPresenter adds
 * the stored token itself, so callers pass only the number.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.HeduiBean;

public interface HeduiContract {

    interface Presenter extends BasePresenter<View> {
        void order(String number);
    }

    interface View extends BaseView {
        void showOrder(HeduiBean bean);
    }
}
