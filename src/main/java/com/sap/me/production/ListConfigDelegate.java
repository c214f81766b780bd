/*
 * Client-side delegate that reads a list configuration and reshapes it for the user interface.
 * Each method gets the "ListConfigSO" service, loads the configuration DTO with
 * getColumnNames(site, name, type), and rethrows any BasicBOBeanException as a client exception
 * through ExceptionTranslator. The callers then either pass the DTO to a named adapter, read its
 * maximum row count, or collect its sorted columns.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;

import java.util.HashMap;
import java.util.Map;

/**
 * User interface delegate for list configuration application
 */
public class ListConfigDelegate implements ListConfigDelegateInterface {

    /*
     * @see
     * com.sap.me.production.ListConfigDelegateInterface#getColumnNames(java
     * .lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public String[] getColumnNames(String site, String name, String type, String adapter)
	    throws BaseClientException {

	String[] columns = null;

	// The service is looked up again on each call; no reference is kept between calls.
	ListConfigSOInterface listSO = (ListConfigSOInterface) ServiceLocator.getService("ListConfigSO");
	ListConfigDTO listDTO = null;
	try {
	    listDTO = listSO.getColumnNames(site, name, type);
	}
	catch (BasicBOBeanException e) {
	    // convert to a client exception
	    throw ExceptionTranslator.createClientException(e);
	}

	// The adapter is chosen by the caller's adapter name, and it, not the DTO, decides how the
	// column names are formed.
	ListConfigAdapterInterface listAdapterInterface = new ListConfigAdapterFactory().getAdapter(adapter);
	columns = listAdapterInterface.getColumnNames(listDTO);

	return columns;
    }

    /*
     * @see
     * com.sap.me.production.ListConfigDelegateInterface#getMaxRows(java.lang
     * .String, java.lang.String, java.lang.String)
     */
    public Integer getMaxRows(String site, String name, String type) throws BaseClientException {
	
	ListConfigSOInterface listSO = (ListConfigSOInterface) ServiceLocator.getService("ListConfigSO");
	ListConfigDTO listDTO = null;
	// -1 is only the starting value; on success it is replaced by the DTO's max rows, and on a
	// service failure an exception is thrown instead.
	Integer max = new Integer(-1);
	try {
	    listDTO = listSO.getColumnNames(site, name, type);
	    max = new Integer(listDTO.getMaxRows());
	}
	catch (BasicBOBeanException e) {
	    // convert to a client exception
	    throw ExceptionTranslator.createClientException(e);
	}

	return max;
    }

    /*
     * @see
     * com.sap.me.production.ListConfigDelegateInterface#getSortOrderColumns
     * (java.lang.String, java.lang.String, java.lang.String)
     */
    public Map getSortOrderColumns(String site, String name, String type) throws BaseClientException {
	Map sortOrderColumns = null;
	ListConfigSOInterface listSO = (ListConfigSOInterface) ServiceLocator.getService("ListConfigSO");
	ListConfigDTO listDTO = null;
	try {
	    listDTO = listSO.getColumnNames(site, name, type);
	}
	catch (BasicBOBeanException e) {
	    throw ExceptionTranslator.createClientException(e);
	}
	// Columns without a sort order are left out; if none has one, the method returns null rather
	// than an empty map.
	if (listDTO != null && listDTO.getColumns() != null) {
	    for (int index = 0; index < listDTO.getColumns().size(); index++) {
		ListConfigColumnDTO columnDto = (ListConfigColumnDTO) listDTO.getColumns().get(index);
		Integer sortOrder = columnDto.getSortOrder();
		if (sortOrder != null) {
		    if (sortOrderColumns == null) {
			sortOrderColumns = new HashMap();
		    }
		    // The key is the sort order and the value is the column, so two columns with the same
		    // sort order keep only the later one. Example: A with 2, B with none and C with 1 give
		    // {2=A, 1=C}. HashMap iteration is not ordered by key.
		    sortOrderColumns.put(sortOrder, columnDto.getColumn());
		}
	    }
	}
	return sortOrderColumns;
    }
}
