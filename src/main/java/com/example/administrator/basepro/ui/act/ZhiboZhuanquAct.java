package com.example.administrator.basepro.ui.act;

/** The teacher's live streaming page. */
public class ZhiboZhuanquAct extends TitledActivity {
    @Override
    protected String getTitleText() {
        return "直播专区";
    }
}
