package com.example.administrator.basepro.ui.act;

/** The student's study record page. */
public class XuexiJiluAct extends TitledActivity {
    @Override
    protected String getTitleText() {
        return "学习记录";
    }
}
