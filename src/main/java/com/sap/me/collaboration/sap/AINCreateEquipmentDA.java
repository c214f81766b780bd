/*
 * Gathers the data needed to create an AIN equipment record for one SFC and returns it as a RESULT
 * Data next to a SUCCESS flag. It first asks the SFC state service whether an AIN equipment id
 * already exists, and if so returns only SUCCESS with nothing to create. Otherwise it fills the
 * result from the input handles, the shop order, a customer lookup, the item's
 * AIN_MODEL_EXTERNAL_ID and the SFC's collected data fields. If the item has no model id, it also
 * returns only SUCCESS. The service fields start null and are looked up once through
 * ServiceLocator unless a setter supplied them first, and later calls on the same instance reuse
 * them.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.collaboration.MissingValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.CustomerBasicConfiguration;
import com.sap.me.demand.CustomerConfigurationServiceInterface;
import com.sap.me.demand.FindCustomerByKeyFieldsRequest;
import com.sap.me.demand.FindManufacturerCustomerRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.production.FindAinEquipmentIdBySfcRefResponse;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextRequest;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextResponse;
import com.sap.me.production.SfcDataField;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.List;

public class AINCreateEquipmentDA extends BaseDA {
	private ItemBOInterface itemBO = null;
	private ShopOrderBOInterface shopOrderBO = null;
	private CustomerConfigurationServiceInterface customerService = null;
	private SfcDataServiceInterface sfcDataService = null;
	private SfcStateServiceInterface sfcStateService = null;
	
	/**
	 * Expects an SFC_BO handle and an ITEM_BO handle in inputInformation, and may also read
	 * SHOP_ORDER_BO, DATE_TIME and QTY from it.
	 */
	public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {

		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg("AINCreateEquipmentDA.dataAcquisition calling with Data: " + inputInformation, Utils.COLLABORATION);
		}
		Data returnData = new Data();
		Data result = new Data();
		FindAinEquipmentIdBySfcRefResponse sfcAinEquipmentIdResponse = null;
		try {
			BOHandle sfcBO = inputInformation.getHandle("SFC_BO");
			// A missing handle, or one that is not an SFC handle, stops processing before any
			// service is called.
			if ((sfcBO == null) || (!SFCBOHandle.isSFCHandle(sfcBO)))
				throw new MissingValueException("SFC");
			SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcBO);
			ObjectReference sfcReference = new ObjectReference();
			// The reference carries the full handle value, not just the SFC name, and the
			// equipment-id lookup and the data-field query below both use that full value.
			sfcReference.setRef(sfcBOHandle.getValue());
			// skip when an AIN equipment already exists for this SFC
			try {
				if (sfcStateService==null){
					sfcStateService = (SfcStateServiceInterface) ServiceLocator.getService(
							"com.sap.me.production", "SfcStateService");				
				}
				sfcAinEquipmentIdResponse = 
						sfcStateService.findAinEquipmentIdBySfcRef(sfcReference);
				
				// The early return holds SUCCESS but no RESULT key, so the caller gets success
				// with no equipment data.
				if(!Utils.isEmpty(sfcAinEquipmentIdResponse.getAinEquipmentId())) {
					Data emptyData = new Data();
					emptyData.put("SUCCESS", "true");
					return emptyData;
				}
			} catch (BusinessException e) {
				throw Exceptions.convert(e);
			}

			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

			DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
			// With no usable DATE_TIME in the input, the build date comes from a fresh date-time
			// created by the service.
			if (Utils.isEmptyDateTime(dateTime))
				dateTime = dateService.createDateTime();
			// An ISO date style with TimeFormatStyle.NONE gives a date with no time part.
			result.put("BUILD_DATE", dateService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.NONE, dateTime));

			ItemBOHandle itemBOHandle = ItemBOHandle.convert(inputInformation.getHandle("ITEM_BO"));
			result.put("SFC", sfcBOHandle.getSFC());
			result.put("ITEM", itemBOHandle.getItem());
			
			String site = sfcBOHandle.getSite();
			// QTY defaults to 0 when the input does not carry it.
			BigDecimal qty = inputInformation.getBigDecimal("QTY", 0);
			// Starting from an empty string means that when there is no shop order, the customer
			// lookup below takes the manufacturer-customer branch.
			String shopOrderCustomer = "";
			ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(inputInformation.getHandle("SHOP_ORDER_BO"));
			
			if (shopOrderHandle != null) {
				result.put("SHOP_ORDER", shopOrderHandle.getShopOrder());
				if (shopOrderBO == null) {
					shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
				}
				
				Data shopOrderFieldsData = shopOrderBO.getProperties(shopOrderHandle, "BATCH_NUMBER,CUSTOMER");	
				Data serialNumberData = shopOrderBO.getProperties(shopOrderHandle, "SHOP_ORDER_SFC_PLAN");					
				if(!Utils.isEmpty(serialNumberData)) {
					// Looks up this SFC's row in the shop order's SFC plan; if the row is missing,
					// findRow gives a negative index and SERIAL_NUMBER is left out of the result.
					int matchingRow = serialNumberData.findRow("SFC", sfcBOHandle.getSFC());
					if(matchingRow >= 0)
						result.put("SERIAL_NUMBER", serialNumberData.getString("SERIAL_NUMBER", null, matchingRow));
				}
				String batchNumber = shopOrderFieldsData.getString("BATCH_NUMBER", null);
				result.put("BATCH_NUMBER", batchNumber);
				shopOrderCustomer = shopOrderFieldsData.getString("CUSTOMER", null);
			}
			try {
				// A blank customer, including the null that getString returns when CUSTOMER is
				// absent, falls back to the manufacturer customer.
				if(!Utils.isBlank(shopOrderCustomer)){
					FindCustomerByKeyFieldsRequest request = new FindCustomerByKeyFieldsRequest();
					
					request.setCustomer(shopOrderCustomer);
					if (customerService == null){
						customerService = (CustomerConfigurationServiceInterface) ServiceLocator.getService(
							"com.sap.me.demand", "CustomerConfigurationService");
					}
					CustomerBasicConfiguration customerBasicConfiguration = customerService.findCustomerByKeyFields(request);
					if (customerBasicConfiguration!=null) {
						result.put("CUSTOMER_NAME", customerBasicConfiguration.getCustomerName());						
					}
				}else {
					if (customerService == null){
						customerService = (CustomerConfigurationServiceInterface) ServiceLocator.getService(
							"com.sap.me.demand", "CustomerConfigurationService");
					}

					FindManufacturerCustomerRequest request = new FindManufacturerCustomerRequest();
					CustomerBasicConfiguration customerBasicConfiguration = customerService.findManufacturerCustomer(request);
					if (customerBasicConfiguration!=null) {
						result.put("CUSTOMER_NAME", customerBasicConfiguration.getCustomerName());
					}					
				}	
				// These values are put only after the customer lookup, so a BusinessException
				// thrown there leaves SITE and QUANTITY out of the result.
				result.put("SITE", site);
				result.put("QUANTITY", qty);
				if (itemBO == null) {
					itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
				}
				Data itemData = itemBO.getProperties(itemBOHandle, "DESCRIPTION,AIN_MODEL_EXTERNAL_ID");
				String ainModelId = itemData.getString("AIN_MODEL_EXTERNAL_ID", null);
				// If the item has no AIN model id, the method returns SUCCESS alone and drops
				// everything gathered so far.
				if (Utils.isEmpty(ainModelId)){
					return new Data("SUCCESS", "true");
				}
				result.put("AIN_OBJECT_ID", ainModelId);
				result.put("ITEM_DESCRIPTION", itemData.getString("DESCRIPTION", null));
								
				FindCollectedSfcDataFieldsByContextRequest findCollectSFCDataFieldsByContextRequest = 
						new FindCollectedSfcDataFieldsByContextRequest();
				findCollectSFCDataFieldsByContextRequest.setSfcRef(sfcBOHandle.getValue());
				if (sfcDataService==null){
					sfcDataService = 
						(SfcDataServiceInterface) ServiceLocator.getService(
							"com.sap.me.production", "SfcDataService");
				}
				FindCollectedSfcDataFieldsByContextResponse findCollectedSFCDataFieldsResponse = 
							sfcDataService.findCollectedSfcDataFieldsByContext(findCollectSFCDataFieldsByContextRequest);
				
				if(findCollectedSFCDataFieldsResponse  != null){
					List<SfcDataField> sfcDataFieldList = findCollectedSFCDataFieldsResponse.getSfcDataFieldList();
					// Attribute names are compared without regard to case, and when a name occurs
					// more than once the last field's value wins.
					for(SfcDataField sfcDataField : sfcDataFieldList){						
						String dataFieldName = sfcDataField.getAttribute();					
						if("EXTERNAL_SERIAL".equalsIgnoreCase(dataFieldName)){
							result.put("EXTERNAL_SERIAL", sfcDataField.getValue());
						}else if("EXTERNAL_LOT".equalsIgnoreCase(dataFieldName)){
							result.put("EXTERNAL_LOT", sfcDataField.getValue());
						}
					}
				}
				
			} catch (BusinessException e) {
				// The error rows are merged into the partial result, and the outer flow still
				// marks the whole call with SUCCESS true.
				Data retData = new Data();
				this.handleException(e, retData);
				result.addAllRowsFrom( retData );			
			}
		} catch (BasicBOBeanException e) {
			// A BasicBOBeanException is recorded in returnData, which then still receives SUCCESS
			// and whatever result was built before the failure.
			this.handleException(e, returnData);
		}

		returnData.put("SUCCESS", "true");
		returnData.put("RESULT", result);
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg("AINCreateEquipmentDA.dataAcquisition return Data: " + returnData, Utils.COLLABORATION);
		}
		return returnData;
	}
	
	/**
	 * The setters let a caller inject services before dataAcquisition runs, so the ServiceLocator
	 * lookups are skipped.
	 */
	public void setShopOrderBO(ShopOrderBOInterface shopOrderBO) {
		this.shopOrderBO = shopOrderBO;
	}

	public void setCustomerService(CustomerConfigurationServiceInterface customerService) {
		this.customerService = customerService;
	}

	public void setItemBO(ItemBOInterface itemBO) {
		this.itemBO = itemBO;
	}

	public void setSfcDataService(SfcDataServiceInterface sfcDataService) {
		this.sfcDataService = sfcDataService;
	}
	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}
}
