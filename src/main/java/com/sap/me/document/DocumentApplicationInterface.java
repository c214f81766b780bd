package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Application level interface that controls the available values for specific
 * operations based on other selected values.
 */
public interface DocumentApplicationInterface extends ApplicationInterface
{
	public static final String	_classRevision_				= "$Revision: #1 $";

	public static final String	COMPONENT_DATA_ATTRIBUTE	= "COMPONENT_DATA_ATTRIBUTE";

	public static final String	COMPONENT_ATTRIBUTE_LABEL	= "COMPONENT_ATTRIBUTE_LABEL";

	public static final String	COMPONENT_REQUIRED			= "COMPONENT_REQUIRED";

	public static final String	COMPONENT_DATA_ATTRIBUTE_VALUE	= "COMPONENT_DATA_ATTRIBUTE_VALUE";

	// Actions

	public static final int		_I_ACTION_CLEAR				= 0;

	/**
	 * RETRIEVE_DELETE (3) is RETRIEVE (1) plus DELETE (2), and UPDATE_INSERT (12) is UPDATE (4)
	 * plus INSERT (8), so the codes combine like bit flags.
	 */
	public static final int		_I_ACTION_RETRIEVE			= 1;

	public static final int		_I_ACTION_DELETE			= 2;

	public static final int		_I_ACTION_RETRIEVE_DELETE	= 3;

	public static final int		_I_ACTION_UPDATE			= 4;

	public static final int		_I_ACTION_INSERT			= 8;

	public static final int		_I_ACTION_UPDATE_INSERT		= 12;

	// Data Lists

	public static final String _DOCUMENT_TYPE_LIST = "DOCUMENT_TYPE";

	/**
	 * Keys of the selectable value lists held in the ApplicationVO.
	 */
	public static final String	_DOCUMENT_PRINT_BY_LIST		= "DOCUMENT_PRINT_BY_LIST";

	public static final String	_DOCUMENT_PRINT_METHOD_LIST	= "DOCUMENT_PRINT_METHOD_LIST";

	public static final String	_DOCUMENT_STATUS_MEANING_LIST	= "DOCUMENT_STATUS_MEANING_LIST";


	public static final String	SELECTED_TAB				= "SELECTED_TAB";

	/**
	 * Updates the options of the ApplicationVO for the given action.
	 *
	 * @param appVO_
	 *            the appVo
	 * @param whereAction_
	 *            the action to be taken.
	 * @return the updated ApplicationVO.
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO preOptionUpdateForAction ( ApplicationVO appVO_, int whereAction_ ) throws BasicBOBeanException;

}
