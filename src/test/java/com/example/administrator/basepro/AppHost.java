/*
 * Interactive driver for the app under Robolectric. It starts MainActivity, then reads commands
 * from standard input. After each command it runs the main looper, follows activities started or
 * finished, and prints the visible texts of the front window. A list of ActivityControllers stands
 * in for the back stack. root picks the showing dialog, popup or top activity, so find, click and
 * dump all work on the same views.
 */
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.basepro.ui.act.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher, MainActivity, under Robolectric and prints what the screen shows.
 * Commands read from standard input: tap TEXT|ID, type ID TEXT, back, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppHost {
    /**
     * Controllers in start order: the last is the screen in front, and the first, MainActivity, is
     * never removed because pop stops at one entry.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The last toast text printed, so a toast that ShadowToast still reports is not printed again
     * after every command.
     */
    private String toast;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // Splits into at most three words so the text given to type may contain spaces, e.g.
            // "type et_name Li Lei" gives w[2] = "Li Lei".
            String[] w = line.trim().split(" ", 3);
            View root = root();
            if (w[0].equals("back")) {
                top().onBackPressed();
            } else if (w[0].equals("tap") && w.length > 1) {
                // Takes everything after "tap" rather than w[1], so a visible text that contains
                // spaces matches whole.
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
        return stack.get(stack.size() - 1).get();
    }

    /** The open dialog's, popup's or top activity's views. */
    private View root() {
        // A showing dialog wins over a popup, and a popup wins over the activity, so commands
        // reach the window in front.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) return p.getContentView();
        return top().getWindow().getDecorView();
    }

    private void click(View v) {
        View c = v;
        // Climbs to the nearest clickable ancestor. A view whose parent is an AdapterView is sent
        // as an item click through performItemClick, with its position and item id, instead of a
        // plain click.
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
        advance();
        Intent next;
        // Each started intent is taken once. One without a component, such as an implicit view
        // action, is only printed.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[opens " + next.getAction() + " " + next.getData() + "]");
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Starting MainActivity again finishes every activity above the first, and pop then
            // returns to it instead of pushing a second copy.
            if (cls == MainActivity.class) {
                for (int i = 1; i < stack.size(); i++) stack.get(i).get().finish();
                pop();
            } else {
                // The front activity is paused and stopped before the new one is set up, as when
                // it is covered.
                stack.get(stack.size() - 1).pause().stop();
                stack.add(Robolectric.buildActivity(cls, next).setup());
            }
            advance();
        }
        pop();
    }

    /** Closes the finished activities on top and brings back the one below them. */
    private void pop() throws InterruptedException {
        // Acts only when the front activity is finishing: finished ones are destroyed from the top
        // down, then the first unfinished one below is restarted and resumed.
        if (stack.size() < 2 || !top().isFinishing()) return;
        while (stack.size() > 1 && top().isFinishing()) stack.remove(stack.size() - 1).pause().stop().destroy();
        stack.get(stack.size() - 1).restart().resume();
        advance();
    }

    /** One second of the app's time and of the server's answers. */
    private static void advance() throws InterruptedException {
        // 40 steps of 25 ms give 1 s of looper time, with a matching real sleep each step so that
        // answers not driven by the looper have wall-clock time to arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    private void print() {
        System.out.println("==== " + top().getClass().getSimpleName());
        dump(root());
        String t = ShadowToast.getTextOfLatestToast();
        if (t != null && !t.equals(toast)) System.out.println("[toast] " + t);
        toast = t;
    }

    private void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field shows its hint in parentheses. A TextView with neither text nor hint
            // yields "" and prints nothing.
            String text = t.getText().length() > 0 || t.getHint() == null ? t.getText().toString() : "(" + t.getHint() + ")";
            String box = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
            if (text.length() > 0) System.out.println(box + text + (id(v) != null ? "  #" + id(v) : ""));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }

    private static String id(View v) {
        // Only ids whose top byte is 0x7f, the package range of app resources, get an entry name.
        // Framework ids and generated ids give null.
        return (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // A view matches on its exact whole text or its resource entry name. The search is
        // depth-first, returns the first hit and skips invisible subtrees.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(key) || key.equals(id(v))) return v;
        View f = null;
        for (int i = 0; f == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            f = find(((ViewGroup) v).getChildAt(i), key);
        }
        return f;
    }
}
