/*
 * Withdrawal presenter: each method passes one Api call to the inherited enqueue together with an
 * Answer, and that Answer's show hands the body directly to the matching view method. No state is
 * kept beyond the injected Api and the attached view.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.TiXianBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.TiXianContract;

import javax.inject.Inject;

public class TiXianPresenter extends HttpPresenter<TiXianContract.View> implements TiXianContract.Presenter {

    @Inject
    public TiXianPresenter(Api api) {
        super(api);
    }

    @Override
    public void bank(String token) {
        enqueue(mApi.bank(token), new Answer<TiXianBean>() {
            @Override
            public void show(TiXianBean body) {
                mView.showTixianBean(body);
            }
        });
    }

    @Override
    public void tixian(String token, String money, String type, String name, String bankNumber, String cardNo) {
        // The six strings go to withdraw unchanged and in this order; nothing is checked here, so
        // empty money or card fields are sent as given.
        enqueue(mApi.withdraw(token, money, type, name, bankNumber, cardNo), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo body) {
                mView.showCommentRes(body);
            }
        });
    }
}
