/*
 * Wraps a problem_list of ProblemListBean entries. Each entry holds btypeid, createtime,
 * problem_id and title as strings behind plain getters and setters.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class ReportsBean {

    /**
     * Stays null until setProblem_list runs. The getter hands back that same list, so changes made
     * through it show in this object.
     */
    private List<ProblemListBean> problem_list;

    public List<ProblemListBean> getProblem_list() {
        return problem_list;
    }

    public void setProblem_list(List<ProblemListBean> problem_list) {
        this.problem_list = problem_list;
    }

    /**
     * ProblemListBean is static, so entries can be created without a ReportsBean instance, unlike
     * a non-static inner class.
     */
    public static class ProblemListBean {

        private String btypeid;
        private String createtime;
        private String problem_id;
        private String title;

        public String getBtypeid() {
            return btypeid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getProblem_id() {
            return problem_id;
        }

        public String getTitle() {
            return title;
        }

        public void setBtypeid(String btypeid) {
            this.btypeid = btypeid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setProblem_id(String problem_id) {
            this.problem_id = problem_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
