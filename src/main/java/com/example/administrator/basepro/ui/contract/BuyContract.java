/*
 * Pairs a presenter that starts three requests with a view that receives their results; in
 * BuyPresenter, getXuanKe and searchByName both end in showXuanKe, and getKjb ends in showKjb.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.BuyKgbBean;
import com.example.administrator.basepro.model.bean.XuankeBean;

public interface BuyContract {

    interface Presenter extends BasePresenter<View> {
        void getXuanKe(String kemuId, String nianJiId, String banbenId, int page);
        void getKjb();
        void searchByName(String name);
    }

    interface View extends BaseView {
        void showKjb(BuyKgbBean bean);
        void showXuanKe(XuankeBean bean);
    }
}
