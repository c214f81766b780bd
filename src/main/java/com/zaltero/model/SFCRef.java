/*
 * Serializable key identifying an SFC by its string value within a site. Equality and hashing both
 * use the sfc string together with the SiteRef, so the same sfc value at two sites gives two
 * distinct keys.
 */
package com.zaltero.model;

import java.io.Serializable;

public class SFCRef implements Serializable {

	private static final long serialVersionUID = 5737579772585313668L;

	private String sfc;
	private SiteRef siteRef;

	public SFCRef() {

	}

	public SFCRef(String sfc, SiteRef siteRef) {
		this.sfc = sfc;
		this.siteRef = siteRef;
	}

	/**
	 * Get the SFC.
	 *
	 */
	public String getSfc() {
		return this.sfc;
	}

	/**
	 * Set the SFC.
	 *
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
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
	 * Compares sfc before siteRef; a mismatch on sfc returns false without comparing the site.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof com.zaltero.model.SFCRef))
			return false;
		com.zaltero.model.SFCRef other = (com.zaltero.model.SFCRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.sfc == null && other.getSfc() == null)
				|| (this.sfc != null && this.sfc.equals(other.getSfc()));
		if (!_equals)
			return false;
		_equals = (this.siteRef == null && other.getSiteRef() == null)
				|| (this.siteRef != null && this.siteRef.equals(other
						.getSiteRef()));
		return _equals;
	}

	/**
	 * Worked case: with both fields null the hash is 1. A null sfc with a SiteRef whose site is
	 * null gives 1 + 1 = 2, because SiteRef.hashCode also starts at 1.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSfc() != null)
			h += this.getSfc().hashCode();
		if (this.getSiteRef() != null)
			h += this.getSiteRef().hashCode();
		return h;
	}
}
