package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Data keys and the filter operation for the item group maintenance application.
 */
public interface ItemGroupApplicationInterface extends ApplicationInterface
{

	/**
	 * Version information.
	 */
	
	public final static String _classRevision = "$Revision: #1 $";

	/**
	 * Data keys.
	 */
	
    public final static String SITE = "SITE";
    public final static String ITEM_GROUP = "ITEM_GROUP";
    public final static String DESCRIPTION = "DESCRIPTION";
    public final static String MASK_GROUP_BO = "MASK_GROUP_BO";
    public final static String FILTER = "FILTER";
    public final static String AVAIL_LIST = "AVAIL_LIST";
    public final static String ASSIGN_LIST = "ASSIGN_LIST";
    public final static String DEF_CHOICE = "DEF_CHOICE";
    public final static String TRANSFER_TYPE = "TRANSFER_TYPE";
    public final static String RECEIVE_REQ = "RECEIVE_REQ";
    public final static String TRANSFER_SITE = "TRANSFER_SITE";
    public final static String EXPORT_TEMPLATE_BO = "EXPORT_TEMPLATE_BO";
    public final static String ALARM = "ALARM";
    public final static String MESSAGE_TYPE = "MESSAGE_TYPE";
    public final static String ROWS_LIMIT_MESSAGE = "ROWS_LIMIT_MESSAGE";
    public final static String SELECTED_TAB = "SELECTED_TAB";
	/**
	 * Same message key as ItemApplicationInterface.RECORD_SAVED_MESSAGE.
	 */
	public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";


    /**
	 * Gets the VO with available list of items filtered by data read from MES. 
	 * @param inVO application value object to filter. 
	 * @param inItemGroupHandle item group handle.
	 * @return VO.
	 */
    public ApplicationVO filter(ApplicationVO inVO, String inItemGroupHandle) throws BasicBOBeanException;
}
