/*
 * Gson target for the dynamics answer: a list of entries whose id, title, content and time are
 * kept as the strings the server sends. Time is not parsed here.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class DynamicInfoBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String time;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getTime() { return time; }
    }
}
