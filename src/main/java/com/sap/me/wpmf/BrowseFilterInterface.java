package com.sap.me.wpmf;

/**
 * This interface represents a possible POJO filter for the Browser API call.
 * The POJO represented by the class is called upon Browser initiation in
 * order to manipulate the data in either direction (request/response)
 */
public interface BrowseFilterInterface {

    /**
     * converts the data the user entered into the search criteria
     * @param searchCriteria  data entered by user in UI textfield
     * @return search criteria to be used for the browse
     */
    public String getSearchCriteria(String searchCriteria);

    /**
     * gets data received from query/stored procedure result
     * @param qualifiedFieldName qualified field name (tablename.fieldname) associated with backend search
     * @param searchResult value from the search result
     * @return the data as requested by the browse caller
     */
    public String getSearchResult(String qualifiedFieldName,
                                String searchResult);
}
