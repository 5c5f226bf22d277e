/*
 * Declares the home screen's presenter and view pair. The Presenter takes requests for all
 * teachers, for two kinds of paged loading by type and limit, and for starting a video by id and
 * URL. The View has one callback for each bean it shows. The Presenter is tied to this View
 * through BasePresenter's type parameter.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean;
import com.example.administrator.basepro.model.bean.HomeCzLoadMoreBean;
import com.example.administrator.basepro.model.bean.LijiXuexiBean;

public interface HomeContract {

    interface Presenter extends BasePresenter<HomeContract.View> {
           void requestAll();
           void requestGzLoadMore(String type,int limit);
           void requestCzLoadMore(String type, int limit);
           void startWatchVideo(String id, String vodUrl);

    }

    interface View extends BaseView {
        void showAll(HomeAllTeacherBean data);
        /**
         * Both load-more callbacks take the same HomeCzLoadMoreBean type.
         */
        void showGzLoadMore(HomeCzLoadMoreBean data);
        void showCzLoadMore(HomeCzLoadMoreBean data);
        void showLijiXuexi(LijiXuexiBean data);
    }

}
