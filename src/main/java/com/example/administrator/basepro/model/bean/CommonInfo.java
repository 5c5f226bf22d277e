/*
 * Gson target for the short answers such as login and register: a top-level type plus a data
 * object.
 */
package com.example.administrator.basepro.model.bean;

import com.google.gson.annotations.SerializedName;

public class CommonInfo extends BaseBean {
    private String type;
    private DataBean data;

    public String getType() { return type; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String token;
        /**
         * Reads the JSON key type inside data, which is separate from the top-level type field.
         */
        @SerializedName("type") private String typeX;

        public String getToken() { return token; }
        public String getTypeX() { return typeX; }
    }
}
