package com.sap.me.frame;

import java.io.Serializable;
import java.util.List;

/**
 * The BaseDTOList is a convenience implementation of the DTOListInterface interface: a list of
 * results and whether the max result rows limit was exceeded when it was read.
 */
public class BaseDTOList implements DTOListInterface, Serializable {

	public static final String _classRevision_ = "$Revision$";

	private static final long serialVersionUID = 1L;

	/** true if the search found more rows than the max result rows */
	private boolean maxRowsExceeded;

	/** the results of the search */
	private List results;

	public boolean isMaxRowsExceeded() {
		return maxRowsExceeded;
	}

	public void setMaxRowsExceeded(boolean maxRowsExceed) {
		this.maxRowsExceeded = maxRowsExceed;
	}

	public List getResults() {
		return results;
	}

	public void setResults(List list) {
		this.results = list;
	}
}
