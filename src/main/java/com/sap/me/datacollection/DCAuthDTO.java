package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.SiteRef;

import java.util.List;

/**
 * The DC auth data transfer object.
 */
public class DCAuthDTO extends BaseDTO {
    public static final String _classRevision_ = "$Revision$";

    /** Site */
    private SiteRef siteRef;
    /** DC group login */
    private String dcGroupLogin;
    /** Password */
    private String password;
    /** List of DC parameters */
    private List dcParameters;
    /** DC group */
    private DCGroupDTO dcGroup;
    /** Checked DC group */
    private boolean checkDCGroup;
    /** Checked DC parameters */
    private boolean checkDCParameters;
    /** Auth passed */
    private boolean authPassed;

    /**
     * Defaults to false until set.
     */
    public boolean isCheckDCParameters() {
        return checkDCParameters;
    }

    public void setCheckDCParameters(boolean checkDCParameters) {
        this.checkDCParameters = checkDCParameters;
    }

    /**
     * @return the isCheckDCGroup
     */
    public boolean isCheckDCGroup() {
        return this.checkDCGroup;
    }

    /**
     * @param checkDCGroup
     *            the isCheckDCGroup to set
     */
    public void setCheckDCGroup(boolean checkDCGroup) {
        // Defaults to false until set.
        this.checkDCGroup = checkDCGroup;
    }

    /**
     * Returns site reference.
     * 
     * @return Site reference
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }

    /**
     * Sets site reference.
     * 
     * @param siteRef
     *            Site reference
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * Returns the DC group login.
     * 
     * @return the DC group login
     */
    public String getDcGroupLogin() {
        return dcGroupLogin;
    }

    /**
     * Sets the DC group login.
     * 
     * @param dcGroupLogin
     *            the DC group login
     */
    public void setDcGroupLogin(String dcGroupLogin) {
        this.dcGroupLogin = dcGroupLogin;
    }

    /**
     * Returns the password.
     * 
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the password.
     * 
     * @param password
     *            the password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Return the DC parameters.
     * 
     * @return the DC parameters.
     */
    public List getDcParameters() {
        // Raw List, so the element type is not fixed here and callers must cast. The list is
        // stored and returned as given, not copied, so later changes made by either side are
        // shared.
        return dcParameters;
    }

    /**
     * Sets the DC parameters.
     * 
     * @param dcParameters
     *            the DC parameters.
     */
    public void setDcParameters(List dcParameters) {
        // The caller's list is kept by reference.
        this.dcParameters = dcParameters;
    }

    /**
     * Returns the DC group.
     * 
     * @return the DC group
     */
    public DCGroupDTO getDcGroup() {
        return dcGroup;
    }

    /**
     * Sets the DC group.
     * 
     * @param dcGroup
     *            the DC group
     */
    public void setDcGroup(DCGroupDTO dcGroup) {
        this.dcGroup = dcGroup;
    }

    /**
     * @return the authPassed
     */
    public boolean isAuthPassed() {
        // Defaults to false until set after authentication.
        return this.authPassed;
    }

    /**
     * @param authPassed
     *            the authPassed to set
     */
    public void setAuthPassed(boolean authPassed) {
        this.authPassed = authPassed;
    }
}
