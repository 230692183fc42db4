package com.ixvono.water.owner.bean;

/**
 * The price of one route of a bid.
 */
public class PriceListBean {

    private String startPort;
    private String endPort;
    private String taxPrice;

    public String getStartPort() {
        return startPort;
    }

    public String getEndPort() {
        return endPort;
    }

    public String getTaxPrice() {
        return taxPrice;
    }
}
