/*
 * Subclasses supply only getTitleText. initEventAndData writes its result into the bound title
 * view, so the text must be ready when that runs.
 */
package com.example.administrator.basepro.ui.act;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.SimpleActivity;

/** A screen that shows only its title (act_title) and a back button. */
public abstract class TitledActivity extends SimpleActivity {
    @BindView(R.id.title)
    TextView title;

    /**
     * Returns the text for the title view; it is called from initEventAndData.
     */
    protected abstract String getTitleText();

    @Override
    protected int getLayout() {
        return R.layout.act_title;
    }

    @Override
    protected void initEventAndData() {
        title.setText(getTitleText());
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
