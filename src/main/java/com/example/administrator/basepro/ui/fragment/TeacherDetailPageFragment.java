/*
 * Shows one page of TeacherDetailAct, chosen by the grades argument: either a course list or a
 * timetable TextView. onCreateView first draws whatever detail the activity already holds, then
 * registers for TeacherDetailEvent so that later details and grade lists redraw the page;
 * onDestroyView unregisters.
 */
package com.example.administrator.basepro.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.event.TeacherDetailEvent;
import com.example.administrator.basepro.ui.act.TeacherDetailAct;
import com.example.administrator.basepro.ui.adapter.TeacherDetailGradeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page of TeacherDetailAct, filled from its detail and from each TeacherDetailEvent: 选择年级 lists the
 * teacher's courses (then those of the picked grade), 约课时间表 the timetable lines.
 */
public class TeacherDetailPageFragment extends Fragment {

    private final TeacherDetailGradeAdapter adapter = new TeacherDetailGradeAdapter();
    /**
     * Set only on the timetable page, so onEvent uses a non-null value to tell the two kinds of
     * page apart.
     */
    private TextView time;

    /**
     * The choice is stored in a Bundle so it survives when the framework recreates the fragment.
     */
    public static TeacherDetailPageFragment newInstance(boolean grades) {
        Bundle args = new Bundle();
        args.putBoolean("grades", grades);
        TeacherDetailPageFragment fragment = new TeacherDetailPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page;
        if (getArguments().getBoolean("grades")) {
            RecyclerView rv = new RecyclerView(getActivity());
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv.setAdapter(adapter);
            page = rv;
        } else {
            page = time = new TextView(getActivity());
        }
        // Draws the activity's current data once before registering, so a page created after the
        // detail reply still shows it; onEvent skips a null detail.
        onEvent(new TeacherDetailEvent(((TeacherDetailAct) getActivity()).getData(), null, null));
        EventBus.getDefault().register(this);
        return page;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeacherDetailEvent event) {
        TeacherDetailBean.DataBean data = event.getData();
        if (time != null) {
            // Timetable entries are joined one per line, so two entries give two lines.
            if (data != null && data.getTime() != null) time.setText(TextUtils.join("\n", data.getTime()));
        } else if (data != null || event.getList() != null) {
            if (data != null && data.getInfo() != null) adapter.setName(data.getInfo().getName());
            // Clearing first makes each event replace the list instead of adding to it.
            adapter.removeAllData();
            adapter.addData(data != null ? data.getKjb() : event.getList());
        }
    }
}
