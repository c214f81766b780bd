/*
 * Names a mask group within a site as a mutable serializable value whose equals and hashCode cover
 * both the site reference and the group string.
 */
package com.zaltero.model;

public class MaskGroupRef implements java.io.Serializable {
	
	private static final long serialVersionUID = 2058694923748528718L;

	private SiteRef siteRef;

	private String maskGroup;

	public MaskGroupRef() {
	}

	public MaskGroupRef(SiteRef siteRef, String maskGroup) {
		this.siteRef = siteRef;
		this.maskGroup = maskGroup;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public String getMaskGroup() {
		return maskGroup;
	}

	public void setMaskGroup(String maskGroup) {
		this.maskGroup = maskGroup;
	}

	/**
	 * Each field matches when both sides are null or when its equals agrees, so a group string of
	 * "" never equals a null one.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof MaskGroupRef))
			return false;
		MaskGroupRef other = (MaskGroupRef) obj;
		if (this == obj)
			return true;

		return (
				(this.siteRef == null && other.getSiteRef() == null) || 
				(this.siteRef != null &&
				          this.siteRef.equals(other.getSiteRef())))
				&&
				((this.maskGroup == null && other.getMaskGroup() == null)||
				(this.maskGroup != null && this.maskGroup.equals(other
						.getMaskGroup())));
	}

	/**
	 * Adds the field hashes to 1; a null siteRef with maskGroup "A" gives 1 + 65 = 66.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getMaskGroup() != null) {
			_hashCode += getMaskGroup().hashCode();
		}
		return _hashCode;
	}
}
