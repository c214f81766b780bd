package com.sap.me.xchange;

import com.sap.me.container.ContainerBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Detects and builds production-related XML messages (non-conformance logs, assembly of
 * components, containers and parametric data).
 */
public class ProductionMessageFactory extends GRXMLMessageFactory {
	public static final String TRUE_TAG = "true";
	public static final String FALSE_TAG = "false";

	/**
	 * Matches on the exact, case-sensitive element name. The other is*Message checks work the same
	 * way.
	 */
	public boolean isNCIncidentDoneMessage(Node msgNode) {
		return (msgNode.getNodeName().equals("NC_INCIDENT_DONE"));
	}
	
	/**
	 * Builds only the inner elements, with no wrapping tag. A null inData yields an empty string,
	 * so the caller's wrapper comes out with no core fields.
	 */
	private String buildCoreNCResponse(Data inData) {
		StringBuffer resp = new StringBuffer();
		if(inData != null) {
			// get QTY
			BigDecimal tempQty = inData.getBigDecimal("QTY");
			if(tempQty != null) {
				String qty = tempQty.toString();
				resp.append(buildTextElement("QTY", qty));
			}
		
			// get operation from operationHandle
			OperationBOHandle tempOperation = OperationBOHandle.convert(inData.getHandle("OPERATION_BO"));
			if(tempOperation != null) {
				String operation = tempOperation.getOperation();
				resp.append(buildTextElement("OPERATION", operation));
			} else {
				// check the incident inData for QUEUED_STEPS Data and get operation from the step handle
				Data queuedStepsData = (Data)inData.get("QUEUED_STEPS");
				if(queuedStepsData != null) {
					tempOperation = OperationBOHandle.convert(queuedStepsData.getHandle("OPERATION_BO"));
					if(tempOperation != null) {
						String operation = tempOperation.getOperation();
						resp.append(buildTextElement("OPERATION", operation));
					}
				}
			}
						
			String scrapped = (String)inData.get("SCRAPPED");
			// SCRAPPED and DONE are always written. Only a case-insensitive "true" gives TRUE_TAG;
			// a missing or any other value gives FALSE_TAG.
			resp.append(buildTextElement("SCRAPPED", "true".equalsIgnoreCase(scrapped) ? TRUE_TAG : FALSE_TAG));
			String done = (String)inData.get("DONE");
			resp.append(buildTextElement("DONE", "true".equalsIgnoreCase(done) ? TRUE_TAG : FALSE_TAG));
		}
		return resp.toString();
	}
	
	public String buildNCLogCompleteResponse(Data ncLogRetData, Data incidentDoneRetData) {
		StringBuffer ncLogCompResp = new StringBuffer();
		ncLogCompResp.append(buildBeginTag("NC_LOG_COMPLETE"));
		// The core incident fields come before the NC data inside NC_LOG_COMPLETE. Keep this order
		// if receivers read the elements by position.
		ncLogCompResp.append(buildCoreNCResponse(incidentDoneRetData));
		ncLogCompResp.append(buildNCDataElement(ncLogRetData));
		ncLogCompResp.append(buildEndTag("NC_LOG_COMPLETE"));
		return ncLogCompResp.toString();
	}	
	
	public boolean isNCLogCompleteMessage(Node msgNode) {
		return (msgNode.getNodeName().equals("NC_LOG_COMPLETE"));
	}
	
	// ASSEMBLECOMPONENTS/NON CONFORMANCE LOGS/PARAMETRIC DATA/CONTAINERS
	
	/**
	 * Determines if the message node is an assemble components message
	 */
	public boolean isAssembleComponentsMessage(Node msgNode) {
		boolean isntMsg = false;
		isntMsg = msgNode.getNodeName().equals("ASSEMBLE_COMPONENTS");
		return isntMsg;
	}
	
