/*
 * Gson target for the home answer: three TeacherBean lists under banner, cz and gz. A getter
 * returns null when its key is absent from the JSON.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class HomeAllTeacherBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<TeacherBean> banner;
        private List<TeacherBean> cz;
        private List<TeacherBean> gz;

        public List<TeacherBean> getBanner() { return banner; }
        public List<TeacherBean> getCz() { return cz; }
        public List<TeacherBean> getGz() { return gz; }
    }

    /**
     * Teacher summary shared by HomeCzLoadMoreBean and, through subclassing, by
     * XuankeBean.DataBean, so changing a field here changes all three parsings.
     */
    public static class TeacherBean {
        private String id;
        private String name;
        private String subject;
        private String workunit;
        private String picture;
        private String vod_url;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getSubject() { return subject; }
        public String getWorkunit() { return workunit; }
        public String getPicture() { return picture; }
        public String getVod_url() { return vod_url; }
    }
}
