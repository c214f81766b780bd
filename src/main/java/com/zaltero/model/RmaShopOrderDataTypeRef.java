/*
 * DataTypeRef subtype with no fields of its own, built entirely by the superclass constructor.
 */
package com.zaltero.model;

import java.io.Serializable;

public class RmaShopOrderDataTypeRef extends DataTypeRef implements Serializable {

	private static final long serialVersionUID = -9036913563346949573L;

	public RmaShopOrderDataTypeRef() {

	}
	
	public RmaShopOrderDataTypeRef(SiteRef siteRef, String dataType,
			String dataTypeName) {
		super(siteRef, dataType, dataTypeName);
	}

	/**
	 * Only another RmaShopOrderDataTypeRef can match. After that check the superclass decides
	 * equality, and hashCode returns the superclass value, so equal objects keep equal hashes.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null)
				|| !(obj instanceof RmaShopOrderDataTypeRef))
			return false;
		if (this == obj)
			return true;
		return super.equals(obj);
	}

	public synchronized int hashCode() {
		return super.hashCode();
	}
}
