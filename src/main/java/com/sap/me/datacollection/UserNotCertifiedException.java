/*
 * Raises business error 15242 through BusinessException, optionally naming a group and its
 * revision; both default to null and stay mutable through setters after construction.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error with error code 15242.
 * 
 */
public class UserNotCertifiedException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    /**
     * Both constructors hand this code to the superclass, so every instance reports 15242.
     */
    private static final int errorCode = 15242;

    private String groupName = null;
    private String groupRevision = null;

    public UserNotCertifiedException() {
        super(errorCode);
    }

    /**
     * Stores the arguments as given, with no null or format checks.
     */
    public UserNotCertifiedException(String groupName, String groupRevision) {
        super(errorCode);
        this.groupName = groupName;
        this.groupRevision = groupRevision;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupRevision() {
        return groupRevision;
    }

    public void setGroupRevision(String groupRevision) {
        this.groupRevision = groupRevision;
    }

}
