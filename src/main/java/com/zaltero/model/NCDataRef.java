/*
 * Identifies one NC data record by SFC reference, user reference, sequence number and incident
 * time, as a mutable serializable value. All four fields take part in equals and hashCode, so
 * records with the same SFC and user are told apart by sequence and incident time.
 */
package com.zaltero.model;

import java.math.BigInteger;

public class NCDataRef implements java.io.Serializable {

	private static final long serialVersionUID = -8975129626668955977L;

	private SFCRef sfcRef;

	private UserRef userRef;

	private java.math.BigInteger sequence;

	/**
	 * The Calendar is stored as passed and is itself mutable, so changing that Calendar object
	 * later also changes this value's equality and hash.
	 */
	private java.util.Calendar incidentDateTime;

	public NCDataRef() {
	}

	public NCDataRef(SFCRef sfcRef, UserRef userRef, BigInteger sequence,
			java.util.Calendar incidentDateTime) {
		this.sfcRef = sfcRef;
		this.userRef = userRef;
		this.sequence = sequence;
		this.incidentDateTime = incidentDateTime;
	}

	public SFCRef getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

	public UserRef getUserRef() {
		return userRef;
	}

	public void setUserRef(UserRef userRef) {
		this.userRef = userRef;
	}

	public java.math.BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(java.math.BigInteger sequence) {
		this.sequence = sequence;
	}

	public java.util.Calendar getIncidentDateTime() {
		return incidentDateTime;
	}

	public void setIncidentDateTime(java.util.Calendar incidentDateTime) {
		this.incidentDateTime = incidentDateTime;
	}

	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof NCDataRef))
			return false;
		NCDataRef other = (NCDataRef) obj;
		if (this == obj)
			return true;

		// Calendar.equals matches only when both the time value and calendar settings such as the
		// time zone agree, so the same instant in two zones compares unequal here.
		return (
				(this.sfcRef == null && other.getSfcRef() == null) || 
				(this.sfcRef != null && this.sfcRef.equals(other.getSfcRef())))
				&&
				((this.userRef == null && other.getUserRef() == null)||
				(this.userRef != null && this.userRef.equals(other.getUserRef())))
				&&
				((this.sequence == null && other.getSequence() == null) || 
				(this.sequence != null
						&&this.sequence.equals(other.getSequence())))
				&&
				((this.incidentDateTime == null && 
				         other.getIncidentDateTime() == null) || 
				 (this.incidentDateTime != null && 
				        this.incidentDateTime.equals(other.getIncidentDateTime())));
	}

	/**
	 * Sums 1 and the non-null field hashes; Calendar's hash is consistent with its equals, so
	 * equal records hash alike.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSfcRef() != null) {
			_hashCode += getSfcRef().hashCode();
		}
		if (getUserRef() != null) {
			_hashCode += getUserRef().hashCode();
		}
		if (getSequence() != null) {
			_hashCode += getSequence().hashCode();
		}
		if (getIncidentDateTime() != null) {
			_hashCode += getIncidentDateTime().hashCode();
		}
		return _hashCode;
	}
}
