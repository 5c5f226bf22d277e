/*
 * Sends the caller's token and page to mApi.dynamics through enqueue, and the Answer's show hands
 * the DynamicInfoBean to showDynamicInfo. Nothing is stored between calls, so each page request
 * stands alone.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.DynamicInfoBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.DynamicContract;

import javax.inject.Inject;

public class DynamicPresenter extends HttpPresenter<DynamicContract.View> implements DynamicContract.Presenter {

    @Inject
    public DynamicPresenter(Api api) {
        super(api);
    }

    @Override
    public void dynamic(String token, int page) {
        enqueue(mApi.dynamics(token, page), new Answer<DynamicInfoBean>() {
            @Override
            public void show(DynamicInfoBean body) {
                mView.showDynamicInfo(body);
            }
        });
    }
}
