package com.example.administrator.basepro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.example.administrator.basepro.app.App;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server on the port of the app's base_url, waiting for
 * answers on the main looper, and a stored login.
 */
public class TestSupport {
    public static StubServer startServer() {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        return StubServer.start(url.getPort());
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not met in 5 s");
    }

    /** Logs in through the app's Api and stores token and type as LoginAct does. */
    public static void login(String phone, String password) throws Exception {
        CommonInfo info = App.getAppComponent().api().login(phone, password).execute().body();
        SPUtils.getInstance().put("token", info.getData().getToken());
        SPUtils.getInstance().put("type", info.getData().getTypeX());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for a toast with this text. */
    public static void waitToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
