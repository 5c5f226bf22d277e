// Stand-in for OptionPicker of AndroidPicker (cn.qqtheme.framework).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

public class OptionPicker {

    private final Activity activity;
    private final String[] items;
    private int offset;
    private int selectedIndex;
    private int textSize;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public OptionPicker(Activity activity, List<String> items) {
        this(activity, items.toArray(new String[0]));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    /**
     * A tap reports and closes at once in this plain AlertDialog list; offset and text size go
     * unused, unlike the library's wheel with a confirm button.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionPicked(which, items[which]);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
