package com.ixvono.water.owner.bean;

/**
 * A hot port in the port picker. Built on the client, never parsed from a response.
 */
public class GoodsNameBean {

    private String name;
    private boolean select;
    private int portId;

    public GoodsNameBean(String name, boolean select, int portId) {
        this.name = name;
        this.select = select;
        this.portId = portId;
    }

    public String getName() {
        return name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPortId() {
        return portId;
    }
}
