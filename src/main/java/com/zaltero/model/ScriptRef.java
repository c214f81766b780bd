/*
 * Serializable value object describing a script by id, sequence number, last-modified time and
 * context string. All four fields take part in equality and in the hash, so two refs to the same
 * script id with different sequences or timestamps are distinct. The fields can be changed, and
 * each is compared by its own equals: String, BigInteger or Calendar.
 */
package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;

public class ScriptRef implements Serializable {

	private static final long serialVersionUID = -3073463753556686213L;

	private String scriptId;
	/**
	 * BigInteger.equals compares by value, so two separately built values of 5 are equal; a null
	 * here matches only a null sequence.
	 */
	private BigInteger sequence;
	/**
	 * Calendar.equals compares the instant and also calendar settings such as time zone, so the
	 * same moment held in two zones does not match.
	 */
	private Calendar modifiedDateTime;
	private String scriptContext;

	public ScriptRef() {
	}

	public ScriptRef(String scriptId, BigInteger sequence,
			Calendar modifiedDateTime, String scriptContext) {
		this.scriptId = scriptId;
		this.sequence = sequence;
		// The caller's Calendar is stored as is, so later changes made to it through the caller's
		// reference also change this object's equality and hash.
		this.modifiedDateTime = modifiedDateTime;
		this.scriptContext = scriptContext;
	}

	/**
	 * Get the script ID.
	 *
	 */
	public String getScriptId() {
		return this.scriptId;
	}

	/**
	 * Set the script ID.
	 *
	 */
	public void setScriptId(String scriptId) {
		this.scriptId = scriptId;
	}

	/**
	 * Get the sequence.
	 *
	 */
	public BigInteger getSequence() {
		return this.sequence;
	}

	/**
	 * Set the sequence.
	 *
	 */
	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}

	/**
	 * Get the modified date-time.
	 *
	 */
	public Calendar getModifiedDateTime() {
		return this.modifiedDateTime;
	}

	/**
	 * Set the modified date-time.
	 *
	 */
	public void setModifiedDateTime(Calendar modifiedDateTime) {
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Get the script context.
	 *
	 */
	public String getScriptContext() {
		return this.scriptContext;
	}

	/**
	 * Set the script context.
	 *
	 */
	public void setScriptContext(String scriptContext) {
		this.scriptContext = scriptContext;
	}

	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof ScriptRef))
			return false;
		ScriptRef other = (ScriptRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.scriptId == null && other.getScriptId() == null)
				|| (this.scriptId != null && this.scriptId.equals(other
						.getScriptId()));
		if (!_equals)
			return false;
		_equals = (this.sequence == null && other.getSequence() == null)
				|| (this.sequence != null && this.sequence.equals(other
						.getSequence()));
		if (!_equals)
			return false;
		_equals = (this.modifiedDateTime == null && other
				.getModifiedDateTime() == null)
				|| (this.modifiedDateTime != null && this.modifiedDateTime
						.equals(other.getModifiedDateTime()));
		if (!_equals)
			return false;
		_equals = (this.scriptContext == null && other.getScriptContext() == null)
				|| (this.scriptContext != null && this.scriptContext
						.equals(other.getScriptContext()));
		return _equals;
	}

	/**
	 * Sums 1 and the hash of each non-null field; the order of the fields does not affect the
	 * result.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getScriptId() != null)
			h += this.getScriptId().hashCode();
		if (this.getSequence() != null)
			h += this.getSequence().hashCode();
		if (this.getModifiedDateTime() != null)
			h += this.getModifiedDateTime().hashCode();
		if (this.getScriptContext() != null)
			h += this.getScriptContext().hashCode();
		return h;
	}
}
