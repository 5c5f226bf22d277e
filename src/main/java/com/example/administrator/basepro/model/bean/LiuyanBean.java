/*
 * Gson target for the messages and messages/mine answers; Api types both to this class, so both
 * must share one shape.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class LiuyanBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        private String content;
        private String time;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getContent() { return content; }
        public String getTime() { return time; }
    }
}
