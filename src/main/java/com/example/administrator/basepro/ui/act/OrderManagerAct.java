/*
 * Lists the user's orders page by page. initEventAndData requests the first page with the stored
 * token. It attaches OrderInfoAdapter over data, adds a footer whose tap requests the next page,
 * and handles delete and finish taps on rows. Replies come back in showOrder, showDeleteInfo and
 * showErrorMsg. The fields loadMore and delPosition carry what the pending request was from the
 * tap to its callback, and page is rolled back when a further page fails or comes back empty.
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
import com.example.administrator.basepro.model.bean.OrderBean;
import com.example.administrator.basepro.ui.adapter.OrderInfoAdapter;
import com.example.administrator.basepro.ui.contract.MyOrderContract;
import com.example.administrator.basepro.ui.presenter.MyOrderPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;
import com.example.administrator.basepro.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerAct extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Backs the adapter, so rows added or removed through the adapter are reflected in this list.
     */
    List<OrderBean.DataBean> data = new ArrayList<>();
    private OrderInfoAdapter orderInfoAdapter;
    /**
     * Starts at the int default 0, so the first request is for page 0.
     */
    int page;
    /**
     * Tells showOrder whether a response is a further page (true) or the initial load (false). It
     * stays true after a footer tap until a delete tap.
     */
    private boolean loadMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manager;
    }

    @OnClick(R.id.back)
    public void click() {
        finish();
    }


    @Override
    protected void initEventAndData() {
        // Marks the first response as an initial load, which is the only branch of showOrder that
        // handles code "3".
        loadMore = false;
        final String token = SPUtils.getInstance().getString("token");
        // No progress is shown for this first request, though showOrder still calls dissProgress.
        mPresenter.myorder(token, page);
        rv.setLayoutManager(new LinearLayoutManager(this));
        orderInfoAdapter = new OrderInfoAdapter(data);
        rv.setAdapter(orderInfoAdapter);
        View view = View.inflate(this, R.layout.home_cz_loadmore, null);
        TextView loadmore = view.findViewById(R.id.home_cz_tv_loadmore);
        loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                loadMore = true;
                // Incremented before the request. Example: page 0 becomes 1; if that reply has
                // code "0" or no data, showOrder sets it back to 0, so the next tap asks for page
                // 1 again.
                page++;
                mPresenter.myorder(token, page);
            }
        });
        // Further pages load only on a footer tap, not automatically on scrolling.
        orderInfoAdapter.setFooterView(view);
        orderInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean.DataBean dataBean = (OrderBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.order_del) {
                    showProgress();
                    // Remembered for showDeleteInfo; a second delete tap before the first reply
                    // overwrites it.
                    delPosition = position;
                    // Reset so that a failed delete reaching showErrorMsg does not roll page back.
                    loadMore = false;
                    mPresenter.delorder(dataBean.getOrder_id());
                } else if (view.getId() == R.id.order_finish) {
                    // Only orders with status "1" open HeduikejianbaoAct, passing order_sn as the
                    // "number" extra; other statuses ignore the tap.
                    if (dataBean.getOrder_status().equals("1")) {
                        String order_sn = dataBean.getOrder_sn();
                        Intent intent = new Intent(OrderManagerAct.this, HeduikejianbaoAct.class);
                        intent.putExtra("number", order_sn);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public void showOrder(OrderBean bean) {
        dissProgress();
        if (loadMore) {
            // For a further page, code "0" is a failure and a missing data list means the end.
            // Both undo the page increment, and loadMoreEnd(true) marks that nothing more will
            // load.
            if (bean.getCode().equals("0")) {
                page--;
                orderInfoAdapter.loadMoreFail();
                Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                if (bean.getData() == null) {
                    page--;
                    orderInfoAdapter.loadMoreEnd(true);
                    Toast.makeText(mContext, "没有更多数据啦", Toast.LENGTH_SHORT).show();
                } else {
                    orderInfoAdapter.addData(bean.getData());
                }
            }
        } else {
            // For the initial load, code "3" opens LoginAct and code "0" shows the server message.
            // Otherwise any returned data is appended.
            if ("3".equals(bean.getCode())) {
                ActivityUtils.startActivity(LoginAct.class);
            } else if ("0".equals(bean.getCode())) {
                Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getData() != null) {
                orderInfoAdapter.addData(bean.getData());
            }
        }

    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        dissProgress();
        // The increment is undone only if the failed request was a further page.
        if (loadMore) page--;
    }

    public int delPosition;

    @Override
    public void showDeleteInfo(CommonInfo info) {
        dissProgress();
        // On code "1" the row at the remembered delPosition is removed. Any other code keeps the
        // row, and both cases show the server message.
        if ("1".equals(info.getCode())) {
            orderInfoAdapter.remove(delPosition);
            Toast.makeText(mContext, info.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, info.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
