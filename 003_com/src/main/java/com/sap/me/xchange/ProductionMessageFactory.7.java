package com.sap.me.xchange;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBException;

import org.w3c.dom.Node;

/**
 * Builds and parses production XML messages.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory {

	//-------------------------Response Builders-------------------------------

	/**
	 * Builds the response for a parametric message.
	 *
	 * @param inData the Data holding SITE and TRANSACTION_ID
	 *
	 * @return The String representing the PARAMETRIC response.
	 */
	public String buildParametricResponse(final Data inData) {
		StringBuffer response = new StringBuffer();
		response.append(buildBeginTag("PARAMETRIC"));
		response.append(buildBeginTag("SITE"));
		// Missing SITE or TRANSACTION_ID values produce empty elements rather than omitting the
		// tags.
		response.append(inData.getString("SITE", ""));
		response.append(buildEndTag("SITE"));
		response.append(buildBeginTag("TRANSACTION_ID"));
		response.append(inData.getString("TRANSACTION_ID", ""));
		response.append(buildEndTag("TRANSACTION_ID"));
		response.append(buildEndTag("PARAMETRIC"));
		return response.toString();
	}

	/**
	 * Builds the response for a site to site message, holding the SFC only.
	 *
	 * @param inData the Data holding the SFC
	 *
	 * @return The String representing the SITE2SITE response.
	 */
	public String buildSite2SiteResponse(final Data inData) {
		StringBuffer resp = new StringBuffer();
		resp.append(buildBeginTag("SITE2SITE"));
		String sfc = inData.getString("SFC", "");
		resp.append(buildTextElement("SFC", sfc));
		resp.append(buildEndTag("SITE2SITE"));
		// Only the SFC goes back to the sender; the full input is traced at level 30 alongside it.
		Utils.traceMsg("ProductionMessageFactory.buildSite2SiteResponse(): \n--> resp = " + resp + "\n--> inData = "
				+ inData, 30);
		return resp.toString();
	}

	//------------------------BO Date Builders-----------------------------

	/**
	 * Builds the Data for a site to site message. BULK_DATA, if present,
	 * is stored back as its XML string.
	 *
	 * @param inNode the site to site node
	 *
	 * @return Data containing the parsed data.
	 */
	public Data buildSite2SiteData(final Node inNode) throws BasicBOBeanException {
		Data retData = Data.fromXMLString(inNode);
		// The cast requires BULK_DATA, when present, to have parsed as a nested Data. It is
		// replaced by its XML string, so consumers see BULK_DATA as text.
		Data bulkData = (Data) retData.get("BULK_DATA");
		if (bulkData != null) {
			retData.put("BULK_DATA", bulkData.toXMLString());
		}
		Utils.traceMsg("ProductionMessageFactory.buildSite2SiteData(): \n--> retData = " + retData, 18);
		Utils.traceMsg("ProductionMessageFactory.buildSite2SiteData(): \n--> retData = " + retData, 30);
		return retData;
	}

	//------------------------------Nodes---------------------------------
	
	/**
	 * Check if this is a site2site message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a site 2 site message, otherwise false.
	 */
	public boolean isSite2SiteMessage (Node msgNode) {
		// getNodeName returns the qualified name, so a namespace-prefixed element does not match,
		// and the comparison is case-sensitive.
		return msgNode.getNodeName().equals("SITE2SITE");
	}

	//-------------------------------------------------------------------------
	/**
	 * Determines if the node is a SERIALIZE node.
	 * @param msgNode The node to check for.
	 * @return True if msgNode is a SERIALIZE node, otherwise false
	 */
	public boolean isSerializeMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("SERIALIZE");
	}

	/**
	 * Determines if the node is a SPLIT node.
	 * @param msgNode The node to check for
	 * 
	 * @return true if msgNode is SPLIT, otherwise false
	 */
	public boolean isSplitMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("SPLIT");
	}

	//------------------------BO Date Builders-----------------------------



	/**
	 * Builds the Data for splits and serial number assignment.
	 * 
	 * @param node node representing the message.
	 * @param serialize indicates if its serialization case
	 * 
	 * @return Data containing the parsed data.
	 */
	Data buildSerializeSplitData(final Node node, boolean serialize) throws BasicBOBeanException {
		
        Data response = new Data();

        Node sfcListTag = DOMHelper.getChildNodeByName(node, "SFC_LIST");
        Vector sfcList = DOMHelper.getAllChildNodesByName(sfcListTag, "SFC");

        // Every value for an SFC element is stored at index sfcRow, so row n of the result
        // describes the nth SFC under SFC_LIST. An empty list yields an empty Data.
        for (int sfcRow= 0; sfcRow < sfcList.size(); sfcRow++) {
        	
            Node sfcNode = (Node)sfcList.get(sfcRow);
            String site =
                (String)BasicBOBean.validateValue("SITE", "SITE", 
                                                  domHelper.getRequiredNodeValue(sfcNode, "SITE"));
            String id =
                (String)BasicBOBean.validateValue("ID", "SFC", 
                                                  domHelper.getRequiredNodeValue(sfcNode, "ID"));
        	String qtyString = domHelper.getRequiredNodeValue(sfcNode, "QTY");
            int qty = 0;
            
            String resource =
                (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", 
                                                  DOMHelper.getChildNodeValueByName(sfcNode, "RESOURCE"));
            
            String operation = 
                (String)BasicBOBean.validateValue("OPERATION", "OPERATION", 
                                                  DOMHelper.getChildNodeValueByName(sfcNode, "OPERATION"));
            
            String user =
                (String)BasicBOBean.validateValue("USER", "USER_ID", 
                                                  domHelper.getRequiredNodeValue(sfcNode, "USER"));
            
            List newSfcs = DOMHelper.getAllChildNodesByName(sfcNode, "NEW_SFC");

            // QTY is parsed only after SITE, ID, RESOURCE, OPERATION and USER have been validated,
            // so an error in those fields is reported ahead of a bad quantity.
            try {
                qty = Integer.parseInt(qtyString); 	// check if they passed in a number
                // A negative value is routed through the same NumberFormatException path, so "-3",
                // "2.5" and "abc" all raise error 12901 with NAME QTY and the raw text as VALUE.
                // Zero is accepted.
                if (qty < 0) {			// and it is not negative.
                	throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                Data errData = new Data("NAME","QTY");
                errData.put("VALUE", qtyString);
                throw new BasicBOBeanException(12901, errData);
            }
            
            if (newSfcs.size() > 0) {	// Serial or Split
                Data list = new Data();
                int i = 0;
            	// i advances for every NEW_SFC element, even one whose value validates to null, so
            	// NEW_SFC_QTY rows stay aligned with element position and a skipped SFC leaves a
            	// gap in NEW_SFC_BO at that index.
            	for (Iterator it = newSfcs.iterator(); it.hasNext(); i++) {
                    String new_sfc =
                        (String)BasicBOBean.validateValue("SFC", "SFC", 
                                                          DOMHelper.getSpecNodeValue((Node)it.next()));
                    if (new_sfc != null) {
                        list.put("NEW_SFC_BO",
                                 new SFCBOHandle(site, new_sfc),
                                 i);
                    }
                    // In a split, every new SFC gets the parent row's full QTY; for example QTY 5
                    // with two NEW_SFC elements gives NEW_SFC_QTY 5 at rows 0 and 1. A serialize
                    // keeps only the handles.
                    if (!serialize) {
                        list.put("NEW_SFC_QTY",
                                 BigDecimal.valueOf(qty),
                                 i);
                    }
                }
                response.put("NEW_SFC_LIST", list, sfcRow);
            } else {    				// It's an operation split OR serialize here
            	// With no NEW_SFC elements, a split gets a one-row NEW_SFC_LIST carrying only the
            	// quantity, while a serialize stores the count under QTY_TO_SERIALIZE instead.
            	if (!serialize) {
                    response.put("NEW_SFC_LIST", new Data("NEW_SFC_QTY",
                            BigDecimal.valueOf(qty)), sfcRow);
                }
            	else {
            		response.put("QTY_TO_SERIALIZE", BigDecimal.valueOf(qty), sfcRow);
            	}
            }
        
            // The operation handle is only added when OPERATION is given, and always takes "#" as
            // its third argument, as in buildSignOffData.
            if (operation != null) {
                response.put("OPERATION_BO", 
                             new OperationBOHandle(site, operation, "#"),
                             sfcRow);
            }

            if (resource != null) {
                response.put("RESOURCE_BO", 
                             new ResourceBOHandle(site, resource),
                             sfcRow);
            }
            response.put("SITE", site, sfcRow);
            response.put("SFC_BO", new SFCBOHandle(site, id), sfcRow);
            response.put("USER_BO", new UserBOHandle(site,user), sfcRow);
            // This builder stores the marker under ACTIVITY_ID, while buildSignOffData stores it
            // under ACTIVITY.
            response.put("ACTIVITY_ID", "XML", sfcRow);
        }

        return response;
	}

//-------------------------Response Builders-------------------------------
	
	/**
	 * Builds the response for a serialize message. The response is based on
	 * the Data provided.
	 * 
	 * @param inData the Data describing the serialization result
	 *      
	 * @return The String representing the response in the Serialization schema.
	 */
	public String buildSerializeResponse(final Data inData) {
		StringBuffer resp = new StringBuffer();
		resp.append(buildBeginTag("SERIALIZE"));
		// The whole result Data is serialised as-is inside SERIALIZE, so the response layout
		// follows whatever keys the caller put in.
		resp.append(inData.toXMLString());
		resp.append(buildEndTag("SERIALIZE"));
		return resp.toString();
	}

	
	//--------------------------------------------------------------------

	/**
	 * Builds the response for a split message. The response is based on
	 * the Data provided.
	 * 
	 * @param inData the Data describing the split results
	 *      
	 * @return The String representing the response in the Split schema.
	 */
	public String buildSplitResponse(final Data inData) {
		StringBuffer resp = new StringBuffer();
		resp.append(buildBeginTag("SPLIT"));
		// Same as buildSerializeResponse, wrapped in SPLIT.
		resp.append(inData.toXMLString());
		resp.append(buildEndTag("SPLIT"));
		return resp.toString();
	}

	/**
	 * Check if this is a Sign-Off message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a sign-off message, otherwise false.
	 */	
	public boolean isSignOffMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("SIGN_OFF");
	}

	/**
	 * Builds the Data required to perform a SignOff
	 *
	 * @param SignOffNode the sign-off node
	 * 
	 * @return the Data needed to perform the sign-off
	 * 
	 * @throws BasicBOBeanException if a value parsed from the node is not valid
	 */
	public Data buildSignOffData(final Node SignOffNode) throws BasicBOBeanException {
		Data retData = new Data();

		// Only the first child of the sign-off node is examined. If it is not SFC_LIST, an
		// EJBException with no message is thrown instead of a BasicBOBeanException.
		Node sfcListNode = DOMHelper.getFirstChildNode(SignOffNode);

		if (sfcListNode.getNodeName().equals("SFC_LIST")) {  //  We have a SFC List
			Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");
			int numSFCs = sfcNodeVect.size();
			for (int i = 0; i < numSFCs; i++) {
				Node sfcNode = (Node)sfcNodeVect.elementAt(i);
				String site =    (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(sfcNode, "SITE"));
				String sfc =    (String)BasicBOBean.validateValue("ID", "SFC", domHelper.getRequiredNodeValue(sfcNode, "ID"));
				String resource =    (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", DOMHelper.getChildNodeValueByName(sfcNode, "RESOURCE"));
				String operation =   (String)BasicBOBean.validateValue("OPERATION", "OPERATION", DOMHelper.getChildNodeValueByName(sfcNode,  "OPERATION") );
				// USER is optional here, unlike in serialize and split messages where it is
				// required. USER_BO is only set when it is given.
				String user =   (String)BasicBOBean.validateValue("USER", "USER_ID", DOMHelper.getChildNodeValueByName(sfcNode, "USER"));			
				// DO_LABOR_OFF is validated with validateOptValue, and the value is passed through
				// as a string.
				String doLaborOff =   (String)BasicBOBean.validateOptValue("DO_LABOR_OFF", "DO_LABOR_OFF", DOMHelper.getChildNodeValueByName(sfcNode, "DO_LABOR_OFF"));	

				retData.put("SFC_BO",  new SFCBOHandle(site, sfc) , i);
				retData.put("SITE",  site , i);
				if(resource != null)
					retData.put("RESOURCE_BO",  new ResourceBOHandle(site, resource) , i);		
				if(operation != null)
					retData.put("OPERATION_BO",  new OperationBOHandle(site, operation, "#") , i);		
				if(user != null)
					retData.put("USER_BO", new UserBOHandle(site, user), i);		
				if(doLaborOff!= null)
					retData.put("DO_LABOR_OFF",   doLaborOff, i);	
			
				retData.put("ACTIVITY", "XML", i);
			}
			return retData;
		}
		else  {	 
			throw new EJBException();
		}
	}


	/*****
	 *	Method to build the XML response.
	 *  sign-off response lists each SFC with its item and queued step
	 */
	public String buildSignOffResponse(final Data data) {
		String router = null;
			
		StringBuffer response = new StringBuffer();
		response.append(buildBeginTag("SIGN_OFF"));
		response.append(buildBeginTag("SFC_LIST"));		
		for (int row = 0; row < data.size(); row++) {	
			response.append(buildBeginTag("SFC"));	
			
			// Every row is expected to hold SFC_BO, ITEM_BO and OPERATION_BO; only the values read
			// from those handles are null-checked.
			SFCBOHandle sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", row));
			String sfc = sfcHandle.getSFC();
			response.append(buildTextElement("ID", sfc));
			
			ItemBOHandle itemHandle =
                ItemBOHandle.convert(data.getHandle("ITEM_BO", row));
			String item = itemHandle.getItem();
			DateTimeInterface dateTime = data.getDateTime("DATE_TIME");
			if (item != null) {
				response.append(buildTextElement("ITEM", item));
			}			
			if (!Utils.isEmptyDateTime(dateTime)) {
				response.append(buildTextElement("DATE_TIME", formatDate(dateTime)));
			}		
			
			response.append(buildBeginTag("QUEUED_STEP"));
						
			RouterBOHandle routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO"));			
			if(routerHandle != null)
				router =routerHandle.getRouter();
			String step_ID = (String) data.get("STEP_ID");
			OperationBOHandle operationHandle = OperationBOHandle.convert(data.getHandle("OPERATION_BO", row));
			String operation = operationHandle.getOperation();

			if (router != null) 			{
				response.append(buildTextElement("ROUTER", router));
			}
			if (step_ID != null) {
				response.append(buildTextElement("STEP_ID", step_ID));
			}
			if (operation != null) {
				response.append(buildTextElement("OPERATION", operation));
			}
			response.append(buildEndTag("QUEUED_STEP"));	
			
			response.append(buildEndTag("SFC"));					
		}
		response.append(buildEndTag("SFC_LIST"));							
		response.append(buildEndTag("SIGN_OFF"));		
		return response.toString();
	}
	
	
	/**
	 * Check if this is a control event type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is a control event message, otherwise false.
	 */
	public boolean isControlEventMessage(Node msgNode) {
		return msgNode.getNodeName().equals("CONTROL_EVENT");
	}

	/**
	 * Check if this is a control message type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is a control message, otherwise false.
	 */
	public boolean isControlMessage(Node msgNode) {
		return msgNode.getNodeName().equals("CONTROL");
	}

	/**
	 * Check if this is a resource state change message type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is a resource state change message, otherwise false.
	 */
	public boolean isResourceStateChangedMessage(Node msgNode) {
		return msgNode.getNodeName().equals("RESOURCE_STATE_CHANGED");
	}

	/**
	 * Checks if this is an alarm clear message type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is an alarm clear message, otherwise false.
	 */
	public boolean isAlarmClearMessage(Node msgNode) {
		return msgNode.getNodeName().equals("ALARMCLEAR");
	}    
       
	/**
	 * Check if this is a change production message type
	 *
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a change production message, otherwise false.
	 */
	public boolean isChangeProductionMessage(Node msgNode) {
		return msgNode.getNodeName().equals("CHANGE_PRODUCTION");
	}


	/**
	 * Determines if the node is an Alarm.
	 *  
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if the node is an Alarm, otherwise false.
	 */
	public boolean isAlarmMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("ALARM");
	}

	/**
	 * Check if this is a Place Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Place Hold message, otherwise false.
	 */
	public boolean isPlaceHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("PLACE_HOLD");
	}

	/**
	 * Check if this is a Place Future Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Place Future Hold message, otherwise false.
	 */
	public boolean isPlaceFutureHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("PLACE_FUTURE_HOLD");
	}

	/**
	 * Check if this is a Release Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Release Hold message, otherwise false.
	 */
	public boolean isReleaseHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("RELEASE_HOLD");
	}

	/**
	 * Check if this is a Remove Future Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Remove Future Hold message, otherwise false.
	 */
	public boolean isRemoveFutureHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("REMOVE_FUTURE_HOLD");
	}


	//------------------------BO Date Builders-----------------------------


	/**
	 * Builds the Data required to perform a control action
	 *
	 * @param controlNode the control node
	 * @param sb receives the XML of the control node
	 *
	 * @return the Data needed to perform the control action
	 *
	 * @throws BasicBOBeanException if parsing error occurs.
	 */
	public Data buildControlData(Node controlNode, StringBuffer sb) throws BasicBOBeanException {
		// The control node's XML is written to sb before any value is read, so the caller has the
		// raw message even when parsing fails further down.
		DOMHelper.getXML(controlNode, sb);
		Data retData = new Data();
		String dateTime = null;
		String user = null;
		SystemBase base = new SystemBase();
		base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

		if ( Utils.isTraceEnabled(10) ) {
			DOMHelper.printNode(controlNode);
		}
		String commandType = domHelper.getRequiredNodeValue(controlNode, "COMMAND_TYPE");
		retData.put("COMMAND_TYPE", commandType);

		user = domHelper.getRequiredNodeValue(controlNode, "USER");
		retData.put("USER", user);

		dateTime = DOMHelper.getChildNodeValueByName(controlNode, "DATE_TIME");
		if (dateTime != null) {
			retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
		}

		Data propertyData = new  Data();
		Node propertyListNode = DOMHelper.getChildNodeByName(controlNode, "PROPERTY_LIST");				
		List propertyNodeList = DOMHelper.getAllChildNodesByName(propertyListNode, "PROPERTY");

		int numProperties = propertyNodeList.size();
		for (int i = 0; i < numProperties; i++) {
			
			String propertyName, propertyType, propertyValue;

			Node propertyNode = (Node)propertyNodeList.get(i);			
			propertyName = (String)BasicBOBean.validateValue("PROPERTY_NAME", "PROPERTY_NAME", DOMHelper.getChildNodeValueByName(propertyNode, "PROPERTY_NAME"));
			propertyType = (String)BasicBOBean.validateValue("PROPERTY_TYPE", "PROPERTY_TYPE", DOMHelper.getChildNodeValueByName(propertyNode, "PROPERTY_TYPE"));
			propertyValue = (String)BasicBOBean.validateValue("PROPERTY_VALUE", "PROPERTY_VALUE", DOMHelper.getChildNodeValueByName(propertyNode, "PROPERTY_VALUE"));

			// Only NumberFormatException becomes error 614. A failure from parseDate for a DATE
			// property propagates as whatever parseDate throws.
			try {
				// the value is parsed only to check it; the raw string is stored
				Object value = null;
				// INTEGER is checked with BigDecimal like NUMBER, so "1.5" passes as an INTEGER.
				// "12.50" is stored as "12.50", not as a normalised number.
				if("NUMBER".equals(propertyType) || "INTEGER".equals(propertyType)) {
					value = new BigDecimal(propertyValue);
				}
				else if("DATE".equals(propertyType)) {
					value = parseDate(propertyValue, propertyName);	
				}
				else if("BOOLEAN".equals(propertyType)) {
					// Boolean.valueOf never throws, so a BOOLEAN property accepts any text;
					// anything but "true", ignoring case, would read as false.
					value = Boolean.valueOf(propertyValue);
				}
				else {  // any other type is kept as text
					value = propertyValue;
				}

				// A property whose name validates to null is still type-checked but is not stored.
				if(propertyName != null) {
					propertyData.put(propertyName, propertyValue);
				}
			} catch (NumberFormatException e) {
                Data errData = new Data();
                errData.put("MSG", propertyNode);
                errData.put("EXCEPTION", e);
                throw new BasicBOBeanException(614, errData);
			} 
			
		}

		// PROPERTY_LIST is always present in the result, as an empty Data when the message has no
		// properties.
		retData.put("PROPERTY_LIST", propertyData);		
		return retData;
	}

	/**
	 * Builds the response for a control message. The response is based on
	 * the Data provided.
	 *
	 * @param inDataResponse the Data describing the result of the control command
	 * @return The String representing the response in the Control schema.
	 */
	public String buildControlResponse(final Data inDataResponse) {
		StringBuffer response = new StringBuffer();
		// A null input gives an empty string. Each row gets its own CONTROL element with no
		// enclosing wrapper, and a null row still emits an empty element.
		if (inDataResponse != null) {
			for (int i = 0; i < inDataResponse.size(); i++) {
				Data inData = inDataResponse.extractRow(i);
				response.append(buildBeginTag("CONTROL"));
				if (inData != null) {
					// COMMAND_TYPE must be a String when present, because of the cast.
					String action = (String) inData.get("COMMAND_TYPE");
					if (action != null) {
						response.append(buildBeginTag("COMMAND_TYPE"));
						response.append(action);
						response.append(buildEndTag("COMMAND_TYPE"));
					}
					DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
					if (!Utils.isEmptyDateTime(dateTime)) {
						response.append(buildBeginTag("DATE_TIME"));
						response.append(formatDate(dateTime));
						response.append(buildEndTag("DATE_TIME"));
					}
				}
				response.append(buildEndTag("CONTROL"));
			}
		}
		return response.toString();
	}

	/**
	 * Builds the response for a control event message. The response is based on
	 * the Data provided.
	 *
	 * @param inDataResponse the Data describing the result of the control command
	 * @return The String representing the response in the Control Event schema.
	 */
	public String buildControlEventResponse(final Data inDataResponse) {
		StringBuffer response = new StringBuffer();
		// Same layout as buildControlResponse, with one CONTROL_EVENT element per row.
		if (inDataResponse != null) {
			for (int i = 0; i < inDataResponse.size(); i++) {
				Data inData = inDataResponse.extractRow(i);
				response.append(buildBeginTag("CONTROL_EVENT"));
				if (inData != null) {
					String action = (String) inData.get("COMMAND_TYPE");
					if (action != null) {
						response.append(buildBeginTag("COMMAND_TYPE"));
						response.append(action);
						response.append(buildEndTag("COMMAND_TYPE"));
					}
					DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
					if (!Utils.isEmptyDateTime(dateTime)) {
						response.append(buildBeginTag("DATE_TIME"));
						response.append(formatDate(dateTime));
						response.append(buildEndTag("DATE_TIME"));
					}
				}
				response.append(buildEndTag("CONTROL_EVENT"));
			}
		}
		return response.toString();
	}

	/**
	 * Builds the Data required to perform a resource state change
	 *
	 * @param stateChangedNode the resource state changed node
	 *
	 * @return the Data needed to perform resource state change
	 *
	 * @throws BasicBOBeanException if parsing error occurs
	 */
	public Data buildResourceStateChangedData(final Node stateChangedNode) throws BasicBOBeanException {
		Data retData = new Data();

		String dateTime = null;
		SystemBase base = new SystemBase();
		base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

		if ( Utils.isTraceEnabled(10) ) {
			DOMHelper.printNode(stateChangedNode);
		}

		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(stateChangedNode, "SITE"));
		retData.put("SITE", site);

		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(stateChangedNode, "RESOURCE"));
		retData.put("RESOURCE", resource);

		// The new state is read from NEWSTATE but stored under STATUS.
		String newState = (String)BasicBOBean.validateValue("NEWSTATE", "STATUS", domHelper.getRequiredNodeValue(stateChangedNode, "NEWSTATE"));
		retData.put("STATUS", newState);

		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(stateChangedNode, "USER"));
		retData.put("USER", user);

		// ACTIVITY is optional and is stored even when it is null.
		String activity = (String)BasicBOBean.validateValue("ACTIVITY", "ACTIVITY", DOMHelper.getChildNodeValueByName(stateChangedNode, "ACTIVITY"));
		retData.put("ACTIVITY", activity);

		dateTime = DOMHelper.getChildNodeValueByName(stateChangedNode, "DATE_TIME");
		// DATE_TIME is only added when the message carries one, so its absence leaves the key
		// unset rather than null.
		if (dateTime != null) {
			retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
		}

		return retData;
	}

	/**
	 * Builds the response for a resource state change message. The
	 * response is based on the Data provided.
	 *
	 * @param inDataResponse the Data which was used to perform the resource state change
	 * @return The String representing the response in the RESOURCE_STATE_CHANGED
	 * schema.
	 */
	public String buildResourceStateChangedResponse(final Data inDataResponse) {
		StringBuffer response = new StringBuffer();
		// The response reads the RESOURCE_BO and RESOURCE_STATUS_BO handles, not the RESOURCE and
		// STATUS strings that buildResourceStateChangedData stores. The caller must supply the
		// handles.
		if (inDataResponse != null) {
			for (int i = 0; i < inDataResponse.size(); i++) {
				Data inData = inDataResponse.extractRow(i);
				response.append(buildBeginTag("RESOURCE_STATE_CHANGED"));
				if (inData != null) {
					ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(inData.getHandle("RESOURCE_BO"));
					if (resourceBOHandle != null) {
						response.append(buildBeginTag("RESOURCE"));
						response.append(resourceBOHandle.getResource());
						response.append(buildEndTag("RESOURCE"));
					}
					StatusBOHandle statusBOHandle = StatusBOHandle.convert(inData.getHandle("RESOURCE_STATUS_BO"));
					if (statusBOHandle != null) {
						response.append(buildBeginTag("RESOURCE_STATUS"));
						response.append(statusBOHandle.getStatus());
						response.append(buildEndTag("RESOURCE_STATUS"));
					}
					DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
					if (!Utils.isEmptyDateTime(dateTime)) {
						response.append(buildBeginTag("DATE_TIME"));
						response.append(formatDate(dateTime));
						response.append(buildEndTag("DATE_TIME"));
					}
				}
				response.append(buildEndTag("RESOURCE_STATE_CHANGED"));
			}
		}
		return response.toString();
	}

	/**
	 * Builds the Data required to perform an alarm clear
	 *
	 * @param alarmClearNode node produced from parsing the XMLDocument
	 *
	 * @return Data needed to perform the alarm clear action
	 *
	 * @throws BasicBOBeanException if validating a value fails.
	 */
	public Data buildAlarmClearData(final Node alarmClearNode) throws BasicBOBeanException {
		Data retData = new Data();

		String dateTime = null;
		SystemBase base = new SystemBase();
		base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

		if ( Utils.isTraceEnabled(10) ) {
			DOMHelper.printNode(alarmClearNode);
		}

		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(alarmClearNode, "SITE"));
		retData.put("SITE", site);

		// The alarm ID is required but is stored as raw text without validation.
		String idStr = domHelper.getRequiredNodeValue(alarmClearNode, "ID");
		retData.put("ID", idStr);

		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(alarmClearNode, "USER"));
		retData.put("USER", user);

		// CAUSE, RESOLUTION and CLEARCODE are optional and unvalidated, and are stored even when
		// null.
		String cause = DOMHelper.getChildNodeValueByName(alarmClearNode, "CAUSE");
		retData.put("CAUSE", cause);

		String resolution = DOMHelper.getChildNodeValueByName(alarmClearNode, "RESOLUTION");
		retData.put("RESOLUTION", resolution);

		String clearCode = DOMHelper.getChildNodeValueByName(alarmClearNode, "CLEARCODE");
		retData.put("CLEARCODE", clearCode);

		// REASON_CODE is optional, but any value given still goes through validation.
		String reasonCode = (String)BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", DOMHelper.getChildNodeValueByName(alarmClearNode, "REASON_CODE"));
		retData.put("REASON_CODE", reasonCode);

		dateTime = DOMHelper.getChildNodeValueByName(alarmClearNode, "DATE_TIME");
		if (dateTime != null) {
			retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
		}

		return retData;
	}

}
