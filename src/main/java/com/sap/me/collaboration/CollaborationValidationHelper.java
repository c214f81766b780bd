/*
 * Checks collaboration message payloads for required keys, but only while the
 * collaboration-validation trace category is enabled. validateMessage matches the message id
 * against a fixed chain of names and hands the data to one private validator per message type.
 * Each validator traces a begin line that includes the whole input, checks its keys in order, and
 * traces an end line. The first key found missing aborts with a BasicBOBeanException that carries
 * a localized text. validateMessage catches that exception and writes its text to the trace, so
 * callers never see a validation failure. Ids that match no name are ignored.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import javax.naming.NamingException;

public class CollaborationValidationHelper {

	/**
	 * Holds the most recently fetched begin template; getValidationBeginString fetches the text
	 * again on every call and overwrites this field before returning it.
	 */
	private static String valStartString = null;
	/**
	 * Last fetched end template, overwritten by getValidationEndString on each call.
	 */
	private static String valCompleteString = null;
	/**
	 * Last fetched missing-key template, overwritten by getValidationMissingString on each call.
	 */
	private static String valMissingString = null;

	/**
	 * Compares messageId with equals inside the trace gate, so a null id throws
	 * NullPointerException when tracing is on and is never looked at when tracing is off. The
	 * matching is exact and case-sensitive. Exceptions other than BasicBOBeanException, such as a
	 * ClassCastException from a nested lookup, are not caught here and reach the caller.
	 */
	public static void validateMessage(String messageId, Data inData) {

		/* validation only runs when trace 25 is enabled */
		if(Utils.isTraceEnabled(Utils.COLLABORATION_VALIDATION)) {
			// Only BasicBOBeanException is caught, so a validation failure ends that one validator
			// early and is turned into a trace line instead of an error.
			try {
				if(messageId.equals("COLLABORATION_SFC_START")){
					validateSFCStartMsg(inData, messageId);
					
				} else if(messageId.equals("COLLABORATION_SFC_COMPLETE")) {
					validateSFCCompleteMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_DONE")) {
					// DONE messages share the complete validator, so they need the same four keys:
					// SITE, USER_BO, OWNER_GBO and SFC_BO.
					validateSFCCompleteMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_SCRAP")) {
					validateSFCScrapMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_COMPONENT_REMOVE")) {
					validateSFCCompRemoveMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_DISP_ROUTER")) {
					// Router disposition messages are checked with the component-remove rules
					// (SFC_ASSY_HANDLE, SITE, QTY, USER_BO).
					validateSFCCompRemoveMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_DISP_INVENTORY")) {
					// Inventory disposition messages also use the component-remove rules.
					validateSFCCompRemoveMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_COMPONENT_ADD")) {
					validateSFCCompAssembleMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SHOPORDER_CREATE")) {
					validateSOCreateMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SHOPORDER_RELEASE")) {
					validateSOReleaseMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SHOPORDER_START")) {
					validateSOStartMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SHOPORDER_COMPLETE")) {
					validateSOCompleteMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SHOPORDER_MODIFIED")) {
					validateSOModifiedMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_CUSTOMERORDER_CREATE")) {
					validateCOCreateMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_CUSTOMERORDER_MODIFIED")) {
					validateCOModifiedMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_NC_LOG")) {
					validateNCLogMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_NC_INCIDENT_DONE")) {
					validateNCDoneMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_SERIALIZE")) {
					validateSFCSerializeMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_SPLIT")) {
					validateSFCSplitMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_CHANGE_REQUEST")) {
					validateShopFloorChangeRequestMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_TRANSFER")) {
					// SFC transfer messages use the site-to-site validator, which also requires a
					// non-empty SFC_LIST.
					validateSite2SiteMsg(inData, messageId);
				
				} else if(messageId.equals("COLLABORATION_SFC_MERGE")) {
					validateSFCMergeMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_QTY_ADJ")) {
					validateSFCQtyAdjMsg(inData, messageId);

				} else if(messageId.equals("COLLABORATION_SFC_QTY_MULTI")) {
					validateSFCQtyMultiMsg(inData, messageId);
					
				} else if(messageId.equals("COLLABORATION_BOM_CHANGE")) {
					validateBomConfigMsg(inData, messageId);
					
				} else if(messageId.equals("COLLABORATION_SFC_COMPONENT_CONFIRM")) {
					validateSFCCompConfirmMsg(inData, messageId);
				}
			} catch (BasicBOBeanException e) {
				/* Trace the validation failure */
				Utils.traceMsg(e.getMessage(),Utils.COLLABORATION_VALIDATION); 
			} 
		}

	}
	
	/**
	 * Keys are tested in the order written, and testing stops at the first missing one. For
	 * example, if both SITE and USER_BO are absent, only SITE is reported. Reordering these lines
	 * changes which key a trace names.
	 */
	private static void validateSFCStartMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		testRequiredData(inData, "OPERATION_BO", messageId);
		testRequiredData(inData, "RESOURCE_BO", messageId);
		testRequiredData(inData, "USER_BO", messageId);
		testRequiredData(inData, "OWNER_GBO", messageId); 
		putEndString(messageId);

	}

	/**
	 * Shared by COMPLETE and DONE messages; any key added here applies to both.
	 */
	private static void validateSFCCompleteMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "USER_BO", messageId);
		testRequiredData(inData, "OWNER_GBO", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		putEndString(messageId);
	}
	

	private static void validateSFCScrapMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "USER_BO", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		testRequiredData(inData, "QTY", messageId);
		testRequiredData(inData, "SFC_STATUS_BO", messageId); 
		putEndString(messageId);
	}
	
	/**
	 * Shared by component-remove and both disposition message types. SFC_ASSY_HANDLE is checked
	 * first, so it is the key reported when several are missing.
	 */
	private static void validateSFCCompRemoveMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SFC_ASSY_HANDLE", messageId);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "QTY", messageId);
		testRequiredData(inData, "USER_BO", messageId);
		putEndString(messageId);
	}
	
	private static void validateSFCCompAssembleMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SFC_BO", messageId);
		testRequiredData(inData, "SITE", messageId);
		putEndString(messageId);
	}
	
	private static void validateSFCMergeMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		testRequiredData(inData, "CHILD_SFC_BO", messageId);
		testRequiredData(inData, "PARENT_SFC_BO", messageId);
		putEndString(messageId);
	}
	
	private static void validateSFCQtyAdjMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		testRequiredData(inData, "NEW_SFC_QTY", messageId);
		putEndString(messageId);
	}
	
	private static void validateSFCQtyMultiMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		putEndString(messageId);
	}
	
	/**
	 * The top-level BOM keys are always required. The nested component data is only checked when
	 * it is present and non-empty. For example, with BOM_COMPONENT_DATA absent, the message passes
	 * once SITE, BOM, REVISION, SEQ_INTERVAL and MAX_SEQ are set.
	 */
	private static void validateBomConfigMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "BOM", messageId);
		testRequiredData(inData, "REVISION", messageId);
		testRequiredData(inData, "SEQ_INTERVAL", messageId);
		testRequiredData(inData, "MAX_SEQ", messageId);
		
		 /* Nested Dataobject */
	    Data bomCompData = (Data)inData.get("BOM_COMPONENT_DATA");
	    // Treats a missing or empty component block as "no components", so SEQUENCE and ITEM are
	    // required only once a component block is supplied.
	    if(bomCompData != null && bomCompData.size() != 0) {
    		testRequiredData(bomCompData, "SEQUENCE", messageId);
			testRequiredData(bomCompData, "ITEM", messageId);
				
			// Alternates are looked up inside the component data, not the top-level input, and
			// ITEM_BO is required only when that block has entries.
			Data alternateCompData = (Data)bomCompData.get("ALTERNATE_COMPONENTS");
			if(alternateCompData != null && alternateCompData.size() != 0) {
				testRequiredData(alternateCompData, "ITEM_BO", messageId);
			}
		}
		
		putEndString(messageId);
	}
	

	private static void validateSOCreateMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData,  "SITE", messageId);
		testRequiredData(inData, "SHOP_ORDER", messageId);
		testRequiredData(inData, "PRIORITY", messageId);
		testRequiredData(inData, "STATUS_BO", messageId);
		testRequiredData(inData, "PLANNED_ITEM_BO", messageId);
		testRequiredData(inData, "QTY_TO_BUILD", messageId);
		putEndString(messageId);

	}

	private static void validateSOReleaseMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData,  "SITE", messageId);
		testRequiredData(inData,  "USER_BO", messageId);
		testRequiredData(inData, "SHOP_ORDER_BO", messageId);
		putEndString(messageId);
	}

	private static void validateSOStartMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData,  "SITE", messageId);
		testRequiredData(inData,  "SHOP_ORDER_BO", messageId);
		testRequiredData(inData,  "SFC_BO", messageId);
		testRequiredData(inData, "ACTUAL_START_DATE", messageId);
		putEndString(messageId);
	}

	private static void validateSOCompleteMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData,  "SITE", messageId);
		testRequiredData(inData,  "SHOP_ORDER_BO", messageId);
		testRequiredData(inData,  "STATUS_BO", messageId);
		putEndString(messageId);
	}

	private static void validateSOModifiedMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SHOP_ORDER", messageId);
		putEndString(messageId);
	}

	private static void validateCOCreateMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "CUSTOMER_ORDER", messageId);
		testRequiredData(inData, "CUSTOMER_BO", messageId);
		putEndString(messageId);
	}

	private static void validateCOModifiedMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData,  "SITE", messageId);
		testRequiredData(inData, "CUSTOMER_ORDER", messageId);
		testRequiredData(inData, "CUSTOMER_BO", messageId);
		putEndString(messageId);
	}

	private static void validateNCLogMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "ACTIVITY", messageId);
		testRequiredData(inData, "OWNER_GBO", messageId); 
		testRequiredData(inData, "NC_CODE_BO", messageId);
		testRequiredData(inData, "NC_CONTEXT_GBO", messageId);
		putEndString(messageId);
	}

	private static void validateNCDoneMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "ACTIVITY", messageId); 
		testRequiredData(inData, "OWNER_GBO", messageId); 
		testRequiredData(inData, "NC_DATA_BO", messageId); 
		testRequiredData(inData, "NC_CONTEXT_GBO", messageId); 
		putEndString(messageId);
	}

	private static void validateSFCSerializeMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		// The list must be present in row 0 before its contents are inspected.
		testRequiredData(inData, "NEW_SFC_LIST", messageId);

		 /* Nested DataObject */
		Data sfcListData = (Data)inData.get("NEW_SFC_LIST");
		// Only row 0 of the nested list is checked for NEW_SFC_BO and NEW_SFC_QTY, so entries in
		// later rows are not validated.
		testRequiredData(sfcListData, "NEW_SFC_BO", messageId);
		testRequiredData(sfcListData, "NEW_SFC_QTY", messageId); 

		putEndString(messageId);
	}

	private static void validateSFCSplitMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "SFC_BO", messageId);
		// Same rules as serialize: the list must exist in row 0, and only the first nested row is
		// checked.
		testRequiredData(inData, "NEW_SFC_LIST", messageId); 
		
		 /* Nested DataObject */
		Data sfcListData = (Data)inData.get("NEW_SFC_LIST");
		testRequiredData(sfcListData, "NEW_SFC_BO", messageId); 
		testRequiredData(sfcListData, "NEW_SFC_QTY", messageId); 


		putEndString(messageId);
	}

	private static void validateShopFloorChangeRequestMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "USER_BO", messageId); 
		testRequiredData(inData, "DATETIME", messageId);
		putEndString(messageId);
	}

	/**
	 * The required order is SITE, USER_BO, presence of SFC_LIST, SFC_LIST not empty, SFC_BO in its
	 * first row, then the four transfer keys. The first missing item ends the check.
	 */
	private static void validateSite2SiteMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SITE", messageId);
		testRequiredData(inData, "USER_BO", messageId); 
		testRequiredData(inData, "SFC_LIST", messageId);
		Data sfcList = (Data)inData.get("SFC_LIST");
		// A list that is present but has no entries is reported as a missing SFC_LIST, with the
		// same exception and text as an absent key.
		if (sfcList.size() <= 0){
			abortMissingRequired("SFC_LIST", messageId);
		}
		// Only the first row of SFC_LIST is required to carry SFC_BO.
		testRequiredData(sfcList, "SFC_BO", messageId);
		testRequiredData(inData, "TEMPLATE_BO", messageId); 
		testRequiredData(inData, "TRANSFER_SITE", messageId); 
		testRequiredData(inData, "TRANSFER_TYPE", messageId); 
		testRequiredData(inData, "RECEIVE_REQ", messageId);
		
		putEndString(messageId);
	}

	private static void validateSFCCompConfirmMsg(Data inData, String messageId) throws BasicBOBeanException {
		putBeginString(messageId, inData);
		testRequiredData(inData, "SFC_BO", messageId);
		testRequiredData(inData, "SITE", messageId);
		putEndString(messageId);

	}

   // Validation Helper Methods
   
   
   /**
	 * Checks that the first row of the named value is present; if it is null,
	 * a BasicBOBeanException is thrown.
	 * @param inData data to check
	 * @param name key of the required value
	 * @param messageId message being validated
	 */
	private static void testRequiredData(Data inData, String name, String messageId) throws BasicBOBeanException {
		// Checks row 0, so validators that use this overload accept a key whose later rows are
		// null.
		testRequiredData(inData, name, messageId, 0);
		
	}

	/**
	 * A key counts as missing only when the lookup at the given row returns null; any non-null
	 * value passes, whatever its content.
	 */
	private static void testRequiredData(Data inData, String name, String messageId, int row) throws BasicBOBeanException {
		Object o = inData.get(name, row);
		 
		if (o==null) {
			abortMissingRequired(name, messageId);
		}
	}
	
	/**
	 * Always throws, so code after a call to it in a validator runs only when the key was present.
	 * NAME and MESSAGE_ID are filled into the localized missing-key template. For example, a start
	 * message without SITE yields NAME=SITE and MESSAGE_ID=COLLABORATION_SFC_START, raised with
	 * code 101.
	 */
	private static void abortMissingRequired(String name, String messageId) throws BasicBOBeanException {
		Data d = new Data("NAME", name);
		d.put("MESSAGE_ID", messageId);
		String message = Utils.replaceParameters(d, getValidationMissingString());  
		throw new BasicBOBeanException(101,message);
	}

	/**
	 * Traces the begin of the validation method
	 * and prints out all the data that was passed in.
	 * @param messageId Message ID
	 * @param inData data being validated
	 */
	private static void putBeginString(String messageId, Data inData) {
		// The whole input is passed as the DATA parameter so the begin template can print
		// everything received. The line is traced under Utils.DEBUGGING, a different category from
		// the one that gates validation and records failures.
		Data d = new Data("DATA",inData);
		d.put("MESSAGE_ID", messageId);
		Utils.traceMsg(Utils.replaceParameters(d,getValidationBeginString()), Utils.DEBUGGING);  
	}


	/**
	 * Traces the end of the validation method
	 * @param messageId Message ID
	 */
	private static void putEndString(String messageId) {
		// Reached only when every check passed, because a missing key throws before this point; a
		// trace with a begin line but no end line therefore marks a failed message.
		Data d = new Data("MESSAGE_ID",messageId);
		Utils.traceMsg(Utils.replaceParameters(d,getValidationEndString()), Utils.DEBUGGING);  
	}

	/**
	 * Looks up the globalization service and the resource key on every call, so each validated
	 * message pays for a fresh lookup. The cast requires the returned service to implement
	 * ResourceBundleGlobalizationServiceInterface.
	 */
	private static String getValidationBeginString() {
	 ResourceBundleGlobalizationServiceInterface globService = (ResourceBundleGlobalizationServiceInterface)
	 	GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); 
	 valStartString = globService.getString("collab.VALID_START"); 
	 return valStartString;
	}

	/**
	 * Fetched fresh on each successful validation, in the same way as the begin template.
	 */
	private static String getValidationEndString() {
	 ResourceBundleGlobalizationServiceInterface globService = (ResourceBundleGlobalizationServiceInterface)
	 	GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); 
	 valCompleteString = globService.getString("collab.VALID_COMPLETE"); 
	 return valCompleteString;
	}

	/**
	 * Fetched only when a key is missing, to build the exception text.
	 */
	private static String getValidationMissingString() {
	 ResourceBundleGlobalizationServiceInterface globService = (ResourceBundleGlobalizationServiceInterface)
	 	GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"); 
	 valMissingString = globService.getString("collab.VALID_MISSING"); 
	 return valMissingString;
	}	
	
	/**
	 * Enables trace 25 and initializes the system base for this process. It calls no validator
	 * itself.
	 */
	public static void main (String[] args) {
		//initialize ME business object
		try{
			Utils.setTraceEnabled(25, true);
			SystemBase systemBase = new SystemBase();
			boolean masterSite = true; 
			// Passes true as the master-site flag. Only NamingException from obtaining the initial
			// context is caught and traced under Utils.EXCEPTION; any other failure leaves main.
			systemBase.init(JNDIUtils.getInitialContext(), masterSite);
		}catch(NamingException ne){
			Utils.traceMsg(ne.getMessage(), Utils.EXCEPTION); 
		}
    }

}
