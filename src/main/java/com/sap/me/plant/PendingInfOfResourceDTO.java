/*
 * Holds one pending status change for a resource: the resource, the status and reason code to
 * apply, free-text comments, and a date-time. ResourceBOInterface accepts it whole in
 * savePendingInfOfResource. It removes entries by resource reference plus date-time in
 * deletePendingInfOfResource, so those two properties are what that removal is given. Every
 * property is a plain reference, null until set, and the setters perform no checks.
 */
package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ReasonCodeRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.StatusRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class PendingInfOfResourceDTO implements Serializable{

    public static final String _classRevision_ = "$Revision: #1 $";

    private static final long serialVersionUID = 8121080008438258065L;

    protected static Logger logger = Logger.getLogger(ChangeStatusResourceDTO.class);

    /**
     * Keeps the very object passed to setDateTime, not a copy, so later changes to that object
     * show through here.
     */
    private DateTimeInterface   dateTime       = null;

    /**
     * Paired with dateTime, this matches the two arguments deletePendingInfOfResource takes.
     */
    private ResourceRef         resourceRef    = null;

    private StatusRef           statusRef      = null;

    private ReasonCodeRef       reasonCodeRef  = null;

    /**
     * Free text, stored unchanged whether null, empty or filled.
     */
    private String              comments       = null;   

    public PendingInfOfResourceDTO(){
    }

    /**
     * Getter for property dateTime.
     */
    public DateTimeInterface getDateTime() {
        return this.dateTime;
    }

    /**
     * Setter for property dateTime.
     */
    public void setDateTime(DateTimeInterface datetime) {
        this.dateTime = datetime;
    }

    /**
     * Getter for property resourceRef.
     */
    public ResourceRef getResourceRef() {
        return this.resourceRef;
    }

    /**
     * Setter for property resourceRef.
     */
    public void setResourceRef(ResourceRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Getter for property statusRef.
     */
    public StatusRef getStatusRef() {
        return this.statusRef;
    }

    /**
     * Setter for property statusRef.
     */
    public void setStatusRef(StatusRef statusRef) {
        this.statusRef = statusRef;
    }

    /**
     * Getter for property reasonCodeRef.
     */
    public ReasonCodeRef getReasonCodeRef() {
        return this.reasonCodeRef;
    }

    /**
     * Setter for property reasonCodeRef.
     */
    public void setReasonCodeRef(ReasonCodeRef reasonCodeRef) {
        this.reasonCodeRef = reasonCodeRef;
    }

    /**
     * Getter for property comments.
     */
    public String getComments() {
        return this.comments;
    }

    /**
     * Setter for property comments.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }
}
