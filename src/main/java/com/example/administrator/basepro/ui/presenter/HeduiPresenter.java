/*
 * Sends an order request for a number through enqueue and passes the HeduiBean body to showOrder.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.HeduiBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.HeduiContract;
import com.example.administrator.basepro.utils.SPUtils;

import javax.inject.Inject;

public class HeduiPresenter extends HttpPresenter<HeduiContract.View> implements HeduiContract.Presenter {

    @Inject
    public HeduiPresenter(Api api) {
        super(api);
    }

    @Override
    public void order(String number) {
        // The token is read from SPUtils on each call, so a token saved after this presenter was
        // created is still used.
        enqueue(mApi.order(SPUtils.getInstance().getString("token"), number), new Answer<HeduiBean>() {
            @Override
            public void show(HeduiBean body) {
                mView.showOrder(body);
            }
        });
    }
}
