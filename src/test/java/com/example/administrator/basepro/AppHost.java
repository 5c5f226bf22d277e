package com.example.administrator.basepro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.basepro.ui.act.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher, MainActivity, under Robolectric and prints what the screen shows.
 * Commands read from standard input: tap TEXT|ID, type ID TEXT, back, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private final List<Activity> stack = new ArrayList<>();
    private String toast;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        stack.add(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] w = line.trim().split(" ", 3);
            View root = root();
            if (w[0].equals("back")) {
                top().onBackPressed();
            } else if (w[0].equals("tap") && w.length > 1) {
                View v = find(root, line.trim().substring(4).trim());
                if (v == null) System.out.println("no such view");
                else click(v);
            } else if (w[0].equals("type") && w.length > 2 && find(root, w[1]) instanceof EditText) {
                ((EditText) find(root, w[1])).setText(w[2]);
            } else {
                System.out.println("commands: tap TEXT|ID, type ID TEXT, back, quit");
            }
            settle();
            print();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    /** The open dialog's, popup's or top activity's views. */
    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) return p.getContentView();
        return top().getWindow().getDecorView();
    }

    private void click(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            c = (View) c.getParent();
        }
        (c == null ? v : c).performClick();
    }

    /** Runs the main looper while answers come in, then follows started and finished activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[opens " + next.getAction() + " " + next.getData() + "]");
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            if (cls == MainActivity.class && !top().isFinishing() && stack.get(0) instanceof MainActivity) {
                while (stack.size() > 1) stack.remove(stack.size() - 1).finish();
            } else {
                stack.add(Robolectric.buildActivity(cls, next).setup().get());
            }
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
        }
        while (stack.size() > 1 && (top().isFinishing() || top().isDestroyed())) stack.remove(stack.size() - 1);
    }

    private void print() {
        System.out.println("==== " + top().getClass().getSimpleName());
        dump(root(), "");
        String t = ShadowToast.getTextOfLatestToast();
        if (t != null && !t.equals(toast)) System.out.println("[toast] " + t);
        toast = t;
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().length() > 0 ? t.getText().toString() : (t.getHint() == null ? "" : "(" + t.getHint() + ")");
            if (text.length() > 0 || v instanceof EditText) {
                String box = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
                System.out.println(indent + box + text + (id != null ? "  #" + id : ""));
            }
        }
        if (v instanceof ViewGroup && !(v instanceof ListView && ((ListView) v).getAdapter() == null)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(key)) return v;
        if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f && v.getResources().getResourceEntryName(v.getId()).equals(key)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }
}
