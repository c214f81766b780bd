package com.zaltero.model;

import java.io.Serializable;

/**
 * Serializable reference made of a site, a reason code and a category. Any of the three may be
 * null, and all three take part in equals and hashCode.
 */
public class ReasonCodeRef  implements Serializable {

	 
	private static final long serialVersionUID = 6374877910899240802L;

	private SiteRef siteRef;
	
	private String reasonCode;
	
	private String category;

	public ReasonCodeRef() {
	}

	public ReasonCodeRef(SiteRef siteRef, String reasonCode, String category) {
		this.siteRef = siteRef;
		this.reasonCode = reasonCode;
		this.category = category;
	}


	/**
	 * Gets the siteRef value for this ReasonCodeRef.
	 * 
	 * @return siteRef
	 */
	public SiteRef getSiteRef() {
		return siteRef;
	}

	/**
	 * Sets the siteRef value for this ReasonCodeRef.
	 * 
	 * @param siteRef
	 */
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Gets the reasonCode value for this ReasonCodeRef.
	 * 
	 * @return reasonCode
	 */
	public java.lang.String getReasonCode() {
		return reasonCode;
	}

	/**
	 * Sets the reasonCode value for this ReasonCodeRef.
	 * 
	 * @param reasonCode
	 */
	public void setReasonCode(java.lang.String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Gets the category value for this ReasonCodeRef.
	 * 
	 * @return category
	 */
	public java.lang.String getCategory() {
		return category;
	}

	/**
	 * Sets the category value for this ReasonCodeRef.
	 * 
	 * @param category
	 */
	public void setCategory(java.lang.String category) {
		this.category = category;
	}

	public synchronized boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ReasonCodeRef)) {
			return false;
		}
		ReasonCodeRef other = (ReasonCodeRef) obj;
		if (this == obj)
			return true;

		// Strings compare exactly and case-sensitively, so two codes that differ only in case are
		// different references. A null field matches only another null.
		return ((this.siteRef == null && other.getSiteRef() == null) || (this.siteRef != null && this.siteRef.equals(other.getSiteRef())))
				&& ((this.reasonCode == null && other.getReasonCode() == null) || (this.reasonCode != null && this.reasonCode.equals(other
						.getReasonCode())))
				&& ((this.category == null && other.getCategory() == null) || (this.category != null && this.category.equals(other.getCategory())));
	}

	/**
	 * Sum of the non-null field hashes plus 1. A reference with all three fields null hashes to 1.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getReasonCode() != null) {
			_hashCode += getReasonCode().hashCode();
		}
		if (getCategory() != null) {
			_hashCode += getCategory().hashCode();
		}
		return _hashCode;
	}

}
