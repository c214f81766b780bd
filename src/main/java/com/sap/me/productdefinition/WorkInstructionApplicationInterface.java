package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ApplicationMessage;

public interface WorkInstructionApplicationInterface extends ApplicationInterface 
{
	public static final String _classRevision_ = "$Revision: #1 $";
	public static final String SITE = "SITE";
	public static final String WORK_INSTRUCTION = "WORK_INSTRUCTION";
	public static final String REVISION = "REVISION";

	public static final String ATTACHMENT_SEQUENCE = "ATTACHMENT_SEQUENCE";
	public static final String ATTACHMENT_POINTS = "ATTACHMENT_POINTS";
	public static final String SEQUENCE = "SEQUENCE";

	public static final String ITEM_GROUP = "ITEM_GROUP";
	public static final String ITEM = "ITEM";
	public static final String ITEM_REVISION = "ITEM_REVISION";
	public static final String ROUTER = "ROUTER";
	public static final String ROUTER_REVISION = "ROUTER_REVISION";
	public static final String ROUTER_STEP = "ROUTER_STEP";
	public static final String OPERATION = "OPERATION";
	public static final String WORK_CENTER = "WORK_CENTER";
	public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
	public static final String RESOURCE = "RESOURCE";
	public static final String CUSTOMER_ORDER = "CUSTOMER_ORDER";
	public static final String SHOP_ORDER = "SHOP_ORDER";
	public static final String SFC = "SFC";
	public static final String STATUS_LIST = "STATUS_LIST";	
	public static final String WI_TYPE = "WI_TYPE";
	public static final String URL = "URL";	
	public static final String INSTRUCTION_DATA = "INSTRUCTION_DATA";	
	public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

	public static final String EFFECTIVITY_CONTROL = "EFFECTIVITY_CONTROL";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String STATUS_BO = "STATUS_BO";
	public static final String REQUIRED = "REQUIRED";
	public static final String CURRENT_REVISION = "CURRENT_REVISION";
	public static final String SIMPLE_INSTRUCTION = "SIMPLE_INSTRUCTION";
	public static final String ATTACHMENT_TYPE = "ATTACHMENT_TYPE";
	public static final String ATTACHED_TO_GBO = "ATTACHED_TO_GBO";
	public static final String ATTACHED_FROM_GBO = "ATTACHED_FROM_GBO";
	public static final String ATTACHMENTS="ATTACHMENTS";
	public static final String SELECTED_TAB = "SELECTED_TAB";
	public static final String LOCAL_SPECIFIC_TEXT_FILE_NAME="com.sap.me.resources.LocaleSpecificText";
	public static final String APPLY_TO_CURRENT_REV_WI_GROUP = "APPLY_TO_CURRENT_REV";
	public static final String TRACK_VIEWING = "TRACK_VIEWING";
	public static final String CHANGE_ALERT = "CHANGE_ALERT";
	public static final String NEW_WINDOW = "NEW_WINDOW";					//open links in new window
	public static final String ERP_WI = "ERP_WI"; 							//Mandatory or not, ERP Work Instruction
	public static final String ERP_FILENAME = "ERP_FILENAME";				//Work Instruction filename required for ERP integration. 	
	public static final String ERP_INTEGRATION = "ERP_INTEGRATION";				//ERP Integration installed.

	/**
	 * displayErrorMessage
	 * 
	 * @param applicationVO
	 */
	public ApplicationVO displayErrorMessage(ApplicationVO applicationVO);

	/**
	 * This method will populate the Data object with data from the ApplicationVO. 
	 * 
	 * Input fields:
	 * <pre>
	 * 		(String)SITE
	 * 		(String)Work_instructio
	 * 		(String)REVISION
	 * 		(String)INSTRUCTION_DATA
	 * 		(String)STATUS_LIST
	 * 		(String)TRACK_VIEWING
	 * 		(String)CHANGE_ALERT
	 * 		(String)NEW_WINDOW
	 * </pre>
	 * 
	 * Output fields: 
	 * <pre>
	 * 		(String)SITE 
	 * 		(String)Work_instruction
	 * 		(String)REVISION
	 * 		(String)DESCRIPTION
	 * 		(String)STATUS_LIST
	 * 		(String)SELECTED_TAB
	 * 		(String)CURRENT_REVISION
	 * 		(String)INSTRUCTION_DATA
	 * 		(Boolean)REQUIRED
	 * 		(String)ERP_WI
	 * 		(String)TRACK_VIEWING
	 * 		(String)CHANGE_ALERT
	 * 		(String)NEW_WINDOW
	 * 		(String)ERP_INTEGRATION
	 * 		(Table)Status_list
	 * 			(String)STATUS_LIST
	 * </pre>
	 * 
	 * @param applicationVO
	 * @param attachmentParentBO
	 * @param pointType
	 * @throws BasicBOBeanException
	 */
	public Data populateDataWithAttachments(ApplicationVO applicationVO, BOHandle attachmentParentBO, String pointType) throws BasicBOBeanException ;

	/**
	 * getAttPointDescription
	 * 
	 * @param applicationVO
	 */

	public ApplicationMessage getAttPointDescription(
		ApplicationVO applicationVO)
		;

	/**
	 *  populateWithAttachments
	 * 
	 * @param applicationVO
	 * @param attachmentData
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO populateWithAttachments(ApplicationVO applicationVO, Data attachmentData) throws BasicBOBeanException ;


	/**
	 *  validateAttachmentPoint
	 * 
	 * @param applicationVO
	 * @throws BasicBOBeanException
	 */
	public void validateAttachmentPoint(ApplicationVO applicationVO) throws BasicBOBeanException ;

}
