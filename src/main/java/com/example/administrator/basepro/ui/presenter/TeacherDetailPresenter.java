/*
 * Serves the teacher detail screen with three requests, each enqueued with an Answer that forwards
 * the body to one view callback. getDetailInfo sends only the id, getClassMore sends the user id,
 * page and grade, and watchTeacher sends the user id with a token supplied by the caller; no token
 * is read from SPUtils here.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.bean.TeacherDetailLoadmore;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.TeacherDetailContact;

import javax.inject.Inject;

public class TeacherDetailPresenter extends HttpPresenter<TeacherDetailContact.View> implements TeacherDetailContact.Presenter {

    @Inject
    public TeacherDetailPresenter(Api api) {
        super(api);
    }

    @Override
    public void getDetailInfo(String id) {
        enqueue(mApi.teacherDetail(id), new Answer<TeacherDetailBean>() {
            @Override
            public void show(TeacherDetailBean body) {
                mView.showDetailInfo(body);
            }
        });
    }

    @Override
    public void getClassMore(String userid, int page, String grade) {
        // The reply goes to showLoadMoreOrNianjiInfo whether the call asked for another page or
        // another grade, so one callback serves both.
        enqueue(mApi.teacherCourses(userid, page, grade), new Answer<TeacherDetailLoadmore>() {
            @Override
            public void show(TeacherDetailLoadmore body) {
                mView.showLoadMoreOrNianjiInfo(body);
            }
        });
    }

    @Override
    public void watchTeacher(String userid, String token) {
        // The caller's token is passed after userid, whereas the presenters here that read the
        // token from SPUtils put it first.
        enqueue(mApi.follow(userid, token), new Answer<CommonInfo>() {
            @Override
            public void show(CommonInfo body) {
                mView.showGuanZhuInfo(body);
            }
        });
    }
}
