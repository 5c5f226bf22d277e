/*
 * Loads the order named by the "number" extra, lists its courses and recomputes the amount to pay
 * whenever the points checkbox or the points field changes. Money is kept in whole cents as longs.
 * showOrder converts the total once, and update subtracts the points used, one point per cent,
 * then formats the results back to yuan text. The listeners are attached before the request goes
 * out, so update returns early until the loaded flag is set. The money field carries the last
 * computed amount to ZhifuYemianAct when the settle button is pressed.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.base.BaseActivity;
import com.example.administrator.basepro.model.bean.HeduiBean;
import com.example.administrator.basepro.model.bean.TeacherDetailZhongjieBean;
import com.example.administrator.basepro.ui.adapter.HeduiCourseAdapter;
import com.example.administrator.basepro.ui.contract.HeduiContract;
import com.example.administrator.basepro.ui.presenter.HeduiPresenter;
import com.example.administrator.basepro.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Checks an order (extra "number") before payment. Points typed with check on cut the price, 100
 * points to 1 yuan.
 */
public class HeduikejianbaoAct extends BaseActivity<HeduiPresenter> implements HeduiContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.zongjia)
    TextView zongjia;
    @BindView(R.id.shijijiesuanjine)
    TextView shijijiesuanjine;
    @BindView(R.id.keyongduihuanjifen)
    TextView keyongduihuanjifen;
    @BindView(R.id.jianleduoshaoqian)
    TextView jianleduoshaoqian;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.shiyongjifenduihuan)
    EditText shiyongjifenduihuan;
    private HeduiCourseAdapter adapter;
    private String number;
    /**
     * Null until the first update after a successful load, so the settle button does nothing
     * before then.
     */
    private String money;
    private long totalCents;
    private long points;
    /**
     * Set only by a successful showOrder; it keeps update from writing amounts based on a zero
     * total before the data arrives.
     */
    private boolean loaded;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_heduikejianbao;
    }

    @Override
    protected void initEventAndData() {
        number = getIntent().getStringExtra("number");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HeduiCourseAdapter(new ArrayList<TeacherDetailZhongjieBean>());
        rv.setAdapter(adapter);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                update();
            }
        });
        shiyongjifenduihuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        });
        mPresenter.order(number);
    }

    @Override
    public void showOrder(HeduiBean bean) {
        dissProgress();
        if ("3".equals(bean.getCode())) {
            ActivityUtils.startActivity(LoginAct.class);
        } else if ("0".equals(bean.getCode())) {
            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            HeduiBean.DataBean data = bean.getData();
            // Rounding rather than truncating keeps totals like "19.99" exact: 19.99 * 100 is
            // slightly below 1999 as a double and rounds to 1999 cents.
            totalCents = Math.round(Double.parseDouble(data.getTotal()) * 100);
            points = Long.parseLong(data.getPoints());
            zongjia.setText(data.getTotal());
            keyongduihuanjifen.setText(data.getPoints());
            adapter.addData(data.getCourses());
            // Must be set before update is called, or update would return early and the first
            // amounts would not be shown.
            loaded = true;
            update();
        }
    }

    private void update() {
        if (!loaded) {
            return;
        }
        long used = 0;
        // Unchecking the box drops used to zero, which restores the full total even if the field
        // still holds a number.
        if (check.isChecked()) {
            try {
                // An empty or non-numeric field throws here and counts as zero points.
                used = Long.parseLong(shiyongjifenduihuan.getText().toString().trim());
            } catch (NumberFormatException e) {
                used = 0;
            }
        }
        // Caps the discount by the points typed, the points available and the total. For a total
        // of 5000 cents and 1200 points, typing 300 cuts 300 (pay 47.00), and typing 9000 cuts
        // 1200 (pay 38.00).
        long cut = Math.min(Math.min(used, points), totalCents);
        money = yuan(totalCents - cut);
        jianleduoshaoqian.setText(yuan(cut));
        shijijiesuanjine.setText(money);
    }

    private static String yuan(long cents) {
        // Locale.US keeps the decimal point a dot whatever the device locale, so the text passed
        // on as "money" has one format; 3850 cents gives "38.50".
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    @OnClick({R.id.jiesuan, R.id.back})
    public void click(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (money != null) {
            Intent intent = new Intent(this, ZhifuYemianAct.class);
            intent.putExtra("number", number);
            intent.putExtra("money", money);
            startActivity(intent);
        }
    }

    @Override
    public void showErrorMsg(String mErrorMsg) {
        dissProgress();
    }
}
