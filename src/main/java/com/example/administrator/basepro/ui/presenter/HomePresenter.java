/*
 * Serves HomeFragment's three kinds of request: the full home data, a reload of one list, and a
 * video request. requestCzLoadMore and requestGzLoadMore differ only in the level string they pass
 * to more, which both sends that string to the Api and uses it to choose the view callback.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean;
import com.example.administrator.basepro.model.bean.HomeCzLoadMoreBean;
import com.example.administrator.basepro.model.bean.LijiXuexiBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.HomeContract;
import com.example.administrator.basepro.utils.SPUtils;

import javax.inject.Inject;

public class HomePresenter extends HttpPresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter(Api api) {
        super(api);
    }

    @Override
    public void requestAll() {
        enqueue(mApi.home(), new Answer<HomeAllTeacherBean>() {
            @Override
            public void show(HomeAllTeacherBean b) {
                mView.showAll(b);
            }
        });
    }

    @Override
    public void requestGzLoadMore(String type, int limit) {
        more("gz", type, limit);
    }

    @Override
    public void requestCzLoadMore(String type, int limit) {
        more("cz", type, limit);
    }

    /**
     * level is final because the Answer reads it later; more("cz", t, 6) calls homeMore("cz", t,
     * 6) and sends the reply to showCzLoadMore, while any other level goes to showGzLoadMore.
     */
    private void more(final String level, String type, int limit) {
        enqueue(mApi.homeMore(level, type, limit), new Answer<HomeCzLoadMoreBean>() {
            @Override
            public void show(HomeCzLoadMoreBean b) {
                if (level.equals("cz")) mView.showCzLoadMore(b);
                else mView.showGzLoadMore(b);
            }
        });
    }

    @Override
    public void startWatchVideo(String id, String vodUrl) {
        // The stored token is sent along with the id and vod_url; the view interprets the reply's
        // code.
        enqueue(mApi.watchVideo(SPUtils.getInstance().getString("token"), id, vodUrl), new Answer<LijiXuexiBean>() {
            @Override
            public void show(LijiXuexiBean b) {
                mView.showLijiXuexi(b);
            }
        });
    }
}
