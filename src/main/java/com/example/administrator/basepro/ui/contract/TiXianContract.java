/*
 * Both requests take the token from the caller; bank's result arrives as a TiXianBean through
 * showTixianBean, and tixian's arrives as a CommonInfo through showCommentRes.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.TiXianBean;

public interface TiXianContract {

    interface Presenter extends BasePresenter<View> {
        void bank(String token);
        /**
         * All six values, money included, are passed as strings.
         */
        void tixian(String token, String money, String type, String name, String bankNumber, String cardNo);
    }

    interface View extends BaseView {
        void showTixianBean(TiXianBean bean);
        void showCommentRes(CommonInfo info);
    }
}
