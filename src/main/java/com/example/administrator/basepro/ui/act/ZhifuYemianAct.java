/*
 * Shows the order number and amount from the "number" and "money" extras, then asks the presenter
 * to pay when the settle button is pressed. A progress indicator is shown before the request and
 * dismissed in both showPayInfo and showErrorMsg, so either outcome clears it. The screen closes
 * only on a reply with code "1".
 */
package com.example.administrator.basepro.ui.act;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.ui.contract.PayContract;
import com.example.administrator.basepro.ui.presenter.PayPresenter;

/** Pays the order of extra "number" the amount of extra "money" by 支付宝 or 微信. */
public class ZhifuYemianAct extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.dingdanhao)
    TextView dingdanhao;
    @BindView(R.id.dingdanjiage)
    TextView dingdanjiage;
    @BindView(R.id.zhifubao)
    RadioButton zhifubao;
    @BindView(R.id.weixin)
    RadioButton weixin;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.xufu)
    TextView xufu;
    @BindView(R.id.zhifujine)
    TextView zhifujine;
    private String number;
    private String money;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_zhifu_yemian;
    }

    @Override
    protected void initEventAndData() {
        number = getIntent().getStringExtra("number");
        money = getIntent().getStringExtra("money");
        dingdanhao.setText(number);
        dingdanjiage.setText(money);
        // The same amount fills the order price, the amount due and the amount to pay.
        xufu.setText(money);
        zhifujine.setText(money);
    }

    @OnClick({R.id.jiesuan, R.id.back})
    public void jiesuan(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else {
            showProgress();
            // A checked weixin button sends method "2"; any other state, including no selection,
            // sends "1".
            mPresenter.pay(number, money, rg.getCheckedRadioButtonId() == R.id.weixin ? "2" : "1");
        }
    }

    @Override
    public void showPayInfo(CommonInfo info) {
        dissProgress();
        // The server message is shown whatever the code, so a failure reason reaches the user
        // while the screen stays open.
        Toast.makeText(mContext, info.getMessage(), Toast.LENGTH_SHORT).show();
        if ("1".equals(info.getCode())) {
            finish();
        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        dissProgress();
    }
}
