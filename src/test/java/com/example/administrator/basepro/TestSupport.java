package com.example.administrator.basepro;

import android.net.Uri;
import android.os.Looper;

import com.example.administrator.basepro.app.App;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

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

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not met in 5 s");
    }

    /**
     * Logs in through the app's Api and stores token and type as LoginAct does.
     */
    public static void login(String phone, String password) throws Exception {
        CommonInfo info = App.getAppComponent().api().login(phone, password).execute().body();
        SPUtils.getInstance().put("token", info.getData().getToken());
        SPUtils.getInstance().put("type", info.getData().getTypeX());
    }
}
