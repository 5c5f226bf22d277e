/*
 * Turns each BuyContract request into an Api call passed to enqueue, together with an Answer whose
 * show forwards the body to the view. getXuanKe and searchByName share XuankeAnswer, so both kinds
 * of result reach the view through showXuanKe.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.BuyKgbBean;
import com.example.administrator.basepro.model.bean.XuankeBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.BuyContract;

import javax.inject.Inject;

public class BuyPresenter extends HttpPresenter<BuyContract.View> implements BuyContract.Presenter {

    @Inject
    public BuyPresenter(Api api) {
        super(api);
    }

    @Override
    public void getXuanKe(String kemuId, String nianJiId, String banbenId, int page) {
        enqueue(mApi.xuanke(kemuId, nianJiId, banbenId, page), new XuankeAnswer());
    }

    @Override
    public void getKjb() {
        enqueue(mApi.kjb(), new Answer<BuyKgbBean>() {
            @Override
            public void show(BuyKgbBean body) {
                mView.showKjb(body);
            }
        });
    }

    @Override
    public void searchByName(String name) {
        enqueue(mApi.searchByName(name), new XuankeAnswer());
    }

    /**
     * One Answer type serves both XuankeBean requests; it reads mView when show runs, not when the
     * Answer is created.
     */
    private class XuankeAnswer implements Answer<XuankeBean> {
        @Override
        public void show(XuankeBean body) {
            mView.showXuanKe(body);
        }
    }
}
