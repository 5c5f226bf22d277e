/*
 * Drives the teacher's 我的 tab, account screen and 提现 form against a stub server, logging in as one
 * teacher before each test. tab(), form() and t() open the tab, reach a loaded withdrawal form,
 * and join field texts for one-string checks.
 */
package com.example.administrator.basepro.ui.fragment;

import android.app.Activity;
import com.example.administrator.basepro.ui.act.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import static com.example.administrator.basepro.R.id.*;
import static com.example.administrator.basepro.TestSupport.*;
import static org.junit.Assert.*;

/** The teacher's 我的, 个人账户 and 提现. */
@RunWith(RobolectricTestRunner.class)
public class MyTeacherFragmentTest {
    /**
     * my() and checks() swap in a fresh server, so down() stops whichever one is current.
     */
    backend.StubServer s;
    @Before public void up() throws Exception { s = startServer(); login("13900000001", "123456"); }
    @After public void down() { s.stop(); }

    Activity tab() {
        Activity a = start(MainActivity.class, null);
        ((android.support.design.widget.TabLayout) a.findViewById(main_tab)).getTabAt(2).select();
        return a;
    }

    String t(Activity a, int... v) {
        String s = "";
        // Every text gets a trailing space, so nine empty fields give nine spaces.
        for (int i : v) s += text(a, i) + " ";
        return s;
    }

    Activity form() throws Exception {
        Activity a = start(TeacherAccountAct.class, null), f;
        waitUntil(() -> !text(a, money).isEmpty());
        click(a, tixian);
        f = start(TeacherTixianAct.class, next());
        waitUntil(() -> !text(f, chikaren).isEmpty());
        return f;
    }

    void pick(int i) {
        // Taps item i of the newest dialog's list, which the picker stub turns into a pick.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, i, i);
    }

    @Test public void my() throws Exception {
        int[] v = {school, xueli, xueshengshu, manyidu, guanzhu, name, zhicheng, jiaoling, jifen};
        // A fresh server knows no tokens, so o, opened before the new login, gets no profile.
        s.stop();
        s = startServer();
        Activity o = tab();
        login("13900000001", "123456");
        Activity a = tab();
        waitUntil(() -> t(a, v).equals("一中 硕士 120 98 35 王老师 高级教师 15 120 "));
        assertEquals("         ", t(o, v));
        assertNull(ShadowToast.getLatestToast());
        String n = "";
        for (int id : new int[]{my_t_kejianguanli, my_t_zhibozhuanqu, my_t_dingdanguanli, my_t_dongtaixinxi,
                my_t_liuyanhudong, my_teacher_gerenzhanghu}) {
            click(a, id);
            // 41 is the length of com.example.administrator.basepro.ui.act., leaving the simple
            // class name.
            n += next().getComponent().getClassName().substring(41) + " ";
        }
        assertEquals("KejianGuanliAct ZhiboZhuanquAct OrderManagerAct TeacherDongtaiInfoAct TeacherLiuyanAct"
                + " TeacherAccountAct ", n);
    }

    @Test public void withdraw() throws Exception {
        Activity f = form();
        click(f, yinhangka);
        pick(0);
        click(f, bank);
        pick(2);
        click(f, quanbutixian);
        click(f, tixian);
        waitToast("提现申请已经提交");
        // form() reopens the account screen, so the saved account and the 0.00 left after
        // withdrawing everything show the server's new state.
        assertEquals("银行卡 王建国 中国银行 6222020200001234567 0.00 ", t(form(), yinhangka, chikaren, bank, kahao, kejiekuan));
    }

    @Test public void checks() throws Exception {
        s.stop();
        s = startServer(); // the login is unknown here
        Activity f = start(TeacherTixianAct.class, new android.content.Intent().putExtra("data", "500"));
        int[] v = {chikaren, kahao, tikuanjie};
        type(f, bank, "中国银行");
        String[] m = {"持卡人不能为空", "银行信息不能为空", "提现金额不能为空", "不能提这么多哦"};
        for (int i = 0; i < 4; i++) {
            click(f, tixian);
            waitToast(m[i]);
            // Filling the field the last message named moves the next click on to the next check;
            // 600 against the 500 passed in trips the limit.
            if (i < 3) type(f, v[i], "600");
        }
        // 1 passes every local check, so the request is sent and fails for the unknown login.
        type(f, tikuanjie, "1");
        click(f, tixian);
        waitToast("提现失败");
    }
}
