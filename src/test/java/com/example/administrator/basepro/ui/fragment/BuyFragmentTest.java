/*
 * Tests BuyFragment behind tab 1, and the TeacherDetailAct its rows open, against StubServer.
 * Setup selects the tab, takes the fragment from the fragment manager and waits for three names. t
 * flattens a view tree into text so that one string can match a whole screen. pick opens a filter
 * popup, checks its choices, picks one and waits for the filtered list.
 */
package com.example.administrator.basepro.ui.fragment;

import android.support.design.widget.TabLayout;
import android.view.*;
import android.widget.*;
import com.example.administrator.basepro.ui.act.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import static com.example.administrator.basepro.R.id.*;
import static com.example.administrator.basepro.TestSupport.*;
import static org.junit.Assert.*;

/** 选课 and the teacher a row opens. */
@org.junit.runner.RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class BuyFragmentTest {
    backend.StubServer s;
    MainActivity a;
    BuyFragment f;
    android.content.Intent got;

    @Before public void up() throws Exception {
        s = startServer();
        a = start(MainActivity.class, null);
        ((TabLayout) a.findViewById(main_tab)).getTabAt(1).select();
        f = (BuyFragment) a.getSupportFragmentManager().getFragments().get(1);
        see("王老师 李老师 张老师 ");
    }

    @After public void down() { s.stop(); }

    String t(View v, int id) {
        // Each TextView gives its text, or its checked state if Checkable, plus a space; e.g. a
        // checked RadioButton gives "true ". Id 0 takes every TextView; any other id takes only
        // views with that id.
        String r = v instanceof TextView && (id == 0 || id == v.getId())
                ? (v instanceof Checkable ? ((Checkable) v).isChecked() : ((TextView) v).getText()) + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) r += t(((ViewGroup) v).getChildAt(i), id);
        return r;
    }

    void see(String x) throws Exception { waitUntil(() -> t(f.recyclerView, item_buy_name).equals(x)); }

    void pick(int id, String names, int n, String x) throws Exception {
        click(a, id);
        GridView g = (GridView) Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        String r = "";
        // Each choice is built through the adapter's getView, so every cell is read whether or not
        // the grid has laid it out.
        for (int i = 0; i < g.getCount(); i++) r += t(g.getAdapter().getView(i, null, g), 0);
        assertEquals(names, r);
        g.performItemClick(null, n, 0);
        see(x);
    }

    void more() {
        f.getView().findViewById(home_cz_tv_loadmore).performClick();
    }

    TeacherDetailAct open() throws Exception {
        f.recyclerView.getChildAt(0).performClick();
        TeacherDetailAct d = start(TeacherDetailAct.class, next());
        waitUntil(() -> d.getData() != null);
        return d;
    }

    @Test public void filtersCombine() throws Exception {
        // Filters combine: each pick narrows the list left by the one before.
        pick(buy_ll_nianji, "初一 初二 初三 高一 高二 高三 ", 1, "王老师 张老师 孙老师 ");
        pick(buy_ll_banben, "人教版 北师大版 苏教版 ", 0, "王老师 张老师 ");
        pick(buy_ll_kemu, "语文 数学 英语 物理 化学 ", 1, "王老师 ");
    }

    @Test public void loadMoreStepsBack() throws Exception {
        for (int n : new int[]{6, 7, 7}) {
            more();
            // Six rows go with page 1, then seven with page 2, then still seven with page 2 once
            // the rows run out.
            waitUntil(() -> f.data.size() == n && f.page == n - 5);
        }
        s.stop();
        more();
        // With the server stopped, a failed load more leaves page at 2.
        waitUntil(() -> f.page == 2);
    }

    @Test public void searchAndDetail() throws Exception {
        type(a, buy_et_search, "无人");
        click(a, buy_tv_search);
        waitToast("没有更多老师");
        type(a, buy_et_search, "王");
        click(a, buy_tv_search);
        see("王老师 ");
        more();
        // After a search, load more leaves page at 0.
        assertEquals(0, f.page);
        TeacherDetailAct d = open();
        ViewGroup vp = d.findViewById(teacher_detail_vp), rv = (ViewGroup) vp.getChildAt(0);
        // The whole detail screen is matched as one flattened string, with .* over the parts that
        // are not fixed.
        waitUntil(() -> t(d.getWindow().getDecorView(), 0).matches("王老师 高级教师 人教版数学\\(\\[初一, 初二]\\) 一中 .*98% .*120 .*35 .*循序渐进 简介: "
                + "教数学15年 选择年级 约课时间表 false 人教版初一有理数 王老师 30.00 立即学习 .*暂无 .*周一 19:00\n周六 09:00 "));
        ((TabLayout) d.findViewById(teacher_detail_tab)).getTabAt(0).select();
        // Choosing item 1 in the grade dialog switches the course rows to 人教版初二.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        waitUntil(() -> t(rv, 0).startsWith("false 人教版初二"));
        // Each click toggles its own row: row 1 on, row 0 on, then row 0 off again, which leaves
        // "false true ".
        for (int n : new int[]{1, 0, 0}) rv.getChildAt(n).findViewById(layout_click).performClick();
        assertEquals("false true ", t(rv, item_teacher_detail_grade_rb));
    }

    @Test public void followAndMessage() throws Exception {
        TeacherDetailAct d = open();
        // Following without a token opens LoginAct. After login the same click succeeds, and a
        // reopened detail's item_teacher_detail_guanzhu reads 36.
        click(d, teacher_detail_tv_guanzhu);
        waitUntil(() -> (got = next()) != null);
        assertTrue(got.getComponent().getClassName().endsWith("LoginAct"));
        login("13800000001", "123456");
        click(d, teacher_detail_tv_guanzhu);
        waitToast("关注成功");
        assertEquals("36", text(open(), item_teacher_detail_guanzhu));
        click(d, teacher_detail_tv_liuyan);
        TeacherLiuyanAct c = start(TeacherLiuyanDetailAct.class, next());
        type(c, liuyan_et, "你好");
        click(c, liuyan_send);
        waitUntil(() -> (text(c, title) + t(c.findViewById(rv), 0)).matches("王老师张小明 .*你好 "));
        TeacherLiuyanAct m = start(TeacherLiuyanAct.class, null);
        waitUntil(() -> t(m.findViewById(rv), 0).contains("你好"));
        ((ViewGroup) m.findViewById(rv)).getChildAt(0).performClick();
        got = next();
        // A row in the message list opens the chat with string extras id 1 and name 王老师.
        assertEquals("1王老师", got.getStringExtra("id") + got.getStringExtra("name"));
    }
}
