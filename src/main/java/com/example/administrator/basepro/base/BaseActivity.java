/*
 * Adds presenter wiring to SimpleActivity. During SimpleActivity.onCreate, the onViewCreated hook
 * lets the subclass inject its presenter, and then attaches the presenter to this view. onDestroy
 * detaches the presenter before SimpleActivity unbinds the views. A single progress dialog is
 * built on first use and reused for every later request.
 */
package com.example.administrator.basepro.base;

import android.app.ProgressDialog;

import com.example.administrator.basepro.app.App;
import com.example.administrator.basepro.di.ActivityComponent;
import com.example.administrator.basepro.di.DaggerActivityComponent;

import javax.inject.Inject;

/**
 * Activity with an injected presenter, attached from creation until destruction, and a progress
 * dialog for requests.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {
    @Inject
    protected T mPresenter;
    private ProgressDialog mProgress;

    /**
     * Builds a new component on every call from the shared AppComponent, so whatever it injects
     * gets the app-wide Api.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder().appComponent(App.getAppComponent()).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        // Runs after the layout is bound and before initEventAndData, so initEventAndData may
        // already use mPresenter.
        initInject();
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching first means HttpPresenter drops answers that arrive from here on, and it
        // happens before super.onDestroy unbinds the views.
        if (mPresenter != null) mPresenter.detachView();
        dissProgress();
        super.onDestroy();
    }

    public void showProgress() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(this);
            mProgress.setMessage("加载中...");
        }
        mProgress.show();
    }

    public void dissProgress() {
        if (mProgress != null && mProgress.isShowing()) mProgress.dismiss();
    }

    protected abstract void initInject();
}
