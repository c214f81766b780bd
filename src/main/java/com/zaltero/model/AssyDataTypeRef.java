/*
 * Pairs an assyDataType string with a site reference as a serializable key. equals requires both
 * fields to match, with nulls on both sides counting as a match, and hashCode adds the non-null
 * fields' hashes to 1 so the two stay consistent.
 */
package com.zaltero.model;

import java.io.Serializable;

public class AssyDataTypeRef implements Serializable{

	private static final long serialVersionUID = -3135798132392458972L;
	private String assyDataType;
	private SiteRef siteRef;
	
	public AssyDataTypeRef() {}

	public AssyDataTypeRef(String assyDataType, SiteRef siteRef) {
		super();
		this.assyDataType = assyDataType;
		this.siteRef = siteRef;
	}

	public String getAssyDataType() {
		return assyDataType;
	}

	public void setAssyDataType(String assyDataType) {
		this.assyDataType = assyDataType;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	
	
	
	/**
	 * Both fields must match, so a reference with only the type set never equals one with the same
	 * type plus a site.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof AssyDataTypeRef)) return false;
        AssyDataTypeRef other = (AssyDataTypeRef) obj;
        if (this == obj) return true;
        
        return ((this.assyDataType==null && other.getAssyDataType()==null) ||
                (this.assyDataType!=null && this.assyDataType.equals(other.getAssyDataType())))
		&& ((this.siteRef==null && other.getSiteRef()==null) || 
			(this.siteRef!=null && this.siteRef.equals(other.getSiteRef())));
		
    }
	
    /**
     * Null fields add nothing, so an instance from the no-argument constructor hashes to 1.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getAssyDataType() != null) {
            _hashCode += getAssyDataType().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        
        return _hashCode;
    }
	
}
