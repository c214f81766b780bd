/*
 * Business exception with a fixed error code that also carries a user and a site; the one-argument
 * constructor takes the site from CommonMethods.getSite(), while the two-argument constructor uses
 * the caller's value.
 */
package com.sap.me.user;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;

/**
 * UserAccountInActiveException is thrown when the account of a user is
 * inactive.
 * 
 */
public class UserAccountInActiveException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Both constructors pass this code to BusinessException, so every instance reports the same
     * code.
     */
    private static final int ERR_CODE = 1328;
    private String user;
    private String site;

    public UserAccountInActiveException(String p_User) {
        super(ERR_CODE);
        this.user = p_User;
        // The site is captured when the exception is built, not when getSite() is called.
        setSite(CommonMethods.getSite());
    }
    
    public UserAccountInActiveException(String p_User, String p_Site) {
        super(ERR_CODE);
        this.user = p_User;
        setSite(p_Site);
    }

    public void setUser(String p_User) {
        this.user = p_User;
    }

    public String getUser() {
        return user;
    }

    public void setSite(String p_Site) {
        this.site = p_Site;
    }

    public String getSite() {
        return this.site;
    }
}
