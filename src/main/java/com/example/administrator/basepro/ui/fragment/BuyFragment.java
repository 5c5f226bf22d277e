/*
 * Lists teachers filtered by three ids, with paging through a footer, a name search, and one popup
 * grid shared by three filter buttons. Requests go out through mPresenter, and answers come back
 * through showKjb, which stores the popup's choice lists, and showXuanKe, which appends a page or
 * replaces the list. clickType tells onItemClick which list and id a pick updates. loadmore, page
 * and isSearch decide how a response or a failure is applied.
 */
package com.example.administrator.basepro.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseFragment;
import com.example.administrator.basepro.model.bean.BuyKgbBean;
import com.example.administrator.basepro.model.bean.XuankeBean;
import com.example.administrator.basepro.ui.act.LoginAct;
import com.example.administrator.basepro.ui.act.TeacherDetailAct;
import com.example.administrator.basepro.ui.adapter.BuyPopAdapter;
import com.example.administrator.basepro.ui.adapter.BuyPopBBAdapter;
import com.example.administrator.basepro.ui.adapter.BuyPopNjAdapter;
import com.example.administrator.basepro.ui.adapter.BuyRecyclerAdapter;
import com.example.administrator.basepro.ui.contract.BuyContract;
import com.example.administrator.basepro.ui.presenter.BuyPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment<BuyPresenter> implements BuyContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.buy_rc)
    RecyclerView recyclerView;
    @BindView(R.id.line)
    View line;
    List<XuankeBean.DataBean> data = new ArrayList<>();
    /**
     * Each filter id starts as "0" and is sent that way in the first request; a pick replaces only
     * one id, so picks add up.
     */
    String kemuId="0";
    String nianJiId="0";
    String banbenId="0";
    /**
     * Set to 1, 2 or 3 for the kemu, nianji or banben button clicked last.
     */
    int clickType;
    private BuyRecyclerAdapter buyRecyclerAdapter;
    private GridView popupGrid;
    private PopupWindow popupWindow;
    private List<BuyKgbBean.DataBean.KjbxkBean> kjbxk;
    private List<BuyKgbBean.DataBean.KjbbbBean> kjbbb;
    private List<BuyKgbBean.DataBean.KjbnjBean> kjbnj;
    @BindView(R.id.buy_ll_nianji)
    LinearLayout buy_ll_nianji;
    @BindView(R.id.buy_ll_banben)
    LinearLayout buy_ll_banben;
    @BindView(R.id.buy_ll_kemu)
    LinearLayout buy_ll_kemu;
    @BindView(R.id.buy_et_search)
    EditText buy_et_search;
    /**
     * True while the latest list request came from the footer. showXuanKe then appends instead of
     * replacing, and a failure rolls page back.
     */
    private boolean loadmore;
    /**
     * Raised before a footer request and lowered when that request fails. For example, a footer
     * tap at page 1 requests page 2; if that fails, page returns to 1 and the next tap asks for
     * page 2 again.
     */
    int page;
    /**
     * Set by a name search so footer taps do nothing while search results are listed; a popup pick
     * clears it.
     */
    boolean isSearch;


    @Override
    protected int getLayoutId() {
        return R.layout.framgent_buy;
    }

    @Override
    protected void initEventAndData() {
         // The first request asks for page 0 with all three ids at "0". The popup, list listeners
         // and footer are set up only after both requests are sent.
         buyRecyclerAdapter = new BuyRecyclerAdapter(data);
         recyclerView.setAdapter(buyRecyclerAdapter);
        //获取全部老师
         mPresenter.getXuanKe(kemuId,nianJiId,banbenId,0);
         showProgress();
        mPresenter.getKjb();
        initPopupWindow();
        initRecyclerView();
    }

    /**
     * 初始化弹窗
     */
    private void initPopupWindow(){

        View view = View.inflate(mActivity,R.layout.popup_buy,null);
        popupGrid = view.findViewById(R.id.popup_buy_gv);
        popupGrid.setOnItemClickListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background, outside-touchable and focusable settings together let a tap outside the
        // popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

    }

    /**
     * Shows the popup under the line view when it is hidden and dismisses it when it is showing.
     */
    public void togglePop(){
        if (popupWindow!=null && popupWindow.isShowing())
            popupWindow.dismiss();
        else popupWindow.showAsDropDown(line);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        buyRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current list so that position matches the rows on screen
                // after appends or clears.
                List<XuankeBean.DataBean> data = adapter.getData();
                Intent intent = new Intent(mActivity, TeacherDetailAct.class);
                intent.putExtra("id",data.get(position).getId());
                startActivity(intent);
            }
        });
        View footview = View.inflate(mActivity, R.layout.home_cz_loadmore, null);
        TextView loadmoreview = footview.findViewById(R.id.home_cz_tv_loadmore);
        // The footer acts as a load-more button: each tap sets loadmore and moves page forward
        // before requesting with the current filters.
        loadmoreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(isSearch)return;
               showProgress();
               loadmore = true;
               page++;
                mPresenter.getXuanKe( kemuId,  nianJiId,  banbenId, page);
            }
        });
        buyRecyclerAdapter.setFooterView(footview);

    }

    @OnClick({R.id.buy_ll_kemu,R.id.t1,R.id.buy_ll_nianji,R.id.buy_ll_banben,R.id.buy_tv_search})
    public void click(View view){
        switch (view.getId()){
            case R.id.t1:
                ActivityUtils.startActivity(LoginAct.class);
                break;

            case R.id.buy_tv_search:
                // A search turns off paging mode, clears the shown list and disables the adapter's
                // load-more before asking for results by name.
                loadmore = false;
                isSearch = true;
                String key = buy_et_search.getText().toString();
                showProgress();
                if(buyRecyclerAdapter!=null) {
                    buyRecyclerAdapter.removeAll();
                    buyRecyclerAdapter.setEnableLoadMore(false);
                }
                mPresenter.searchByName(key);
                break;
            // If showKjb has not delivered the lists yet, the grid keeps whatever adapter it had
            // last.
            case R.id.buy_ll_kemu:
                clickType = 1;
                togglePop();
                if(kjbxk!=null){
                    popupGrid.setAdapter(new BuyPopAdapter(kjbxk));
                }
                break;
            case R.id.buy_ll_nianji:
                clickType = 2;
                if(kjbnj!=null)
                popupGrid.setAdapter(new BuyPopNjAdapter(kjbnj));
                togglePop();
                break;
            case R.id.buy_ll_banben:
                clickType = 3;
                if(kjbbb!=null)
                popupGrid.setAdapter(new BuyPopBBAdapter(kjbbb));
                togglePop();
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static BuyFragment newInstance(){
        Bundle args = new Bundle();
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
       // Rolls back a failed footer page, so page 3 becomes 2; a failed filter or search request
       // leaves page alone.
       dissProgress();
       if(loadmore&&page>0)page--;
    }

    @Override
    public void showKjb(BuyKgbBean buyKgbBean) {
        // A null bean leaves the three lists as they were, which is null before the first answer.
        if(buyKgbBean!=null) {
            kjbxk = buyKgbBean.getData().getKjbxk();
            kjbbb = buyKgbBean.getData().getKjbbb();
            kjbnj = buyKgbBean.getData().getKjbnj();
        }
    }

    @Override
    public void showXuanKe(XuankeBean bean) {
        dissProgress();
        // A code of "0" means no result. While paging, it undoes the page step and marks the load
        // as failed; otherwise it shows the message and keeps the current list.
        if(loadmore){
            if(bean.getCode().equals("0")){
                if(page>0)page--;
                buyRecyclerAdapter.loadMoreFail();
            }else {
                List<XuankeBean.DataBean> data = bean.getData();
                buyRecyclerAdapter.addData(data);
                buyRecyclerAdapter.loadMoreComplete();
            }
        }else {
            if (bean.getCode().equals("0")){
                Toast.makeText(mActivity,bean.getMessage(),Toast.LENGTH_SHORT).show();
            }else{
                buyRecyclerAdapter.removeAll();
                buyRecyclerAdapter.addData(bean.getData());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A pick starts a fresh filtered query: page 0, out of search mode and with load-more on
        // again, while the two ids not picked keep their values. For example, picking a kemu and
        // then a nianji sends both new ids.
        page=0;
        loadmore = false;
        isSearch = false;
        buyRecyclerAdapter.setEnableLoadMore(true);
        if(clickType==1) {
            kemuId = kjbxk.get(position).getId();
            mPresenter.getXuanKe(kemuId, nianJiId, banbenId, page);
        }
        else if(clickType==2){
            nianJiId = kjbnj.get(position).getId();
            mPresenter.getXuanKe(kemuId,nianJiId,banbenId,page);
        }
        else if(clickType==3){
            banbenId = kjbbb.get(position).getId();
            mPresenter.getXuanKe(kemuId,nianJiId,banbenId,page);

        }
        // The popup is showing here because the pick came from it, so togglePop closes it.
        showProgress();
        togglePop();
    }
}
