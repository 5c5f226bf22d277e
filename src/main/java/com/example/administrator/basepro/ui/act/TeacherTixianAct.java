/*
 * Lets a teacher request a withdrawal to a bank card or the other account type. initEventAndData
 * reads the token, requests the saved payout details, wires the two pickers and shows the
 * available amount from the "data" extra. showTixianBean fills the form from the reply, and click
 * checks the fields in order before submitting through the presenter. The reply comes back through
 * showCommentRes. bankNumber is set from the server reply or the bank picker and is sent with the
 * request.
 */
package com.example.administrator.basepro.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.TiXianBean;
import com.example.administrator.basepro.ui.contract.TiXianContract;
import com.example.administrator.basepro.ui.presenter.TiXianPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;
import com.example.administrator.basepro.utils.SPUtils;
import com.example.administrator.basepro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherTixianAct extends BaseActivity<TiXianPresenter> implements TiXianContract.View {

    @BindView(R.id.chikaren)
    public EditText chikaren;
    @BindView(R.id.bank)
    public TextView bank;
    @BindView(R.id.kahao)
    public EditText kahao;
    @BindView(R.id.tixian)
    public TextView tixian;
    @BindView(R.id.yinhangka)
    public TextView yinhangka;
    @BindView(R.id.tikuanjie)
    public EditText tikuanjie;
    @BindView(R.id.quanbutixian)
    public TextView quanbutixian;
    @BindView(R.id.kejiekuan)
    public TextView kejiekuan;
    /**
     * Available amount passed in as the "data" extra; it fills the withdraw-all field and is the
     * upper limit checked on submit.
     */
    private String money;
    private String token;


    @Override
    public void showErrorMsg(String mErrorMsg) {

        dissProgress();
    }

    @Override
    public void showCommentRes(CommonInfo info) {
        dissProgress();


        // Only code "1" counts as submitted. Any other code is reported as failure.
        if (!info.getCode().equals("1")) {
            Toast.makeText(mContext, "提现失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "提现申请已经提交", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTixianBean(TiXianBean bean) {

        if ("3".equals(bean.getCode())) {
            ActivityUtils.startActivity(LoginAct.class);
        } else if ("0".equals(bean.getCode())) {
            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();

        } else {

            // Bank names come from the reply itself, so the saved index is resolved against the
            // server's list.
            TiXianBean.DataBean.BankBean bankBean = bean.getData().getBank();
            List<String> bankName = saveBank(bankBean);

            TiXianBean.DataBean data = bean.getData();

            // bankNumber keeps the index as a string, e.g. "2" selects the third name.
            // showBankPicker stores picks in the same form.
            bankNumber = data.getText().getCash_bank();
            chikaren.setText(data.getText().getCash_name());
            // Appending "" turns the account number into a String for setText.
            kahao.setText(data.getText().getAccount_no() + "");

            // The saved index string is parsed and used as a list position, e.g. "0" shows the
            // first name from saveBank.
            bank.setText(bankName.get(Integer.parseInt(data.getText().getCash_bank())));
            String account_type = data.getText().getAccount_type();
            // Only account type "3" shows the bank-card label; any other value shows the other
            // label.
            if ("3".equals(account_type)) {
                yinhangka.setText("银行卡");
            } else {
                yinhangka.setText("支付宝");
            }
        }

    }

    /**
     * Position i holds get_$(i+1), so index 0 is _$1. There are 19 entries, the same count as the
     * picker names in showBankPicker.
     */
    private List<String> saveBank(TiXianBean.DataBean.BankBean bankBean) {

        List<String> bank = new ArrayList<>();
        bank.add(bankBean.get_$1());
        bank.add(bankBean.get_$2());
        bank.add(bankBean.get_$3());
        bank.add(bankBean.get_$4());
        bank.add(bankBean.get_$5());
        bank.add(bankBean.get_$6());
        bank.add(bankBean.get_$7());
        bank.add(bankBean.get_$8());
        bank.add(bankBean.get_$9());
        bank.add(bankBean.get_$10());
        bank.add(bankBean.get_$11());
        bank.add(bankBean.get_$12());
        bank.add(bankBean.get_$13());
        bank.add(bankBean.get_$14());
        bank.add(bankBean.get_$15());
        bank.add(bankBean.get_$16());
        bank.add(bankBean.get_$17());
        bank.add(bankBean.get_$18());
        bank.add(bankBean.get_$19());

        return bank;
    }


    @OnClick({R.id.back, R.id.tixian, R.id.quanbutixian})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.quanbutixian:
                // Copies the whole available amount into the amount field.
                tikuanjie.setText("" + money);
                break;
            case R.id.tixian:

                // Checks run in order and the first empty or invalid field shows its message and
                // stops the submit.
                if (StringUtils.isTrimEmpty(chikaren.getText().toString())) {
                    Toast.makeText(mContext, "持卡人不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isTrimEmpty(bank.getText().toString()) || StringUtils.isTrimEmpty(kahao.getText().toString())) {
                    Toast.makeText(mContext, "银行信息不能为空", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isTrimEmpty(tikuanjie.getText().toString())) {
                    Toast.makeText(mContext, "提现金额不能为空", Toast.LENGTH_SHORT).show();
                } else if (Double.parseDouble(tikuanjie.getText().toString()) > Double.parseDouble(money)) {
                    Toast.makeText(mContext, "不能提这么多哦", Toast.LENGTH_SHORT).show();
                } else {
                    showProgress();
                    String type;
                    // The type sent follows the label text: 银行卡 sends "3" and anything else sends
                    // "2".
                    if (yinhangka.getText().toString().equals("银行卡")) {
                        type = "3";
                    } else {
                        type = "2";
                    }

                    // Arguments go as token, amount, type code, holder name, bank index string and
                    // card number.
                    mPresenter.tixian(token, tikuanjie.getText().toString(), type, chikaren.getText().toString(), bankNumber, kahao.getText().toString());
                }

                break;
        }
    }

    /**
     * Written by showTixianBean from the saved details and by each bank pick, whichever happens
     * last.
     */
    String bankNumber;

    /**
     * Picked names are listed in the same order as the saveBank positions, so the picked index
     * agrees with the index the server stores.
     */
    public void showBankPicker(final TextView bank) {

        OptionPicker picker = new OptionPicker(this, new String[]{
                "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "中国邮政储蓄银行", "交通银行", "招商银行", "中信银行", "中国民生银行", "中国光大银行", "浦发银行", "北京银行", "上海银行", "兴业银行", "平安银行", "广发银行", "华夏银行", "江苏银行", "北京农商行"
        });
        // Offset 2 and preselected index 1 match the grade picker on the teacher detail screen.
        picker.setOffset(2);

        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                bank.setText(item);

                // Stores the position, not the name, e.g. picking the third name stores "2".
                bankNumber = String.valueOf(index);


            }
        });
        picker.show();

    }


    /**
     * Only the label text is changed here; click later turns that label into the type code.
     */
    public void showTypePicker(final TextView yinhangka) {

        OptionPicker picker = new OptionPicker(this, new String[]{
                "银行卡", "支付宝"
        });
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                yinhangka.setText(item);
            }
        });
        picker.show();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_tixian;
    }

    @Override
    protected void initEventAndData() {

        token = SPUtils.getInstance().getString("token");

        mPresenter.bank(token);

        yinhangka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTypePicker(yinhangka);

            }
        });

        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showBankPicker(bank);

            }
        });


        // Read after the presenter call is started, and kept as a String; it is parsed only when
        // the amount is checked.
        money = getIntent().getStringExtra("data");
        kejiekuan.setText(money);


    }
}
