package com.example.administrator.basepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A vertical layout whose RadioButtons, in nested rows, check as one group.
 */
public class MultiLineRadioGroup extends LinearLayout {

    private CompoundButton checked;
    private boolean protect;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (protect) {
                return;
            }
            if (isChecked) {
                check(button);
            } else if (button == checked) {
                checked = null;
            }
        }
    };

    private final OnHierarchyChangeListener hierarchyListener = new OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            hook(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    };

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnHierarchyChangeListener(hierarchyListener);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checked == null ? View.NO_ID : checked.getId();
    }

    private void hook(View child) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(buttonListener);
            if (button.isChecked()) {
                check(button);
            }
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            group.setOnHierarchyChangeListener(hierarchyListener);
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }

    private void check(CompoundButton button) {
        if (button == checked) {
            return;
        }
        if (checked != null) {
            protect = true;
            checked.setChecked(false);
            protect = false;
        }
        checked = button;
        if (listener != null) {
            listener.onCheckedChanged(this, button.getId());
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}
