/*
 * Abstract serializable holder for the values shared by every status change: event time, target
 * status, reason code, comments, user, site and activity. All fields start null. The accessors
 * store and return references as given, with no checks. Since the class is abstract, these values
 * only exist inside a subclass instance.
 */
package com.sap.me.status;

import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ReasonCodeRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.UserRef;

import java.io.Serializable;

public abstract class ChangeStatusBaseDTO implements java.io.Serializable {
    public static final String _classRevision_ = "$Revision: #1 $";

    private DateTimeInterface datetime = null;
    private StatusRef statusRef = null;
    private ReasonCodeRef reasonCodeRef = null;
    private String comments = null;
    private UserRef userRef = null;
    private SiteRef siteRef = null;
	private ActivityRef  activityRef = null;
   
	/**
	 * The time is read and written through getDatetimeInterface and setDatetimeInterface rather
	 * than a getDatetime pair, so bean-style code looking up a "datetime" property by name will
	 * not find it.
	 */
	public DateTimeInterface getDatetimeInterface() {
		return datetime;
	}
	public void setDatetimeInterface(DateTimeInterface datetime) {
		this.datetime = datetime;
	}
	public StatusRef getStatusRef() {
		return statusRef;
	}
	public void setStatusRef(StatusRef statusRef) {
		this.statusRef = statusRef;
	}
	public ReasonCodeRef getReasonCodeRef() {
		return reasonCodeRef;
	}
	public void setReasonCodeRef(ReasonCodeRef reasonCodeRef) {
		this.reasonCodeRef = reasonCodeRef;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public UserRef getUserRef() {
		return userRef;
	}
	public void setUserRef(UserRef userRef) {
		this.userRef = userRef;
	}
	public SiteRef getSiteRef() {
		return siteRef;
	}
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}
	public ActivityRef getActivityRef() {
		return activityRef;
	}
	public void setActivityRef(ActivityRef activityRef) {
		this.activityRef = activityRef;
	}


}
