/*
 * Requests the user's points records when the screen opens and shows them in a list. The presenter
 * answers through showPoints, which sends the user to LoginAct on code "3" and shows the server
 * message on code "0". Any other code appends the returned rows.
 */
package com.example.administrator.basepro.ui.act;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.JifenLiushui;
import com.example.administrator.basepro.ui.adapter.JifenLiushuiAdapter;
import com.example.administrator.basepro.ui.contract.JifenContract;
import com.example.administrator.basepro.ui.presenter.JifenPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;

import java.util.ArrayList;

/** The stored user's points flow, one row per change. */
public class JifenAct extends BaseActivity<JifenPresenter> implements JifenContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    private JifenLiushuiAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_jifen;
    }

    @Override
    protected void initEventAndData() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the list can be drawn before the response arrives.
        adapter = new JifenLiushuiAdapter(new ArrayList<JifenLiushui.DataBean>());
        rv.setAdapter(adapter);
        mPresenter.points();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void showPoints(JifenLiushui bean) {
        if ("3".equals(bean.getCode())) {
            ActivityUtils.startActivity(LoginAct.class);
        } else if ("0".equals(bean.getCode())) {
            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (bean.getData() != null) {
            // addData appends to the adapter's list, so each response adds its rows after any
            // already shown.
            adapter.addData(bean.getData());
        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
    }
}
