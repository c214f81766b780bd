/*
 * Identifies an NC code within a site as a mutable serializable value, compared and hashed on both
 * the site reference and the code string.
 */
package com.zaltero.model;

public class NCCodeRef implements java.io.Serializable {
	
	private static final long serialVersionUID = -1927356471006888709L;

	private SiteRef siteRef;

	private String NCCode;

	public NCCodeRef() {
	}

	public NCCodeRef(SiteRef siteRef, String NCCode) {
		this.siteRef = siteRef;
		this.NCCode = NCCode;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public String getNCCode() {
		return NCCode;
	}

	public void setNCCode(String NCCode) {
		this.NCCode = NCCode;
	}

	/**
	 * The site reference is compared first and && stops on a mismatch, so NCCode is read only when
	 * the sites agree.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof NCCodeRef))
			return false;
		NCCodeRef other = (NCCodeRef) obj;
		if (this == obj)
			return true;

		return (
				(this.siteRef == null && other.getSiteRef() == null) || 
				(this.siteRef != null &&
				       this.siteRef.equals(other.getSiteRef())))
				&&
				((this.NCCode == null && other.getNCCode() == null) || 
				 (this.NCCode != null && this.NCCode.equals(other.getNCCode())));
	}

	/**
	 * Returns 1 plus the hashes of the non-null fields; int overflow wraps, and equal objects
	 * still get equal hashes.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getNCCode() != null) {
			_hashCode += getNCCode().hashCode();
		}
		return _hashCode;
	}
}
