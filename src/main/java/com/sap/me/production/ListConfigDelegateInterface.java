package com.sap.me.production;

import com.zaltero.common.exception.BaseClientException;

import java.util.Map;

/**
 * User interface delegate for list configuration application
 */
public interface ListConfigDelegateInterface {
    /**
     * Return column names of a given list configuration
     * 
     * @param site
     *                Site name.
     * @param name
     *                List config name.
     * @param type
     *                List type.
     * @param adapter
     *                Adapter name.
     * @return Column names
     * @throws BaseClientException
     */
    String[] getColumnNames(String site, String name, String type, String adapter) throws BaseClientException;

    /**
     * Return maximum number of list entries
     * 
     * @param site
     *                Site name.
     * @param name
     *                List config name.
     * @param type
     *                List type.
     * @return Maximum size
     * @throws BaseClientException
     */
    Integer getMaxRows(String site, String name, String type) throws BaseClientException;

    /**
     * Return columns which should be sorted. The sort order indicates in which
     * sequence the rows must be sorted and is the key of the map.
     * 
     * @param site
     *                Site name.
     * @param name
     *                List config name.
     * @param type
     *                List type.
     * @return Sort order columns.
     * @throws BaseClientException
     */
    Map getSortOrderColumns(String site, String name, String type) throws BaseClientException;
}
