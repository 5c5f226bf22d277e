/*
 * Base of every activity. onCreate sets the layout from getLayout, binds the views, runs the
 * onViewCreated hook and then initEventAndData. onDestroy drops the pending posts and unbinds.
 */
package com.example.administrator.basepro.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Activity without a presenter: sets the layout, binds its views and then calls initEventAndData. */
public abstract class SimpleActivity extends AppCompatActivity {
    protected Activity mContext;
    /**
     * Created during field initialisation on the UI thread, so its posts run there; onDestroy
     * removes any that are still queued.
     */
    protected Handler mHandler = new Handler();
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // Hook that BaseActivity uses to inject before initEventAndData reads any injected field.
        onViewCreated();
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
