package com.example.administrator.basepro.ui.act;

/** The student's study channel page. */
public class StudyPinDaoActivity extends TitledActivity {
    @Override
    protected String getTitleText() {
        return "学习频道";
    }
}
