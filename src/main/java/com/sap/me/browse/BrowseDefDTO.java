/*
 * A serializable bean describing one browse: its id, title key, header keys, column order, column
 * count and primary-key column index.
 */
package com.sap.me.browse;

import java.io.Serializable;
import java.util.List;

public class BrowseDefDTO implements Serializable {

	private static final long serialVersionUID = -3536677960928444774L;
	private String browseId = null;
	private String titleKey = null;
	/**
	 * The list setters keep the caller's list itself, not a copy, so later changes to it show
	 * through the getters.
	 */
	private List headerKeyList = null; 
	private List colSequenceList = null;
	/**
	 * Stays -1 until setPrimaryKeyIndex is called; nothing checks the value against numColumns.
	 */
	private int primaryKeyIndex = -1;
	/**
	 * Set on its own and never derived from either list's size.
	 */
	private int numColumns = 0;
	
	/**
	 * Returns the id of the Browse
	 */
	public String getBrowseId() {
		return browseId;
	}
	
	/**
	 * Sets the id of the browse
	 * @param _browseId
	 */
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
	
	public void setTitleKey(String key) {
		titleKey = key;
	}
}
