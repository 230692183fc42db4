/*
 * Builds the login request from the caller's user name, company category, password and user
 * category, plus a fixed fromType and the app's version code. Only the four caller-given values
 * have getters and setters; fromType and versionId are fixed at construction.
 */
package com.ixvono.water.owner.parambean;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseParamBean;

public class Login extends BaseParamBean {

    public void setUserCategory(String userCategory) {
        this.userCategory = userCategory;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompanyCategory(String companyCategory) {
        this.companyCategory = companyCategory;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompanyCategory() {
        return companyCategory;
    }

    public String getPassword() {
        return password;
    }

    public String getUserCategory() {
        return userCategory;
    }

    /**
     * userCategory : 1
     * companyCategory : 1
     * fromType : A
     * versionId : 2
     */


    String userName;
    String companyCategory;
    String password;
    String userCategory;
    String fromType;
    String versionId;

    public Login(String userName, String companyCategory, String password, String userCategory) {
        this.userName = userName;
        this.companyCategory = companyCategory;
        this.password = password;
        this.userCategory = userCategory;
        // Always "A" for this class; no setter can change it.
        this.fromType = "A";
        // Looks up the app's own package through the application context; flag 0 asks for basic
        // package info, which includes the version code.
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Concatenating an empty string turns the int version code into text, so 2 becomes "2".
        versionId = pi.versionCode + "";
    }
}
