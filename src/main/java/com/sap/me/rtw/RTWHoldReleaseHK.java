package com.sap.me.rtw;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;

/**
 * Hook that changes resource and operation status, selected by the OP value of the input or, at a
 * hook point, by the hook's user argument (HOLD or RELEASE).
 */
public class RTWHoldReleaseHK implements HookableInterface{
	
	public static String _classRevision_ = "$Revision$";

	@Override
	public Data execute(Data inData) throws BasicBOBeanException {
		
		Data res = null;
		// Only "HOLD" and "RELEASE" (case-sensitive) act, from OP or else the hook's user argument;
		// anything else returns null and changes nothing.
		String opr = inData.getString("OP", null);
		// At a hook point no caller gives OP: the hook's user argument names it.
		if (opr == null && inData.get("HOOK_DATA") != null)
			opr = ((Data) inData.get("HOOK_DATA")).getString("USER_ARGUMENT", null);
	
		if ((!(opr == null)) && (opr.length() > 0)){
			if (opr.equals("HOLD"))
				res = placeHold(inData);
			else if(opr.equals("RELEASE"))
				res = releaseHold(inData);
		}
	return res;
	}
	/**
	 * Places the resource and the operation on hold, driven by the ACTIVITY_OPTION settings.
	 *
	 * HOLD_RESOURCE and HOLD_OPERATION ("yes" by default) decide whether the resource or the
	 * operation status is changed. HOLD_RESOURCE_STATUS and HOLD_OPERATION_STATUS give the status
	 * code to set. The status is only updated when the code is found in the RESOURCE or
	 * PRODUCT DEFINITION status category; otherwise it is left unchanged.
	 */
	private Data placeHold(Data inData) throws BasicBOBeanException{
		// res is never assigned, so this method always returns null.
		Data res = null;
		BOHandle resourceHandle = inData.getHandle("RESRCE_BO");
		// a hook point's input names the resource RESOURCE_BO
		if (resourceHandle == null)
			resourceHandle = inData.getHandle("RESOURCE_BO");
		BOHandle operationHandle = inData.getHandle("OPERATION_BO");
		String site = inData.getString("SITE", null);
		
		// Without HOOK_DATA or its ACTIVITY_OPTION rows nothing is configured, so no status
		// changes.
		Data hookData = (Data) inData.get("HOOK_DATA");
		if (hookData == null)
			return res;
		Data activityOptions = (Data) hookData.get("ACTIVITY_OPTION");
		if (activityOptions == null)
			return res;
		
		ResourceBOInterface resourceBO = getResourceInterface();
		OperationBOInterface operationBO = getOperationInterface();
		StatusBOInterface statusBO = getStatusInterface();
		
		// Both flags default to "yes", so a hold applies unless a row sets another value. Status
		// codes have no default; a missing status row means no update.
		String sHoldRes = "yes" ,sHoldOperation = "yes";
		String res_status = null ;
		String operation_status = null;

		String setting;
		// Every row needs EXEC_UNIT_OPTION, as it is compared without a null check. If an option
		// repeats, the last row wins; unknown options are ignored.
		for (int row = 0; row < activityOptions.size(); row ++){
			setting = (String) activityOptions.get("EXEC_UNIT_OPTION",row);
			if(setting.equals("HOLD_RESOURCE"))  // determine if resource is placed on hold        
				sHoldRes = (String) activityOptions.get("SETTING", row);
			else if (setting.equals("HOLD_RESOURCE_STATUS")) //select the status code for the resource
				res_status = (String) activityOptions.get("SETTING", row);
			else if(setting.equals("HOLD_OPERATION"))
				sHoldOperation = (String) activityOptions.get("SETTING", row);
			else if (setting.equals("HOLD_OPERATION_STATUS"))
				operation_status = (String) activityOptions.get("SETTING", row);

		}
		
		// Compared ignoring case, so "YES" also enables the hold; any other value, such as "true",
		// skips it.
		if (resourceHandle!= null && sHoldRes.equalsIgnoreCase("yes")) {
	//		 get the codes of the resource status category.
			Data res_statusData = statusBO.getAllCodes(site, "RESOURCE");
			String res_statusCode = null;
			String compareStatusCode ;
			// The configured code must equal a STATUS value exactly, case included; the first
			// match is used.
			for(int z=0; z< res_statusData.size(); z++){
				compareStatusCode = (String) res_statusData.get("STATUS", z);
			//	look for the configured status code in the category
				if(res_status != null && res_status.equals(compareStatusCode)){
					res_statusCode = (String) res_statusData.get("STATUS", z);
					break;
				}
			}
			// No update when no status was configured or it is not a RESOURCE category code.
			if (resourceHandle != null && res_statusCode != null){
				StatusBOHandle resStatusHandle = new StatusBOHandle(site, res_statusCode);
		
				// The resource update takes its arguments as Data and carries the input ACTIVITY,
				// which may be null.
				Data resData = new Data();
				String activityId = inData.getString("ACTIVITY", null);
				resData.put("SITE", site);
				resData.put("RESOURCE_BO", resourceHandle);
				resData.put("RESOURCE_STATUS_BO", resStatusHandle);
				resData.put("ACTIVITY", activityId);
				resourceBO.updateStatus(resData);
			}
		}
		// Independent of the resource branch: either, both or neither status can change in one
		// call.
		if (operationHandle != null && sHoldOperation.equalsIgnoreCase("yes")) {
			//		 get the codes of the product definition status category.
			Data operation_statusData = statusBO.getAllCodes(site, "PRODUCT DEFINITION");

			String operation_statusCode = null;
			String compareStatusCode ;
			for(int z=0; z< operation_statusData.size(); z++){
			compareStatusCode = (String) operation_statusData.get("STATUS", z);
			//	look for the configured status code in the category
			if(operation_status != null && operation_status.equals(compareStatusCode)){
			operation_statusCode = (String) operation_statusData.get("STATUS", z);
				break;
			}
			}
		if (operationHandle != null && operation_statusCode != null){
			StatusBOHandle operationStatusHandle = new StatusBOHandle(site, operation_statusCode);
			// The operation status is set straight from the two handles, with no activity passed.
			operationBO.updateStatus(operationHandle, operationStatusHandle);
			}
		}
		return res;
	}

/**
* Releases the resource and the operation from hold, driven by the ACTIVITY_OPTION settings.
*
* RELEASE_RESOURCE and RELEASE_OPERATION ("yes" by default) decide whether the resource or the
* operation status is changed. RELEASE_RESOURCE_STATUS and RELEASE_OPERATION_STATUS give the status
* code to set. The status is only updated when the code is found in the RESOURCE or
* PRODUCT DEFINITION status category; otherwise it is left unchanged.
*/
private Data releaseHold(Data inData) throws BasicBOBeanException{
	
	Data res = null;	
	BOHandle resourceHandle = inData.getHandle("RESRCE_BO");
	if (resourceHandle == null)
		resourceHandle = inData.getHandle("RESOURCE_BO");
	BOHandle operationHandle = inData.getHandle("OPERATION_BO");
	String site = inData.getString("SITE", null);
	
	Data hookData = (Data) inData.get("HOOK_DATA");
	if (hookData == null)
		return res;
	Data activityOptions = (Data) hookData.get("ACTIVITY_OPTION");
	if (activityOptions == null)
		return res;
	
	ResourceBOInterface resourceBO = getResourceInterface();
	OperationBOInterface operationBO = getOperationInterface();
	StatusBOInterface statusBO = getStatusInterface();
	
	// Here sHoldRes and sHoldOperation hold the RELEASE_RESOURCE and RELEASE_OPERATION flags; both
	// default to "yes".
	String sHoldRes = "yes" ,sHoldOperation = "yes";
	String res_status = null ;
	String operation_status = null;
	String res_hold_status = null;
	String operation_hold_status = null;
	String setting;
		for (int row = 0; row < activityOptions.size(); row ++){
		setting = (String) activityOptions.get("EXEC_UNIT_OPTION",row);
	if(setting.equals("RELEASE_RESOURCE"))  // determine if resource is released from hold        
		sHoldRes = (String) activityOptions.get("SETTING", row);
	else if (setting.equals("RELEASE_RESOURCE_STATUS")) //select the status code for the resource
		res_status = (String) activityOptions.get("SETTING", row);
	else if(setting.equals("RELEASE_OPERATION"))
		sHoldOperation = (String) activityOptions.get("SETTING", row);
	else if (setting.equals("RELEASE_OPERATION_STATUS"))
		operation_status = (String) activityOptions.get("SETTING", row);
	else if(setting.equals("HOLD_RESOURCE_STATUS")) 
		res_hold_status = (String) activityOptions.get("SETTING", row);
	else if (setting.equals("HOLD_OPERATION_STATUS"))
		operation_hold_status = (String) activityOptions.get("SETTING", row);
}

if (resourceHandle!= null && sHoldRes.equalsIgnoreCase("yes")) {
// get the codes of the resource status category.
	Data res_statusData = statusBO.getAllCodes(site, "RESOURCE");
	String res_statusCode = null;
	String compareStatusCode ;
	for(int z=0; z< res_statusData.size(); z++){
		compareStatusCode = (String) res_statusData.get("STATUS", z);
	//	look for the configured status code in the category
		if(res_status != null && res_status.equals(compareStatusCode)){
			res_statusCode = (String) res_statusData.get("STATUS", z);
			break;
		}
	}
	if (resourceHandle != null && res_statusCode != null){
		StatusBOHandle resStatusHandle = new StatusBOHandle(site, res_statusCode);

		Data resData = new Data();
		String activityId = inData.getString("ACTIVITY", null);
		resData.put("SITE", site);
		resData.put("RESOURCE_BO", resourceHandle);
		resData.put("RESOURCE_STATUS_BO", resStatusHandle);
		resData.put("ACTIVITY", activityId);
		resourceBO.updateStatus(resData);
	}
}
if (operationHandle != null && sHoldOperation.equalsIgnoreCase("yes")) {
// get the codes of the product definition status category.
	Data operation_statusData = statusBO.getAllCodes(site, "PRODUCT DEFINITION");

	String operation_statusCode = null;
	String compareStatusCode ;
	for(int z=0; z< operation_statusData.size(); z++){
	compareStatusCode = (String) operation_statusData.get("STATUS", z);
//	look for the configured status code in the category
	if(operation_status != null && operation_status.equals(compareStatusCode)){
	operation_statusCode = (String) operation_statusData.get("STATUS", z);
		break;
	}
	}
	if (operationHandle != null && operation_statusCode != null){
	StatusBOHandle operationStatusHandle = new StatusBOHandle(site, operation_statusCode);
	operationBO.updateStatus(operationHandle, operationStatusHandle);
	}
}
	return res;
}

	private ResourceBOInterface getResourceInterface(){
		return (ResourceBOInterface)ServiceLocator.getService("ResourceBO");
	}

	private OperationBOInterface getOperationInterface(){
		return (OperationBOInterface)ServiceLocator.getService("OperationBO");
	}
	
	private StatusBOInterface getStatusInterface(){
		return (StatusBOInterface)ServiceLocator.getService("StatusBO");
	}
}
