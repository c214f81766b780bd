/*
 * Serializable wrapper around one site string. Many other refs in this package embed it and rely
 * on its equals and hashCode for the site part of their keys.
 */
package com.zaltero.model;

import java.io.Serializable;

public class SiteRef implements Serializable {

	private static final long serialVersionUID = 5594166673082408958L;

	private String site;

	public SiteRef() {

	}

	public SiteRef(String site) {
		this.site = site;
	}

	/**
	 * Get the site.
	 *
	 */
	public String getSite() {
		return this.site;
	}

	/**
	 * Set the site.
	 *
	 */
	public void setSite(String site) {
		this.site = site;
	}

	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof com.zaltero.model.SiteRef))
			return false;
		com.zaltero.model.SiteRef other = (com.zaltero.model.SiteRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.site == null && other.getSite() == null)
				|| (this.site != null && this.site.equals(other.getSite()));
		return _equals;
	}

	/**
	 * Worked case: site "A" gives 1 + 65 = 66, and a null site gives 1.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSite() != null)
			h += this.getSite().hashCode();
		return h;
	}
}
