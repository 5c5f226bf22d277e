/*
 * Declares one request, points, which takes no arguments, and a view that receives its
 * JifenLiushui; JifenPresenter reads the token from SPUtils, so callers pass none.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.JifenLiushui;

public interface JifenContract {

    interface Presenter extends BasePresenter<View> {
        void points();
    }

    interface View extends BaseView {
        void showPoints(JifenLiushui bean);
    }
}
