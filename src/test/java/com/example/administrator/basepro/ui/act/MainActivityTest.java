/*
 * Checks MainActivity's start screen with StubServer serving its lists. setUp waits until
 * home_gz_rc lists 刘老师陈老师赵老师, so every test starts with data loaded. Helpers read names straight
 * from a list's adapter and find subject buttons by tag. opens clicks a view and checks the next
 * started intent.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean.TeacherBean;
import com.example.administrator.basepro.ui.adapter.HomeTeacherAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

import static com.example.administrator.basepro.TestSupport.*;
import static org.junit.Assert.*;

/** The start screen and its 首页 tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    StubServer server;
    MainActivity act;
    Intent got;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        act = start(MainActivity.class, null);
        waitUntil(() -> names(R.id.home_gz_rc).equals("刘老师陈老师赵老师"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    HomeTeacherAdapter ad(int rc) {
        return (HomeTeacherAdapter) ((RecyclerView) act.findViewById(rc)).getAdapter();
    }

    String names(int rc) {
        String s = "";
        // Names are joined with no separator, e.g. 王老师 then 李老师 gives 王老师李老师.
        for (TeacherBean t : ad(rc).getData()) s += t.getName();
        return s;
    }

    View gz(String tag) {
        // Subject buttons under rg_gaozhong are found by their tag, not by id.
        return act.findViewById(R.id.rg_gaozhong).findViewWithTag(tag);
    }

    void more(int rc) {
        act.findViewById(rc).findViewById(R.id.home_cz_tv_loadmore).performClick();
    }

    void opens(View v, String part) throws Exception {
        v.performClick();
        // got keeps the intent. The check runs on its toUri(0) form plus action, so part can name
        // the component, a string extra such as S.id=2, or a MIME type.
        waitUntil(() -> (got = next()) != null);
        String s = got.toUri(0) + " " + got.getAction();
        assertTrue(s, s.contains(part));
    }

    @Test
    public void startsOnItsThreeTabs() {
        TabLayout tabs = act.findViewById(R.id.main_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页选课我的", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void headerDotsFollowPages() throws Exception {
        RadioGroup dots = act.findViewById(R.id.rg_header);
        ViewPager vp = act.findViewById(R.id.vp_header);
        vp.setCurrentItem(2);
        assertEquals(3, dots.getChildCount());
        // After setCurrentItem(2), the third dot must be the checked one.
        assertEquals(dots.getChildAt(2).getId(), dots.getCheckedRadioButtonId());
        // The page is taken by its index among the pager's children; child 1 must open the teacher
        // with string extra id 2.
        opens(vp.getChildAt(1), "TeacherDetailAct;S.id=2;");
    }

    @Test
    public void subjectsAndLoadMore() throws Exception {
        more(R.id.home_cz_rc);
        waitUntil(() -> names(R.id.home_cz_rc).equals("王老师李老师张老师孙老师"));
        gz("4").performClick();
        waitUntil(() -> names(R.id.home_gz_rc).equals("陈老师"));
        gz("2").performClick();
        waitUntil(() -> names(R.id.home_gz_rc).equals("刘老师"));
        // Choosing tag 2 unchecks tag 4, so the subject buttons act as one group.
        assertFalse(((Checkable) gz("4")).isChecked());
        Object shown = ad(R.id.home_gz_rc).getData();
        more(R.id.home_gz_rc);
        // The wait is for a new list object rather than for new names, because after load more the
        // names stay 刘老师.
        waitUntil(() -> ad(R.id.home_gz_rc).getData() != shown);
        assertEquals("刘老师", names(R.id.home_gz_rc));
    }

    @Test
    public void rowAndVideo() throws Exception {
        View video = act.findViewById(R.id.item_home_lijixuexi);
        opens((View) video.getParent(), "TeacherDetailAct;S.id=1;");
        opens(video, ".LoginAct;");
        login("13800000001", "123456");
        opens(video, "1.mp4#Intent;type=video/*;end android.intent.action.VIEW");
    }

    @Test
    public void loginAndRegister() throws Exception {
        opens(act.findViewById(R.id.home_login), ".LoginAct;");
        opens(act.findViewById(R.id.home_register), ".RegisterSelectIdentityAct;");
    }
}
