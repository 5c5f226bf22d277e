package com.example.administrator.basepro.ui.act;

import android.support.design.widget.TabLayout;

import com.example.administrator.basepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

import static com.example.administrator.basepro.TestSupport.*;
import static org.junit.Assert.assertEquals;

/** Logging in as the demo student against the stand-in server, then his 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginServerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void demoStudentLogsInAndSeesHimselfOnMyTab() throws Exception {
        LoginAct login = start(LoginAct.class, null);
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_pass, "123456");
        click(login, R.id.tv_login);
        waitToast("登录成功");
        final MainActivity main = start(MainActivity.class, next());
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        waitUntil(() -> text(main, R.id.my_stu_account).equals("13800000001"));
        assertEquals("张小明", text(main, R.id.my_stu_nick));
    }
}
