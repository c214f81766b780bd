package com.sap.me.collaboration.sitetosite;

import com.sap.me.collaboration.CollaborationPlugInFormatter;
import com.sap.me.frame.Data;
import com.sap.me.frame.xml.XMLBuilder;
import com.sap.me.xchange.DataExchangeHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * This class implements the plug-in formatter for a Collaboration Site2Site transaction.
 * Refer to the Developers Guide for descriptions of public methods.
 *
 */

public class SiteToSiteFormat implements CollaborationPlugInFormatter {
    
    static public String _classRevision_ = "$Revision$";

  	/** 
  	 * This plug-in is used to format the S2S data into production XML format.  Refer to the Developers
  	 * Guide for information on the format of the input and output Data objects.
  	 * 
  	 * @param inputInformation should look like this:
  	 * <table cellspacing="0" bordercolordark="#ccccee" border="1" width="80%" bordercolorlight="#ccccee">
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
  	 * <tr><td valign="top"><b>TRANSFER_DATA</b><br><i>(required)</i></td><td>Data </td>
  	 * <td>the transfer data to send to the production XML engine</td></tr>
  	 * </tbody></table><br>
  	 * 
  	 * <br>
  	 * @param parameterInfo not needed for this format plug-in
  	 * 
  	 * @return a Data object formatted as follows:<br>
  	 * <table cellspacing="0" bordercolordark="#ccccee" border="1" width="80%" bordercolorlight="#ccccee">
  	 * <thead></thead><tbody></tbody>
  	 * <tr><td valign="top" width="5%"><b>KEY</b></td><td width="10%"><b>TYPE</b></td><td><b>VALUE</b></td></tr>
  	 * <tr><td valign="top"><b>SUCCESS</b></td><td>String </td>
  	 * <td>true/false, used by Collaboration to determine processing of the next
  	 * call in the plug-in chain for this data</td></tr>
  	 * <tr><td valign="top"><b>ERROR_MESSAGE</b></td><td>String </td>
  	 * <td>error message</td></tr>
  	 * <tr><td valign="top"><b>RESULT</b></td><td>Data </td>
  	 * <td>the following Data is placed into RESULT:<br>
  	 * <table cellspacing="0" bordercolordark="#ccccee" border="1" width="100%" bordercolorlight="#ccccee">
  	 * <thead></thead><tbody></tbody>
  	 * <tr><td valign="top" width="5%"><b>KEY</b></td><td width="10%"><b>TYPE</b></td><td><b>VALUE</b></td></tr>
  	 * <tr><td valign="top"><b>DELETE_DATA</b></td><td>Data </td>
  	 * <td>map of KEY-VALUE pairs which will be used to delete the transferred
  	 * inventory record from this site if no errors occured in the transporter.  See
  	 * Developers Guide for details.</td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_SERVER</b></td><td>String </td>
  	 * <td>server name or IP</td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_PORT</b></td><td>String </td>
  	 * <td>server port number</td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_CONTEXT</b></td><td>String </td>
  	 * <td>context of the system to which to transfer the data
  	 * </td></tr>
  	 * <tr><td valign="top"><b>DESTINATION_SITE</b></td><td>String </td>
  	 * <td>destination site</td></tr>
  	 * <tr><td valign="top"><b>LOGON_ID</b></td><td>String </td>
  	 * <td>logon ID</td></tr>
  	 * <tr><td valign="top"><b>PASSWORD</b></td><td>String </td>
  	 * <td>password for logon ID</td></tr>
  	 * <tr><td valign="top"><b>TRANSPORT_METHOD</b></td><td>String </td>
  	 * <td>can be either Configuration object tyoe_name=SITE2SITE_TRANSPORT_METHOD, _name=HTTP
  	 * or Configuration object tyoe_name=SITE2SITE_TRANSPORT_METHOD, _name=LOCAL.  Defined in
  	 * SiteToSiteDA.</td></tr>
  	 * <tr><td valign="top"><b>SOURCE_SITE</b></td><td>String </td>
  	 * <td>site where the transfer originated (needed for alarms)</td></tr>
  	 * <tr><td valign="top"><b>UPDATE_DATA</b></td><td>Data </td>
  	 * <td>updates to perform after a successful transfer</td></tr>
  	 * <tr><td valign="top"><b>UPDATE_SFCASSY_VALUES</b></td><td>Data </td>
  	 * <td>SFC assembly updates to perform after a successful transfer</td></tr>
  	 * <tr><td valign="top"><b>TRANSPORT_DATA</b></td><td>String </td>
  	 * <td>the production XML request</td></tr>
  	 * </tbody></table><br>
  	 * </td></tr>
  	 * </tbody></table><br>
  	 *  
  	*/
	public Data format(Data inputInformation, String parameterInfo) {
		
	    // SUCCESS is stored as the string "true" or "false", not a Boolean. Null or empty input
	    // counts as success, with an empty RESULT, so the chain goes on with nothing to transport.
	    Data returnData = new Data("SUCCESS", "true");	    
	    if (inputInformation == null || inputInformation.size() == 0) {
	        returnData.put("RESULT", new Data());
	        return returnData;
	    }
	    	    	    
	    Object transferObject = null;
	    String dataXML = null;
	    StringBuffer xchangeStr = null;
	    
	    new DataExchangeHelper();
		
	    //save the delete data for use later in the plug-in chain - see Developers Guide for details
		Data result = new Data();
	    // These connection and site values are read once, without a row index, and are shared by
	    // every SFC row. The transporter reads them the same way.
	    result.put("DESTINATION_SERVER", inputInformation.get("DESTINATION_SERVER"));
	    result.put("DESTINATION_PORT", inputInformation.get("DESTINATION_PORT"));
	    result.put("DESTINATION_CONTEXT", inputInformation.get("DESTINATION_CONTEXT"));
	    result.put("LOGON_ID", inputInformation.get("LOGON_ID"));
	    result.put("PASSWORD", inputInformation.get("PASSWORD"));
	    result.put("TRANSPORT_METHOD", inputInformation.get("TRANSPORT_METHOD"));
	    result.put("SOURCE_SITE", inputInformation.get("SOURCE_SITE"));
	    result.put("DESTINATION_SITE", inputInformation.get("DESTINATION_SITE"));
	    
	    // Each row of inputInformation is one SFC. Per-row values keep the same row index in
	    // result, so that DELETE_DATA, UPDATE_DATA and UPDATE_SFCASSY_VALUES at row n belong to
	    // TRANSPORT_DATA at row n.
	    for (int sfcCount=0; sfcCount<inputInformation.size(); sfcCount++) {
	   
		    result.put("DELETE_DATA", inputInformation.get("DELETE_DATA", sfcCount), sfcCount);
		    result.put("UPDATE_DATA", inputInformation.get("UPDATE_DATA", sfcCount), sfcCount);
		    result.put("UPDATE_SFCASSY_VALUES", inputInformation.get("UPDATE_SFCASSY_VALUES", sfcCount), sfcCount);
	        // A fresh buffer for each row keeps one SFC's XML from being appended to the next.
	        xchangeStr = new StringBuffer();
	       	        
		    //get the data to transport - must be a Data object
		    transferObject = inputInformation.get("TRANSFER_DATA", sfcCount);
		    
		    // Anything other than a Data object, null included, fails the whole format rather than
		    // just this row.
		    if (transferObject instanceof Data) {
			    //this is a Data object, so use the toXMLString method
			    Data transferData = (Data)transferObject;	
				dataXML = transferData.toXMLString("SITE2SITE");
				// The request is wrapped as PRODUCTION_REQUEST around the SITE2SITE XML. The
				// transporter counts a reply as successful only when it is a PRODUCTION_RESPONSE
				// holding a SITE2SITE element.
				xchangeStr.append(DataExchangeHelper.buildNestedElement("PRODUCTION_REQUEST", XMLBuilder.newline + dataXML)); 				
			    result.put("TRANSPORT_DATA", xchangeStr.toString(), sfcCount);
			    
		    }
		    else {
				//use the Globalization service to have the proper locale-specific string for the error
				ResourceBundleGlobalizationServiceInterface service = 
				    (ResourceBundleGlobalizationServiceInterface)GlobalizationService
				    						.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		        returnData.put("ERROR_MESSAGE", service.getString("collab.plugin.BADINPUTDATA"));
			    returnData.put("SUCCESS", "false");
			    // Formatting stops at the first bad row. Earlier rows keep their TRANSPORT_DATA,
			    // and later rows are not copied at all.
			    break;
		    }
	    }

        // RESULT is attached on both success and failure. After a break it holds only the rows
        // processed before the bad one.
        returnData.put("RESULT", result);
		return returnData;
	}

}
