/*
 * Collects the fields needed to report an inventory change to an ERP system, as a collaboration
 * data acquisition step. When the inventory or its shop order fails the inherited ERP checks,
 * dataAcquisition returns success with no RESULT, so nothing is sent. Otherwise it copies site,
 * item, quantity, storage locations and the reservation order from the input. It also reads batch,
 * central storage location and material document parts from the inventory assembly data, builds
 * the SAP-style inventory ID, and adds reason code details and cost center. BOBean failures go to
 * the inherited handleException, and the partly filled result is returned without the usual
 * wrapping.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class MaintainInventoryDA extends BaseDA  {
	
	public Data dataAcquisition(Data inputInformation,
			Data previousDirectiveData, String parameterInfo) {
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg(
					"MaintainInventoryDA.dataAcquisition(): inputInformation: "
							+ inputInformation, Utils.COLLABORATION);		
		}
		
		Data ret = new Data();
		try {
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
				GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
			String floorStorageLocation = null;
			BOHandle storageLocationHandle;
			// OLD_STORAGE_LOCATION_BO takes precedence over STORAGE_LOCATION_BO; the floor storage
			// location is component index 2 of the chosen handle and stays null when neither
			// handle is given.
			if (inputInformation.getHandle("OLD_STORAGE_LOCATION_BO") != null) {
				storageLocationHandle = inputInformation.getHandle("OLD_STORAGE_LOCATION_BO");
			} else {
				storageLocationHandle = inputInformation.getHandle("STORAGE_LOCATION_BO");
			}
			if (storageLocationHandle != null) {
				floorStorageLocation = storageLocationHandle.getComponent(2);
			}
			// A missing or empty DATE_TIME is replaced by the current time from the invariant date
			// service.
			if (Utils.isEmptyDateTime(dateTime)) {
				dateTime = dateService.createDateTime();
			}
			// SITE and INVENTORY_ID are read through the inherited getRequiredValue and form the
			// inventory handle used for the ERP check.
			String site = getRequiredValue(inputInformation, "SITE");
			String inventoryId = getRequiredValue(inputInformation, "INVENTORY_ID");
			InventoryBOHandle invHandle = new InventoryBOHandle(site, inventoryId);
			//Exit straight away if this is not in ERP Inventory
			if (!isERPInventory(invHandle)) {
				Utils.traceMsg("MaintainInventoryDA.dataAcquisition(): exiting because this Inventory is not ERP inventory", Utils.COLLABORATION);
				return new Data("SUCCESS", "true");
			}
			ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(
				inputInformation.getHandle("SHOP_ORDER_LOC_BO"));
			// The order is checked only when the input carries SHOP_ORDER_LOC_BO; without one, the
			// inventory check alone decides.
			if (shopOrderHandle != null && !isERPOrder(shopOrderHandle)) {
				Utils.traceMsg("MaintainInventoryDA.dataAcquisition(): exiting because this order is not ERP shop order", Utils.COLLABORATION);
				return new Data("SUCCESS", "true");
			}
			
			ret.put("DATE_TIME", dateTime);
			ret.put("SITE", site);
			ret.put("MESSAGE_ID", getCollaborationContext().getMessageID());
			ret.put("ITEM_BO",inputInformation.get("ITEM_BO"));
			ret.put("FLOOR_STORAGE_LOCATION", floorStorageLocation);
			Boolean shopOrderReservation = inputInformation.getBoolean("SHOP_ORDER_LOC_RES");
			// The order is reported only when SHOP_ORDER_LOC_RES is true; a null or false flag
			// leaves SHOP_ORDER_BO out.
			if (shopOrderReservation != null && shopOrderReservation.booleanValue()) {
				ret.put("SHOP_ORDER_BO", shopOrderHandle);
			}
			ret.put("QUANTITY", inputInformation.get("QTY_ON_HAND_CHANGE"));
			Data invAssyData = (Data) inputInformation.get("INVENTORY_ASSY_DATA");
			ItemBOHandle itemHandle = (ItemBOHandle) inputInformation.get("ITEM_BO");
			// ITEM_BO is cast to ItemBOHandle and must be present, because its item number is the
			// last part of the inventory ID.
			String matNumber = itemHandle.getItem();
			String matDocYear = null,matDocNumber = null,lineNumber = null;
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("MaintainInventoryDA.dataAcquisition(): Inventory assy data=" + invAssyData);
			}			
			if (invAssyData != null && invAssyData.size()>0) {
				// Each row pairs DATA_FIELD with DATA_ATTR; unknown fields are ignored, and a
				// field that repeats keeps the value from its last row.
				for (int i=0; i<invAssyData.size(); i++) {
					String dataField = invAssyData.getString("DATA_FIELD",null,i);
					if ("BATCH_NUMBER".equals(dataField)) {
						ret.put("BATCH_NUMBER", invAssyData.get("DATA_ATTR",i));
					}		
					if ("CENTRAL_STORAGE_LOCATION".equals(dataField)) {
						ret.put("CENTRAL_STORAGE_LOCATION", invAssyData.get("DATA_ATTR",i));
					}
					if ("MAT_DOC_YEAR".equals(dataField)) {
						matDocYear = (String) invAssyData.get("DATA_ATTR",i);
					}
					if ("MAT_DOC_NUM".equals(dataField)) {
						matDocNumber = (String) invAssyData.get("DATA_ATTR",i);
					}					
					if ("LINE_NUM".equals(dataField)) {
						lineNumber = (String) invAssyData.get("DATA_ATTR",i);
					}					
				}
			}
			//Build the inventory id expected in SAP matDocYear + "-" + matDocNumber + "-" + matDocLineNumber + "-" + matNumber

			String newInventoryID = matDocYear + "-" + matDocNumber + "-" + lineNumber + "-" + matNumber;
			// Parts missing from the assembly data are joined as the text null; with year A,
			// document B, line C and material M, the ID is A-B-C-M.
			ret.put("INVENTORY_ID",newInventoryID);
			BOHandle reasonCodeBOHandle = inputInformation.getHandle("REASON_CODE_BO");
			if (reasonCodeBOHandle!=null) {
				Data reasonCodeRefData = new Data();
				// Reason code reference data is built from the handle's site, code and category,
				// while the cost center comes from reading the stored reason code record.
				ReasonCodeBOHandle rcHandle = ReasonCodeBOHandle.convert(reasonCodeBOHandle);
				reasonCodeRefData.put("SITE", rcHandle.getSite());
				reasonCodeRefData.put("REASON_CODE", 
						rcHandle.getCode());
				reasonCodeRefData.put("CATEGORY", rcHandle.getCategory());
				ret.put("REASON_CODE_BO", reasonCodeRefData);
				ReasonCodeBOInterface reasonCodeBO = (ReasonCodeBOInterface) ServiceLocator.getService("ReasonCodeBO");
				Data reasonCodeData = reasonCodeBO.dbRead(new Data("HANDLE", reasonCodeBOHandle));
				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
					Utils.debugMsg("MaintainInventoryDA.dataAcquisition(): Reason code data=" + reasonCodeData);
				}					
				// A null read result leaves COST_CENTER out.
				if (reasonCodeData != null) {
					ret.put("COST_CENTER",reasonCodeData.get("COST_CENTER"));
				}
			}
		} catch (BasicBOBeanException e) {
			// On this error path the result is ret as filled by the inherited handler, not wrapped
			// in SUCCESS and RESULT like the normal path.
			handleException(e, ret);
			return ret;
		}
		// construct the full output 
		Data output = new Data();
		// On success the collected fields are nested under RESULT.
		output.put("SUCCESS", "true");
		output.put("RESULT", ret);
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg(
					"MaintainInventoryDA.dataAcquisition(): output Data: "
							+ output, Utils.COLLABORATION);		
		}
		return output;
	}
		
}
