package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.StringTokenizer;

/**
 * Data Acquisition class for order completions.
 * 
 * This this class does three key things: 1. Checks if the requested order should be sent. 2. Then, it checks if the type
 * of order is in the list of order types we should send. By default orders of the following types are sent:
 * REWORK, RMA, PRODUCTION, REPETITIVE. 3. Then it takes the order data (Elapsed Time,
 * Actual Start Date, Actual Completion Date), and adds any necessary data to the directive data to be sent to the
 * Collaboration Synchronizer.
 */
public class ShopOrderCompleteDA extends BaseDA
{

    /**
     * The method invoked by the platform.
     * 
     * @return directive data to be consumed by DMDA.
     * @param inputInformation The input information for data acquisition.
     * @param previousDirectiveData The directive data object left by the previous processing steps (if any).
     * @param parameterInfo The parameter information from the directive code object.
     */
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)
    {
        if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.COLLABORATION))
        {
            com.sap.me.frame.Utils.traceMsg("ShopOrderCompleteDA.dataAcquisition(): "
                    + "inputInformationt: " + inputInformation,
                    com.sap.me.frame.Utils.COLLABORATION);
        }

        Data ret = new Data();
        try
        {

            String site = inputInformation.getString("SITE", null);
            ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(
                    inputInformation.getHandle("SHOP_ORDER_BO"));
            ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");

            // Only these properties are read. A null or empty result leaves every field below
            // null, including the order type.
            Data shopOrderData = shopOrderBO.getProperties(shopOrderHandle,
                    "ITEM_BO,PLANNED_ITEM_BO,ACTUAL_START_DATE, ACTUAL_COMP_DATE, SHOP_ORDER_TYPE_BO,ERP_PRODUCTION_VERSION");

            String shopOrderType = null;
            String item = null;
            String productionVersion = null;
            DateTimeInterface actualStartTime = null;
            DateTimeInterface actualCompDate = null;
            if (shopOrderData != null && shopOrderData.size() > 0)
            {
                // If no properties come back, shopOrderType stays null. equalsIgnoreCase(null) is
                // false, so the order type check below skips the order.
                shopOrderType = ShopOrderTypeBOHandle
                        .convert(shopOrderData.getHandle("SHOP_ORDER_TYPE_BO")).getOrderName();

                BOHandle itemHandle = shopOrderData.getHandle("ITEM_BO");
                BOHandle plannedItemHandle = shopOrderData.getHandle("PLANNED_ITEM_BO");
                // The actual item takes precedence over the planned item. If neither handle is
                // set, the item stays null.
                if(itemHandle != null)
                {
                    item = ItemBOHandle.convert(itemHandle).getItem();
                }
                else if(plannedItemHandle != null)
                {
                    item = ItemBOHandle.convert(plannedItemHandle).getItem();
                }
                actualStartTime = shopOrderData.getDateTime("ACTUAL_START_DATE");
                actualCompDate = shopOrderData.getDateTime("ACTUAL_COMP_DATE");
                productionVersion = shopOrderData.getString("ERP_PRODUCTION_VERSION",null);
            }

            // Orders that are not ERP orders end here with SUCCESS and no RESULT, so nothing is
            // sent.
            if (!isERPOrder(shopOrderHandle))
            {
                return new Data ("SUCCESS", "true");
            }
            
            /*
             * Check if the order type is in the list of order types we should send. By default orders of the
             * following types are sent: REWORK, RMA, PRODUCTION, REPETITIVE.
             */
            boolean matchesOrderType = false;
            // A missing or blank parameter falls back to the four default order types.
            if(parameterInfo == null || parameterInfo.trim().length() == 0)
            {
                 parameterInfo = "orderType=REWORK,RMA,PRODUCTION,REPETITIVE";
            }
            
            // Only the text after "orderType=" up to the next ';' is read. For example,
            // "orderType=RMA, rework;x=1" gives "RMA" and "rework", which are trimmed and compared
            // ignoring case. A key with nothing after it matches no type.
            int keyPos = parameterInfo.indexOf("orderType=");
            int beginValPos = keyPos + "orderType=".length();
            if (keyPos > -1 && beginValPos < parameterInfo.length())
            {
                // We may have additional parameters, so don't let tokenizer run to end of string
                int endValPos = parameterInfo.indexOf(";",beginValPos);
                if (endValPos == -1)
                {
                    endValPos = parameterInfo.length();
                }
                String orderTypeStr = parameterInfo.substring(beginValPos, endValPos);
                StringTokenizer tokenizer = new StringTokenizer(orderTypeStr,",");
                // Stops at the first matching token or when the tokens run out.
                while (!matchesOrderType)
                {
                    if (!tokenizer.hasMoreTokens())
                    {
                        break;
                    }
                    String token = tokenizer.nextToken();
                    token = token.trim();
                    if (token.equalsIgnoreCase(shopOrderType))
                    {
                        matchesOrderType = true;
                    }
                }
            }
            // A type that is not listed, or is unknown, also ends with SUCCESS and no RESULT.
            if (!matchesOrderType)
            {
                return new Data ("SUCCESS", "true");
            }

            // Retrieve the date globalization service
            DateGlobalizationServiceInterface dateService  =
                (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService(
                    "com.zaltero.globalization.DateGlobalizationService");
           
            DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
            // A missing or empty DATE_TIME is replaced by a new date-time from the invariant date
            // service.
            if (Utils.isEmptyDateTime( dateTime))
            {
            	dateTime = dateService.createDateTime();
            }
            
            ret.put("MESSAGE_ID", this.getCollaborationContext().getMessageID());           
            ret.put("SITE",site);ret.put("ORDER_NUMBER",shopOrderHandle.getShopOrder());
            ret.put("ORDER_TYPE",shopOrderType);
            ret.put("ITEM",item);
            ret.put("DATE_TIME",dateTime);

            ret.put("ACTUAL_START_DATE",actualStartTime);
            ret.put("ACTUAL_COMP_DATE",actualCompDate);
            // Elapsed time is completion minus start in milliseconds, for example 61,000 - 1,000 =
            // 60,000. It is 0 when either date is missing.
            ret.put("ELAPSED_TIME_IN_MILLIS", Long.valueOf( actualCompDate != null && actualStartTime != null ?
               actualCompDate.getTimeInMillis() - actualStartTime.getTimeInMillis() : 0L ));


            // The production version is added only for REPETITIVE. This comparison is
            // case-sensitive, unlike the order type match above.
            if(shopOrderType.equals("REPETITIVE"))
            {
                ret.put("PRODUCTION_VERSION",productionVersion);
            }

        }
        catch (BasicBOBeanException e)
        {
            // The error data is returned directly, without the SUCCESS/RESULT wrapper used on the
            // normal path.
            handleException(e, ret);
            return ret;
        }
        
        Data output = new Data();
        output.put("SUCCESS", "true");
        output.put("RESULT", ret);
        
        if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.COLLABORATION))
        {
            com.sap.me.frame.Utils.traceMsg("ShopOrderCompleteDA.dataAcquisition(): "
                    + "output Data: " + output,
                    com.sap.me.frame.Utils.COLLABORATION);
        }

        
        return output;
    }
 
}
