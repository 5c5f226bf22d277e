/*
 * Exercises the logged-in student's 我的 tab and the screens it opens; each test starts StubServer
 * and logs in as 13800000001. open clicks an entry on a fresh MainActivity and starts whatever
 * activity that click requested. col joins one TextView from each attached RecyclerView row.
 * Stopping the server mid-test checks that a failed load more brings page back to 0.
 */
package com.example.administrator.basepro.ui.act;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;
import com.example.administrator.basepro.utils.SPUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import backend.StubServer;
import static com.example.administrator.basepro.R.id.*;
import static com.example.administrator.basepro.TestSupport.*;
import static org.junit.Assert.*;

/** The student's 我的 and its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StudentScreensTest {
    StubServer s;
    @Before public void up() throws Exception { s = startServer(); login("13800000001", "123456"); }
    @After public void down() { s.stop(); }

    Activity my() {
        Activity a = start(MainActivity.class, null);
        ((TabLayout) a.findViewById(main_tab)).getTabAt(2).select();
        return a;
    }

    Activity open(int e) throws Exception {
        click(my(), e);
        return start((Class) Class.forName(next().getComponent().getClassName()), null);
    }

    /**
     * Only rows attached to rv are read, each text followed by a space, and rows without the view
     * are skipped; e.g. two rows give "25.00 70.00 ".
     */
    String col(Activity a, int id) {
        RecyclerView r = a.findViewById(rv);
        String s = "";
        for (int i = 0; i < r.getChildCount(); i++) {
            TextView t = r.getChildAt(i).findViewById(id);
            s += t == null ? "" : t.getText() + " ";
        }
        return s;
    }

    String cut(Activity a, String p) {
        type(a, shiyongjifenduihuan, p);
        return text(a, jianleduoshaoqian) + " " + text(a, shijijiesuanjine);
    }

    void back(Activity a) {
        click(a, back);
        assertTrue(a.isFinishing());
    }

    @Test public void info() throws Exception {
        Activity a = my(), o;
        // With the token cleared, the second screen leaves nickname and account empty and raises
        // no toast, while the first still fills in.
        SPUtils.getInstance().put("token", "");
        o = my();
        waitUntil(() -> text(a, my_stu_nick).equals("张小明"));
        assertEquals("13800000001", text(a, my_stu_account) + text(o, my_stu_nick) + text(o, my_stu_account));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test public void orders() throws Exception {
        OrderManagerAct a = (OrderManagerAct) open(my_stu_dingdanguanli);
        waitUntil(() -> col(a, order_amount).equals("30.00 25.00 70.00 "));
        click(a, home_cz_tv_loadmore);
        waitUntil(() -> col(a, order_amount).endsWith("45.00 "));
        click(a, home_cz_tv_loadmore);
        // The third load more finds nothing, shows a toast and leaves page at 1.
        waitToast("没有更多数据啦");
        assertEquals(1, a.page);
        click(a, order_finish);
        Activity h = start(HeduikejianbaoAct.class, next());
        waitUntil(() -> (text(h, zongjia) + text(h, keyongduihuanjifen) + col(h, kjbmcs)).equals("30.00350有理数 "));
        // Points count only once check is ticked: 250 points take 2.50 off 30.00, and 999 is
        // capped at 3.50, the 350 points available.
        assertEquals("0.00 30.00", cut(h, "250"));
        click(h, check);
        assertEquals("2.50 27.50", cut(h, "250"));
        assertEquals("3.50 26.50", cut(h, "999"));
        click(h, jiesuan);
        Activity z = start(ZhifuYemianAct.class, next());
        assertEquals("20240301001 26.50", text(z, dingdanhao) + " " + text(z, zhifujine));
        click(z, weixin);
        click(z, jiesuan);
        // Payment fails until the stub gateway is set to paid.
        waitToast("支付未完成");
        s.gateway().setPaid(true);
        click(z, jiesuan);
        waitToast("支付成功");
        back(h);
        OrderManagerAct o = (OrderManagerAct) open(my_stu_dingdanguanli);
        // Back on the list, the first two orders show as paid.
        waitUntil(() -> col(o, order_status).startsWith("已支付 已支付 "));
        click(o, order_del);
        waitToast("删除成功");
        waitUntil(() -> col(o, order_amount).equals("25.00 70.00 "));
        click(o, order_finish);
        // order_finish on the new first row starts no activity.
        assertNull(next());
        s.stop();
        click(o, home_cz_tv_loadmore);
        waitUntil(() -> o.page == 0);
    }

    @Test public void entries() throws Exception {
        // Five entries are opened, each from its own MainActivity, and their contents are checked
        // together once all loads have answered.
        Activity d = open(my_stu_dongtaixinxi), j = open(my_stu_gerenjifen), h = open(my_stu_xueshengbangzhu),
                p = open(my_stu_xuexipingdao), x = open(my_stu_xuexijilu);
        waitUntil(() -> col(d, title).equals("欢迎 订单 课程 ") && col(j, jifen).equals("+200积分 +150积分 ")
                && col(j, time).startsWith("2024-03-01"));
        assertTrue(((WebView) h.findViewById(webview)).getUrl().contains("help"));
        assertEquals("学习频道学习记录", text(p, title) + text(x, title));
        assertTrue(open(my_stu_liuyanhudong) instanceof TeacherLiuyanAct);
        back(j);
        back(h);
        back(p);
        s.stop();
        click(d, home_cz_tv_loadmore);
        waitUntil(() -> ((TeacherDongtaiInfoAct) d).page == 0);
    }
}
