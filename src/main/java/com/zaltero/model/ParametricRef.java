package com.zaltero.model;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Serializable reference made of a site reference and a transaction id, either of which may be
 * null. Both fields take part in equals and hashCode.
 */
public class ParametricRef  implements Serializable {

	private static final long serialVersionUID = -6861040110237885901L;

	private SiteRef siteRef;
    private BigInteger transactionId;

	public ParametricRef() {
	}

	public ParametricRef(SiteRef siteRef, BigInteger transactionId) {
		this.siteRef = siteRef;
		this.transactionId = transactionId;
	}

	/**
	 * Gets the siteRef value for this ParametricRef.
	 * 
	 * @return siteRef
	 */
	public com.zaltero.model.SiteRef getSiteRef() {
		return siteRef;
	}

	/**
	 * Sets the siteRef value for this ParametricRef.
	 * 
	 * @param siteRef
	 */
	public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Gets the transactionId value for this ParametricRef.
	 * 
	 * @return transactionId
	 */
	public java.math.BigInteger getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the transactionId value for this ParametricRef.
	 * 
	 * @param transactionId
	 */
	public void setTransactionId(java.math.BigInteger transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Null and non-ParametricRef arguments are unequal. siteRef is compared with SiteRef's own
	 * equals.
	 */
	public synchronized boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ParametricRef)) {
			return false;
		}
		ParametricRef other = (ParametricRef) obj;
		if (this == obj)
			return true;

		return ((this.siteRef == null && other.getSiteRef() == null) || (this.siteRef != null && this.siteRef.equals(other.getSiteRef())))
				&& ((this.transactionId == null && other.getTransactionId() == null) || (this.transactionId != null && this.transactionId.equals(other
						.getTransactionId())));
	}

	/**
	 * Sum of the non-null field hashes plus 1. With both fields null the result is 1.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getTransactionId() != null) {
			_hashCode += getTransactionId().hashCode();
		}
		return _hashCode;
	}

}
