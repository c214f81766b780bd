/*
 * Static helpers shared by the production-order handlers, with no state kept between calls. One
 * converts Y/N flags to true/false. Another creates a default next-number rule for an item and
 * shop order type when the import neither lists one for the item nor finds one stored. The last
 * two build a change request over a shop order's SFCs and pass it to the ChangeItemRouter service:
 * one adds caller-supplied fields, and the other sets a new BOM on SFCs whose status is not
 * Deleted, Scrapped or Done.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.numbering.NextNumberBOHandle;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.ChangeItemRouterInterface;
import com.sap.me.production.ProductionOrderProcessingContext;
import com.sap.me.production.ShopOrderChangeStatusWorker;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.user.UserBOHandle;

import java.util.Enumeration;

/**
 * Class for common methods of ProductionOrderPart package 
 */
public class ProductionOrderPartHelper {

	public static final String 	_classRevision_ = "$Revision$";
	
	
	/**
	 * Converts SAP boolean value string with {N|Y} value to ME boolean value with {true|false}
	 * 
	 * @param booleanValue to be converted
	 * @return ME boolean value
	 */
	public static String getConvertedBooleanValue(String booleanValue) {
		// Matching ignores case, and any other input, including null, gives null. For example, "y"
		// gives "true" and "X" gives null.
		String convertedValue = null;
		if ("Y".equalsIgnoreCase(booleanValue) == true) {
			convertedValue = "true";
		} else if ("N".equalsIgnoreCase(booleanValue) == true){
			convertedValue = "false";
		}
		return convertedValue;
	}
	

	/**
	 * Method for creation Next Number element in Production Order (if it is required)
	 * 
	 * @param itemData - data of item which is used for creation of Shop Order
	 * @param inData - a Data object of shop order for import
	 * @throws BasicBOBeanException
	 */
	public static void createNextNumber(Data itemData, Data inData) throws BasicBOBeanException {
		// inData must hold SHOP_ORDER if the loop below does not return early, since that value is
		// dereferenced without a null check.
		String site = (String) itemData.get("SITE");
		String itemName = (String) itemData.get("ITEM");
		Data nextNumbersImported = (Data) inData.get("NEXT_NUMBER"); 
		// If any imported NEXT_NUMBER entry names this item, the method returns before any lookup,
		// so no rule is looked up or created.
		if (nextNumbersImported != null && nextNumbersImported.size() > 0) {
			for(int i =0; i < nextNumbersImported.size(); i++){
				Data itemOrGroupGBO = (Data)nextNumbersImported.get("ITEM_OR_GROUP_GBO", i);
				if(itemOrGroupGBO != null){
					Data item = (Data) itemOrGroupGBO.get("ITEM");
					// Only the item name is compared; revision plays no part in the match.
					if(item != null && itemName.equals(item.get("ITEM")) == true){
						//Serial Number Schemes element has been found in document, nothing to do
						return;
					}
				}	
			}
		}
		
		String serialized = (String) itemData.get("SERIALIZED");
		String serializedInInv = (String) itemData.get("SERIALIZED_IN_INV");
				
		Data shopOrderData = (Data) inData.get("SHOP_ORDER");		
		Data shopOrderTypeBO = (Data) shopOrderData.get("SHOP_ORDER_TYPE_BO");
		// Without SHOP_ORDER_TYPE_BO nothing is created. A missing ORDER_TYPE falls back to "*".
		if (shopOrderTypeBO != null) {
			String shopOrderType = shopOrderTypeBO.getString("ORDER_TYPE", "*");
			
			ItemBOHandle itemHandle = new ItemBOHandle(site,itemName,"*");
			ShopOrderTypeBOHandle shopOrderTypeBOHandle = new ShopOrderTypeBOHandle(site,shopOrderType);
			NextNumberBOHandle nextNumberHandle = new NextNumberBOHandle(site, "S", itemHandle, shopOrderTypeBOHandle);
			
			NextNumberBOInterface nextNumberBO = (NextNumberBOInterface)ServiceLocator.getService("NextNumberBO");			
			// A new rule is created only when nothing is stored under the handle built from site,
			// type S, the item at revision * and the shop order type. Repeated imports therefore
			// do not add a second rule for the same handle.
			Data checkData = nextNumberBO.getProperties(nextNumberHandle, "HANDLE");
			if(checkData == null || checkData.size() == 0){
			
				Data nextNumberDataRelease = new Data();
				nextNumberDataRelease.put("SITE", site);
				{
					Data itemOrGroupGBO =  new Data();
					{
						Data itemRefData =  new Data();
						itemRefData.put("SITE", site);
						itemRefData.put("ITEM", itemName);
						itemRefData.put("REVISION", "*");
						itemOrGroupGBO.put("ITEM", itemRefData);
					}
					nextNumberDataRelease.put("ITEM_OR_GROUP_GBO", itemOrGroupGBO);
				}
				// Every created rule starts at sequence 1 with base 10. The remaining fields
				// depend on whether the item is serialized.
				nextNumberDataRelease.put("SEQUENCE_BASE", "10");
				nextNumberDataRelease.put("CURRENT_SEQUENCE", "1");
				nextNumberDataRelease.put("MIN_SEQUENCE", "1");
				nextNumberDataRelease.put("NEXT_NUMBER_TYPE", "S");
				{			
					Data shopOrderTypeBOData = new Data();
					shopOrderTypeBOData.put("SITE", site);
					shopOrderTypeBOData.put("ORDER_TYPE", shopOrderType);
					nextNumberDataRelease.put("SHOP_ORDER_TYPE_BO", shopOrderTypeBOData);
				}
				// Either flag set to Y selects the serialized layout with RESET A. The suffix is
				// PRD, ENG or RWK for those three order types and empty for any other. For
				// example, order type REWORK gives the prefix %ITEM_BO.(2)%-%SERIAL_NUMBER%-RWK.
				if ("Y".equalsIgnoreCase(serialized) == true || "Y".equalsIgnoreCase(serializedInInv) == true) {				
					String prefix = "%ITEM_BO.(2)%-%SERIAL_NUMBER%-";
					if ("PRODUCTION".equals(shopOrderType) == true) {
						prefix += "PRD";
					} else if ("ENGINEERING".equals(shopOrderType) == true) {
						prefix += "ENG";
					} else if ("REWORK".equals(shopOrderType) == true) {
						prefix += "RWK";
					}
					nextNumberDataRelease.put("RESET", "A");
					nextNumberDataRelease.put("PREFIX", prefix);
				} else {
					// Items with neither flag set to Y get a sequence length of 8, RESET N and no
					// order-type suffix.
					String prefix = "%ITEM_BO.(2)%-";
					nextNumberDataRelease.put("SEQUENCE_LENGTH", "8");
					nextNumberDataRelease.put("RESET", "N");
					nextNumberDataRelease.put("PREFIX", prefix);			
				}
				
				nextNumberBO.DXImportCreate(nextNumberDataRelease, null, true);
			}
		}
	}
	
	
	/**
	 * context must not be null. The method returns without effect when the context has no shop
	 * order or the shop order service returns no SFC list.
	 */
	public static void updateSFCsOfShopOrder(Data newParams, ProductionOrderProcessingContext context) throws BasicBOBeanException{
		Data shopOrderData = context.getShopOrder();
		if(shopOrderData == null){
			return;
		}
		
		String site = shopOrderData.getString("SITE", null);
		String shopOrder = shopOrderData.getString("SHOP_ORDER", null);
		ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(site, shopOrder);

		ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");
		ChangeItemRouterInterface changeItemRouter = (ChangeItemRouterInterface)ServiceLocator.getService("ChangeItemRouter");
	
		Data sfcsData = shopOrderBO.getShopOrderSFC(shopOrderBOHandle);
		if(sfcsData != null){
			// The user comes from the context property USER, cast to String.
			UserBOHandle userBOHandle = new UserBOHandle(site, (String)context.getProperty("USER"));			
			
			Data sfcs = new Data();
			for(int i=0; i < sfcsData.size(); i++){
				// SFC handles are rebuilt from the string handles and put at the same indexes.
				sfcs.put("SFC_BO", new SFCBOHandle((String)sfcsData.get("SFC_BO", i)), i);
			}		
			
			
			Data data = new Data();			
			data.put("SFCS", sfcs);
			if(newParams != null && newParams.size() > 0){
				// Every name listed by getElementNames(0) is copied with its value into the change
				// request. This happens after SFCS is put and before SITE and USER_BO are put.
				Enumeration names = newParams.getElementNames(0);
				while(names.hasMoreElements()){
					String name = (String)names.nextElement();
					Object value = newParams.get(name);
					data.put(name, value);					
				}
			}
			
			data.put("SITE", site);
			data.put("USER_BO", userBOHandle);
			
			changeItemRouter.change(data);
		}
		
	}
	
