package com.example.administrator.basepro.base;

/** What every MVP view offers its presenter: a way to report a failed request. */
public interface BaseView {
    void showErrorMsg(String msg);
}
