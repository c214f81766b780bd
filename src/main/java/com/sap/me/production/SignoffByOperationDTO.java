package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.io.Serializable;

/**
 * Serializable carrier for a signoff at one or more operations. SignoffDelegate passes it
 * unchanged to the SignoffSO service.
 */
public class SignoffByOperationDTO implements Serializable {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across class changes. Change it
	 * only when the serialized form really breaks.
	 */
	private static final long serialVersionUID = 4589860737007018158L;

	private SiteRef siteRef;
	private SFCRef sfcRef;
	/**
	 * The setter stores the array it is given and the getter returns that same array. Nothing is
	 * copied, so the caller and the DTO share the elements.
	 */
	private OperationRef[] operations;
	private UserRef userRef;
	private ActivityRef activityRef;
	private DateTimeInterface datetime;

	/**
	 * @return the siteRef
	 */
	public SiteRef getSiteRef() {
		return siteRef;
	}

	/**
	 * @param siteRef
	 *            the siteRef to set
	 */
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * @return the sfcRef
	 */
	public SFCRef getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef
	 *            the sfcRef to set
	 */
	public void setSfcRef(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * @return the operations
	 */
	public OperationRef[] getOperations() {
		return operations;
	}

	/**
	 * @param operations
	 *            the operations to set
	 */
	public void setOperations(OperationRef[] operations) {
		this.operations = operations;
	}

	/**
	 * @return the userRef
	 */
	public UserRef getUserRef() {
		return userRef;
	}

	/**
	 * @param userRef
	 *            the userRef to set
	 */
	public void setUserRef(UserRef userRef) {
		this.userRef = userRef;
	}

	/**
	 * @return the activityRef
	 */
	public ActivityRef getActivityRef() {
		return activityRef;
	}

	/**
	 * @param activityRef
	 *            the activityRef to set
	 */
	public void setActivityRef(ActivityRef activityRef) {
		this.activityRef = activityRef;
	}

	/**
	 * @return the datetime
	 */
	public DateTimeInterface getDatetime() {
		return datetime;
	}

	/**
	 * @param datetime
	 *            the datetime to set
	 */
	public void setDatetime(DateTimeInterface datetime) {
		this.datetime = datetime;
	}

}
