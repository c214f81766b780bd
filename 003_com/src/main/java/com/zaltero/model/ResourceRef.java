/*
 * Serializable value object pairing a SiteRef with a resource string, comparing and hashing by
 * both fields so equal pairs hash alike; either field may be null.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ResourceRef implements Serializable {
	private static final long serialVersionUID = 6956118970214204374L;
	private SiteRef siteRef;
	private String resrce;
	
	public ResourceRef() {
		
	}
	
	public ResourceRef(SiteRef siteRef, String resource) {
		this.siteRef = siteRef;
		this.resrce = resource;
	}
	
	public SiteRef getSiteRef() {
		return siteRef;
	}
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}
	public String getResrce() {
		return resrce;
	}
	public void setResrce(String resrce) {
		this.resrce = resrce;
	}
	
	@Override
	public synchronized boolean equals(Object obj) {
		// instanceof also rejects null, so equals(null) returns false before the cast.
		if (!(obj instanceof ResourceRef)) return false;
		
		ResourceRef rr = (ResourceRef)obj;
		
		if (this == obj) return true;
		
		// A null field matches only null, so two refs from the no-arg constructor are equal.
		if (this.siteRef == null ? rr.getSiteRef() != null : !this.siteRef.equals(rr.getSiteRef())) {
			return false;
		}
		
		return this.resrce == null ? rr.getResrce() == null : this.resrce.equals(rr.getResrce());
	}
	
	@Override
	public synchronized int hashCode() {
		// Starting at 1 and adding each non-null field's hash gives 1 when both fields are null.
		int code = 1;
		if (this.getSiteRef() != null) {
			code += this.getSiteRef().hashCode();
		}
		
		if (this.getResrce() != null) {
			code += this.getResrce().hashCode();
		}
		
		return code;
	}
}
