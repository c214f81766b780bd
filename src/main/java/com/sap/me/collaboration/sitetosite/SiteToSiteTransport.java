package com.sap.me.collaboration.sitetosite;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.collaboration.CollaborationBO;
import com.sap.me.collaboration.CollaborationPlugInTransporter;
import com.sap.me.collaboration.S2STransferSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.xchange.ProductionHandlerBOInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.IOException;
import java.util.Map;

import javax.ejb.CreateException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * This class implements the plug-in transport for a Collaboration Site2Site transaction.
 * Refer to the Developers Guide for descriptions of public methods.
 *
 */

public class SiteToSiteTransport implements CollaborationPlugInTransporter {
	
	/** 
	 * This plug-in is used to transfer the S2S into into the target Production System.  Refer
	 * to the Developers Guide for information on the format of the input and output Data objects.
	 * 
	 * @param inputInformation should look like this:
  	 * <table cellspacing="0" bordercolordark="#ccccee" border="1" width="100%" bordercolorlight="#ccccee">
  	 * <thead></thead><tbody></tbody>
  	 * <tr><td valign="top" width="5%"><b>KEY</b></td><td width="10%"><b>TYPE</b></td><td><b>VALUE</b></td></tr>
  	 * <tr><td valign="top"><b>SHOP_ORDER</b><br><i>(required)</i></td><td>String </td>
  	 * <td>the shop order</td></tr>
  	 * <tr><td valign="top"><b>SFC</b><br><i>(required)</i></td><td>String </td>
  	 * <td>the SFC</td></tr>
  	 * <tr><td valign="top"><b>DELETE_DATA</b><br><i>(required)</i></td><td>Data </td>
  	 * <td>map of KEY-VALUE pairs which will be used to delete the transferred
  	 * inventory record from this site if no errors occured in the transporter.  See
  	 * Developers Guide for details.</td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_SERVER</b><br><i>(required)</i></td><td>String </td>
  	 * <td>server name or IP</td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_PORT</b><br><i>(required)</i></td><td>String </td>
  	 * <td>server port number</td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_CONTEXT</b><br><i>(required)</i></td><td>String </td>
  	 * <td>context of the system to which to transfer the data
  	 * </td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_SITE</b><br><i>(required)</i></td><td>String </td>
  	 * <td>destination site</td></tr>
  	 * <tr><td valign="top"><b>LOGON_ID</b><br><i>(required)</i></td><td>String </td>
  	 * <td>logon ID</td></tr>
  	 * <tr><td valign="top"><b>PASSWORD</b><br><i>(required)</i></td><td>String </td>
  	 * <td>password for logon ID</td></tr>
  	 * <tr><td valign="top"><b>TRANSPORT_METHOD</b><br><i>(required)</i></td><td>String </td>
  	 * <td>can be either Configuration object tyoe_name=SITE2SITE_TRANSPORT_METHOD, _name=HTTP
  	 * or Configuration object tyoe_name=SITE2SITE_TRANSPORT_METHOD, _name=LOCAL.  Defined in
  	 * SiteToSiteDA.</td></tr>
  	 * <tr><td valign="top"><b>SOURCE_SITE</b><br><i>(required)</i></td><td>String </td>
  	 * <td>site where the transfer originated (needed for alarms)</td></tr>
  	 * <tr><td valign="top"><b>TRANSPORT_DATA</b><br><i>(required)</i></td><td>String </td>
  	 * <td>the transfer data</td></tr>
  	 * </tbody></table><br>
	 *  
	 * @param parameterInfo should either be null or be parseable via Utils.parseParameterInfo into key=value.
	 * The only valid key is "useSecure", whose value is either true or false, indicating whether or not
	 * the HTTP transport is called with the secure flag.
	 * 
	 * @return a Data object formatted as follows:<br>
  	 * <table cellspacing="0" bordercolordark="#ccccee" border="1" width="100%" bordercolorlight="#ccccee">
  	 * <thead></thead><tbody></tbody>
	 * <tr><td valign="top"><b>KEY</b></td><td><b>TYPE</b></td><td><b>VALUE</b></td></tr>
	 * <tr><td valign="top"><b>SUCCESS</b></td><td>String </td>
	 * <td>true/false, used by Collaboration to determine processing of the next
	 * call in the plug-in chain for this data</td></tr>
	 * <tr><td valign="top"><b>ERROR_MESSAGE</b></td><td>String </td>
	 * <td>error message</td></tr>
	 * </tbody></table><br>
	 *  
	 * <br>
	 *  
	*/
	public Data transport(Data inputInformation, String parameterInfo) {
		
		// The call as a whole fails only when no row succeeded. If some rows succeed, SUCCESS
		// stays "true" and the failed rows are reported only through alarms.
		boolean somethingSucceeded = false;
	    if (Utils.isTraceEnabled(30)) {
	        Utils.traceMsg("Beginning transport!!!", 30);
	    }
	    
	    Data retData = new Data("SUCCESS", "true");
	    if (inputInformation == null || inputInformation.size() == 0) {
	        retData.put("RESULT", new Data());
	        return retData;
	    }
	    
	    //get the important info
	    Object transportMethod = inputInformation.get("TRANSPORT_METHOD");
	    Object destServer = inputInformation.get("DESTINATION_SERVER");
	    Object destPort = inputInformation.get("DESTINATION_PORT");
	    // The Integer form of the port goes to the HTTP sender. The raw object is used only for
	    // the presence check and in alarms.
	    Integer destPortInt = inputInformation.getInteger("DESTINATION_PORT");
	    Object destContext = inputInformation.get("DESTINATION_CONTEXT");
	    Object destSite = inputInformation.get("DESTINATION_SITE");
	    // An absent logon ID or password becomes "".
	    String logonID = inputInformation.getString("LOGON_ID", "");
	    String pwd = inputInformation.getString("PASSWORD", "");
	    Object sourceSite = inputInformation.get("SOURCE_SITE");
	    boolean useSecure = false;
	    // parameterInfo is split on ";" and only useSecure is read. Boolean.parseBoolean treats
	    // any value other than "true", ignoring case, as false.
	    Map params = Utils.parseParameterInfo(parameterInfo, ";");
	    if (params != null) {
    	    Object useSecureObj = params.get("useSecure");
    	    if (useSecureObj != null) {
    	        useSecure = Boolean.parseBoolean((String)useSecureObj);
    	    }
	    }
	    	    
    	String prodXMLReturnStr = null;
	    
	    String serviceName = "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService";
	    ResourceBundleGlobalizationServiceInterface service = 
	        (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(serviceName);
			
		// Only BasicBOBeanException, CreateException and IOException are turned into SUCCESS
		// "false" with an alarm. Any other exception leaves this method.
		try {
		    
			//check that we have a good communication method
		    if (transportMethod == null) {
			    String message = service.getString("collab.site2site.NOTRANSPORTMETHOD");
		        throw new BusinessRuntimeException(message);
		    }
		    // The method is validated before the loop, so no SFC is sent when the method is
		    // unknown.
		    if (!SiteToSiteDA.SITE2SITE_TRANSPORT_HTTP.equals(transportMethod) && 
		        !SiteToSiteDA.SITE2SITE_TRANSPORT_LOCAL.equals(transportMethod)) {
		        Data errData = new Data("TM", transportMethod);
				String errString = Utils.replaceParameters(errData, service.getString("collab.site2site.BADTRANSPORTMETHOD"));
		        throw new BusinessRuntimeException(errString);		        
		    }
		    
		    //for HTTP, ensure we have server and port
		    if(((String)transportMethod).equals(SiteToSiteDA.SITE2SITE_TRANSPORT_HTTP) &&
		       (destServer == null || destPort == null || destServer.equals(""))){
		        // The error names the destination site, not the missing server or port.
		        Data errData = new Data("SITE", destSite);
		        String errString = Utils.replaceParameters(errData, service.getString("collab.site2site.NOSERVERDATA"));
		        throw new BusinessRuntimeException(errString); 		        
		    }

		    //go through each SFC and send it through
		    for (int sfcCount=0; sfcCount<inputInformation.size(); sfcCount++) {
			    //check that we have some good XML data
                Object transportData = inputInformation.get("TRANSPORT_DATA", sfcCount);
			    if (Utils.isTraceEnabled(30)) {
			        Utils.traceMsg("S2STransport transportData = " + transportData, 30);
			    }
			    // An empty or missing TRANSPORT_DATA stops the whole loop. Rows already sent stay
			    // sent and deleted, and the later rows are not attempted.
			    if (transportData == null || ((String)transportData).length() == 0) {
				    throw new BusinessRuntimeException(service.getString("collab.site2site.NODATA"));
			    }
			    
			    //send the XML data
		        if(((String)transportMethod).equals(SiteToSiteDA.SITE2SITE_TRANSPORT_HTTP)) {
			        prodXMLReturnStr = CollaborationBO.sendHTTPMessageToProductionXML(
			                (String)destServer, destPortInt, (String)destContext, (String)transportData, destSite, 
			                logonID, pwd, useSecure);
		        }
		        else {
		            //process the request on this server
			        prodXMLReturnStr = performLocalProdXMLCall((String)transportData);
		        }
	        
    	        // A failed row raises an alarm and the loop moves on to the next SFC.
    	        if (!successfulResponse(prodXMLReturnStr)) {
	                if (Utils.isTraceEnabled(30)) {
	                    Utils.traceMsg("Unexpected result from S2S Production XML: returnStr = " + prodXMLReturnStr, 30);
	                }
	                String error = this.getErrorResponse(prodXMLReturnStr);
	                // If sendAlarm throws, the loop ends and the catch below reports that error
	                // instead.
	                sendAlarm((String)sourceSite, transportMethod, destServer, destPort, error);	            
    	        }
    	        else {
    	            //delete the record from the repository if required and apply the updates
    	            somethingSucceeded = true;
    	            // Deletion and updates run only after the destination has accepted the SFC, so
    	            // a failed transfer leaves the source record in place.
    	            doInventoryDelete((Data)inputInformation.get("DELETE_DATA", sfcCount));
    	            performUpdates((Data)inputInformation.get("UPDATE_DATA", sfcCount), 
    	                    (Data)inputInformation.get("UPDATE_SFCASSY_VALUES", sfcCount));
    	        }
		    }
		    
		    //if nothing succeeded, fail completely
		    if (!somethingSucceeded) {
			    Utils.traceMsg("~~~~~ Site2Site Transport: All transfers failed.", 30);
			    String message = null;
			    // With a single row, the message is the MESSAGE text from the last response. This
			    // is "" if that response was not an SFDM_ERROR. With several rows, a generic
			    // message is used.
			    if (inputInformation.size() == 1) {
			        message = getErrorResponse(prodXMLReturnStr);
			    }
			    else {
			        message = service.getString("collab.site2site.BADTRANSFER");
			    }
		        retData.put("SUCCESS", "false");
			    retData.put("ERROR_MESSAGE", message);
			    Utils.traceMsg("~~~~~ Site2Site Transport: everything failed = " + message, 30);
		    }
		}
		catch(BasicBOBeanException e) {
		    Utils.traceMsg("~~~~~ Site2Site Transport: caught exception = " + e.toString(), 30);
		    if (Utils.isTraceEnabled(30)) { Utils.traceMsg(e.getMessage(), Utils.EXCEPTION); }
            retData.put("SUCCESS", "false");
            // This falls back to toString() so that ERROR_MESSAGE is never empty.
            String message = e.getMessage();
            if (message == null || "".equals(message)) {
                message = e.toString();
            }
            Utils.traceMsg(message, Utils.EXCEPTION);
            retData.put("ERROR_MESSAGE", message);
            // A failing alarm is only traced, so the original error stays in ERROR_MESSAGE.
            try {
                sendAlarm((String)sourceSite, transportMethod, destServer, destPort, message);
            }
            catch(BasicBOBeanException e2) {
                Utils.traceMsg(e2.getMessage(), Utils.EXCEPTION);
            }
		}
		catch(CreateException e) {
		    Utils.traceMsg("~~~~~ Site2Site Transport: caught exception = " + e.toString(), 30);
		    if (Utils.isTraceEnabled(30)) { Utils.traceMsg(e.getMessage(), Utils.EXCEPTION); }
            retData.put("SUCCESS", "false");
            String message = e.getMessage();
            if (message == null || "".equals(message)) {
                message = e.toString();
            }
            Utils.traceMsg(message, Utils.EXCEPTION);
            retData.put("ERROR_MESSAGE", message);
            try {
                sendAlarm((String)sourceSite, transportMethod, destServer, destPort, message);
            }
            catch(BasicBOBeanException e2) {
                Utils.traceMsg(e2.getMessage(), Utils.EXCEPTION);
            }
		}
		catch(IOException e) {
		    Utils.traceMsg("~~~~~ Site2Site Transport: caught exception = " + e.toString(), 30);
		    if (Utils.isTraceEnabled(30)) { Utils.traceMsg(e.getMessage(), Utils.EXCEPTION); }
            retData.put("SUCCESS", "false");
            String message = e.getMessage();
            if (message == null || "".equals(message)) {
                message = e.toString();
            }
            Utils.traceMsg(message, Utils.EXCEPTION);
            retData.put("ERROR_MESSAGE", message);
            try {
                sendAlarm((String)sourceSite, transportMethod, destServer, destPort, message);
            }
            catch(BasicBOBeanException e2) {
                Utils.traceMsg(e2.getMessage(), Utils.EXCEPTION);
            }
		}
			
		return retData;
	}
	
	void doInventoryDelete(Data deleteData) throws BasicBOBeanException {
		// Deletion happens only when deleteData is non-empty and carries no INVENTORY_CONTEXT_GBO
		// value. Records that have one are left in the inventory.
		if (!Utils.isEmpty(deleteData) && Utils.isEmpty(deleteData.getString("INVENTORY_CONTEXT_GBO", null))) {
			InventoryBOInterface inventoryBO = (InventoryBOInterface)ServiceLocator.getService("InventoryBO");
			inventoryBO.dbDelete(deleteData);
		}
	}
	
	private void performUpdates(Data updateData, Data sfcAssyUpdateData) throws BasicBOBeanException {
	    if (Utils.isTraceEnabled(30)) { 
	        Utils.traceMsg("S2STransport.performUpdates: updateData = " + updateData, 30);
	        Utils.traceMsg("S2STransport.performUpdates: sfcAssyUpdateData = " + sfcAssyUpdateData, 30);
	    }
	    
	    if (updateData != null) {
	    
		    String objName = null;
		    String boName = null;
		    CRUDInterface workingBO = null;
		    Data rowData = null;
		    for (int row=0; row<updateData.size(); row++) {
		        objName = (String)updateData.get("OBJECT_NAME", row);
		        rowData = (Data)updateData.get("UPDATE_VALUES", row);
		        
		        // The service name is looked up under the key "<OBJECT_NAME>.name". Objects with
		        // no entry, or with no service, are skipped without an error.
		        boName = BundleMgr.EJB_DEF.getString(objName + ".name");
		        if (boName != null) {
		            workingBO = (CRUDInterface)ServiceLocator.getService(boName);
		            if (workingBO != null) {
		                workingBO.dbUpdate(rowData, false, false, true);
		            }
		        }
		    }
	    }
	    
	    if (sfcAssyUpdateData != null) {
            // SFC assembly updates run after the generic updates.
            S2STransferSOInterface workingBO = (S2STransferSOInterface)ServiceLocator.getService("S2STransferSO");
	        workingBO.updateSFCAssy(sfcAssyUpdateData);
	    }
	}
	
	/**
	 * A BasicBOBeanException from the local handler is wrapped as SFDM_ERROR/MESSAGE.
	 * getErrorResponse can then read it like a remote error, and the row is handled as a failed
	 * response rather than ending the loop. CreateException still propagates.
	 */
	private String performLocalProdXMLCall( String transportData ) throws CreateException {
	    ProductionHandlerBOInterface handler = (ProductionHandlerBOInterface)ServiceLocator.getService("ProductionHandlerBO");
	    String prodXMLReturnStr = null;
	    try {
	        prodXMLReturnStr = handler.handleRequest(transportData);
	    }
	    catch(BasicBOBeanException be) {
			StringBuffer tempStr = new StringBuffer();
			tempStr.append("<SFDM_ERROR>");
			tempStr.append("<MESSAGE> " + be.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + " </MESSAGE>");
			tempStr.append("</SFDM_ERROR>");
			prodXMLReturnStr = tempStr.toString();
    	    Utils.traceMsg(be.getFullMsg(), Utils.EXCEPTION);
	    }
	    return prodXMLReturnStr;  
	}
	
	/**
	 * This is true only when the root is PRODUCTION_RESPONSE and its first SITE2SITE element
	 * contains an SFC element. Parse errors give false.
	 */
	private boolean successfulResponse(String response) {
	    //check to see if errors in response    
	    boolean errorVal = true;
	    new DOMHelper();
	    Node rootNode = null;
	    boolean foundit = false;
	    try {
	        rootNode = DOMHelper.parseMessage(response);
	        if (rootNode.getNodeName().equals("PRODUCTION_RESPONSE")) {
	            Node topNode = rootNode.getFirstChild();
	            Node nextNode = null;
	            while (topNode != null && !foundit) {
	                if (topNode.getNodeType() == Node.ELEMENT_NODE && 
	                        topNode.getNodeName().equals("SITE2SITE")) {
	                    Node responseChild = topNode.getFirstChild();
	                    while(responseChild != null && !foundit) {
	                        if (responseChild.getNodeType() == Node.ELEMENT_NODE &&
	                                responseChild.getNodeName().equals("SFC")) {
	                            errorVal = false;
	                            foundit = true;
	                        }
					        nextNode = responseChild.getNextSibling();
					        responseChild = nextNode;
					    }
	                    // Only the first SITE2SITE element is examined, whether or not it held an
	                    // SFC.
	                    break;
	                }
			        nextNode = topNode.getNextSibling();
			        topNode = nextNode;
	            }
	        }
	    }
	    catch(SAXException sae) {
	        Utils.traceMsg(sae.getMessage(), Utils.EXCEPTION);
	    }
	    catch(IOException ioe) {
	        Utils.traceMsg(ioe.getMessage(), Utils.EXCEPTION);
	    }
	    return !errorVal;
	}
	
	/**
	 * This returns the text of the first MESSAGE child of an SFDM_ERROR root. For any other root,
	 * or on a parse error, it returns "".
	 */
	private String getErrorResponse(String response) {
	    new DOMHelper();
	    Node rootNode = null;
	    boolean foundit = false;
	    String retStr = "";
	    	    
	    try {
	        rootNode = DOMHelper.parseMessage(response);
	        if  (rootNode.getNodeName().equals("SFDM_ERROR")) {
	            Node topNode = rootNode.getFirstChild();
	            Node nextNode = null;
	            while (topNode != null && !foundit) {
	                if (topNode.getNodeType() == Node.ELEMENT_NODE &&
	                        topNode.getNodeName().equals("MESSAGE")) {
	                    retStr = DOMHelper.getSpecNodeValue(topNode);
	                    foundit = true;
	                }
				    nextNode = topNode.getNextSibling();
				    topNode = nextNode;
	            }
	        }
	    }
	    catch(SAXException sae) {
	        Utils.traceMsg(sae.getMessage(), Utils.EXCEPTION);
	    }
	    catch(IOException ioe) {
	        Utils.traceMsg(ioe.getMessage(), Utils.EXCEPTION);
	    }
	    return retStr;
	}
	
	private void sendAlarm(String site, Object transportMethod, Object destServer, 
	                          Object destPort, String extra) throws BasicBOBeanException {
	    AlarmTypeConfigBOHandle alarmHandle = new AlarmTypeConfigBOHandle(site, true, 
				"SITE_TO_SITE_MESSAGE");
	
	    //Get the locale specific strings for the message subject and body from the message resources file
	    Data alarmData = new Data();
	    String serviceName = "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService";
	    ResourceBundleGlobalizationServiceInterface service = 
	        (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(serviceName);
		DateGlobalizationServiceInterface dateService =
		    (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	    alarmData.put("SUBJECT", service.getString("collab.site2site.ALARMSUBJECT"));	    				    
	    // For LOCAL transport there is no real server or port, so localized placeholder texts are
	    // shown in the alarm instead.
	    if (transportMethod.equals(SiteToSiteDA.SITE2SITE_TRANSPORT_LOCAL)) {
	        destServer = service.getString("collab.site2site.ALARMLOCALSERVER");
	        destPort = service.getString("collab.site2site.ALARMLOCALPORT");
	    }			    	      
	    alarmData.put("SERVER", destServer);
	    alarmData.put("PORT", destPort);
	    alarmData.put("SITE", site);
	    alarmData.put("EVENT_DATE", dateService.createDateTime());
	    alarmData.put("ALARM_TYPE_CONFIG_BO", alarmHandle);
	    // The alarm body is the localized prefix, a space, and then the specific error text.
	    alarmData.put("MESSAGE", service.getString("collab.site2site.ALARMMESSAGE") + " " + extra);
	
	    //send the alarm message
        AlarmBOInterface alarm = (AlarmBOInterface)ServiceLocator.getService("AlarmBO");
	    alarm.send(alarmData);
	    
	    Utils.traceMsg("Site2Site Transport: Sent general S2S alarm with message = " + extra, 30); 
	
	}

}
