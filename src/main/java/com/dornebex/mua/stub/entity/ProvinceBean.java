/*
 * Models a named entry with a list of ChildBean entries, each carrying only a name, which gives a
 * two-level tree of names.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class ProvinceBean {

    private String name;
    /**
     * Stays null until setChild runs. getChild returns the stored list itself, not a copy.
     */
    private List<ChildBean> child;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ChildBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
