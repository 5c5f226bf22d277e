/*
 * myorder takes its token from the caller and ends in showOrder; delorder sends only the order id
 * and ends in showDeleteInfo with a CommonInfo, as MyOrderPresenter shows.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.OrderBean;

public interface MyOrderContract {

    interface Presenter extends BasePresenter<View> {
        void myorder(String token, int page);
        void delorder(String orderId);
    }

    interface View extends BaseView {
        void showOrder(OrderBean bean);
        void showDeleteInfo(CommonInfo info);
    }
}
