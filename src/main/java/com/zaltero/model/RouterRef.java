/*
 * Serializable, mutable key naming a router by site, router name, revision and router type.
 * Equality needs all four fields to match, each either null on both sides or equal by value, so
 * the same router at two revisions gives two distinct keys. hashCode sums the same four fields,
 * which keeps it consistent with equals.
 */
package com.zaltero.model;

import java.io.Serializable;

public class RouterRef implements Serializable {

	private static final long serialVersionUID = 21178006581180605L;

	private SiteRef siteRef;
	private String router;
	private String revision;
	private String routerType;

	public RouterRef() {
	}

	/**
	 * Stores the four arguments as given; none is checked for null, and a null field later matches
	 * only another null.
	 */
	public RouterRef(com.zaltero.model.SiteRef siteRef, String router,
			String revision, String routerType) {
		this.siteRef = siteRef;
		this.router = router;
		this.revision = revision;
		this.routerType = routerType;
	}

	/**
	 * Get the site reference.
	 *
	 */
	public com.zaltero.model.SiteRef getSiteRef() {
		return this.siteRef;
	}

	/**
	 * Set the site reference.
	 *
	 */
	public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Get the router.
	 *
	 */
	public String getRouter() {
		return this.router;
	}

	/**
	 * Set the router.
	 *
	 */
	public void setRouter(String router) {
		this.router = router;
	}

	/**
	 * Get the revision.
	 *
	 */
	public String getRevision() {
		return this.revision;
	}

	/**
	 * Set the revision.
	 *
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * Get the router type.
	 *
	 */
	public String getRouterType() {
		return this.routerType;
	}

	/**
	 * Set the router type.
	 *
	 */
	public void setRouterType(String routerType) {
		this.routerType = routerType;
	}

	/**
	 * The type check runs before the cast, so an object of another type returns false instead of
	 * throwing. Fields are compared in the order siteRef, router, revision, routerType, and the
	 * first mismatch returns false without reading the rest.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof RouterRef))
			return false;
		RouterRef other = (RouterRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.siteRef == null && other.getSiteRef() == null)
				|| (this.siteRef != null && this.siteRef.equals(other
						.getSiteRef()));
		if (!_equals)
			return false;
		_equals = (this.router == null && other.getRouter() == null)
				|| (this.router != null && this.router
						.equals(other.getRouter()));
		if (!_equals)
			return false;
		_equals = (this.revision == null && other.getRevision() == null)
				|| (this.revision != null && this.revision.equals(other
						.getRevision()));
		if (!_equals)
			return false;
		_equals = (this.routerType == null && other.getRouterType() == null)
				|| (this.routerType != null && this.routerType.equals(other
						.getRouterType()));
		return _equals;
	}

	/**
	 * Starts at 1 and adds each non-null field's hash, so an instance with all fields null hashes
	 * to 1; int addition wraps on overflow.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSiteRef() != null)
			h += this.getSiteRef().hashCode();
		if (this.getRouter() != null)
			h += this.getRouter().hashCode();
		if (this.getRevision() != null)
			h += this.getRevision().hashCode();
		if (this.getRouterType() != null)
			h += this.getRouterType().hashCode();
		return h;
	}
}
