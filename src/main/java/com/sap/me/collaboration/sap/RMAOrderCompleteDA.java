/*
 * Builds the completion message for a shop order. It reads the order's actual start date, actual
 * completion date and order type, and continues only when the order is an ERP order whose type
 * name is RMA. Any other order returns a bare SUCCESS=true with no RESULT. The payload holds the
 * site, the collaboration message ID, the order number, a timestamp, both dates and the elapsed
 * run time, nested under RESULT beside SUCCESS=true. A BasicBOBeanException instead returns the
 * Data that the inherited handleException fills.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class RMAOrderCompleteDA extends BaseDA {

	public RMAOrderCompleteDA() {
		super();
	}

	/**
	 * Collects the completion data of an ERP shop order of type RMA.
	 * 
	 */	
	public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)
	{
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg("RMAOrderCompleteDA.dataAcquisition(): inputInformation: " + inputInformation, Utils.COLLABORATION);
		}
		
		Data ret = new Data();
		try {
			String site = inputInformation.getString("SITE", null);

			ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(inputInformation.getHandle("SHOP_ORDER_BO"));
			ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");
			// Only the three properties used below are requested. A null or empty result leaves
			// the type and both dates null.
			Data shopOrderData = shopOrderBO.getProperties(shopOrderHandle, "ACTUAL_START_DATE, ACTUAL_COMP_DATE, SHOP_ORDER_TYPE_BO");
			String shopOrderType = null;
			DateTimeInterface actualStartTime = null;
			DateTimeInterface actualCompDate = null;
			if ((shopOrderData != null) && shopOrderData.size() > 0) {
				// With no shop order properties the type stays null. The RMA comparison then fails
				// and the order is skipped.
				shopOrderType = ShopOrderTypeBOHandle.convert(shopOrderData.getHandle("SHOP_ORDER_TYPE_BO")).getOrderName();
				actualStartTime = shopOrderData.getDateTime("ACTUAL_START_DATE");
				actualCompDate = shopOrderData.getDateTime("ACTUAL_COMP_DATE");
			}
			// The ERP check runs first, so the type comparison only matters for ERP orders.
			// Skipped orders give the same SUCCESS=true reply as a processed order, just without
			// RESULT.
			if(!isERPOrder(shopOrderHandle) || !"RMA".equals(shopOrderType)){
				return new Data("SUCCESS", "true");
			}
				
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
			// With no DATE_TIME in the input, the current time from the invariant date service is
			// stamped instead.
			if (Utils.isEmptyDateTime(dateTime)) { 
				dateTime = dateService.createDateTime();
			}
			
			ret.put("SITE", site);
			ret.put("MESSAGE_ID", getCollaborationContext().getMessageID());
			ret.put("ORDER_NUMBER", shopOrderHandle.getShopOrder());
			ret.put("DATE_TIME", dateTime);
			
			ret.put("ACTUAL_START_DATE", actualStartTime);
			ret.put("ACTUAL_COMP_DATE", actualCompDate);
			// The value is completion minus start in milliseconds, for example a 10:00:00 start
			// and a 10:30:00 completion give 1800000. It is 0 when either date is missing, the
			// same as a zero-length run.
			ret.put("ELAPSED_TIME_IN_MILLIS", (actualCompDate != null && actualStartTime != null) ?  actualCompDate.getTimeInMillis() - actualStartTime.getTimeInMillis() :0);		
			
		} catch (BasicBOBeanException e) {
			// The error Data is returned as is, without the SUCCESS and RESULT wrapper used on
			// success.
			handleException(e, ret);
			return ret;
		}
		
		Data output = new Data();
		output.put("SUCCESS", "true");
		output.put("RESULT", ret);
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg("RMAOrderCompleteDA.dataAcquisition(): output Data: " + output, Utils.COLLABORATION);
		}
		return output;
	}

}
