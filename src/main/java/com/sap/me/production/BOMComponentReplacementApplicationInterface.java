/*
 * Declares the SFC BOM component replacement use case as an `ApplicationInterface`: string keys
 * whose values equal their own names, plus three operations that each take and return an
 * `ApplicationVO` and may throw `BasicBOBeanException`. Callers put values under these keys and
 * read results back under them.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface definition for the use case used to replace sfc bom components 
 */
public interface BOMComponentReplacementApplicationInterface extends
		ApplicationInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String SITE = "SITE";
	public static final String SFC = "SFC";
	/**
	 * The OLD_ keys describe the component being replaced; the NEW_ keys below describe its
	 * replacement.
	 */
	public static final String OLD_COMPONENT= "OLD_COMPONENT";
	public static final String OLD_REVISION = "OLD_REVISION";
	public static final String OLD_DESCRIPTION = "OLD_DESCRIPTION";
	public static final String SFC_TABLE_ID = "SFC_TABLE_ID";
	public static final String SFC_LIST = "SFC_LIST";
	public static final String SFC_BO = "SFC_BO";
	public static final String STATUS_BO = "STATUS_BO";
	public static final String OPERATION_BO = "OPERATION_BO";
	public static final String RESOURCE_BO="RESOURCE_BO";
	public static final String SHOP_ORDER_BO = "SHOP_ORDER_BO";
	public static final String ITEM_BO = "ITEM_BO";
	public static final String ROUTER_BO = "ROUTER_BO";
	public static final String BOM_BO = "BOM_BO";
	
	public static final String NEW_COMPONENT = "NEW_COMPONENT";
	public static final String NEW_REVISION = "NEW_REVISION";
	public static final String NEW_DESCRIPTION = "NEW_DESCRIPTION";
	
	public static final String ECO = "ECO";
	public static final String COMMENTS = "COMMENTS";
	public static final String STEP_ID = "STEP_ID";
	/**
	 * Key under which a flag is passed; its meaning, judged by its name, is not borne out by the
	 * shown code.
	 */
	public static final String IS_AFTER_GET_NEW_COMP = "IS_AFTER_GET_NEW_COMP";
	
	/**
	 * validate if the sfc is ready to start.
	 */
	public ApplicationVO validateSFCBrowseStart(ApplicationVO inData) throws BasicBOBeanException;
	
	/**
	 * Replace the old components by the new ones
	 */
	public ApplicationVO replace(ApplicationVO inData) throws BasicBOBeanException;
	
	/**
	 * Get description of the specified new component
	 */
	public ApplicationVO getNewCompDesc(ApplicationVO inData) throws BasicBOBeanException;

}
