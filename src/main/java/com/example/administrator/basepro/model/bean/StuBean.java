/*
 * Gson target for the student answer; only data.name and data.username are read.
 */
package com.example.administrator.basepro.model.bean;

public class StuBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String username;

        public String getName() { return name; }
        public String getUsername() { return username; }
    }
}
