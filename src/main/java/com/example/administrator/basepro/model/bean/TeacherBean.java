/*
 * Gson target for teacher/info: one data object in which every field is a String. Gson fills a
 * String field from a JSON number as its text, so values such as num_xuesheng or money arrive as
 * text and must be parsed by the reader. A key missing from the JSON leaves its field null, so
 * readers should check for null before parsing.
 */
package com.example.administrator.basepro.model.bean;

public class TeacherBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String workunit;
        private String education;
        private String num_xuesheng;
        private String manyidu;
        private String num_guanzhu;
        private String name;
        private String titles;
        private String seniority;
        private String userfen;
        private String picture;
        private String money;

        public String getWorkunit() { return workunit; }
        public String getEducation() { return education; }
        public String getNum_xuesheng() { return num_xuesheng; }
        public String getManyidu() { return manyidu; }
        public String getNum_guanzhu() { return num_guanzhu; }
        public String getName() { return name; }
        public String getTitles() { return titles; }
        public String getSeniority() { return seniority; }
        public String getUserfen() { return userfen; }
        public String getPicture() { return picture; }
        public String getMoney() { return money; }
    }
}
