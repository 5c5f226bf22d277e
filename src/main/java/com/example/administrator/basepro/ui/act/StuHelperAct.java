/*
 * Shows a help page in a WebView. Wide-viewport and overview mode make the page open zoomed out to
 * the screen width. back finishes the screen.
 */
package com.example.administrator.basepro.ui.act;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.SimpleActivity;

public class StuHelperAct extends SimpleActivity {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.act_helper;
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void initEventAndData() {
        WebSettings settings = webView.getSettings();
        // This lets the page's own viewport width take effect, and overview mode then fits that
        // width to the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl("http://www.app-help.example/help/help.html");
    }
}
