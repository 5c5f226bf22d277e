/*
 * Gson target for the filters answer. It holds three lists of id and name pairs under kjbxk, kjbnj
 * and kjbbb, each list typed by its own class.
 */
package com.example.administrator.basepro.model.bean;

import java.util.List;

public class BuyKgbBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<KjbxkBean> kjbxk;
        private List<KjbnjBean> kjbnj;
        private List<KjbbbBean> kjbbb;

        public List<KjbxkBean> getKjbxk() { return kjbxk; }
        public List<KjbnjBean> getKjbnj() { return kjbnj; }
        public List<KjbbbBean> getKjbbb() { return kjbbb; }

        public static class KjbxkBean {
            private String id;
            private String name;

            public String getId() { return id; }
            public String getName() { return name; }
        }

        /**
         * Neither subclass adds a field; both reuse the id and name of KjbxkBean and only give
         * each list a distinct type.
         */
        public static class KjbnjBean extends KjbxkBean {
        }

        public static class KjbbbBean extends KjbxkBean {
        }
    }
}
