/*
 * Fetches the points record with the token read from SPUtils and forwards the JifenLiushui body to
 * showPoints; callers pass nothing, so the token has to be saved before points is called.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.JifenLiushui;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.JifenContract;
import com.example.administrator.basepro.utils.SPUtils;

import javax.inject.Inject;

public class JifenPresenter extends HttpPresenter<JifenContract.View> implements JifenContract.Presenter {

    @Inject
    public JifenPresenter(Api api) {
        super(api);
    }

    @Override
    public void points() {
        enqueue(mApi.points(SPUtils.getInstance().getString("token")), new Answer<JifenLiushui>() {
            @Override
            public void show(JifenLiushui body) {
                mView.showPoints(body);
            }
        });
    }
}
