package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * The Work Instruction represents the detailed information that may be assigned to a Work Instruction Group Object.
 * The seven supported detailed instruction formats are: 
 *  - Plain Text (pTxt) 
 * 	- Formatted HTML (fHtm) 
 *  - Remote URL (rURL) 
 *  - Image (IMG) 
 *  - Executable (EXE) 
 *  - Embedded Media (EMB) 
 *  - Extended Data Type (EDT)
 */
public interface WorkInstructionBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * This method returns properties for the Work Instructions based upon the 
	 * data field input key.
	 * 
	 * 	WorkInstructionApplicationInterface.ITEM_GROUP
	 * 	WorkInstructionApplicationInterface.ITEM
	 * 	WorkInstructionApplicationInterface.ITEM_REVISION
	 * 	WorkInstructionApplicationInterface.ROUTER
	 * 	WorkInstructionApplicationInterface.ROUTER_REVISION
	 * 	WorkInstructionApplicationInterface.ROUTER_STEP
	 * 	WorkInstructionApplicationInterface.OPERATION
	 * 	WorkInstructionApplicationInterface.WORK_CENTER
	 * 	WorkInstructionApplicationInterface.RESOURCE_TYPE
	 * 	WorkInstructionApplicationInterface.RESOURCE
	 * 	WorkInstructionApplicationInterface.CUSTOMER_ORDER
	 * 	WorkInstructionApplicationInterface.SHOP_ORDER 	 	 	 	
	 * 	WorkInstructionApplicationInterface.SFC
	 *
	 * <pre>
	 * Input: Work Instruction (BOHandle)
	 * Input: DataField Tags to be retrieved from the attachment list (String)
	 * Output: Data
	 * </pre>
	 * 
	 * @param 	workInstructionBO is the Work Instruction BO handle
	 * @param 	attachmentList comma delimited string representing the attachment points list
	 * @return 	Data with all attachments filled + duplicates removed
	 * @exception BasicBOBeanException
	 */
	public Data getProperties(BOHandle workInstructionBO, String attachmentList) throws BasicBOBeanException;

	/**
	 * isValid returns a boolean value based on the existence and validity of 
	 * data in the Work Instruction handle. 
	 * 
	 * Input: Work Instruction BOHandle 
	 * Output: Boolean
	 * 
	 * @param workInstructionBO
	 * @return boolean
	 * @exception BasicBOBeanException
	 */
	public boolean isValid(BOHandle workInstructionBO) throws BasicBOBeanException;
	
	/**
	 * Retrieves the required current version of the Work Instruction.
	 * If no version is required the lesser of either ...
	 * 	-The current effective + released version, or
	 * 	-The current current revision,
	 * will be returned (current). If no Work Instructions exist with this
	 * criteria, a null handle is returned.
	 *
	 * Input: Work Instruction BOHandle
	 * Output: Work Instruction BOHandle
	 *
	 * @param workInstructionBO
	 * @return WorkInstructionBO handle
	 */
	public String getCurrentRevision(BOHandle workInstructionBO) throws BasicBOBeanException;
}
