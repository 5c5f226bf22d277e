/*
 * Gson target for the teacher answer. data holds info about the teacher, kjb as a list of
 * TeacherDetailZhongjieBean, which is the same type that teacherCourses returns, and time as a
 * list of strings. TeacherDetailEvent carries this data object unchanged.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class TeacherDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private InfoBean info;
        private List<TeacherDetailZhongjieBean> kjb;
        private List<String> time;

        public InfoBean getInfo() { return info; }
        public List<TeacherDetailZhongjieBean> getKjb() { return kjb; }
        public List<String> getTime() { return time; }

        /**
         * Its userid field has the same name as the userid parameter of Api.teacherCourses and
         * Api.follow, while Api.teacherDetail itself takes a parameter named id.
         */
        public static class InfoBean {
            private String userid;
            private String name;
            private String workunit;
            private String mc;
            private String subject;
            /**
             * grade is read as a JSON array. If the server sends a single string instead, Gson
             * throws while parsing, and HttpPresenter reports it through onFailure.
             */
            private List<String> grade;
            private String teachingstyle;
            private String manyidu;
            private String xssl;
            private String num_guanzhu;
            private String titles;
            private String personalprofile;
            private String picture;

            public String getUserid() { return userid; }
            public String getName() { return name; }
            public String getWorkunit() { return workunit; }
            public String getMc() { return mc; }
            public String getSubject() { return subject; }
            public List<String> getGrade() { return grade; }
            public String getTeachingstyle() { return teachingstyle; }
            public String getManyidu() { return manyidu; }
            public String getXssl() { return xssl; }
            public String getNum_guanzhu() { return num_guanzhu; }
            public String getTitles() { return titles; }
            public String getPersonalprofile() { return personalprofile; }
            public String getPicture() { return picture; }
        }
    }
}
