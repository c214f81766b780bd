/*
 * Serializable holder for a labor off request, handed by LaborLogDelegate to the LaborLogSO
 * service. It carries site, activity, user and SFC references, an operation array and a
 * signoffFollows flag. Plain accessors set and read each field with no checks.
 */
package com.sap.me.labor;

import com.zaltero.model.ActivityRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.io.Serializable;

public class LaborOffDTO implements Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * Set explicitly, so serialized instances read back across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 7523165412892147831L;
    private SiteRef siteRef;
    private ActivityRef activityRef;
    private UserRef userRef;
    private SFCRef sfcRef;
    /**
     * The array is stored and returned as the same reference, so changes a caller makes after
     * setting it show through the getter.
     */
    private OperationRef[] operations;
    /**
     * Defaults to false when setSignoffFollows is never called.
     */
    private boolean signoffFollows;

    public SiteRef getSiteRef () {
        return siteRef;
    }
    public void setSiteRef (SiteRef siteRef) {
        this.siteRef = siteRef;
    }
    public ActivityRef getActivityRef () {
        return activityRef;
    }
    public void setActivityRef (ActivityRef activityRef) {
        this.activityRef = activityRef;
    }
    public UserRef getUserRef () {
        return userRef;
    }
    public void setUserRef (UserRef userRef) {
        this.userRef = userRef;
    }
    public SFCRef getSfcRef () {
        return sfcRef;
    }
    public void setSfcRef (SFCRef sfcRef) {
        this.sfcRef = sfcRef;
    }
    public OperationRef[] getOperations () {
        return operations;
    }
    public void setOperations (OperationRef[] operations) {
        this.operations = operations;
    }
    public boolean isSignoffFollows () {
        return signoffFollows;
    }
    public void setSignoffFollows (boolean signoffFollows) {
        this.signoffFollows = signoffFollows;
    }

}
