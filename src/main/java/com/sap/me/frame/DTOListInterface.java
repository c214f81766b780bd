package com.sap.me.frame;

import java.util.List;

/**
 * This is a utility interface used by collection presentation classes simply
 * to wrap the results list with an additional field indicating whether the
 * maxResult limit had been exceeded when retrieving the list.
 **/
public interface DTOListInterface {
	/**
	 * Flag set to true if the max result rows was exceeded, which 
	 * potentialy truncated the Set (which is also why it's not 
	 * called allResultsRetrieved, because there might have been results that we couldn't get!
	 * @return boolean - true if the maxResults limit was exceeded
	 * during the search, and the Set was truncated
	 * because of that.
	 */
	public boolean isMaxRowsExceeded();
	/**
	 * Flag set to true if the max result rows was exceeded, which 
	 * potentialy truncated the Set (which is also why it's not 
	 * called allResultsRetrieved, because there might have been results that we couldn't get!
	 * @param maxRowsExceed
	 */
	public void setMaxRowsExceeded(boolean maxRowsExceed);
	/**
	 * The actual list of results returned from the search method.
	 * @return List - set of results - should be non-null
	 */
	public List getResults();
	/**
	 * The actual list of results returned from the search method.
	 * @param list List of results for the search
	 */
	public void setResults(List list);
}
