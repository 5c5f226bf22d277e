package com.example.administrator.basepro.ui.act;

/** The teacher's courseware management page. */
public class KejianGuanliAct extends TitledActivity {
    @Override
    protected String getTitleText() {
        return "课件管理";
    }
}
