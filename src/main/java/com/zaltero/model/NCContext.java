/*
 * Wraps a single SFC reference as a serializable value whose equality and hash come from that
 * reference alone.
 */
package com.zaltero.model;

public class NCContext implements java.io.Serializable {

	private static final long serialVersionUID = -108926929078608404L;

	private SFCRef sfcRef;

	public NCContext() {
	}

	public NCContext(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

	public SFCRef getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof NCContext))
			return false;
		NCContext other = (NCContext) obj;
		if (this == obj)
			return true;

		// Two contexts with null sfcRef are equal, while a null and a non-null one never are.
		return (
				(this.sfcRef == null && other.getSfcRef() == null) || 
				(this.sfcRef != null && this.sfcRef.equals(other.getSfcRef())));
	}

	/**
	 * Gives 1 when sfcRef is null, otherwise 1 plus its hash.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSfcRef() != null) {
			_hashCode += getSfcRef().hashCode();
		}
		return _hashCode;
	}

}
