/*
 * Starts a pay request through enqueue and forwards the CommonInfo reply to showPayInfo.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.PayContract;
import com.example.administrator.basepro.utils.SPUtils;

import javax.inject.Inject;

public class PayPresenter extends HttpPresenter<PayContract.View> implements PayContract.Presenter {

    @Inject
    public PayPresenter(Api api) {
        super(api);
    }

    @Override
    public void pay(String number, String amount, String way) {
        // The token comes from SPUtils and is placed first, before the caller's number, amount and
        // way, all of which are sent as strings.
        enqueue(mApi.pay(SPUtils.getInstance().getString("token"), number, amount, way), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo body) {
                mView.showPayInfo(body);
            }
        });
    }
}