	public static void updateBOMOfSFCsOfShopOrder(Data SFCs, BOMBOHandle bomBOHandle
			, String site, UserBOHandle userBOHandle) throws BasicBOBeanException{
			// SFCs must be non-null and hold string handles under SFC_BO.
			ChangeItemRouterInterface changeItemRouter = (ChangeItemRouterInterface)ServiceLocator.getService("ChangeItemRouter");
		
			Data sfcs = new Data();
								
			StatusBOInterface statusEJB = (StatusBOInterface)ServiceLocator.getService("StatusBO");
			Data sfcStatusesData = statusEJB.getAllCodes(site, "SFC");
			ShopOrderChangeStatusWorker shopOrderChangeStatusWorker = new ShopOrderChangeStatusWorker();
			
			for(int i=0; i < SFCs.size(); i++){
				SFCBOHandle sfcBOHandle = new SFCBOHandle((String)SFCs.get("SFC_BO", i));
				
				StatusBOHandle sfcStatus = shopOrderChangeStatusWorker.getSFCStatus(sfcBOHandle);
				// Status descriptions are compared exactly and case-sensitively. A null
				// description would throw NullPointerException at the first equals call.
				String sfcStatusDescription = shopOrderChangeStatusWorker.getStatusDescription(sfcStatusesData, sfcStatus.getStatus());
				if(sfcStatusDescription.equals("Deleted") == false 
							&& sfcStatusDescription.equals("Scrapped") == false
							&& sfcStatusDescription.equals("Done") == false){
						// A kept SFC is put at its index i from the source list.
						sfcs.put("SFC_BO", new SFCBOHandle((String)SFCs.get("SFC_BO", i)), i);
				}				
			}		
		
			Data data = new Data();			
			data.put("SFCS", sfcs);
			data.put("BOM_BO", bomBOHandle);
			
			data.put("SITE", site);
			data.put("USER_BO", userBOHandle);
			data.put("ACTIVITY", "SU570_ERP");
			
			// The request is sent even when every SFC was filtered out.
			changeItemRouter.change(data);
		}
}
