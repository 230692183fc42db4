package com.ixvono.water.owner.bean;

/**
 * One entry of a single-choice list. The dialog marks the picked entry in the caller's list, and
 * the caller reads isSelect afterwards.
 */
public class SelectBean {

    private boolean select;
    private String name;

    public SelectBean(boolean select, String name) {
        this.select = select;
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
