package com.sap.me.browse;

import com.sap.me.frame.BasicBOBeanException;

import java.util.List;

/**
 * This interface defines the API for the Browse Utility service.
 * 
 */
public interface IBrowseUtility {

	// ==========================================================
	// Public Operations
	// ==========================================================

	/**
	 * Returns the Browse Definition given the unique identifier for the Browse Definition.
	 * 
	 * @param browseDefName
	 *            String
	 * @return BrowseDefDTO
	 */
	public BrowseDefDTO getBrowseDefinition(String browseDefName);

	/**
	 * Adds a Browse Definition from the provided field names and values.
	 * 
	 * @param browseDefName
	 *            java.lang.String
	 * @param primaryKeyIndex
	 *            int
	 * @param fieldNames
	 *            java.lang.String[]
	 * @param headerKeyNames
	 *            java.lang.String[]
	 */
	public void addBrowseDefinition(String browseDefName, int primaryKeyIndex, String[] fieldNames, String[] headerKeyNames);

	/**
	 * Adds a Browse Definition from the provided field name and value lists.
	 * 
	 * @param browseDefName
	 *            java.lang.String
	 * @param primaryKeyIndex
	 *            int
	 * @param fieldNamesList
	 *            java.util.List
	 * @param headerKeyNames
	 *            java.util.List
	 */
	public void addBrowseDefinition(String browseDefName, int primaryKeyIndex, List fieldNamesList, List headerKeyNames);

	/**
	 * Returns an object containing the result of the browse query.
	 * 
	 * @param browse
	 *            BrowseDTO
	 * @return BrowseDTO
	 * @throws BasicBOBeanException
	 */
	public BrowseDTO retrieve(BrowseDTO browse) throws BasicBOBeanException;

	/**
	 * Returns the Text value for the specified key.
	 * 
	 * @param key
	 *            java.lang.String
	 * @return String - the associated value for the key
	 */
	public String textLookup(String key);

	/**
	 * Returns the Browse Definition value for the specified key.
	 * 
	 * @param key
	 *            String
	 * @return String
	 */
	public String browseDefinitionLookup(String key);

	/**
	 * Returns the Browse configuration value for the specified key.
	 * 
	 * @param key
	 *            String
	 * @return String
	 */
	public String browseConfigurationLookup(String key);

}
