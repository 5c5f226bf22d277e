/*
 * Sends three message requests, each carrying the token from token(); messages and myMessages
 * share MessagesAnswer and so both reach showMessages, while send reports through showSendInfo.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.LiuyanBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.LiuyanContract;
import com.example.administrator.basepro.utils.SPUtils;

import javax.inject.Inject;

public class LiuyanPresenter extends HttpPresenter<LiuyanContract.View> implements LiuyanContract.Presenter {

    @Inject
    public LiuyanPresenter(Api api) {
        super(api);
    }

    @Override
    public void messages(String id) {
        enqueue(mApi.messages(token(), id), new MessagesAnswer());
    }

    @Override
    public void myMessages() {
        enqueue(mApi.myMessages(token()), new MessagesAnswer());
    }

    @Override
    public void send(String id, String content) {
        enqueue(mApi.sendMessage(token(), id, content), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo body) {
                mView.showSendInfo(body);
            }
        });
    }

    /**
     * The token is read on every call rather than cached, so a changed token applies to the next
     * request.
     */
    private String token() {
        return SPUtils.getInstance().getString("token");
    }

    /**
     * Both list requests use this Answer, so the callback alone does not tell the view which
     * request produced the LiuyanBean.
     */
    private class MessagesAnswer implements Answer<LiuyanBean> {
        @Override
        public void show(LiuyanBean body) {
            mView.showMessages(body);
        }
    }
}