	/**
	 * Extracts data for assemble components message and builds a Data object 
	 * with all the values.
	 */
	public Data buildAssembleComponentsData(Node assembleComponentsNode) throws BasicBOBeanException {
		Data retData = new Data();
		
		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(assembleComponentsNode, "SITE"));
		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(assembleComponentsNode, "USER"));
		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(assembleComponentsNode, "RESOURCE"));
		String sOperation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", domHelper.getRequiredNodeValue(assembleComponentsNode, "OPERATION"));
		String parentSFC = (String)BasicBOBean.validateValue("PARENT_SFC", "SFC", domHelper.getRequiredNodeValue(assembleComponentsNode, "PARENT_SFC"));
		String event = domHelper.getRequiredNodeValue(assembleComponentsNode, "EVENT");
		String checkOper = DOMHelper.getChildNodeValueByName(assembleComponentsNode, "CHECK_OPER");
		String allOrNothing = DOMHelper.getChildNodeValueByName(assembleComponentsNode, "ALL_OR_NOTHING");
		
		UserBOHandle userHandle = new UserBOHandle(site, user);
		// The operation handle is always built with the revision "#". The same is done for
		// CONTAINER messages.
		OperationBOHandle operationHandle = new OperationBOHandle(site, sOperation, "#");
		SFCBOHandle sfchandle = new SFCBOHandle(site, parentSFC);
		
		retData.put("USER_BO", userHandle);
		// RESOURCE_BO is only added when a resource value came back. Consumers must handle its
		// absence.
		if (resource != null) {
			retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
		}
		retData.put("OPERATION_BO", operationHandle);
		retData.put("SITE", site);
		retData.put("SFC_BO", sfchandle);
		retData.put("EVENT", event);
		// The flags are stored only when the element is present. Boolean.valueOf turns anything
		// other than a case-insensitive "true" into false.
		if (checkOper != null) {
			retData.put("CHECK_OPER", Boolean.valueOf(checkOper));
		}
		if (allOrNothing != null) {
			retData.put("ALL_OR_NOTHING", Boolean.valueOf(allOrNothing));
		}
		
		Node identifierListNode = DOMHelper.getChildNodeByName(assembleComponentsNode, "IDENTIFIER_LIST");
		Vector identifierVect = DOMHelper.getAllChildNodesByName(identifierListNode, "IDENTIFIER_OBJECT");
		Data identifierData = new Data();
		Iterator i = identifierVect.iterator();
		Node identifierNode = null;
		String identifier = null;
		String qty = null;
		String revision = null;
		String refDes = null;
		String location = null;
		int row = 0;
		while (i.hasNext()) {
			identifierNode = (Node)i.next();
			identifier = (String)BasicBOBean.validateValue("IDENTIFIER", "IDENTIFIER", domHelper.getRequiredNodeValue(identifierNode, "IDENTIFIER"));
			revision = (String)BasicBOBean.validateValue("REVISION", "REVISION", domHelper.getRequiredNodeValue(identifierNode, "REVISION"));
			qty= domHelper.getRequiredNodeValue(identifierNode, "QTY");
			refDes = (String)BasicBOBean.validateValue("REF_DES", "REF_DES", domHelper.getRequiredNodeValue(identifierNode, "REF_DES"));
			location = domHelper.getRequiredNodeValue(identifierNode, "LOCATION");
			// All identifier fields are stored at the same row index, so row n of every column
			// describes the n-th IDENTIFIER_OBJECT in document order.
			identifierData.put("IDENTIFIER", identifier, row);
			identifierData.put("REVISION", revision, row);
			// QTY is optional per identifier. An empty or absent value leaves the row without a
			// QTY key. Any other text must parse as a BigDecimal, e.g. "2.50"; otherwise the
			// constructor throws NumberFormatException.
			if (qty != null && !"".equals(qty)) {
				identifierData.put("QTY", new BigDecimal(qty), row);
			}
			identifierData.put("REF_DES", refDes, row);
			identifierData.put("LOCATION", location, row);
			
			Node assyDataValuesNode = DOMHelper.getChildNodeByName(identifierNode, "ASSY_DATA_VALUES");
			Vector assyDataVect = DOMHelper.getAllChildNodesByName(assyDataValuesNode, "ASSY_DATA");
			// Each identifier gets its own assembly-data table, indexed from 0. It is stored as a
			// whole Data value in that identifier's ASSY_DATA row, even when it has no entries.
			Data assyDataValues = new Data();
			int numAssyData = assyDataVect.size();
			for (int iAssyCnt = 0; iAssyCnt < numAssyData; iAssyCnt++) {
				Node assyDataNode = (Node)assyDataVect.elementAt(iAssyCnt);
				String dataField = (String)BasicBOBean.validateValue("DATA_FIELD", "DATA_FIELD", domHelper.getRequiredNodeValue(assyDataNode, "DATA_FIELD"));
				String dataAttr = domHelper.getRequiredNodeValue(assyDataNode, "DATA_ATTR");
				assyDataValues.put("DATA_FIELD", dataField, iAssyCnt);
				assyDataValues.put("DATA_ATTR", dataAttr, iAssyCnt);
			}
			identifierData.put("ASSY_DATA", assyDataValues, row);
			row++;
		}
		retData.put("IDENTIFIER_LIST", identifierData);
		
		// The trace check keeps the Data from being turned into a string when tracing at this
		// level is off.
		if(Utils.isTraceEnabled(10)) {
			Utils.traceMsg("ResourcProductionMessageFactory . buildAssembleComponentsData() : assemble components type \n" + retData);
		}

		return retData;
	}
	
	/**
	 * Builds the xml response for assemble components
	 */
	public String buildAssembleComponentsResponse(Data inData) {
		StringBuffer response = new StringBuffer();
		int n = 0;
		String sIdentifier;
		String sErrorMsg;
		Data failData = (Data)inData.get("FAIL_DATA");
		
		response.append(buildBeginTag("ASSEMBLE_COMPONENTS"));
		
		// A missing or empty FAIL_DATA counts as success, and the plain text DONE is written
		// inside ASSEMBLE_COMPONENTS. Otherwise each failure row adds one INVALID_IDENTIFIER and
		// one REASON_FOR_ERROR pair.
		if ((failData == null) || (failData.size() <= 0)) {
			// success case
			response.append("DONE");
		}
		else {
			// failure case
			response.append(buildBeginTag("INVALID_IDENTIFIER_LIST"));			
			for (n = 0; n < failData.size(); n++) {
				sIdentifier = (String)failData.get("IDENTIFIER", n);
				sErrorMsg = failData.get("ERROR", n).toString();
				response.append(buildBeginTag("INVALID_IDENTIFIER"));
				response.append(sIdentifier);
				response.append(buildEndTag("INVALID_IDENTIFIER"));
				response.append(buildBeginTag("REASON_FOR_ERROR"));
				response.append(sErrorMsg);
				response.append(buildEndTag("REASON_FOR_ERROR"));
			}
			response.append(buildEndTag("INVALID_IDENTIFIER_LIST"));
		}
		
		response.append(buildEndTag("ASSEMBLE_COMPONENTS"));
		return response.toString();
	}
	
	/**
	 * Determines if the message node is an container message
	 */
	public boolean isContainerMessage(Node msgNode) {
		boolean isContainerMsg = false;
		
		isContainerMsg = msgNode.getNodeName().equals("CONTAINER");
		
		return isContainerMsg;
	}
	
	/**
	Extracts data for container message and builds a Data object with all the values
	*/
	public Data buildContainerData(Node containerNode) throws BasicBOBeanException {
		Data containerData = new Data();
		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(containerNode, "SITE"));
		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(containerNode, "USER"));
		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(containerNode, "RESOURCE"));
		String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", domHelper.getRequiredNodeValue(containerNode, "OPERATION"));
		String completeSfc = (String)BasicBOBean.validateValue("COMPLETE", "COMPLETE", domHelper.getRequiredNodeValue(containerNode, "COMPLETE"));
		String name = domHelper.getRequiredNodeValue(containerNode, "CONTAINER_NAME");
		String number = domHelper.getRequiredNodeValue(containerNode, "CONTAINER_NUMBER");
		String state = domHelper.getRequiredNodeValue(containerNode, "STATE");
		Data customData = null;
		// set values for container object
		containerData.put("SITE", site);
		// The same user handle is stored under both USER and USER_BO, so callers can read either
		// key.
		containerData.put("USER", new UserBOHandle(site, user));
		containerData.put("USER_BO", new UserBOHandle(site, user));
		containerData.put("RESOURCE", new ResourceBOHandle(site, resource));
		containerData.put("OPERATION", new OperationBOHandle(site, operation, "#"));
		containerData.put("CONTAINER_NAME", new ContainerBOHandle(site, name));
		containerData.put("STATE", state);
		containerData.put("CONTAINER_NUMBER", number);
		if(completeSfc != null) {
			containerData.put("COMPLETE", completeSfc);
		}
		customData = getCustomData(containerNode);
		containerData.put("CUSTOM_DATA", customData);
		// Loop over all container members and add them to Data object
		Node content = DOMHelper.getChildNodeByName(containerNode, "CONTAINER_CONTENT");
		if(content != null) {
			Vector members = DOMHelper.getAllChildNodesByName(content, "CONTAINER_MEMBER");
			int size = members.size();
			// CONTAINER_MEMBER is only put when at least one member exists. An empty or missing
			// CONTAINER_CONTENT leaves the key absent.
			if(size > 0) {
				Data memberData = new Data();
				for(int i = 0; i < size; i++) {
					Node containerMember = (Node)members.get(i);
					String sfc = (String)BasicBOBean.validateValue("SFC", "SFC", DOMHelper.getChildNodeValueByName(containerMember, "SFC"));
					// A member is classified by which child it has. With SFC it is an existing
					// SFC. Otherwise, with CONTAINER_NUMBER, it is a sub container. With neither,
					// it is a new SFC that needs PROCESS_LOT and QTY.
					if(sfc != null) {
					   // existing SFC
					  memberData.put("SFC", sfc, i);
					} else {
						String container = DOMHelper.getChildNodeValueByName(containerMember, "CONTAINER_NUMBER");
					  // sub container
						memberData.put("CONTAINER_NUMBER", container, i);
						if(container == null) {
			        // new SFC
							String processLot = (String)BasicBOBean.validateValue("PROCESS_LOT", "LOT_ID", domHelper.getRequiredNodeValue(containerMember, "PROCESS_LOT"));
							String qty = domHelper.getRequiredNodeValue(containerMember, "QTY");
							memberData.put("PROCESS_LOT", processLot, i);
							// QTY stays a string here, unlike in assemble components, where it
							// becomes a BigDecimal.
							memberData.put("QTY", qty, i);
						}
					}
				   // Every member row gets a CUSTOM_DATA entry, which is empty when the member has
				   // no custom values.
				   customData = getCustomData(containerMember);
				   memberData.put("CUSTOM_DATA", customData, i);
				} //end for loop over container members

				containerData.put("CONTAINER_MEMBER", memberData);
			}
		}
		return containerData;
	}// end buildContainerData()
	
	/**
     * Get the current custom data, if any is provided.
     * @return Data
     */
	protected Data getCustomData(Node element) {
		// The result is never null. It is an empty Data when there are no CUSTOM_DATA entries, and
		// the rows pair DATA_FIELD and DATA_ATTR by index.
		Data customData = new Data();
    	//check for custom Data, get the nodes if there are any
    	Node customDataSection = DOMHelper.getChildNodeByName(element, "CUSTOM_DATA_VALUES");
        if(element != null) {
           Vector customFields = DOMHelper.getAllChildNodesByName(customDataSection, "CUSTOM_DATA");
           int size = customFields.size();
           if (size > 0) {
               String field;
               String attr;
               Node customField;
               for (int i = 0; i < size; i++) {
                  customField = (Node)customFields.get(i);
                  field = domHelper.getRequiredNodeValue(customField, "DATA_FIELD");
                  attr = domHelper.getRequiredNodeValue(customField, "DATA_ATTR");
                  customData.put("DATA_FIELD", field, i);
                  customData.put("DATA_ATTR", attr, i);
              }
            }
        }
        return customData;
    }	
	
	/**
	 * Builds the xml response for container
	 */
	public String buildContainerResponse(Data inData) {
		StringBuffer response = new StringBuffer();
		
		response.append(buildBeginTag("CONTAINER"));
		
		response.append(buildBeginTag("CONTAINER_NUMBER"));
		response.append(inData.get("CONTAINER_NUMBER"));
		response.append(buildEndTag("CONTAINER_NUMBER"));
		
		Data containerMembers = (Data)inData.get("CONTAINER_MEMBER");
		// CONTAINER_CONTENT is written only when the input holds CONTAINER_MEMBER. Each member
		// writes SFC_CONTAINER, ITEM, SHOP_ORDER and QTY in this fixed order.
		if(containerMembers != null) {
			response.append(buildBeginTag("CONTAINER_CONTENT"));
			for(int i = 0; i < containerMembers.size(); i++) {
				response.append(buildBeginTag("CONTAINER_MEMBER"));
			   response.append(buildBeginTag("SFC_CONTAINER"));
			   response.append(containerMembers.get("SFC_CONTAINER", i));
			   response.append(buildEndTag("SFC_CONTAINER"));
			   response.append(buildBeginTag("ITEM"));
			   response.append(containerMembers.get("ITEM", i));
			   response.append(buildEndTag("ITEM"));
			   response.append(buildBeginTag("SHOP_ORDER"));
			   response.append(containerMembers.get("SHOP_ORDER", i));
			   response.append(buildEndTag("SHOP_ORDER"));
			   response.append(buildBeginTag("QTY"));
			   response.append(containerMembers.get("QTY", i));
			   response.append(buildEndTag("QTY"));
			   response.append(buildEndTag("CONTAINER_MEMBER"));
			}
			response.append(buildEndTag("CONTAINER_CONTENT"));
		}
		response.append(buildEndTag("CONTAINER"));
		return response.toString();
	}
	
	/**
	 * Determines if the message node is an parametric message
	 */
	public boolean isParametricMessage(Node msgNode) {
		boolean isParamMsg = false;
		isParamMsg = msgNode.getNodeName().equals("PARAMETRIC");
		
		return isParamMsg;
	}
}
