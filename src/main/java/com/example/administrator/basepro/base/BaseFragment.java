/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the subclass layout and binds its
 * views. onViewCreated injects and attaches the presenter and then calls initEventAndData.
 * onDestroyView detaches the presenter, closes the dialog and unbinds. The presenter link and the
 * bindings therefore follow the view's lifetime rather than the fragment's, so they are set up
 * again each time the view is recreated.
 */
package com.example.administrator.basepro.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.basepro.app.App;
import com.example.administrator.basepro.di.DaggerFragmentComponent;
import com.example.administrator.basepro.di.FragmentComponent;

import javax.inject.Inject;

/**
 * Fragment with an injected presenter (none if initInject injects nothing), bound views and a
 * progress dialog for requests.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    @Inject
    protected T mPresenter;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnbinder;
    private ProgressDialog mProgress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host context is not an Activity. mActivity later serves as the
        // progress dialog's context.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // mUnbinder is read in onDestroyView, so it must be set here for every created view.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view is injected and attached again before
        // initEventAndData uses mPresenter.
        initInject();
        if (mPresenter != null) mPresenter.attachView(this);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbinding makes HttpPresenter drop late answers instead of passing them
        // to a view whose bindings are being released.
        if (mPresenter != null) mPresenter.detachView();
        dissProgress();
        mUnbinder.unbind();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder().appComponent(App.getAppComponent()).build();
    }

    public void showProgress() {
        if (mProgress == null) {
            // Built once per fragment on the host activity; later calls show the same dialog
            // again.
            mProgress = new ProgressDialog(mActivity);
            mProgress.setMessage("加载中...");
        }
        mProgress.show();
    }

    public void dissProgress() {
        if (mProgress != null && mProgress.isShowing()) mProgress.dismiss();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
