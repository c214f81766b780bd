package com.zaltero.model;

import java.io.Serializable;

/**
 * Serializable reference made of a site and the resrce string. Either may be null, and both take
 * part in equals and hashCode.
 */
public class ResourceRef  implements Serializable {
	
	private static final long serialVersionUID = 6956118970214204374L;

	private SiteRef siteRef;
	// resource reference
	private String resrce;

	public ResourceRef() {
		super();
	}

	public ResourceRef(SiteRef siteRef, String resrce) {
		super();
		this.siteRef = siteRef;
		this.resrce = resrce;
	}

	/**
	 * Gets the siteRef value for this ResourceRef.
	 * 
	 * @return siteRef
	 */
	public com.zaltero.model.SiteRef getSiteRef() {
		return siteRef;
	}

	/**
	 * Sets the siteRef value for this ResourceRef.
	 * 
	 * @param siteRef
	 */
	public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Gets the resrce value for this ResourceRef.
	 * 
	 * @return resrce
	 */
	public java.lang.String getResrce() {
		return resrce;
	}

	/**
	 * Sets the resrce value for this ResourceRef.
	 * 
	 * @param resrce
	 */
	public void setResrce(java.lang.String resrce) {
		this.resrce = resrce;
	}

	public synchronized boolean equals(Object obj) {
		// instanceof is false for null, so a null argument returns false here.
		if (!(obj instanceof ResourceRef)) {
			return false;
		}
		ResourceRef other = (ResourceRef) obj;
		if (obj == null)
			return false;
		if (this == obj)
			return true;

		return ((this.siteRef == null && other.getSiteRef() == null) || (this.siteRef != null && this.siteRef.equals(other.getSiteRef())))
				&& ((this.resrce == null && other.getResrce() == null) || (this.resrce != null && this.resrce.equals(other.getResrce())));
	}

	/**
	 * Sum of the non-null field hashes plus 1. With both fields null the result is 1.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getResrce() != null) {
			_hashCode += getResrce().hashCode();
		}
		return _hashCode;
	}
}
