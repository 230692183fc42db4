/*
 * A response holding the particulars of one ship, on top of the status and message from
 * BaseRespose. Its fields are filled from the response JSON by name and read through getters only.
 * There are no setters, so nothing in the app changes a value after parsing.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

/**
 * Particulars of one ship. Every value is text, and the screen adds the units.
 */
public class ShipInfoResponse extends BaseRespose {

    /**
     * Each field name is the JSON key it maps from, so renaming a field leaves it null after
     * parsing.
     */
    private String shipName;
    private String callNo;//呼号
    private String capPlan;//舱容
    private String eptDraught;//空载吃水
    private String fullDraught;//满载吃水
    private String hatchwayNum;//舱口数
    private String imsiCode;
    private String length;
    private String width;
    private String loadQty;
    private String mouldedDepth;//型深
    private String remark;
    /**
     * The production date arrives as text and is returned as it came.
     */
    private String prodDateStr;
    private String regPort;
    /**
     * "1" 一般干货船, "2" 集散两用船, anything else 普通散货船. Must be non-null.
     */
    private String type;

    public String getShipName() {
        return shipName;
    }

    public String getCallNo() {
        return callNo;
    }

    public String getCapPlan() {
        return capPlan;
    }

    public String getEptDraught() {
        return eptDraught;
    }

    public String getFullDraught() {
        return fullDraught;
    }

    public String getHatchwayNum() {
        return hatchwayNum;
    }

    public String getImsiCode() {
        return imsiCode;
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public String getLoadQty() {
        return loadQty;
    }

    public String getMouldedDepth() {
        return mouldedDepth;
    }

    public String getRemark() {
        return remark;
    }

    public String getProdDateStr() {
        return prodDateStr;
    }

    public String getRegPort() {
        return regPort;
    }

    public String getType() {
        return type;
    }
}
