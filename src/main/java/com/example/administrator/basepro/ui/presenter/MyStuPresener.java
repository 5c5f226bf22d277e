/*
 * Sends the caller's token to mApi.stuInfo through enqueue and passes the StuBean body to
 * showStuInfo; the token is not read from SPUtils here, so the view must supply it.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.StuBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.MyStuContract;

import javax.inject.Inject;

public class MyStuPresener extends HttpPresenter<MyStuContract.View> implements MyStuContract.Presenter {

    @Inject
    public MyStuPresener(Api api) {
        super(api);
    }

    @Override
    public void getInfo(String token) {
        enqueue(mApi.stuInfo(token), new Answer<StuBean>() {
            @Override
            public void show(StuBean body) {
                mView.showStuInfo(body);
            }
        });
    }
}
