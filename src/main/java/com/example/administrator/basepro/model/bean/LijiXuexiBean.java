/*
 * Gson target for the video answer; its only payload is data.url.
 */
package com.example.administrator.basepro.model.bean;

public class LijiXuexiBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
    }
}
