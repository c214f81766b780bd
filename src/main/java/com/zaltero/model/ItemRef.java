/*
 * Identifies an item by its item string, site reference and revision as a mutable serializable
 * value, and it is the itemRef field type of ItemDpmoVO, ItemLocationVO and ItemShopOrderTypeVO.
 */
package com.zaltero.model;

public class ItemRef implements java.io.Serializable {

	private static final long serialVersionUID = -6979592937098586819L;

	private String item;

	private SiteRef siteRef;

	private String revision;

	public ItemRef() {
	}

	public ItemRef(String item, SiteRef siteRef, String revision) {
		this.item = item;
		this.siteRef = siteRef;
		this.revision = revision;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * All three fields must match, so the same item under revisions "A" and "B" gives two unequal
	 * refs; the equality of every class holding an ItemRef rests on this method.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ItemRef))
			return false;
		ItemRef other = (ItemRef) obj;
		if (this == obj)
			return true;

		return (
				(this.item == null && other.getItem() == null) || 
				(this.item != null && 
				        this.item.equals(other.getItem())))
				&&
				((this.siteRef == null && other.getSiteRef() == null)||
				(this.siteRef != null && this.siteRef.equals(other.getSiteRef())))
				&&
				((this.revision == null && other.getRevision() == null) || 
				(this.revision != null && 
				      this.revision.equals(other.getRevision())));
	}

	/**
	 * Adds the three field hashes to 1; item "X" with null siteRef and null revision hashes to 1 +
	 * 88 = 89.
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getItem() != null) {
			_hashCode += getItem().hashCode();
		}
		if (getSiteRef() != null) {
			_hashCode += getSiteRef().hashCode();
		}
		if (getRevision() != null) {
			_hashCode += getRevision().hashCode();
		}
		return _hashCode;
	}
}
