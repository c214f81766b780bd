package com.sap.me.browse.impl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *
 * This class provides the data transfer object used by the browse.
 *
 */
public class BrowseDTO implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -5838878305708260334L;

	/** The browse id. */
	private String browseId = null;

	/** The browse type. */
	private String browseType = null;

	/** The browse values. */
	private List browseValues = null;

	/** The browse map. */
	private Map browseMap = null;

	/** The max rows exceeded. */
	private boolean maxRowsExceeded = false;

	/**
	 * Gets the browse id.
	 *
	 * @return the browse id
	 */
	public String getBrowseId() {
		return browseId;
	}

	/**
	 * Sets the browse id.
	 *
	 * @param _browseId
	 *            the new browse id
	 */
	public void setBrowseId(String _browseId) {
		browseId = _browseId;
	}

	/**
	 * Gets the browse type.
	 *
	 * @return the browse type
	 */
	public String getBrowseType() {
		return browseType;
	}

	/**
	 * Sets the browse type.
	 *
	 * @param _browseType
	 *            the new browse type
	 */
	public void setBrowseType(String _browseType) {
		browseType = _browseType;
	}

	/**
	 * Sets the browse map.
	 *
	 * @param _map
	 *            the new browse map
	 */
	public void setBrowseMap(Map _map) {
		browseMap = _map;
	}

	/**
	 * Gets the browse map.
	 *
	 * @return the browse map
	 */
	public Map getBrowseMap() {
		return browseMap;
	}

	/**
	 * Gets the browse values.
	 *
	 * @return the browse values
	 */
	public List getBrowseValues() {
		return browseValues;
	}

	/**
	 * Sets the browse values.
	 *
	 * @param _browseValues
	 *            the new browse values
	 */
	public void setBrowseValues(List _browseValues) {
		browseValues = _browseValues;
	}

	/**
	 * Checks if is max rows exceeded.
	 *
	 * @return true, if is max rows exceeded
	 */
	public boolean isMaxRowsExceeded() {
		return maxRowsExceeded;
	}

	/**
	 * Sets the max rows exceeded.
	 *
	 * @param _maxRowsExceeded
	 *            the new max rows exceeded
	 */
	public void setMaxRowsExceeded(boolean _maxRowsExceeded) {
		maxRowsExceeded = _maxRowsExceeded;
	}

	/**
	 * Equals.
	 *
	 * @param obj
	 *            the obj
	 * @return true, if successful
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality depends only on browseId and an exact class match, so a subclass instance never
		// equals a BrowseDTO; the type, values, map and max-rows flag are ignored.
		Class cl = getClass();
		if (obj == null || !cl.isInstance(obj)) {
			return false;
		}
		if (obj.getClass() != cl) {
			return false;
		}
		String thisBI = this.getBrowseId();
		String objBI = ((BrowseDTO) obj).getBrowseId();
		// If either id is null the objects are unequal, even when both ids are null.
		if (thisBI == null || objBI == null) {
			return false;
		}
		if (!thisBI.equals(objBI)) {
			return false;
		}
		return true;
	}

	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	@Override
	public int hashCode() {
		// Without a browseId the identity hash is kept, which agrees with equals never matching a
		// null id; equal ids give equal hashes.
		int hcode = super.hashCode();
		String bi = this.getBrowseId();
		if (bi == null) {
			return hcode;
		} else {
			return bi.hashCode();
		}
	}
}
