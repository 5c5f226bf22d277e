/*
 * Keeps the attached view in mView and passes the outcome of each Retrofit call either to that
 * view or to nothing. enqueue runs the call in the background. A non-null body goes to the
 * caller's Answer; a missing body or a transport failure goes to showErrorMsg. Because AppModule
 * posts the callbacks to the main looper, mView is read on the thread that attaches and detaches
 * it.
 */
package com.example.administrator.basepro.base;

import com.example.administrator.basepro.model.http.Api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sends Api calls and hands each answer body to its view. Answers that arrive after
 * detachView are dropped.
 */
public abstract class HttpPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T mView;
    protected final Api mApi;

    public HttpPresenter(Api api) {
        mApi = api;
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    protected <B> void enqueue(Call<B> call, final Answer<B> answer) {
        call.enqueue(new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                // Checked first, so a detached view receives neither the answer nor an error.
                if (mView == null) return;
                if (response.body() != null) {
                    answer.show(response.body());
                } else {
                    // Retrofit leaves the body null for non-2xx answers, so a 500 reply shows the
                    // prefix followed by 500.
                    mView.showErrorMsg("服务器错误 " + response.code());
                }
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                if (mView != null) mView.showErrorMsg(t.getMessage());
            }
        });
    }

    public interface Answer<B> {
        void show(B body);
    }
}
