/*
 * Drives registration, login, password reset and the register form's checks through real
 * activities against StubServer, which each test starts and then stops. A step types into a field,
 * clicks a button and waits for the expected toast. Follow-on screens are started by hand from the
 * intent the app recorded.
 */
package com.example.administrator.basepro.ui.act;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import com.example.administrator.basepro.TestSupport;
import com.example.administrator.basepro.ui.fragment.*;
import com.example.administrator.basepro.utils.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import backend.StubServer;
import static com.example.administrator.basepro.R.id.*;
import static com.example.administrator.basepro.TestSupport.*;
import static org.junit.Assert.*;

/** Account jobs through the screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A number the stub server accepts with password 123456, until forget resets it to 1.
     */
    static final String T = "13900000001";
    StubServer server;

    @Before
    public void setUp() { server = startServer(); }
    @After
    public void tearDown() { server.stop(); }

    /**
     * Blocks until the latest toast equals toast. Fields typed earlier keep their values.
     */
    void go(Activity a, int id, String s, int button, String toast) throws Exception {
        type(a, id, s);
        click(a, button);
        waitToast(toast);
    }

    @Test
    public void register() throws Exception {
        click(start(RegisterSelectIdentityAct.class, null), register_teacher);
        RegisterAct a = start(RegisterAct.class, next());
        go(a, et_register_phone, "13700000011", tv_register_getcheck, "验证码发送成功");
        // The code is read from the server's record for this number, so the code request above
        // must have succeeded first.
        type(a, et_register_check, server.lastCode("13700000011"));
        type(a, et_register_pass, "a");
        go(a, et_register_pass_again, "a", tv_register, "注册成功,请到pc端完善个人信息");
        // 1 is Toast.LENGTH_LONG.
        assertEquals(1, ShadowToast.getLatestToast().getDuration());
        // No activity starts at once; one is started only after 500 ms of looper time.
        assertNull(next());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(next());
        TestSupport.login("13700000011", "a");
        MainActivity m = start(MainActivity.class, null);
        ((TabLayout) m.findViewById(main_tab)).getTabAt(2).select();
        waitUntil(() -> (text(m, xueshengshu) + text(m, guanzhu)).equals("00"));
    }

    @Test
    public void login() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        LoginAct a = start(LoginAct.class, null);
        type(a, et_login_phone, T);
        go(a, et_login_pass, "123456", tv_login, "登录成功");
        assertNotEquals("", SPUtils.getInstance().getString("token"));
        assertNotNull(next());
        ((TabLayout) main.findViewById(main_tab)).getTabAt(2).select();
        assertNotNull(main.findViewById(my_t_kejianguanli));
    }

    @Test
    public void forget() throws Exception {
        LoginAct a = start(LoginAct.class, null);
        click(a, tv_login_forget_pass);
        ForgetPassAct f = start(ForgetPassAct.class, next());
        go(f, et_forget_phone, T, tv_forget_getcheck, "验证码发送成功");
        type(f, et_forget_check, server.lastCode(T));
        go(f, et_forget_pass, "1", tv_forget_submit, "密码已重置");
        assertTrue(f.isFinishing());
        type(a, et_login_phone, T);
        // After the reset the old password fails and the login screen stays open.
        go(a, et_login_pass, "123456", tv_login, "账号或密码错误");
        assertFalse(a.isFinishing());
        go(a, et_login_pass, "1", tv_login, "登录成功");
    }

    @Test
    public void checks() throws Exception {
        RegisterAct a = start(RegisterAct.class, null);
        // Each click shows only the first failed check, so fields are filled one at a time in
        // check order. No dialog was ever opened during these steps.
        go(a, et_register_check, "", tv_register, "号码不能为空");
        go(a, et_register_phone, "1", tv_register, "手机号码格式不正确");
        go(a, et_register_phone, T, tv_register, "密码不能为空");
        go(a, et_register_pass, "a", tv_register, "两次密码不一致");
        go(a, et_register_pass_again, "a", tv_register, "验证码不能为空");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
