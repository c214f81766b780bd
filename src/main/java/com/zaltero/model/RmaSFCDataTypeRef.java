/*
 * DataTypeRef subtype that adds no fields; it only narrows equality so that a match must itself be
 * an RmaSFCDataTypeRef.
 */
package com.zaltero.model;

import java.io.Serializable;

public class RmaSFCDataTypeRef extends DataTypeRef implements Serializable {

	private static final long serialVersionUID = -6170175127759515714L;

	public RmaSFCDataTypeRef() {

	}

	public RmaSFCDataTypeRef(SiteRef siteRef, String dataType,
			String dataTypeName) {
		super(siteRef, dataType, dataTypeName);
	}

	/**
	 * Rejects null and any other type, including other DataTypeRef subtypes, before deferring to
	 * the superclass comparison.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null)
				|| !(obj instanceof RmaSFCDataTypeRef))
			return false;
		if (this == obj)
			return true;
		return super.equals(obj);
	}

	public synchronized int hashCode() {
		return super.hashCode();
	}
}
