/*
 * Represents one row of browse query output as a list of CustomValue entries, which
 * BrowseQueryResults gathers into its QueryResults list.
 */
package com.sap.me.browse;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseQueryResultRow", propOrder = {"queryResultList"})
public class BrowseQueryResultRow implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(name = "QueryResultList")
	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> queryResultList;

	public BrowseQueryResultRow() {
		super();
	}

	// Creates and stores an empty list when none is set, so a row can be filled by adding to the
	// returned list; the setter can put back null, which the next call replaces again.
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getQueryResultList() {
		if (queryResultList == null) {
			queryResultList = new ArrayList<CustomValue>();
		}
		return this.queryResultList;
	}

	public void setQueryResultList(List<CustomValue> queryResultList) {
		this.queryResultList = queryResultList;
	}

}
