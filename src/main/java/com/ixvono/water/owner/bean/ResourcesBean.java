package com.ixvono.water.owner.bean;

/**
 * One goods name of the catalogue. select is the selection state of the grid and starts false.
 */
public class ResourcesBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
