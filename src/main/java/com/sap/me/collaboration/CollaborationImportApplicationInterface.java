/*
 * Declares the key names read from the input of a collaboration import and the collabImport call,
 * which maps one ApplicationVO to another. Unlike export, it has no template key and adds a "DEL"
 * constant.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface CollaborationImportApplicationInterface extends ApplicationInterface
{
	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	public static final String _SITE = "SITE";
	public static final String _TRANSFER_SITE = "TRANSFER_SITE";
	public static final String _REVISION = "REVISION";
	/**
	 * The value "ITEM_OR_GROUP_SELECT" differs from the constant's own name, so match on the
	 * value.
	 */
	public static final String _ITEM_OR_ITEMGROUP_SELECT = "ITEM_OR_GROUP_SELECT";
	public static final String _ITEM_OR_ITEMGROUP = "ITEM_OR_ITEMGROUP";
	public static final String _TYPE = "TRANSFER_DATA_TYPE";
	public static final String _TRANSFER_DATA_TYPE = "C";
	
	public static final String _DELETE_FROMTRANS = "DEL";
	
	ApplicationVO collabImport(ApplicationVO input) throws BasicBOBeanException;

	
}
