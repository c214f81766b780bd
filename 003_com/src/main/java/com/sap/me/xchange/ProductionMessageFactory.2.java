package com.sap.me.xchange;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.PODPluginHelper;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Turns production XML request nodes into Data rows, one row index per SFC, and turns result Data
 * back into XML response strings using the tag builders it inherits.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory 
{	
	public static final String ACTIVITY_DEFAULT_TAG = "XML";

	public static final String FALSE_TAG = "false";

	/**
	 * Writes one SFC element per Data row inside START/SFC_LIST. Each child element is written
	 * only when its value is non-null, and DATE_TIME only when the date is not empty.
	 */
	public String buildStartResponse(Data data) 
	{
		StringBuffer resp = new StringBuffer();

        String item = null;
        String router = null;
        String sfc = null;
		
		// The highest level:
		resp.append(buildBeginTag("START"));
        
        // The list of SFCs:
        resp.append(buildBeginTag("SFC_LIST"));
        for (int i = 0; i < data.size(); i++) 
        {
            // Build each SFC section:
            StringBuffer sfcTags = new StringBuffer();
            sfcTags.append(buildBeginTag("SFC"));
            
            // Fill the item and sfc and router... 
            ItemBOHandle itemHandle = ItemBOHandle.convert(data.getHandle("ITEM_BO", i));
            if (itemHandle != null) {
                item = itemHandle.getItem();
            }
            SFCBOHandle sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", i));
            if (sfcHandle != null) {
                sfc = sfcHandle.getSFC();
            }
            RouterBOHandle routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", i));
            if (routerHandle != null) {
                router = routerHandle.getRouter();
            }
 
            // Get the other data:
            String step_ID = (String) data.get("STEP_ID", i);
            DateTimeInterface dateTime = data.getDateTime("DATE_TIME", i);

            if (sfc != null) {
            	sfcTags.append(buildTextElement("ID", sfc));
            }
            if (item != null) {
                sfcTags.append(buildTextElement("ITEM", item));
            }
            if (router != null) {
                sfcTags.append(buildTextElement("ROUTER", router));
            }
            if (step_ID != null) {
                sfcTags.append(buildTextElement("STEP_ID", step_ID));
            }	
            if (!Utils.isEmptyDateTime(dateTime)) {
                sfcTags.append(buildTextElement("DATE_TIME", formatDate(dateTime)));
            }

            sfcTags.append(buildEndTag("SFC"));	
            // Each SFC section is built in its own buffer and appended only once its closing tag
            // is in place.
            resp.append(sfcTags);
        }
        
        resp.append(buildEndTag("SFC_LIST"));
		
		resp.append(buildEndTag("START"));
		
		return resp.toString();
	}
	
	/**
	 * Builds start rows from a single item request. The helper picks which SFCs to start, so the
	 * number of rows comes from its result and not from the message. Every row repeats the same
	 * site, user, operation, resource, activity, work center, rework and date. Only SFC_BO and QTY
	 * differ from row to row.
	 */
	private Data buildStartByItemData(Node startNode) throws BasicBOBeanException 
	{		
		Data retData = new Data();
		
		String site = (String)BasicBOBean.validateValue("SITE", "SITE", 
			domHelper.getRequiredNodeValue(startNode, "SITE"));
		String item = (String)BasicBOBean.validateValue("ITEM", "ITEM", 
			domHelper.getRequiredNodeValue(startNode, "ITEM"));
		String itemRev = (String)BasicBOBean.validateOptValue("ITEM_REVISION",
                "REVISION", DOMHelper.getChildNodeValueByName(startNode, "ITEM_REVISION"));
        // Make the item a revision-included item if the revision is included.
        if( itemRev != null ) 
        {
            // With an item "PUMP" and revision "B", the lookup uses "PUMP/B", and the same string
            // goes into the error Data if nothing is found.
            item += "/" + itemRev;
        }
        
        String user = (String)BasicBOBean.validateValue("USER", "USER_ID", 
			domHelper.getRequiredNodeValue(startNode, "USER"));
		String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", 
			domHelper.getRequiredNodeValue(startNode, "OPERATION"));
		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", 
			domHelper.getRequiredNodeValue(startNode, "RESOURCE"));
        String activity = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(startNode, "ACTIVITY"));
        BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY",
                "QTY", DOMHelper.getChildNodeValueByName(startNode, "QTY"));
        
        // QTY is optional for the validator but required here. A missing QTY throws before any SFC
        // lookup is made.
        if (qty == null) 
        {
            throw new BasicBOBeanException(12908, (Data) null);
        }
				
		String workCenter = (String)BasicBOBean.validateOptValue("WORK_CENTER", 
			"WORK_CENTER", DOMHelper.getChildNodeValueByName(startNode, "WORK_CENTER"));
        String rework = (String)BasicBOBean.validateOptValue("REWORK",
            "REWORK", DOMHelper.getChildNodeValueByName(startNode, "REWORK"));
		
		// DATE_TIME is read raw and parsed only when rows are filled, so a malformed value fails
		// there. Because it is parsed again for each row, a bad date is reported only after at
		// least one SFC was found.
		String dateTime = DOMHelper.getChildNodeValueByName(startNode, "DATE_TIME");
		
		PODPluginHelper helper = new PODPluginHelper(null, null, null);
		
		// The "#" revision matches the operation handles built by the per-SFC and scrap paths.
		BOHandle operationHandle = new OperationBOHandle(site, operation, "#");
        BOHandle resourceHandle = new ResourceBOHandle(site, resource);
        BOHandle userHandle = new UserBOHandle(site, user);

        String startSortCriteria = (String)BasicBOBean.validateOptValue("START_SORT_CRITERIA",
                "START_SORT_CRITERIA", DOMHelper.getChildNodeValueByName(startNode, "START_SORT_CRITERIA"));
        
        // Get the SFCs that can be started with the given information.
		Data sfcData = helper.getSFCsFromItemRequest(site, item, operationHandle,
                resourceHandle, userHandle, activity, startSortCriteria, qty);
		// A null or empty result is an error, not an empty start. The error Data names the item,
		// including any revision, plus the operation and resource.
		if ((sfcData == null) || (sfcData.size() == 0))
        {
            Data errData = new Data("ITEM", item);
            errData.put("OP", operation);
            errData.put("RES", resource);
            throw new BasicBOBeanException(13835, errData);   
        }
		for (int i = 0; i < sfcData.size(); i++)
        {
			retData.put("SITE", site, i);
			retData.put("USER_BO", userHandle, i);
			retData.put("SFC_BO", sfcData.get("SFC_BO", i), i);
			retData.put("OPERATION_BO", operationHandle, i);
			retData.put("RESOURCE_BO", resourceHandle, i);
            // "XML" is the activity used when the message gives none.
            retData.put("ACTIVITY", activity != null ? activity : ACTIVITY_DEFAULT_TAG, i);
            // This takes the quantity per SFC from the helper result, not the requested qty.
            retData.put("QTY", sfcData.get("QTY", i), i);
            if (workCenter != null) {
                retData.put("WORK_CENTER_BO", new WorkCenterBOHandle(site, workCenter), i);   
            }
			if (rework != null) {
                retData.put("REWORK", rework, i);
            }
            if (dateTime != null) {
                retData.put("DATE_TIME", parseDate(dateTime,
                	"DATE_TIME"), i);
            }
        }
		return retData;
    }
	
	/**
	 * Entry point for a START message. It returns the item-based rows or one row per SFC node, in
	 * document order. Any missing required tag throws and discards the rows already built.
	 */
	public Data buildStartData(Node startNode) 
		throws BasicBOBeanException
	{		
		Data retData = new Data();
		String startByItemValue = (String)BasicBOBean.validateOptValue("START_BY_ITEM",
			"BOOLEAN", DOMHelper.getChildNodeValueByName(startNode, "START_BY_ITEM"));
		// The comparison ignores case, so "TRUE" also selects the item-based path, and then
		// SFC_LIST is never read. An absent flag or any other value takes the per-SFC path below.
		if ("true".equalsIgnoreCase(startByItemValue)) {
			return buildStartByItemData(startNode);
		}

		Node sfcListNode = DOMHelper.getChildNodeByName(startNode, "SFC_LIST");
		// Get all the SFC nodes in the message:
        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
          "SFC");
        int numSFCs = sfcNodeVect.size();			
		for (int i = 0; i < numSFCs; i++)
		{
			Node sfcNode = (Node)sfcNodeVect.elementAt(i); 
						
			String site = (String)BasicBOBean.validateValue("SITE", "SITE", 
				domHelper.getRequiredNodeValue(sfcNode, "SITE"));
			String user = (String)BasicBOBean.validateValue("USER", "USER_ID", 
				domHelper.getRequiredNodeValue(sfcNode, "USER"));
			String sfc = (String)BasicBOBean.validateValue("ID", "SFC", 
				domHelper.getRequiredNodeValue(sfcNode, "ID"));
			String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", 
				domHelper.getRequiredNodeValue(sfcNode, "OPERATION"));
			String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", 
				domHelper.getRequiredNodeValue(sfcNode, "RESOURCE"));
            String activity = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode, "ACTIVITY"));
                        
            // Fall back to the default activity when none is given.
            retData.put("ACTIVITY", activity != null ? activity : 
                ACTIVITY_DEFAULT_TAG, i);
            
			retData.put("SITE", site, i);
			
			UserBOHandle userBO = new UserBOHandle(site, user);
			retData.put("USER_BO", userBO, i);
			
			SFCBOHandle sfcBO = new SFCBOHandle(site, sfc);
			retData.put("SFC_BO", sfcBO, i);
			
			OperationBOHandle operationBO = new OperationBOHandle(site, operation, "#");
			retData.put("OPERATION_BO", operationBO, i);
			
			ResourceBOHandle resourceBO = new ResourceBOHandle(site, resource);
			retData.put("RESOURCE_BO", resourceBO, i);
			
			BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY",
				"QTY", DOMHelper.getChildNodeValueByName(sfcNode, "QTY"));
				
			String workCenter = (String)BasicBOBean.validateOptValue("WORK_CENTER", 
				"WORK_CENTER", DOMHelper.getChildNodeValueByName(sfcNode, "WORK_CENTER"));
            String rework = (String)BasicBOBean.validateOptValue("REWORK",
                "REWORK", DOMHelper.getChildNodeValueByName(sfcNode, "REWORK"));
			// Read without validation; parseDate below handles both the format check and the
			// conversion.
			String dateTime = DOMHelper.getChildNodeValueByName(sfcNode, "DATE_TIME");
			String doLaborOn = (String)BasicBOBean.validateOptValue("DO_LABOR_ON", 
				"DO_LABOR_ON", DOMHelper.getChildNodeValueByName(sfcNode, "DO_LABOR_ON"));
			
			// Setting the optional parameters...
	
			if (qty != null) {
				retData.put("QTY", qty, i);
			}
			if (workCenter != null) {
				retData.put("WORK_CENTER_BO", new WorkCenterBOHandle(site, workCenter), i);	
			}
			if (rework != null) {
                retData.put("REWORK", rework, i);
            }
            if (dateTime != null) {
                retData.put("DATE_TIME", parseDate(dateTime,
                	"DATE_TIME"), i);
            }
			if (doLaborOn != null) {
				retData.put("DO_LABOR_ON", doLaborOn, i);
			}
		}

		Utils.traceMsg("ProductionMessageFactory.buildStartData(): " +  
			"retData\n" + retData, 18);

		return retData;
	}
	
	/**
	 * This is an exact, case-sensitive match on the node name, so a prefixed name such as
	 * "ns:START" does not match.
	 */
	public boolean isStartMessage(Node msgNode)
	{
		return msgNode.getNodeName().equals("START");
	}
	
	/**
	 * Each row must hold a nested Data under SCRAP_RETURN. A missing ID or SCRAPPED_ENTIRE_SFC
	 * produces an empty element rather than leaving the element out.
	 */
	public String buildScrapResponse(Data inData) 
	{
		StringBuffer resp = new StringBuffer();

		// The highest level:
		resp.append(buildBeginTag("START"));
				
		// The list of SFCs:
		resp.append(buildBeginTag("SFC_LIST"));

		for (int i = 0; i < inData.size(); i++) 
		{
			Data data = (Data)inData.get("SCRAP_RETURN", i);
				
			resp.append(buildBeginTag("SFC"));
			
			String id = data.getString("ID", "");
		    resp.append(buildTextElement("ID", id));
			
			String ses = data.getString("SCRAPPED_ENTIRE_SFC", "");
			resp.append(buildTextElement("SCRAPPED_ENTIRE_SFC", ses));
			
			resp.append(buildEndTag("SFC"));
		}
		
		resp.append(buildEndTag("SFC_LIST"));
		
		resp.append(buildEndTag("START"));
		
		return resp.toString();
	}
	
	/**
	 * Entry point for a SCRAP message. It returns one row per SFC node, in document order. SITE,
	 * USER, ID and STATUS are required for each node, and any missing one fails the whole message.
	 */
	public Data buildScrapData(Node scrapNode) 
		throws BasicBOBeanException
	{
		Data retData = new Data();
		
		// First, the SFC List: 
        Node sfcListNode = DOMHelper.getChildNodeByName(scrapNode, "SFC_LIST");
        
        // Get all the SFC nodes in the message:
        
        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
          "SFC");
        
        // For each of the SFCs in the vector...			
        for (int i = 0; i < sfcNodeVect.size(); i++)
        {
        	// Get the next SFC:
        	Node sfcNode = (Node) sfcNodeVect.elementAt(i); 
        
        	// Check for the required fields:
			String site = (String)BasicBOBean.validateValue("SITE", "SITE", 
				domHelper.getRequiredNodeValue(sfcNode, "SITE"));
			String user = (String)BasicBOBean.validateValue("USER", "USER_ID", 
				domHelper.getRequiredNodeValue(sfcNode, "USER"));
			String sfc = (String)BasicBOBean.validateValue("ID", "SFC", 
				domHelper.getRequiredNodeValue(sfcNode, "ID"));
			String status = (String)BasicBOBean.validateValue("STATUS", "STATUS", 
				domHelper.getRequiredNodeValue(sfcNode, "STATUS"));
				
			// Add the required fields to the return Data:
			
			retData.put("SITE", site , i);
			
			String activity = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode, "ACTIVITY"));            
            // Fall back to the default activity when none is given.
            retData.put("ACTIVITY", activity != null ? activity : ACTIVITY_DEFAULT_TAG, i);
			retData.put("USER_BO", new UserBOHandle(site,user), i);
			retData.put("SFC_BO", new SFCBOHandle(site, sfc), i);
			
			// The SFC is stored both as a plain ID string and inside SFC_BO.
			retData.put("ID", sfc, i);			
			BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY", 
				"QTY", DOMHelper.getChildNodeValueByName(sfcNode, "QTY"));
			
			// A missing QTY means a quantity of one, so an SFC node without QTY scraps one unit.
			retData.put("QTY", qty != null ? qty 
                : BigDecimal.ONE, i);
			
			retData.put("SFC_STATUS_BO", new StatusBOHandle(site, status), i);
			
			// Now for the optional fields:
			
			String disable_update_sfc_routing =  (String)BasicBOBean.validateOptValue("DISABLE_UPDATE_SFC_ROUTING", 
				"DISABLE_UPDATE_SFC_ROUTING", DOMHelper.getChildNodeValueByName(sfcNode, "DISABLE_UPDATE_SFC_ROUTING"));
            // A missing flag is stored as "false", so this key is always present in the row.
            retData.put("DISABLE_UPDATE_SFC_ROUTING", disable_update_sfc_routing != null ?
                disable_update_sfc_routing : FALSE_TAG, i);

			String original_status = (String)BasicBOBean.validateOptValue("ORIGINAL_STATUS",
				"STATUS", DOMHelper.getChildNodeValueByName(sfcNode, "ORIGINAL_STATUS"));
			if (original_status != null) {
				retData.put("ORIGINAL_STATUS_BO", new StatusBOHandle(site, original_status), i);
			}
			
			String scrap_code = (String)BasicBOBean.validateOptValue("SCRAP_CODE", 
				"SCRAP_CODE", DOMHelper.getChildNodeValueByName(sfcNode, "SCRAP_CODE"));
			if (scrap_code != null) {
				retData.put("SCRAP_CODE", scrap_code, i);
			}
			
			String scrap_done = (String)BasicBOBean.validateOptValue("SCRAP_DONE", 
				"SCRAP_DONE", DOMHelper.getChildNodeValueByName(sfcNode, "SCRAP_DONE"));
			if (scrap_done != null) {
				retData.put("SCRAP_DONE", scrap_done, i);
			}
			
			String scrap_in_work = (String)BasicBOBean.validateOptValue("SCRAP_IN_WORK", 
				"SCRAP_IN_WORK", DOMHelper.getChildNodeValueByName(sfcNode, "SCRAP_IN_WORK"));
			if (scrap_in_work != null) {
				retData.put("SCRAP_IN_WORK", scrap_in_work, i);
			}
			
			String log_resource = (String)BasicBOBean.validateOptValue("LOG_RESOURCE", 
				"RESRCE", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_RESOURCE"));
			if (log_resource != null) {
				retData.put("LOG_RESOURCE_BO", new ResourceBOHandle(site, log_resource), i);
			}
			
			String log_operation = (String)BasicBOBean.validateOptValue("LOG_OPERATION", 
				"OPERATION", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_OPERATION"));
			if (log_operation != null) {
				retData.put("LOG_OPERATION_BO", new OperationBOHandle(site, log_operation, "#"), i);
			}
			
			// To log the router, the router, router_type and revision are required.
			String log_router = (String)BasicBOBean.validateOptValue("LOG_ROUTER", 
				"ROUTER", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_ROUTER"));
			String log_router_type = (String)BasicBOBean.validateOptValue("LOG_ROUTER_TYPE", 
				"ROUTER_TYPE", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_ROUTER_TYPE"));
			String log_router_rev = (String)BasicBOBean.validateOptValue("LOG_ROUTER_REV", 
				"REVISION", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_ROUTER_REV"));
			// The log router needs all three parts to build a handle. Giving none is allowed.
			// Giving only some throws, and the error names the first missing tag in the order
			// router, type, revision. For example, LOG_ROUTER and LOG_ROUTER_TYPE without
			// LOG_ROUTER_REV gives "XML_MISSING_TAG:LOG_ROUTER_REV".
			if (log_router != null && log_router_type != null && log_router_rev != null) {
				retData.put("LOG_ROUTER_BO", 
					new RouterBOHandle(site, log_router, log_router_type, log_router_rev), i);
			}
			else if (log_router != null || log_router_type != null || log_router_rev != null) {
				Data errData = new Data();
				if (log_router == null) {
					errData.put("EXCEPTION", "XML_MISSING_TAG:LOG_ROUTER");
				}
				else if (log_router_type == null) {
					errData.put("EXCEPTION", "XML_MISSING_TAG:LOG_ROUTER_TYPE");
				}
				else if (log_router_rev == null) {
					errData.put("EXCEPTION", "XML_MISSING_TAG:LOG_ROUTER_REV");
				}
				throw new BasicBOBeanException(614, errData);
			}

			String log_step_id = (String)BasicBOBean.validateOptValue("LOG_STEP_ID", 
				"STEP_ID", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_STEP_ID"));
			if (log_step_id != null) {
				retData.put("LOG_SETP_ID", log_step_id, i);
			}

			String log_rework = (String)BasicBOBean.validateOptValue("LOG_REWORK", 
				"LOG_REWORK", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_REWORK"));
			if (log_rework != null) {
				retData.put("LOG_REWORK", log_rework, i);
			}
			
			String disable_production_log = (String)BasicBOBean.validateOptValue("DISABLE_PRODUCTION_LOG", 
				"DISABLE_PRODUCTION_LOG", DOMHelper.getChildNodeValueByName(sfcNode, "DISABLE_PRODUCTION_LOG"));
			if (disable_production_log != null) {
				retData.put("DISABLE_PRODUCTION_LOG", disable_production_log, i);
			}
			
			String location = (String)BasicBOBean.validateOptValue("LOCATION", 
				"LOCATION", DOMHelper.getChildNodeValueByName(sfcNode, "LOCATION"));
			if (location != null) {
				retData.put("LOCATION", location, i);
			}
	
			String adjust_shop_order_rel_qty = 
				(String)BasicBOBean.validateOptValue("ADJUST_SHOP_ORDER_REL_QTY", 
					"ADJUST_SHOP_ORDER_REL_QTY",
					DOMHelper.getChildNodeValueByName(sfcNode, "ADJUST_SHOP_ORDER_REL_QTY"));
			if (adjust_shop_order_rel_qty != null) {
				retData.put("ADJUST_SHOP_ORDER_REL_QTY", adjust_shop_order_rel_qty, i);
			}
		}

		Utils.traceMsg("ProductionMessageFactory.buildStartData(): " +  
			"retData\n" + retData, 18);

		return retData;
		
	}
	
	/**
	 * This is an exact, case-sensitive match on the node name, so a prefixed name does not match.
	 */
	public boolean isScrapMessage(Node msgNode)
	{
		return msgNode.getNodeName().equals("SCRAP");
	}
	
	/**
	 * Writes one SFC element per Data row inside WIP_CHANGE/SFC_LIST. Each child element is
	 * written only when its value is non-null.
	 */
	public String buildWIPChangeResponse(Data data) 
	{
		Utils.traceMsg("WIP Change response data:\n" + data);

		StringBuffer resp = new StringBuffer();

        String sfc = null;
        String shopOrder = null;
        String item = null;
        String router = null;
        String bom = null;
        String user = null;
        
		// The highest level:
		resp.append(buildBeginTag("WIP_CHANGE"));
		
		// The list of SFCs:
		resp.append(buildBeginTag("SFC_LIST"));
	
        int size = data.size();
		for (int i = 0; i < size; i++) 
		{
            // Build each SFC section:
            StringBuffer sfcTags = new StringBuffer();
            sfcTags.append(buildBeginTag("SFC"));
            
            // Fill the sfc, shop order, item, router, bom and user... 
            SFCBOHandle sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", i));
            if (sfcHandle != null) {
                sfc = sfcHandle.getSFC();
            }
            ShopOrderBOHandle shopOrderHandle =
                ShopOrderBOHandle.convert(data.getHandle("SHOP_ORDER_BO", i));
            if (shopOrderHandle != null) {
                shopOrder = shopOrderHandle.getShopOrder();
            }
            ItemBOHandle itemHandle = ItemBOHandle.convert(data.getHandle("ITEM_BO", i));
            if (itemHandle != null) {
                item = itemHandle.getItem();
            }
            RouterBOHandle routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", i));
            if (routerHandle != null) {
                router = routerHandle.getRouter();
            }
            BOMBOHandle bomHandle = BOMBOHandle.convert(data.getHandle("BOM_BO", i));
            if (bomHandle != null) {
                bom = bomHandle.getBOM();
            }
            UserBOHandle userHandle = UserBOHandle.convert(data.getHandle("USER_BO", i));
            if (userHandle != null) {
                user = userHandle.getUser();
            }
            
			BigDecimal holdID = data.getBigDecimal("HOLD_ID", i);

            if (sfc != null) {
                sfcTags.append(buildTextElement("ID", sfc));
            }
            if (shopOrder != null) {
                sfcTags.append(buildTextElement("SHOP_ORDER",shopOrder));
            }
            if (item != null) {
                sfcTags.append(buildTextElement("ITEM", item));
            }
            if (router != null) {
                sfcTags.append(buildTextElement("ROUTER", router));
            }
            if (bom != null) {
                sfcTags.append(buildTextElement("BOM", bom));
            }
            if (user != null) {
                sfcTags.append(buildTextElement("USER", user));
            }
            if (holdID != null) {
                // BigDecimal.toString may use exponent notation; for example, a value with scale
                // -3 prints as "1E+3".
                sfcTags.append(buildTextElement("HOLD_ID", String.valueOf(holdID)));
            }
                        
            sfcTags.append(buildEndTag("SFC"));	
            resp.append(sfcTags);
        }
        
        resp.append(buildEndTag("SFC_LIST"));
		
		resp.append(buildEndTag("WIP_CHANGE"));
				
		Utils.traceMsg("resp = " + resp);

		return resp.toString();
	}
	
}
