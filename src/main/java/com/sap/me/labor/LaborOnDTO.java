/*
 * Serializable holder for a labor on request, passed by LaborLogDelegate to the LaborLogSO
 * service. It carries site, SFC, user and activity references, an operation array, a
 * DateTimeInterface and a confirmedWorkCenterAssignment flag. Callers fill it either through the
 * full constructor or through setters after the empty one. toString prints each field except
 * activityRef on its own line and writes null for missing values.
 */
package com.sap.me.labor;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.io.Serializable;

public class LaborOnDTO implements Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Set explicitly, so serialized instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 3421844001031217669L;

    private SiteRef siteRef;
    private SFCRef sfcRef;
    private OperationRef[] operations;
    private UserRef userRef;
    private ActivityRef activityRef;
    private DateTimeInterface dateTime;
    private boolean confirmedWorkCenterAssignment;

    /**
     * Leaves every reference null and the flag false. It must be declared by hand because the full
     * constructor removes the implicit no-argument one.
     */
    public LaborOnDTO () {
    }

    /**
     * Stores each argument as given, including the operations array reference, with no null
     * checks.
     */
    public LaborOnDTO (SiteRef siteRef, SFCRef sfcRef, OperationRef[] operations,
            UserRef userRef, ActivityRef activityRef, DateTimeInterface dateTime,
            boolean confirmedWorkCenterAssignment) {
        super();

        this.siteRef = siteRef;
        this.sfcRef = sfcRef;
        this.operations = operations;
        this.userRef = userRef;
        this.activityRef = activityRef;
        this.dateTime = dateTime;
        this.confirmedWorkCenterAssignment = confirmedWorkCenterAssignment;
    }

    public SiteRef getSiteRef () {
        return siteRef;
    }
    public void setSiteRef (SiteRef siteRef) {
        this.siteRef = siteRef;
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
    public UserRef getUserRef () {
        return userRef;
    }
    public void setUserRef (UserRef userRef) {
        this.userRef = userRef;
    }
    public ActivityRef getActivityRef () {
        return activityRef;
    }
    public void setActivityRef (ActivityRef activityRef) {
        this.activityRef = activityRef;
    }
    public DateTimeInterface getDateTime () {
        return dateTime;
    }
    public void setDateTime (DateTimeInterface dateTime) {
        this.dateTime = dateTime;
    }
    public boolean isConfirmedWorkCenterAssignment () {
        return confirmedWorkCenterAssignment;
    }
    public void setConfirmedWorkCenterAssignment (boolean confirmedWorkCenterAssignment) {
        this.confirmedWorkCenterAssignment = confirmedWorkCenterAssignment;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("LaborOnDTO [");
        // Each reference is null-checked before its toString is called, so a partly filled DTO
        // still prints.
        result.append("\n\t siteRef = ")
        .append(siteRef != null ? siteRef.toString(): "null");
        result.append("\n\t sfcRef = ")
        .append(sfcRef != null ? sfcRef.toString(): "null");
        result.append("\n\t operations = ");
        // A null array prints as null, while a null element inside it prints as null on its own
        // line. For two operations the output is an opening bracket, two indented lines and a
        // closing bracket.
        if(operations != null) {
            result.append("[");
            for(int i=0; i<operations.length; i++) {
                result.append("\n\t\t ")
                .append(operations[i] != null ? operations[i].toString(): "null");
            }
            result.append("\n\t]");
        } else {
            result.append("null");
        }
        result.append("\n\t userRef = ")
        .append(userRef != null ? userRef.toString(): "null");
        // Prints the getTimeInMillis value only when Utils.isEmptyDateTime reports the time as not
        // empty, and the text null otherwise. activityRef is never printed by this method.
        result.append("\n\t dateTime = ").append(!Utils.isEmptyDateTime(dateTime) ? dateTime.getTimeInMillis(): "null");
        result.append("\n\t confirmedWorkCenterAssignment = ").append(Boolean.toString(confirmedWorkCenterAssignment));
        result.append("\n]");

        return result.toString();
    }
}
