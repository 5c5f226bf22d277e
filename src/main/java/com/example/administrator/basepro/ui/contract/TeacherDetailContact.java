/*
 * Presenter and view for the teacher detail pages, as TeacherDetailPresenter implements them:
 * getDetailInfo ends in showDetailInfo, getClassMore ends in showLoadMoreOrNianjiInfo, and
 * watchTeacher ends in showGuanZhuInfo.
 */
package com.example.administrator.basepro.ui.contract;

import com.example.administrator.basepro.base.BasePresenter;
import com.example.administrator.basepro.base.BaseView;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.LijiXuexiBean;
import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.bean.TeacherDetailLoadmore;

public interface TeacherDetailContact {

    interface Presenter extends BasePresenter<View> {
        void getDetailInfo(String id);
        void getClassMore(String userid, int page, String grade);
        /**
         * Unlike the presenters that read the token from SPUtils, this method takes it from the
         * caller.
         */
        void watchTeacher(String userid, String token);
    }

    interface View extends BaseView {
        void showDetailInfo(TeacherDetailBean bean);
        void showLoadMoreOrNianjiInfo(TeacherDetailLoadmore bean);
        void showGuanZhuInfo(CommonInfo info);
        void showLijiXuexi(LijiXuexiBean bean);
        void showLijiXuexi0();
        void showGouwuche(CommonInfo info);
    }
}
