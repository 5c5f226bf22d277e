package com.example.administrator.basepro.model.bean;

import com.google.gson.annotations.SerializedName;

public class CommonInfo {
    private String code;
    private String message;
    private String type;
    private DataBean data;

    public String getCode() { return code; }
    public String getMessage() { return message; }
    public String getType() { return type; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String token;
        @SerializedName("type") private String typeX;

        public String getToken() { return token; }
        public String getTypeX() { return typeX; }
    }
}
