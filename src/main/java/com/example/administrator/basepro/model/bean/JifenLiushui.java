/*
 * Gson target for the points answer. Each entry's insert_time, message and point are kept as
 * strings, so any sum or sort must parse them first.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class JifenLiushui extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String insert_time;
        private String message;
        private String point;

        public String getInsert_time() { return insert_time; }
        public String getMessage() { return message; }
        public String getPoint() { return point; }
    }
}
