/*
 * Makes RadioButtons spread across nested rows act as one single-choice group. After inflation it
 * walks the whole child tree once, registers itself as each button's check listener and remembers
 * the button already checked. Each later check unchecks the previous button and reports the new
 * id.
 */
package com.example.administrator.basepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/** A vertical layout whose RadioButtons, in nested rows, check as one group. */
public class MultiLineRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private CompoundButton checked;
    private OnCheckedChangeListener listener;

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only buttons present at inflation are hooked; buttons added later are never part of the
        // group.
        hook(this);
    }

    private void hook(View child) {
        if (child instanceof RadioButton) {
            // The listener and getCheckedRadioButtonId report buttons by id, so id-less buttons
            // get generated ones to stay distinct.
            if (child.getId() == NO_ID) child.setId(generateViewId());
            ((RadioButton) child).setOnCheckedChangeListener(this);
            if (((RadioButton) child).isChecked()) checked = (RadioButton) child;
        } else if (child instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) hook(((ViewGroup) child).getChildAt(i));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecks are ignored here, including the one that old.setChecked(false) below triggers,
        // and so is a repeat check of the current button, so the listener fires once per change.
        if (!isChecked || button == checked) return;
        CompoundButton old = checked;
        checked = button;
        if (old != null) old.setChecked(false);
        if (listener != null) listener.onCheckedChanged(this, button.getId());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checked == null ? View.NO_ID : checked.getId();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}
