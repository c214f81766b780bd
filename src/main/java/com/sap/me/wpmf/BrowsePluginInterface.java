package com.sap.me.wpmf;

import java.util.Collection;

/**
 * This interface must be implemented by any browse plugin API
 *
 */
public interface BrowsePluginInterface
{
	/**
	 * Browse pod end event set the returned browse values to a collection
	 * and calls the callback notifier for the browse invoker
	 */
	public Collection<BrowseResultDTO> getBrowseList();

	/**
	 * The browse invoker gets the browse values from the browse pod to set them in the respective fields
	 * The default browse pop up view displays the returned values in a table format. 
	 */
	public void setBrowseList(Collection<BrowseResultDTO> browseList);

	/**
	 * returns the original title for the browse.
	 */
	public String getBrowseTitle();

	/**
	 * Notification of a 'OK' pressed event by the end user
	 */
	public void okAction();

	/**
	 * Notification of a 'Cancel' pressed event by the end user
	 */
	public void cancelAction();
}
