/*
 * Links an item to a shop order type and a router reference in one mutable serializable object.
 * Its equals and hashCode use all three references, so the same item paired with two different
 * routers yields two distinct values. Each comparison delegates to the referenced class's own
 * equals.
 */
package com.zaltero.model;

public class ItemShopOrderTypeVO implements java.io.Serializable {
	
	private static final long serialVersionUID = -7947218773875562146L;

	private ShopOrderTypeRef shopOrderTypeRef;
	
	private RouterRef routerRef;

	private ItemRef itemRef;

	public ItemShopOrderTypeVO() {
	}

	public ItemShopOrderTypeVO(ShopOrderTypeRef shopOrderTypeRef, RouterRef routerRef, ItemRef itemRef) {
		this.shopOrderTypeRef = shopOrderTypeRef;
		this.routerRef = routerRef;
		this.itemRef = itemRef;
	}

	public ShopOrderTypeRef getShopOrderTypeRef() {
		return shopOrderTypeRef;
	}

	public void setShopOrderTypeRef(ShopOrderTypeRef shopOrderTypeRef) {
		this.shopOrderTypeRef = shopOrderTypeRef;
	}

	public RouterRef getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(RouterRef routerRef) {
		this.routerRef = routerRef;
	}

	public ItemRef getItemRef() {
		return itemRef;
	}

	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * The identity check runs after the null and type checks, so it only skips the field
	 * comparison; a null field in this matches only a null field in obj.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof ItemShopOrderTypeVO))
			return false;
		ItemShopOrderTypeVO other = (ItemShopOrderTypeVO) obj;
		if (this == obj)
			return true;

		return (
				(this.shopOrderTypeRef == null && other.getShopOrderTypeRef() == null) || 
				(this.shopOrderTypeRef != null &&
				        this.shopOrderTypeRef.equals(other.getShopOrderTypeRef())))
				&&
				((this.routerRef == null && other.getRouterRef() == null)||
				(this.routerRef != null && this.routerRef.equals(other.getRouterRef())))
				&&
				((this.itemRef == null && other.getItemRef() == null) || 
				(this.itemRef != null &&
				        this.itemRef.equals(other.getItemRef())));
	}

	/**
	 * Sums 1 and each non-null reference's hash, so with only itemRef set the result is 1 plus
	 * itemRef.hashCode().
	 */
	public synchronized int hashCode() {
		int _hashCode = 1;
		if (getShopOrderTypeRef() != null) {
			_hashCode += getShopOrderTypeRef().hashCode();
		}
		if (getRouterRef() != null) {
			_hashCode += getRouterRef().hashCode();
		}
		if (getItemRef() != null) {
			_hashCode += getItemRef().hashCode();
		}
		return _hashCode;
	}
}
