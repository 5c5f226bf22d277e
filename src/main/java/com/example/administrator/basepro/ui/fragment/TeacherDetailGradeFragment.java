package com.example.administrator.basepro.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.bean.TeacherDetailZhongjieBean;
import com.example.administrator.basepro.model.event.TeacherDetailEvent;
import com.example.administrator.basepro.ui.act.TeacherDetailAct;
import com.example.administrator.basepro.ui.adapter.TeacherDetailGradeAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * TeacherDetailAct's 选择年级 page: the teacher's courses, then those of each picked grade.
 */
public class TeacherDetailGradeFragment extends Fragment {

    private final TeacherDetailGradeAdapter adapter = new TeacherDetailGradeAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_teacher_detail_grade, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        showDetail(((TeacherDetailAct) getActivity()).getData());
        EventBus.getDefault().register(this);
        return rv;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeacherDetailEvent event) {
        if (event.getData() != null) {
            showDetail(event.getData());
        } else {
            showCourses(event.getList());
        }
    }

    private void showDetail(TeacherDetailBean.DataBean data) {
        if (data == null) return;
        if (data.getInfo() != null) adapter.setName(data.getInfo().getName());
        showCourses(data.getKjb());
    }

    private void showCourses(List<TeacherDetailZhongjieBean> list) {
        adapter.removeAllData();
        if (list != null) adapter.addData(list);
    }
}
