/*
 * Lists orders by page and deletes one by id, each through enqueue with an Answer that forwards
 * the body to showOrder or showDeleteInfo.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.OrderBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.MyOrderContract;

import javax.inject.Inject;

public class MyOrderPresenter extends HttpPresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    @Inject
    public MyOrderPresenter(Api api) {
        super(api);
    }

    @Override
    public void myorder(String token, int page) {
        // The token and page both come from the caller; no page count is tracked here.
        enqueue(mApi.orders(token, page), new Answer<OrderBean>() {
            @Override
            public void show(OrderBean body) {
                mView.showOrder(body);
            }
        });
    }

    @Override
    public void delorder(String orderId) {
        // Only the order id is passed to deleteOrder; no token goes with it.
        enqueue(mApi.deleteOrder(orderId), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo body) {
                mView.showDeleteInfo(body);
            }
        });
    }
}
