package com.sap.me.wpmf;

import java.util.List;

/**
 * This interface defines methods to work with browse selections. It provides
 * methods application can use to keep most recent browse selection.
 *
 */
public interface BrowseSelectionModelInterface
{
	/**
	 * Each constant's value spells its own name. BrowseSelectionModel does not read either
	 * constant.
	 */
	public static final String BROWSE_LIST = "BROWSE_LIST";
	public static final String BROWSE_DEF_DTO = "BROWSE_DEF_DTO";
	/**
	 * Method replaces current selections by provided one
	 * 
	 * @param plugId
	 * 			plugin ID
	 * @param selections
	 * 			list of selections to be set as current
	 */
	public void putSelections(String plugId, List<?> selections);
	
	/**
	 * Method to add provided list to list of previously stored selections. New
	 * list joins with previously stored one
	 * 
	 * @param plugId
	 * 			plugin ID
	 * @param selections
	 * 			list of selections
	 */
	public void addSelections(String plugId, List<?> selections);
	
	/**
	 * Removes selections for provided plugin Id
	 * 
	 * @param plugId
	 * 			plugin ID
	 */
	public void removeSelections(String plugId);
	
	/**
	 * Removes selections for all plugin Ids
	 */
	public void clearAll();
	
	/**
	 * Returns list of selections for provided plugin ID
	 * 
	 * @param plugId
	 * 			plugin ID
	 * @return list of selections associated with provided browser ID
	 */
	public List<?> getSelections(String plugId);
}
