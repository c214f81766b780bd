/*
 * Returns the outcome of a browse query: the rows as BrowseQueryResultRow entries, a count, and a
 * flag written as MAX_ROWS_EXCEEDED. The row list is created on demand. The flag can be read
 * through both isMAXROWSEXCEEDED and getMaxrowsexceeded, which return the same field.
 */
package com.sap.me.browse;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseQueryResults", propOrder = {"maxrowsexceeded",
	"queryResults", "queryRealCount"})
public class BrowseQueryResults implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(name = "MAX_ROWS_EXCEEDED")
	protected Boolean maxrowsexceeded;
	@XmlElement(name = "QueryResults")
	@CollectionElementType(BrowseQueryResultRow.class)
	protected List<BrowseQueryResultRow> queryResults;
	// Its declared limits span the whole int range; as an Integer it stays null until set, and
	// while null it is left out of the XML.
	@XmlElement(name = "QueryRealCount")
	@MaxLength(2147483647)
	@MinLength(-2147483648)
	protected Integer queryRealCount;

	public BrowseQueryResults() {
		super();
	}

	public Boolean isMAXROWSEXCEEDED() {
		return maxrowsexceeded;
	}

	public void setMAXROWSEXCEEDED(Boolean value) {
		this.maxrowsexceeded = value;
	}

	// Returns the stored list, first creating an empty one if the field is null, so rows added to
	// it become part of this result.
	@CollectionElementType(BrowseQueryResultRow.class)
	public List<BrowseQueryResultRow> getQueryResults() {
		if (queryResults == null) {
			queryResults = new ArrayList<BrowseQueryResultRow>();
		}
		return this.queryResults;
	}

	public Integer getQueryRealCount() {
		return queryRealCount;
	}

	public void setQueryRealCount(Integer value) {
		this.queryRealCount = value;
	}

	public Boolean getMaxrowsexceeded() {
		return maxrowsexceeded;
	}

	public void setQueryResults(List<BrowseQueryResultRow> queryResults) {
		this.queryResults = queryResults;
	}

}
