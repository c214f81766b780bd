/*
 * Serializable carrier of the input for starting an SFC at one or more operations. It holds site,
 * SFC, operation array, user, activity and date-time references, plus two flags. Values are set
 * through the all-argument constructor or the setters, and nothing is validated here. toString
 * writes each field on its own tab-indented line for logging and prints "null" for any missing
 * reference.
 */
package com.sap.me.production;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.OperationRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.io.Serializable;

public class StartByOperationDTO implements Serializable {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Explicit serialVersionUID. Deserialization checks a stream against this value, so changing
	 * it stops earlier serialized instances from being read.
	 */
	private static final long serialVersionUID = -3673711867946473103L;

	private SiteRef siteRef;
	private SFCRef sfcRef;
	/**
	 * The constructor and setter store the caller's array as given, and the getter returns that
	 * same array, so changes made to it outside show up in the DTO.
	 */
	private OperationRef[] operations;
	private UserRef userRef;
	private ActivityRef activityRef;
	private DateTimeInterface datetime;

	/**
	 * Like laborOnFollows, this stays false when the no-argument constructor is used, because
	 * primitive boolean fields default to false.
	 */
	private boolean confirmedWorkCenterAssignment;

	private boolean laborOnFollows;

	public StartByOperationDTO() {
		super();
	}

	/**
	 * @param siteRef
	 * @param sfcRef
	 * @param operations
	 * @param userRef
	 * @param activityRef
	 * @param datetime
	 * @param confirmedWorkCenterAssignment
	 * @param laborOnFollows
	 */
	public StartByOperationDTO(SiteRef siteRef, SFCRef sfcRef,
			OperationRef[] operations, UserRef userRef,
			ActivityRef activityRef, DateTimeInterface datetime,
			boolean confirmedWorkCenterAssignment, boolean laborOnFollows) {
		super();
		this.siteRef = siteRef;
		this.sfcRef = sfcRef;
		this.operations = operations;
		this.userRef = userRef;
		this.activityRef = activityRef;
		this.datetime = datetime;
		this.confirmedWorkCenterAssignment = confirmedWorkCenterAssignment;
		this.laborOnFollows = laborOnFollows;
	}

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

	/**
	 * @return the confirmedWorkCenterAssignment
	 */
	public boolean isConfirmedWorkCenterAssignment() {
		return confirmedWorkCenterAssignment;
	}

	/**
	 * @param confirmedWorkCenterAssignment
	 *            the confirmedWorkCenterAssignment to set
	 */
	public void setConfirmedWorkCenterAssignment(
			boolean confirmedWorkCenterAssignment) {
		this.confirmedWorkCenterAssignment = confirmedWorkCenterAssignment;
	}

	/**
	 * @return the laborOnFollows
	 */
	public boolean isLaborOnFollows() {
		return laborOnFollows;
	}

	/**
	 * @param laborOnFollows
	 *            the laborOnFollows to set
	 */
	public void setLaborOnFollows(boolean laborOnFollows) {
		this.laborOnFollows = laborOnFollows;
	}

	@Override
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("StartByOperationDTO [");
		result
				.append("\n\t siteRef = ")
				.append(siteRef != null ? siteRef.toString() : "null");
		result
				.append("\n\t sfcRef = ")
				.append(sfcRef != null ? sfcRef.toString() : "null");
		// A null array prints "null". Otherwise each element goes on its own line inside brackets,
		// so two operations with the second one null print as "[", the first operation's text,
		// "null", then "]".
		result.append("\n\t operations = ");
		if (operations != null) {
			result.append("[");
			for (int i = 0; i < operations.length; i++) {
				result.append("\n\t\t").append(
						operations[i] != null ? operations[i].toString()
								: "null");
			}
			result.append("\n\t]");
		} else {
			result.append("null");
		}
		result.append("\n\t userRef = ").append(
				userRef != null ? userRef.toString() : "null");
		result.append("\n\t activityRef = ").append(
				activityRef != null ? activityRef.toString() : "null");
		// Unlike the other references, datetime is tested with Utils.isEmptyDateTime instead of a
		// plain null check, and any value that call reports as empty is printed as "null".
		result.append("\n\t dateTime = ").append(
				!Utils.isEmptyDateTime(datetime) ? datetime.toString() : "null");
		// The flags are always printed as true or false, because primitives have no null case.
		result.append("\n\t confirmedWorkCenterAssignment = ").append(
				Boolean.toString(confirmedWorkCenterAssignment));
		result.append("\n\t laborOnFollows = ").append(
				Boolean.toString(laborOnFollows));
		result.append("\n]");
		return result.toString();
	}

}
