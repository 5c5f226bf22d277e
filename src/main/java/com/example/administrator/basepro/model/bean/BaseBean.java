package com.example.administrator.basepro.model.bean;

/** What every answer of the backend carries: code "1" done, "0" refused (with message), "3" not logged in. */
public class BaseBean {
    private String code;
    private String message;

    public String getCode() { return code; }
    public String getMessage() { return message; }
}
