package com.ixvono.water.owner.bean;

/**
 * One element of the bare JSON array that getPortList returns, mapped with a plain Gson. There is
 * no status around it, so this does not extend BaseRespose.
 */
public class PortDetailResponse {

    /**
     * Must be non-empty and start with a Chinese character: its first letter in pinyin sorts and
     * filters the port list.
     */
    private String portName;
    private int portId;
    /**
     * Nonzero marks a hot port.
     */
    private int isHot;

    public String getPortName() {
        return portName;
    }

    public int getPortId() {
        return portId;
    }

    public int getIsHot() {
        return isHot;
    }
}
