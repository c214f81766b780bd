/*
 * Identifies a labor charge code within a site as a mutable serializable value. Equality and
 * hashing combine the code string with the site reference, so the same code at two sites gives two
 * different refs.
 */
package com.zaltero.model;

public class LCCRef implements java.io.Serializable {
	
	private static final long serialVersionUID = -5628756274647631399L;

	private String laborChargeCode;

	private SiteRef siteRef;

	public LCCRef() {
	}

	public LCCRef(String laborChargeCode, SiteRef siteRef) {
		this.laborChargeCode = laborChargeCode;
		this.siteRef = siteRef;
	}

	public String getLaborChargeCode() {
		return laborChargeCode;
	}

	public void setLaborChargeCode(String laborChargeCode) {
		this.laborChargeCode = laborChargeCode;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof LCCRef))
			return false;
		LCCRef other = (LCCRef) obj;
		if (this == obj)
			return true;

		return (
				(this.laborChargeCode == null && other.getLaborChargeCode() == null) || 
				(this.laborChargeCode != null && this.laborChargeCode.equals(
								other.getLaborChargeCode())))
				&&
				((this.siteRef == null && other.getSiteRef() == null)||
				(this.siteRef != null && this.siteRef.equals(other.getSiteRef())));
	}

	/**
	 * Starts at 1 and adds the hashes of the non-null fields; a ref with both fields null hashes
	 * to 1, and equal refs always produce the same sum.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getLaborChargeCode() != null) {
			_hashCode += getLaborChargeCode().hashCode();
		}
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		return _hashCode;
	}
}
