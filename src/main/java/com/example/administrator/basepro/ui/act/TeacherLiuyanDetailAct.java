/*
 * Reuses the conversation list screen to show one conversation with the party passed in, and adds
 * a field for sending to it. The id extra feeds both loading and sending. A successful send clears
 * the field and loads the conversation again.
 */
package com.example.administrator.basepro.ui.act;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.utils.StringUtils;

/**
 * The messages between the user and the "id" extra's party, titled with the "name" extra, and a
 * field to send one more. Rows do not open anything here.
 */
public class TeacherLiuyanDetailAct extends TeacherLiuyanAct {

    @BindView(R.id.liuyan_et)
    EditText liuyan_et;
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.act_liuyan_detail;
    }

    @Override
    protected void initEventAndData() {
        // Must be read before super.initEventAndData, because that call runs load, which needs id.
        id = getIntent().getStringExtra("id");
        super.initEventAndData();
        // Set after super so that the name replaces the "我的留言" title the parent writes.
        title.setText(getIntent().getStringExtra("name"));
        adapter.setOnItemClickListener(null);
    }

    @Override
    protected void load() {
        mPresenter.messages(id);
    }

    @OnClick(R.id.liuyan_send)
    public void send() {
        String content = liuyan_et.getText().toString();
        // isTrimEmpty rejects whitespace-only text before any request is sent.
        if (StringUtils.isTrimEmpty(content)) {
            Toast.makeText(mContext, "请输入留言内容", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.send(id, content);
    }

    @Override
    public void showSendInfo(CommonInfo info) {
        // Only code "1" clears and reloads; on any other reply the text stays in the field.
        if ("1".equals(info.getCode())) {
            liuyan_et.setText("");
            load();
        } else if ("3".equals(info.getCode())) {
            startActivity(new Intent(this, LoginAct.class));
        } else {
            Toast.makeText(mContext, info.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
