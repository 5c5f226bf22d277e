/*
 * Lists conversations fetched by the presenter and opens one on tap. The load method is the hook
 * for fetching: initEventAndData calls it, and TeacherLiuyanDetailAct overrides it to load a
 * single conversation while reusing the bound title, list and adapter. Each response arrives in
 * showMessages, which replaces the list contents. showSendInfo does nothing here and is filled in
 * by the subclass.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.LiuyanBean;
import com.example.administrator.basepro.ui.adapter.LiuyanAdapter;
import com.example.administrator.basepro.ui.contract.LiuyanContract;
import com.example.administrator.basepro.ui.presenter.LiuyanPresenter;

import java.util.List;

/**
 * The user's conversations, one row per other party. A row opens TeacherLiuyanDetailAct with that
 * party's "id" and "name".
 */
public class TeacherLiuyanAct extends BaseActivity<LiuyanPresenter> implements LiuyanContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Protected and final, so the subclass works on the same adapter; it is created with no list
     * and filled in place by showMessages.
     */
    protected final LiuyanAdapter adapter = new LiuyanAdapter(null);

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_liuyan;
    }

    @Override
    protected void initEventAndData() {
        title.setText("我的留言");
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads from the adapter's current list, so the position matches the row that was
                // drawn.
                LiuyanBean.DataBean row = adapter.getData().get(position);
                Intent intent = new Intent(mContext, TeacherLiuyanDetailAct.class);
                intent.putExtra("id", row.getId());
                intent.putExtra("name", row.getName());
                startActivity(intent);
            }
        });
        load();
    }

    protected void load() {
        mPresenter.myMessages();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessages(LiuyanBean bean) {
        if ("3".equals(bean.getCode())) {
            startActivity(new Intent(this, LoginAct.class));
        } else if ("0".equals(bean.getCode())) {
            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Clearing and refilling the adapter's own list replaces every row on each load, so
            // loading again after a send does not duplicate messages. A null data field leaves the
            // list empty.
            List<LiuyanBean.DataBean> rows = adapter.getData();
            rows.clear();
            if (bean.getData() != null) rows.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSendInfo(CommonInfo info) {
    }
}
