/*
 * Presenter requests end in one of two view callbacks: messages and myMessages both end in
 * showMessages with a LiuyanBean, and send ends in showSendInfo with a CommonInfo; LiuyanPresenter
 * supplies the token for all three.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.LiuyanBean;

public interface LiuyanContract {

    interface Presenter extends BasePresenter<View> {
        void messages(String id);
        void myMessages();
        void send(String id, String content);
    }

    interface View extends BaseView {
        void showMessages(LiuyanBean bean);
        void showSendInfo(CommonInfo info);
    }
}
