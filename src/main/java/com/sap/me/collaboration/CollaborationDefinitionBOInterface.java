package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Collaboration Definition Interface
 * 
 */

public interface CollaborationDefinitionBOInterface extends CRUDInterface
{
	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * Single-letter codes for ACTION and GROUP.
	 */
	public static final String ACTION = "A";
	public static final String GROUP = "G";
	
	/**
	 * Fetches and returns all created ME Collaboration Directives for the given site.
	 * 
	 * @param site					The user's site.
	 * @return
	 * @throws BasicBOBeanException
	 */
	Data fetchAvailableDirectiveGBOs(String site) throws BasicBOBeanException;
	
	/**
	 * Fetches and returns all created ME Collaboration Actions for the given site.
	 * 
	 * @param site					The user's site.
	 * @return
	 * @throws BasicBOBeanException
	 */
	Data fetchAvailableActions(String site) throws BasicBOBeanException;

	/**
	 * Fetches and returns all information associated with this Directive grouping.
	 * 
	 * @param site					The user's site.
	 * @param action				The collaboration action.
	 * @return
	 * @throws BasicBOBeanException
	 */
	Data fetchActionDirectiveData(String site, String action) throws BasicBOBeanException;

	/** 
	 * Fetches and returns all added ME Collaboration Directives.
	 * 
	 * @param site					The user's site.
	 * @param group					The directive group.
	 * @return
	 * @throws BasicBOBeanException
	 */
	Data fetchGroupDirectiveData(String site, String group) throws BasicBOBeanException;
	
	/**
	 * Fetches and returns the GUI table data.
	 * 
	 * @param actionData
	 * @return
	 */
	Data dbReadForGUI(Data actionData) throws BasicBOBeanException;
}
