package com.example.administrator.basepro.ui.act;

import android.support.design.widget.TabLayout;

import com.example.administrator.basepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnItsThreeTabs() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) act.findViewById(R.id.main_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText());
        assertEquals("选课", tabs.getTabAt(1).getText());
        assertEquals("我的", tabs.getTabAt(2).getText());
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
