/*
 * Serializable value object that pairs a SiteRef with a resource type string and compares by both.
 * Instances can be changed through setters, and equals and hashCode read the current field values.
 * Changing a field of an instance already held in a hash-based collection therefore leaves it
 * filed under its old hash.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ResourceTypeRef implements Serializable {

	private static final long serialVersionUID = 6024315353638687252L;

	private SiteRef siteRef;
	private String resourceType;

	public ResourceTypeRef() {
	}

	public ResourceTypeRef(SiteRef siteRef, String resourceType) {
		this.siteRef = siteRef;
		this.resourceType = resourceType;
	}

	/**
	 * Get the site reference.
	 *
	 */
	public SiteRef getSiteRef() {
		return this.siteRef;
	}

	/**
	 * Set the site reference.
	 *
	 */
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Get the resource type.
	 *
	 */
	public String getResourceType() {
		return this.resourceType;
	}

	/**
	 * Set the resource type.
	 *
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * Null and non-ResourceTypeRef arguments return false before the cast. The fields are then
	 * compared in order, siteRef first; two nulls count as equal, and the first mismatch returns
	 * false.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null)
				|| !(obj instanceof com.zaltero.model.ResourceTypeRef))
			return false;
		com.zaltero.model.ResourceTypeRef other = (com.zaltero.model.ResourceTypeRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.siteRef == null && other.getSiteRef() == null)
				|| (this.siteRef != null && this.siteRef.equals(other
						.getSiteRef()));
		if (!_equals)
			return false;
		_equals = (this.resourceType == null && other.getResourceType() == null)
				|| (this.resourceType != null && this.resourceType
						.equals(other.getResourceType()));
		return _equals;
	}

	public synchronized int hashCode() {
		int h = 1;
		if (this.getSiteRef() != null)
			h += this.getSiteRef().hashCode();
		if (this.getResourceType() != null)
			h += this.getResourceType().hashCode();
		return h;
	}
}
