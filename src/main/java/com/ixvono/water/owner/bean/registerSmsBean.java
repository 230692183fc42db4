/*
 * Response bean holding user and company category values, a verification int and a remark, plus a
 * toString that prints them all. Each value sits in a capitalised field with a matching getter and
 * setter.
 */
package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

public class registerSmsBean extends BaseRespose {

    /**
     * UserCategoryId : 1
     * CompanyCategory : 1
     * UserVerify : 0
     * remark :
     * CompanyCategoryId : 1
     */

    private String UserCategoryId;
    private String CompanyCategory;
    /**
     * The only int here, so it reads 0 when never set, while the String fields read null.
     */
    private int UserVerify;
    private String remark;
    private String CompanyCategoryId;

    public String getUserCategoryId() {
        return UserCategoryId;
    }

    public void setUserCategoryId(String userCategoryId) {
        // No this. is needed: the parameter's lowercase first letter keeps it distinct from the
        // capitalised field.
        UserCategoryId = userCategoryId;
    }

    public String getCompanyCategory() {
        return CompanyCategory;
    }

    public void setCompanyCategory(String companyCategory) {
        CompanyCategory = companyCategory;
    }

    public int getUserVerify() {
        return UserVerify;
    }

    public void setUserVerify(int userVerify) {
        UserVerify = userVerify;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompanyCategoryId() {
        return CompanyCategoryId;
    }

    public void setCompanyCategoryId(String companyCategoryId) {
        CompanyCategoryId = companyCategoryId;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order; null strings print as null, and UserVerify
        // prints unquoted, for example UserVerify=0.
        return "registerSmsBean{" +
                "', UserCategoryId='" + UserCategoryId + '\'' +
                ", CompanyCategory='" + CompanyCategory + '\'' +
                ", UserVerify=" + UserVerify +
                ", remark='" + remark + '\'' +
                ", CompanyCategoryId='" + CompanyCategoryId + '\'' +
                '}';
    }
}
