/*
 * Pairs a presenter that requests one page of dynamics with a view that receives the
 * DynamicInfoBean; DynamicPresenter passes the token and page to the Api unchanged.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.DynamicInfoBean;

public interface DynamicContract {

    interface Presenter extends BasePresenter<View> {
        void dynamic(String token, int page);
    }

    interface View extends BaseView {
        void showDynamicInfo(DynamicInfoBean bean);
    }
}
