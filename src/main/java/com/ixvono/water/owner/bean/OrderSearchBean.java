/*
 * Holds two text search values, pinName and shipName, in a Serializable object; both start null,
 * and nothing here validates or trims them.
 */
package com.ixvono.water.owner.bean;

import java.io.Serializable;

public class OrderSearchBean implements Serializable {
    private String pinName;
    private String shipName;

    public String getPinName() {
        return pinName;
    }

    public void setPinName(String pinName) {
        this.pinName = pinName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
