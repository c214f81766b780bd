/*
 * Pairs a site reference with an item group string as a mutable serializable key whose equals and
 * hashCode compare both fields by value, with null matching only null.
 */
package com.zaltero.model;

public class ItemGroupRef implements java.io.Serializable {

	private static final long serialVersionUID = 666537326560260697L;

	private SiteRef siteRef;

	private String itemGroup;

	public ItemGroupRef() {
	}

	public ItemGroupRef(SiteRef siteRef, String itemGroup) {
		this.siteRef = siteRef;
		this.itemGroup = itemGroup;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public String getItemGroup() {
		return itemGroup;
	}

	public void setItemGroup(String itemGroup) {
		this.itemGroup = itemGroup;
	}

	/**
	 * String equality is case-sensitive, so groups "a" and "A" under the same siteRef are
	 * different values.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ItemGroupRef))
			return false;
		ItemGroupRef other = (ItemGroupRef) obj;
		if (this == obj)
			return true;

		return (
				(this.siteRef == null && other.getSiteRef() == null) || 
				(this.siteRef != null && this.siteRef.equals(other
						.getSiteRef())))
				&&
				((this.itemGroup == null && other.getItemGroup() == null)||
				(this.itemGroup != null && this.itemGroup.equals(other
						.getItemGroup())));
	}

	/**
	 * Sums 1 and the hashes of the non-null fields; a null siteRef with itemGroup "A" gives 1 + 65
	 * = 66.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getItemGroup() != null) {
			_hashCode += getItemGroup().hashCode();
		}
		return _hashCode;
	}

}
