/*
 * One course entry, used inside the lists of the teacher detail, its paged loading and the order
 * answer. It does not extend BaseBean because it is never a whole answer.
 */
package com.example.administrator.basepro.model.bean;

public class TeacherDetailZhongjieBean {
    private String spzt;
    private String kjbbb;
    private String kjbnj;
    private String kjbmcs;
    private String kjbjg;

    public String getSpzt() { return spzt; }
    public String getKjbbb() { return kjbbb; }
    public String getKjbnj() { return kjbnj; }
    public String getKjbmcs() { return kjbmcs; }
    public String getKjbjg() { return kjbjg; }
}
