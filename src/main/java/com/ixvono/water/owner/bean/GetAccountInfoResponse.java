/*
 * Holds a company name and five account totals, all as String, so the amounts keep whatever text
 * they were given and must be parsed before any sum or comparison. Nothing here relates the totals
 * to one another, for example nothing checks that the used and blocked amounts stay within the
 * incoming total. Each getter returns exactly what its setter stored, or null if that setter never
 * ran.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class GetAccountInfoResponse extends BaseRespose {

    private String companyName;
    private String totalInAmount;
    private String totalOutAmount;
    private String totalUseAmount;
    private String totalBlockAmount;
    /**
     * Stored independently of the other totals and never recomputed from them.
     */
    private String totalInvoicedAmount;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTotalInAmount() {
        return totalInAmount;
    }

    public void setTotalInAmount(String totalInAmount) {
        this.totalInAmount = totalInAmount;
    }

    public String getTotalOutAmount() {
        return totalOutAmount;
    }

    public void setTotalOutAmount(String totalOutAmount) {
        this.totalOutAmount = totalOutAmount;
    }

    public String getTotalUseAmount() {
        return totalUseAmount;
    }

    public void setTotalUseAmount(String totalUseAmount) {
        this.totalUseAmount = totalUseAmount;
    }

    public String getTotalBlockAmount() {
        return totalBlockAmount;
    }

    public void setTotalBlockAmount(String totalBlockAmount) {
        this.totalBlockAmount = totalBlockAmount;
    }

    public String getTotalInvoicedAmount() {
        return totalInvoicedAmount;
    }

    public void setTotalInvoicedAmount(String totalInvoicedAmount) {
        this.totalInvoicedAmount = totalInvoicedAmount;
    }
}
