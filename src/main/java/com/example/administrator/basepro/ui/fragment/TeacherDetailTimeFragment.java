package com.example.administrator.basepro.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.event.TeacherDetailEvent;
import com.example.administrator.basepro.ui.act.TeacherDetailAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * TeacherDetailAct's 约课时间表 page: the teacher's timetable, one line each.
 */
public class TeacherDetailTimeFragment extends Fragment {

    private TextView time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        time = (TextView) inflater.inflate(R.layout.fragment_teacher_detail_time, container, false);
        showTime(((TeacherDetailAct) getActivity()).getData());
        EventBus.getDefault().register(this);
        return time;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeacherDetailEvent event) {
        showTime(event.getData());
    }

    private void showTime(TeacherDetailBean.DataBean data) {
        if (data != null && data.getTime() != null) time.setText(TextUtils.join("\n", data.getTime()));
    }
}
