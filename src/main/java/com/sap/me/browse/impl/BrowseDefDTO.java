/*
 * Holds a serializable copy of a browse definition: its id, title key, header keys, column
 * sequence, column count and primary column position. The setters store the given lists as they
 * are and the getters return those same lists, so changing a list after setting it changes what
 * this object holds.
 */
package com.sap.me.browse.impl;

import java.io.Serializable;
import java.util.List;

/**
 * This class holds a copy of a browse definition for client side processing.
 */
public class BrowseDefDTO implements Serializable
{
	private static final long serialVersionUID = -3060444725551198054L;

	private String browseId = null;
	private String titleKey = null;
	private List headerKeyList = null;
	private List colSequenceList = null;
	/**
	 * Stays at -1 until setPrimaryKeyIndex is called, because 0 would name the first column.
	 */
	private int primaryKeyIndex = -1;
	private int numColumns = 0;
	
	public String getBrowseId() {
		return browseId;
	}
	public void setBrowseId(String _browseId) {
		this.browseId = _browseId;
	}
	public List getColumnSequenceList() {
		return colSequenceList;
	}
	public void setColumnSequenceList(List list) {
		this.colSequenceList = list;
	}
	public List getHeaderKeyList() {
		return headerKeyList;
	}
	public void setHeaderKeyList(List list) {
		this.headerKeyList = list;
	}
	public int getNumColumns() {
		return numColumns;
	}
	public void setNumColumns(int numColumns) {
		this.numColumns = numColumns;
	}
	public int getPrimaryKeyIndex() {
		return primaryKeyIndex;
	}
	public void setPrimaryKeyIndex(int primaryKeyIndex) {
		this.primaryKeyIndex = primaryKeyIndex;
	}
	public String getTitleKey() {
		return titleKey;
	}
	public void setTitleKey(String titleKey) {
		this.titleKey = titleKey;
	}
	
	
}
