/*
 * Supplies TeacherDetailAct's pager with one TeacherDetailPageFragment per entry of TITLES:
 * position 0 gets the grade-list page and every other position gets the timetable page.
 */
package com.example.administrator.basepro.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.administrator.basepro.ui.fragment.TeacherDetailPageFragment;

/** The two pages of TeacherDetailAct. The tab titles come from getPageTitle. */
public class TeacherDetailFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The length of this array sets the page count, and the order must match getItem, where index
     * 0 is built with newInstance(true).
     */
    private static final String[] TITLES = {"选择年级", "约课时间表"};

    public TeacherDetailFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TeacherDetailPageFragment.newInstance(position == 0);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
