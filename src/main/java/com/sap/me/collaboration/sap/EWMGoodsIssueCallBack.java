/*
 * On a goods issue response, tells the assembly service which EWM-managed assembled components of
 * the sent message were transferred to ERP, then continues with the base callback. Each row of the
 * message's user data goes through processRow. processRow collects the flagged components and
 * sends one update request per row through a lazily located assembly service. The first
 * BusinessException stops the loop and returns a failure Data from handleException instead of the
 * base result.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.SfcAssemblyUpdate;
import com.sap.me.production.SfcAssemblyUpdateRequest;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * The Custom part of Callback processing.
 * 
 * 
 * This class is checking whether EWM managed components were exported successfully and updates flag in the backlog.
 *
 */
public class EWMGoodsIssueCallBack extends BaseConfirmationCallback{
	
	private AssemblyServiceInterface assemblyService;
	
	@Override
	public Data processResponse(Data inputInformation, String parameterInfo) {
		if(!Utils.isEmpty(inputInformation) && message != null && message.getUserData() != null){	
			Data userData = message.getUserData();
			for (int i = 0; i < userData.size(); i++) {				
				try {
					processRow(userData.extractRow(i));
				} catch (BusinessException ex) {					
					// Rows before the failing one have already been sent to the service. The base
					// processResponse is not called on this path.
					return handleException(ex);
				}
			}
		}  
		
		return super.processResponse(inputInformation, parameterInfo);
	}
	
	/**
	 * @param data
	 */
	private void processRow(Data data) throws BusinessException  {		
		
		Data identifiersList = (Data)data.get("EWM_MANAGED_COMPONENTS");
			
		List<SfcAssemblyUpdate> sfcAssysList = new ArrayList<SfcAssemblyUpdate>();
		
		for (int i = 0; i < identifiersList.size(); i++) {
			
			// A component is included only when EWM_MANAGED_COMPONENT is true, with a missing
			// value counting as false, and it has an SFC_ASSY_BO reference.
			if(identifiersList.getBoolean("EWM_MANAGED_COMPONENT", i, Boolean.FALSE) && identifiersList.getString("SFC_ASSY_BO", i) != null){

				SfcAssemblyUpdate sfcAssemblyUpdate = new SfcAssemblyUpdate();
				sfcAssemblyUpdate.setSfcAssyRef(identifiersList.getString("SFC_ASSY_BO", i));
				sfcAssemblyUpdate.setQty(identifiersList.getBigDecimal("QTY", i));

				sfcAssysList.add(sfcAssemblyUpdate);
			}
		}
		
		SfcAssemblyUpdateRequest sfcAssemblyUpdateRequest = new SfcAssemblyUpdateRequest();
		
		sfcAssemblyUpdateRequest.setSfcAssyList(sfcAssysList);
		
		// The request is sent even when no component qualified, in which case it carries an empty
		// list.
		getAssemblyService().updateErpAssySentFlagForAssembledComponents(sfcAssemblyUpdateRequest);
	}
	
		
	private Data handleException(Exception ex) {
		Data returnData = new Data();
		String message = ex.getMessage();
		// Falls back to toString when the exception message is null or empty, so ERROR_MESSAGE
		// always has text.
		if ((message == null) || ("".equals(message))) {
			message = ex.toString();
		}
		Utils.traceMsg(message, Utils.ERRORTRACE);
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg(ex); // full stack trace
		}
		
		returnData.put("SUCCESS", "false");
		returnData.put("ERROR_MESSAGE", message);
		
		return returnData;
	}
	
	/**
	 * Looks up the service on first use and caches it in the field for later rows and calls.
	 */
	private AssemblyServiceInterface getAssemblyService() {
		if (assemblyService == null) {
			assemblyService = (AssemblyServiceInterface)ServiceLocator.getService("com.sap.me.production", "AssemblyService");
		}
		
		return assemblyService;
	}
}
