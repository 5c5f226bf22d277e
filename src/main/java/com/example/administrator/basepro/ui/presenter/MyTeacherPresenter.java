/*
 * Sends the caller's token to mApi.teacherInfo through enqueue and passes the TeacherBean body to
 * showInfo; the token is not read from SPUtils here, so the view must supply it.
 */
package com.example.administrator.basepro.ui.presenter;

import com.example.administrator.basepro.base.HttpPresenter;
import com.example.administrator.basepro.model.bean.TeacherBean;
import com.example.administrator.basepro.model.http.Api;
import com.example.administrator.basepro.ui.contract.MyTeacherContract;

import javax.inject.Inject;

public class MyTeacherPresenter extends HttpPresenter<MyTeacherContract.View> implements MyTeacherContract.Presenter {

    @Inject
    public MyTeacherPresenter(Api api) {
        super(api);
    }

    @Override
    public void getTeacherInfo(String token) {
        enqueue(mApi.teacherInfo(token), new Answer<TeacherBean>() {
            @Override
            public void show(TeacherBean body) {
                mView.showInfo(body);
            }
        });
    }
}
