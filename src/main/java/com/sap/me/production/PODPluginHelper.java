package com.sap.me.production;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ItemHelper;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusUtils;
import com.sap.me.user.UserBOInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 *  <P>Helper for POD Plugins</P>
 */  
 
public class PODPluginHelper
{
    public static final String _classRevision_ = "$Revision: #1 $";
    
    protected HttpServletRequest request = null;
    private HttpServletResponse response = null;
    private JspWriter out = null;    
     
    private String languagePrivate = null;
    private String countryPrivate = null;

	/**
	 * Used for merged messages when no destination was recorded, and returned unlocalized in both
	 * modes.
	 */
	public static final String	MSG_MULTI_DEST_UNKNOWN = "SFC(s) Completed, but destination unknown";
	
	private static BigDecimal zero = BigDecimal.valueOf(0);
	
	// destinations of a completed SFC, used to pick the complete message
	private static final int OPER_ONLY =			1;
	private static final int OPER_RESOURCE = 		2;
	private static final int OPER_WORK_CENTER = 	3;
	private static final int FUTURE_HOLD =			4;
	private static final int OPER_HOLD =			5;
	private static final int SCRAPPED =				6;
	private static final int DONE =					7;
	private static final int PARTIAL_COMP =			8;
	private static final int TRANSFERRED = 			9;
	private static final int NOT_TRANSFERRED = 		10;
	private static final int RETURNED_TO_SITE = 	11;
	private static final int COMPLETE_PENDING =		12;
	
    /**
     *   POD Plugin Helper
     */
    public PODPluginHelper(HttpServletRequest request, HttpServletResponse response, JspWriter out) 
    {
        this.response = response;
        this.request = request;
        this.out = out;
    }
    
    /**
     * Search for text like: I18N[somekey]
     * and return text from locale-specific resource bundle for key="somekey"
     * 
     * @param key - text to lookup; if it does not match pattern above, the original text is returned
     * 
     * @return either originalkey OR text from locale-specific resource bundle
     */
    public String i18NTextLookup(String key)
    {
        // The prefix check is case-sensitive. The key is the text between the first "[" and the
        // last "]", trimmed: "I18N[ help.title ]" looks up "help.title".
        if (key.startsWith("I18N")) {
            int start = key.indexOf("[") + 1;
            int end = key.lastIndexOf("]");
            key = key.substring(start, end).trim();
            
            ResourceBundleGlobalizationServiceInterface textService =
            	(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

            return textService.getString(key);
        }
        else {
            return key;
        }
    }
    
    /**
     * Search for text like: I18N[somekey]
     * and return text from locale-specific resource bundle for key="somekey"
     * 
     * @param key - text to lookup; if it does not match pattern above, the original text is returned
     * 
     * @return either originalkey OR text from locale-specific resource bundle
     */
    public String i18NResourceLookup(String key)
    {
        // Same parsing as i18NTextLookup, but resolved through the resource bundle service. In
        // this class it supplies the help document and image paths.
        if (key.startsWith("I18N")) {
            int start = key.indexOf("[") + 1;
            int end = key.lastIndexOf("]");
            key = key.substring(start, end).trim();
            
            ResourceBundleGlobalizationServiceInterface textService =
            	(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");

            return textService.getString(key);
        }
        else {
            return key;
        }
    }
       
    
    /**
     * Get SFCs filtered by:
     * Site
     * Operation
     * Resource
     * Item
     * the plugin can sort the the result according to the specified sort criteria
     *
     * @param item - desired Item, optionally followed by "/" and the revision
     * @param operationHandle - desired Operation
     * @param resourceHandle - desired Resource
     * @param userHandle Handle of user
     * 
     * @return data with required fields:
     *  (String) SITE
     *  (BOHandle) USER_BO
     *  (BOHandle) OPERATION_BO
     *  (BOHandle) RESOURCE_BO
     *  (BOHandle) SFC_BO
     *  (BigDecimal) QTY
     */
    public Data getSFCsFromItemRequest(String site, String item, BOHandle operationHandle,
                                               BOHandle resourceHandle, BOHandle userHandle,
                                               String activityID,
                                               String startSortCriteria, BigDecimal qty)
        throws BasicBOBeanException
    {
		SFCBOInterface sfcEJB = (SFCBOInterface) ServiceLocator.getService("SFCBO");
        ItemBOInterface itemEJB = (ItemBOInterface) ServiceLocator.getService("ItemBO");
		StatusBOInterface statusBOInterface = ((StatusBOInterface)ServiceLocator.getService("StatusBO"));

		Data sfcData = new Data();
		
		String rev = "#";
		ItemBOHandle itemBO = getResolvedItemAndRevision(item, site);
		
		if(itemBO != null) {
			rev = itemBO.getRevision();
			item = itemBO.getItem();
		}
		// An unresolvable item name leaves item unchanged and continues with revision "%". Only a
		// null item argument reaches 12905.
		if (item == null) {
    		throw new BasicBOBeanException(12905, (Data) null);
		}
		
		// get the list of SFCs
		Data queueParams = new Data("SITE", site);
			queueParams.put("OPERATION_BO", operationHandle);
			queueParams.put("RESOURCE_BO", resourceHandle);
			queueParams.put("USER_BO", userHandle);
			// rev is still "#" when no item handle was resolved or its revision is "#". The queue
			// is then searched with revision "%" instead of the resolved handle.
			if ("#".equals(rev)) {
				queueParams.put("ITEM_BO", new ItemBOHandle(site, item, "%"));
			} else {
				queueParams.put("ITEM_BO", itemBO);
			}
			Data allSFCs = sfcEJB.getSfcInQueueByItem(queueParams);
				
		BigDecimal q = BigDecimal.valueOf(0);
		BigDecimal neededQuantity = qty;
		int sfcIndex=0;
		int sfcCount=0;
		
		// Per-call cache from status handle value to the skip flag. For Hold and Done the flag
		// depends on the operation and user, which are fixed for this call only, so the map must
		// not outlive it.
		Map<String, Boolean> statusMeaningCache = new HashMap<String, Boolean>();
		
		// Rows are taken in the order getSfcInQueueByItem returns them, until the running total q
		// reaches qty. The sort further down only reorders the rows already chosen, so it does not
		// decide which SFCs are used.
		while ((q.compareTo(neededQuantity) < 0) && (sfcIndex < allSFCs.size())) {
			// skip SFCs that are scrapped, on hold (unless START_HOLD_SFC allows it) or done at a non-special operation
			StatusBOHandle statusHandle = StatusBOHandle.convert(allSFCs.getHandle("STATUS_BO",sfcIndex));
			// True means the row is skipped; the variable name reads the other way round.
			boolean isSfcInInvalidStatus = checkSfcValidStatus(statusBOInterface, statusMeaningCache,
					statusHandle, site, operationHandle, userHandle);

			if(!isSfcInInvalidStatus){
				String sfcName = (String) allSFCs.get("SFC", sfcIndex);
				BigDecimal qtyForSFC = allSFCs.getBigDecimal("QTY", sfcIndex);
				BigDecimal qtyDone = allSFCs.getBigDecimal("QTY_DONE", sfcIndex);
				BigDecimal qtyScrapped = allSFCs.getBigDecimal("QTY_SCRAPPED", sfcIndex);
				
				// calculate available quantity
				BigDecimal qtyAvail = null;
				if (qtyForSFC != null) {
					qtyAvail = qtyForSFC.subtract(qtyDone);
				}
				if (Utils.isTraceEnabled(Utils.GENERAL)) {
					Utils.traceMsg("PODPluginHelper: SFC="+sfcName+", QTY="+qtyForSFC+", DONE="+qtyDone+", SCRAPPED="+qtyScrapped);
				}
				
				// place the calculated value
				sfcData.put("QTY", qtyAvail, sfcCount);
					
				// add the other data fields to the mutable Data
				SFCBOHandle sfcHandle = new SFCBOHandle(site, sfcName);
				sfcData.put("SFC_BO", sfcHandle, sfcCount);
				sfcData.put("SITE", site, sfcCount);
				sfcData.put("ACTIVITY", activityID, sfcCount);
				sfcData.put("OPERATION_BO", operationHandle, sfcCount);
				sfcData.put("RESOURCE_BO", resourceHandle, sfcCount);
				sfcData.put("USER_BO", userHandle, sfcCount);
				sfcData.put("DATE_QUEUED", allSFCs.get("DATE_QUEUED", sfcIndex), sfcCount);
				sfcData.put("PRIORITY", allSFCs.get("PRIORITY", sfcIndex), sfcCount);
		
				// reduce the quantity of this SFC to what is still needed
				if (qtyAvail != null) {
					if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
						Utils.traceMsg("PODPluginHelper: q="+q+", needed="+neededQuantity+", sfc="+sfcData.getHandle("SFC_BO", sfcCount)+" has q="+qtyAvail);
					}
					// Only the SFC that crosses the target is trimmed. Example: with qty 10 and
					// available 4, 5, 3, q becomes 4, then 9. Since 9 + 3 > 10, the third row gets
					// QTY 1, q ends at 10 and the loop stops.
					if ((q.add(qtyAvail)).compareTo(neededQuantity) > 0) {
							BigDecimal diff = neededQuantity.subtract(q);
							
						if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
							Utils.traceMsg("PODPluginHelper: adjusting SFC="+sfcData.getHandle("SFC_BO", sfcCount)+" QTY to "+neededQuantity.subtract(q));
						}
						
						// When the item handle was resolved, the trimmed amount must still meet the
						// item's QUANTITY_RESTRICTION, otherwise 13041 is thrown. The error reports
						// the requested qty, not the trimmed one.
						Data qtyRestrictionData = (itemBO == null) ? null : itemEJB.getProperties(itemBO,"QUANTITY_RESTRICTION");
							if(itemBO != null && !ItemHelper.isQtyLegal(diff,qtyRestrictionData)) { 
								Data errData = new Data("QTY", qty);
									errData.put("ITEM_BO", itemBO);
									errData.put("QUANTITY_RESTRICTION", ItemHelper.getQtyRestrictionDisplay((String)qtyRestrictionData.get("QUANTITY_RESTRICTION")));
							throw new BasicBOBeanException(13041, errData);
						}
							sfcData.put("QTY", diff, sfcCount);
							q = q.add(diff);
					} else {
						q = q.add(qtyAvail);
					}
				}
				
				// sfcCount indexes the output rows, so skipped SFCs leave no gaps, while sfcIndex
				// walks the query rows.
				sfcCount++;
			}
            sfcIndex++;
		}
		
		statusMeaningCache.clear();

		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.traceMsg("PODPluginHelper.getSFCsFromItemRequest: SFCs for Item=\n"+sfcData);
		}
			
		// This check comes before the shortfall check below, so when no row qualifies 13835 is
		// thrown rather than 13834.
		if (sfcData == null || sfcData.size() == 0) {
			Data errData = new Data("ITEM", item);
				errData.put("OP", (new OperationBOHandle(operationHandle.getValue())).getOperation());
				errData.put("RES", (new ResourceBOHandle(resourceHandle.getValue())).getResource());
			throw new BasicBOBeanException(13835, errData);
		}
		
		// sort the data according to the desired criteria
		if ("LONGEST_TIME_IN_QUEUE".equalsIgnoreCase(startSortCriteria)) {
			sfcData.sort("DATE_QUEUED", false, LocaleContextType.USER);
		}
		else if ("SHORTEST_TIME_IN_QUEUE".equalsIgnoreCase(startSortCriteria)) {
			sfcData.sort("DATE_QUEUED", true, LocaleContextType.USER);
		}
		else if ("HIGH_SFC_PRIORITY".equalsIgnoreCase(startSortCriteria)) {
			sfcData.sort("PRIORITY", true, LocaleContextType.USER);
		}
		else if ("LOW_SFC_PRIORITY".equalsIgnoreCase(startSortCriteria)) {
			sfcData.sort("PRIORITY", false, LocaleContextType.USER);
		}
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.traceMsg("PODPluginHelper.getSFCsFromItemRequest: (order="+startSortCriteria+") sorted SFCs=\n"+sfcData);
		}
			
		// The shortfall error carries the requested QTY and the quantity gathered as AVAIL. For
		// example, qty 10 with rows totalling 7 gives AVAIL 7.
		if (q.compareTo(neededQuantity) < 0) {
			Data errData = new Data("QTY", qty);
				errData.put("AVAIL", q);
			throw new BasicBOBeanException(13834, errData);
		}
			
		return sfcData;
	}

	/**
	 * Returns true when the SFC must be skipped. A null status handle counts as usable. Meanings
	 * are tested in the order Scrapped, Hold, Done, and any other meaning is usable.
	 */
	private boolean checkSfcValidStatus(StatusBOInterface statusBOInterface,
			Map<String, Boolean> statusMeaningCache, StatusBOHandle statusHandle, String site,
			BOHandle operationBOHandle, BOHandle userBOHandle) throws BasicBOBeanException {
		boolean isSfcInInvalidStatus = false;
		if (statusHandle != null) {
			if (statusMeaningCache.containsKey(statusHandle.getValue())) {
				isSfcInInvalidStatus = statusMeaningCache.get(statusHandle.getValue()).booleanValue();
			} else {
				final Data statusData = statusBOInterface.getProperties(
						statusHandle, "STATUS_MEANING");

				if (StatusUtils.meaningValue("Scrapped", statusData)) {
					isSfcInInvalidStatus = true;
				} else if (StatusUtils.meaningValue("Hold", statusData)) {
					// SFCs on hold may only be used if system rule START_HOLD_SFC allows it
					SystemRuleBOInterface systemRuleService = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
					Data sysRuleContextData = new Data();
						sysRuleContextData.put("OperationBO", operationBOHandle);
						sysRuleContextData.put("UserBO", userBOHandle);
					Boolean startSFCSOnHoldSystemRuleSetting = (Boolean) systemRuleService.getSetting("START_HOLD_SFC", site, sysRuleContextData);
					isSfcInInvalidStatus = !startSFCSOnHoldSystemRuleSetting;
				} else if(StatusUtils.meaningValue("Done", statusData)) {
					//if the Status of the SFC is Done.Check if the Operation type is Special,if so then mark the 
					//SFC status as valid.
					boolean specialTypeOperation = false;
					OperationBOInterface operationService = (OperationBOInterface) ServiceLocator
							.getService("OperationBO");
					Data operationData = operationService.getProperties(
							operationBOHandle, "TYPE,HANDLE");
					// If the operation has no properties, a Done SFC stays usable. Otherwise only
					// an operation of TYPE "S" lets a Done SFC through.
					if (operationData != null) {
						specialTypeOperation = "S".equals(operationData.getString("TYPE",null));
						isSfcInInvalidStatus = !specialTypeOperation;
					}
				}

				// The flag is cached whether true or false, so each distinct status costs at most
				// one set of service calls per call.
				statusMeaningCache.put(statusHandle.getValue(),
						isSfcInInvalidStatus);
			}
		}
		return isSfcInInvalidStatus;
	}

    /**
     *  Get possibly serial SFC name(s) from the "SFC" request parameter,
     *  identifies them and sorts the list by SFC_BO.
     *
     *  @return identified SFCs, or null if no SFC was given
     */
    public Data getSFCsFromRequest(boolean checkPartialPL) throws BasicBOBeanException
    {
        return getSFCsFromRequest(checkPartialPL, "SFC", true, null);
    }

    /**
     *  Get possibly serial SFC name(s) from the given request parameter,
     *  identifies them and sorts the list by SFC_BO.
     *
     *  @return identified SFCs, or null if no SFC was given
     */
    public Data getSFCsFromRequest(boolean checkPartialPL, String sfcParameterName) throws BasicBOBeanException
    {
        return getSFCsFromRequest(checkPartialPL, sfcParameterName, true, null);
    }

    /**
     *  Get possibly serial SFC name(s) from the given request parameter,
     *  identifies them and sorts the list by SFC_BO.
     *
     *  @return identified SFCs, or null if no SFC was given
     */
    public Data getSFCsFromRequest(boolean checkPartialPL, String sfcParameterName, boolean ignoreDisabledStatuses) 
        throws BasicBOBeanException {
        return getSFCsFromRequest(checkPartialPL, sfcParameterName, ignoreDisabledStatuses, null);
    }
    
    
    /**
     *  Get possibly serial SFC name(s) from the given request parameter,
     *  identifies them and sorts the list by SFC_BO.
     *
     *  @param statusOptions passed on to the identification as STATUS_OPTIONS
     *
     *  @return identified SFCs, or null if no SFC was given
     */
    public Data getSFCsFromRequest(boolean checkPartialPL, String sfcParameterName, boolean ignoreDisabledStatuses, String statusOptions) 
        throws BasicBOBeanException
    {
		 // A null parameter name falls back to "SFC".
		 if(sfcParameterName == null) {
			 sfcParameterName = "SFC";
		 }
		 
		ResourceBundleGlobalizationServiceInterface localeSpecificTextService =
			(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		SFCBOInterface sfcEJB = (SFCBOInterface) ServiceLocator.getService("SFCBO");
        
		TextGlobalizationServiceInterface textService =
    		(TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// init the list of SFCs
		Data sfcD = new Data();
		
		// add the site
    	String site = request.getParameter("SITE");
    	// Without a SITE parameter the site is left out, and the operation and resource handles
    	// below are built with a null site.
    	if (site != null) {
    		site = textService.toUpperCase(site).trim();
    		sfcD.put("SITE", site);
    	}
    	
		// add User BO from seession (could be null)
		BOHandle userHandle = (BOHandle)request.getSession().getAttribute("USER_BO");
		sfcD.put("USER_BO", userHandle);
    	
    	//
        // Get operation for the form
        //
        String operation = request.getParameter("OPERATION");
        if (operation != null) {
        	operation = textService.toUpperCase(operation).trim();
        	BOHandle operHandle = new OperationBOHandle(site, operation, "#");
        	sfcD.put("OPERATION_BO",operHandle);
        }
    	
    	//
        // Get resource for the form
        //
        String resource = request.getParameter("RESOURCE");
        if (resource != null) {
        	resource = textService.toUpperCase(resource).trim();
        	BOHandle resHandle = new ResourceBOHandle(site, resource);
        	sfcD.put("RESOURCE_BO",resHandle);
        }
		
		//
    	// Get SFC info
    	//
    	String[] sfcs = request.getParameterValues(sfcParameterName);
		if ((sfcs == null) || (sfcs.length == 0)) {
			return null;
		}
			
		int nSFCs = 0;
		for (int i = 0; i < sfcs.length; i++) {
			String sfc = sfcs[i].trim();
			sfc = textService.toUpperCase(sfc);
			if (sfc.length() != 0) {
				// The row index follows the parameter position, not the count of kept values. For
				// "A", " ", "B" the IDs go to rows 0 and 2.
				sfcD.put("ID", sfc, i);
				nSFCs++;
			}
		}

		// All-blank input returns null before identify is called, the same as a missing parameter.
		if (nSFCs == 0) {
			return null;
		}
		
		sfcD.put("PARTIAL_PROCESS_LOT_CHECK", new Boolean(checkPartialPL));
		sfcD.put("IGNORE_DISABLED_STATUSES", new Boolean(ignoreDisabledStatuses));
		sfcD.put("STATUS_OPTIONS", statusOptions);
		
		//
		// Validate SFCs
		//
		Data res = sfcEJB.identify(sfcD);
		// Callers get the SFCs in SFC_BO order regardless of entry order.
		res.sort("SFC_BO", LocaleContextType.USER);
		
		return res;
	}
    
	
	
	/**
	 *	Extracts SFCBOs in partial lots
	 *
	 *	@param sfcData with at least the following fields:
	 *			(BOHandle) SFC_BO
	 * 			(BOHandle) PROCESS_LOT_BO
	 * 			(Boolean) PARTIAL_PROCESS_LOT
	 *	@return Data with the following fields:
	 * 			(BOHandle) SFC_BO
	 * 			(BOHandle) PROCESS_LOT_BO
	 * 			(String) SFC 
	 * 			(String) PROCESS_LOT
	 * 			(Data) REMOVE_INPUT_DATA
	 *				(String) PROCESS_LOT
	 *				(String) SITE
	 *				(BOHandle) USER_BO
	 *				(Data) MEMBER_LIST
	 *					(BOHandle) MEMBER_GBO (should be SFC)
	 */
	public Data extractSFCsInPartialLots(Data sfcData, BOHandle userHandle) {
		
		// Stays null when no row has PARTIAL_PROCESS_LOT true; a missing flag counts as false.
		Data res = null;

		for (int i = 0; i < sfcData.size(); i++) {
			Boolean partial = sfcData.getBoolean("PARTIAL_PROCESS_LOT", i);
			if (partial == null) {
				partial = new Boolean(false);
			}
			if (partial.booleanValue()) {
				if (res == null) {
					res = new Data();
				}
				SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcData.getHandle("SFC_BO", i));
				ProcessLotBOHandle plHandle = ProcessLotBOHandle.convert(sfcData.getHandle("PROCESS_LOT_BO", i));
				int pRow = res.size();
				res.put("SFC_BO", sfcHandle, pRow);
				res.put("PROCESS_LOT_BO", sfcData.get("PROCESS_LOT_BO", i), pRow);
				if (sfcHandle != null) { 
					res.put("SFC", (sfcHandle).getSFC(), pRow);
				}
				if (plHandle != null) {	
					res.put("PROCESS_LOT", (plHandle).getProcessLot(), pRow);
				}
			}
		}
		
		if (res != null) {
			//
			// sort it by SFC
			//
			res.sort("SFC", LocaleContextType.USER);

			String site;
			String processLot;
			Data processLotRemoveData = new Data();
			for (int sfcRow = 0; sfcRow < res.size(); sfcRow++) {
				SFCBOHandle sfcHandle = SFCBOHandle.convert(res.getHandle("SFC_BO", sfcRow));
				ProcessLotBOHandle plHandle = ProcessLotBOHandle.convert(res.getHandle("PROCESS_LOT_BO", sfcRow));
				processLot = plHandle.getProcessLot();
				site = plHandle.getSite();
				//
				// get process lot data for removing
				//
				int plRow = processLotRemoveData.findRow("PROCESS_LOT", processLot);
				if (plRow < 0) {
					plRow = processLotRemoveData.size();
					processLotRemoveData.put("PROCESS_LOT", processLot, plRow);
					processLotRemoveData.put("SITE", site, plRow);
					processLotRemoveData.put("USER_BO", userHandle, plRow);
				}
				Data memberList = (Data)processLotRemoveData.get("MEMBER_LIST", plRow);
				if (memberList == null) {
					memberList = new Data();
					processLotRemoveData.put("MEMBER_LIST", memberList, plRow);
				}
				memberList.put("MEMBER_GBO", sfcHandle, memberList.size());
			}
			//
			// Put removal data into first SFC row
			//
			res.put("REMOVE_INPUT_DATA", processLotRemoveData, 0);
		}
		
		return res;
	}
    
		
    /**
     * Checks that site, operation, resource and user from the request are valid
     * and that each SFC is in queue or in work at the operation and resource.
     */
    public void sfcsOkToProcess(Data sfcData)
        throws BasicBOBeanException
    {
		// Checks stop at the first failure, in this order: the SFC list, then the site, then the
		// operation (exists and Enabled), then the resource (exists and ready), then the session
		// user (exists and Enabled), then each SFC. Site, operation and resource come from the
		// request parameters, not from sfcData.
		if (sfcData == null) {
    		throw new BasicBOBeanException(12906, (Data) null);
		}
		
		//
		// verify site is valid
		//
		String site = Utils.checkForEmptyString(request.getParameter("SITE"));
		if (site == null) {
    		throw new BasicBOBeanException(12902, (Data) null);
		}
		SiteBOInterface siteEJB = (SiteBOInterface) ServiceLocator.getService("SiteBO");
		Data siteData = siteEJB.getProperties(new SiteBOHandle(site), "*");
		if (siteData == null) {
			throw new BasicBOBeanException(10022, new Data("SITE", site));
		}
		
		//
		// verify operation is valid and Enabled
		//
		String operation = Utils.checkForEmptyString(request.getParameter("OPERATION"));
		if (operation == null) {
    		throw new BasicBOBeanException(12903, (Data) null);
		}
		OperationBOInterface operEJB = (OperationBOInterface) ServiceLocator.getService("OperationBO");
		BOHandle operHandle = new OperationBOHandle(site, operation, "#");
		Data operData = operEJB.getProperties(operHandle, "HANDLE,STATUS_BO");
		if (operData == null) {
			throw new BasicBOBeanException(14978, new Data("OPERATION_BO", operHandle));
		}
		// Replaces the handle built with revision "#" by the one the operation service returned,
		// so later errors report that handle.
		operHandle = operData.getHandle("HANDLE");
		
		// get status
		StatusBOInterface statusEJB = (StatusBOInterface) ServiceLocator.getService("StatusBO");
		BOHandle operStatusHandle = operData.getHandle("STATUS_BO");
		Data statusData = statusEJB.getProperties(operStatusHandle, "STATUS_MEANING");
		if (statusData == null) {
			throw new BasicBOBeanException(16001, new Data("STATUS_BO", operStatusHandle));
		}
		if (!statusEJB.isMeaningValue("Enabled", statusData)) {
			throw new BasicBOBeanException(14044, new Data("OPERATION_BO", operHandle));
		}
		
		//
		// verify resource is valid
		//
		String resource = Utils.checkForEmptyString(request.getParameter("RESOURCE"));
		if (resource == null) {
    		throw new BasicBOBeanException(12904, (Data) null);
		}
		ResourceBOInterface resourceEJB = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
		BOHandle resourceHandle = new ResourceBOHandle(site, resource);
		Data resData = resourceEJB.getProperties(resourceHandle, "HANDLE,STATUS_BO,PROCESS_RESOURCE");
		if (resData == null) {
			throw new BasicBOBeanException(19064, new Data("RESOURCE_BO", resourceHandle));
		}
		// ready from resource level
		boolean ready = resourceEJB.isReady(resourceHandle);
		if (!ready) {
			throw new BasicBOBeanException(13033, new Data("RESOURCE_BO", resourceHandle));
		}

		//
		// verify user is valid
		//
		BOHandle userHandle = (BOHandle)request.getSession().getAttribute("USER_BO");
		if (userHandle == null) {
    		throw new BasicBOBeanException(15033, (Data) null);
		}
		UserBOInterface userEJB = (UserBOInterface) ServiceLocator.getService("UserBO");
		Data userData = userEJB.getProperties(userHandle, "HANDLE,STATUS_BO");
		if (userData == null) {
			throw new BasicBOBeanException(19065, new Data("USER_BO", userHandle));
		}
		BOHandle userStatusHandle = userData.getHandle("STATUS_BO");
		statusData = statusEJB.getProperties(userStatusHandle, "STATUS_MEANING");
		if (statusData == null) {
			throw new BasicBOBeanException(16001, new Data("STATUS_BO", userStatusHandle));
		}
		if (!(statusEJB.isMeaningValue("Enabled", statusData))) {
			throw new BasicBOBeanException(12933, new Data("USER_BO", userHandle));
		}
		
		//
		// validate each SFC for operation, resource & user 
		//
		SFCRoutingBOInterface sfcRoutingEJB =
			(SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
		
		for (int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++) {
			BOHandle sfcHandle = sfcData.getHandle("SFC_BO", sfcRow);
			if (sfcHandle == null) {
				continue;
			}
			// Rows without SFC_BO, and SFCs with no current steps, are passed over without error.
			Data currentSteps = sfcRoutingEJB.getCurrentSteps(site, sfcHandle, SFCRoutingBOInterface.ALL);
			if (currentSteps == null) {
				continue;
			}
			
			// is operation in a queue?
			boolean operFound = false;
			boolean inQueueAtOperation = false;
			// Steps are matched by operation name only, so any revision of the operation counts.
			// operFound only needs the operation among the current steps; inQueueAtOperation also
			// needs a positive QTY_IN_QUEUE there.
			for (int stepRow = 0; stepRow < currentSteps.size(); stepRow++) {
				BigDecimal qtyInQueue = currentSteps.getBigDecimal("QTY_IN_QUEUE", stepRow);
				OperationBOHandle sfcOperHandle = OperationBOHandle.convert(currentSteps.getHandle("OPERATION_BO", stepRow));
				if (sfcOperHandle == null) {
					continue;
				}
				String sfcOperation = sfcOperHandle.getOperation();
				if (operation.equals(sfcOperation)) {
					operFound = true;
					if (qtyInQueue.compareTo(zero) > 0) {
						inQueueAtOperation = true;
					}
				}
			}
			if (!operFound) {
				Data eData = new Data("OPERATION_BO", operHandle);
					eData.put("SFC_BO", sfcHandle);
				throw new BasicBOBeanException(13300, eData);
			}
			
			// is resource & user in work?
			boolean resFound = false;
			boolean userFound = false;
			BOHandle realInWorkResource = null;
			// In-work entries are scanned across all current steps, not only the step at the
			// requested operation. realInWorkResource keeps the last resource seen, for the error
			// message.
			for (int stepRow = 0; stepRow < currentSteps.size(); stepRow++) {
				Data inWorkData = (Data)currentSteps.get("SFC_IN_WORK", stepRow);
				if (inWorkData == null) {
					continue;
				}
				for (int inWorkRow = 0; inWorkRow < inWorkData.size(); inWorkRow++) {
					BOHandle ownerHandle = inWorkData.getHandle("OWNER_GBO", inWorkRow);
					// An entry owned by the resource itself also satisfies the owner check.
					if ((ownerHandle != null) && (ownerHandle.equals(userHandle) || ownerHandle.equals(resourceHandle))) {
						userFound = true;
					}
					BOHandle stepResourceHandle = inWorkData.getHandle("RESOURCE_BO", inWorkRow);
					if (stepResourceHandle != null) {
						realInWorkResource = stepResourceHandle;
						if (stepResourceHandle.equals(resourceHandle)) {
							resFound = true;
						}
					}
				}
			}
			
			// An SFC with quantity in queue at the operation passes without any in-work check.
			// Otherwise it must be in work on this resource (13915) and owned by the user or the
			// resource (13040).
			if (!inQueueAtOperation) {
				if (!resFound) {
					Data eData = new Data("RESOURCE_BO", resourceHandle);
						eData.put("SFC_BO", sfcHandle);
						eData.put("REAL_RESOURCE_BO", realInWorkResource);
					throw new BasicBOBeanException(13915, eData);
				}
				if (!userFound) {
					BOHandle ownerHandle = userHandle;
					// The 13040 error names the resource as the expected owner when it is a
					// process resource, otherwise the user.
					Boolean processResource = resData.getBoolean("PROCESS_RESOURCE", 0);
					if ((processResource != null) && (processResource.booleanValue())) {
						ownerHandle = resourceHandle;
					}
					Data eData = new Data("OWNER_GBO", ownerHandle);
						eData.put("SFC_BO", sfcHandle);
					throw new BasicBOBeanException(13040, eData);
				}
			}
		}
		
	}
	
  /**
   *  Plugin 
   *  functional help button
   */ 
  public void pluginTitleBar(String functionalHeading,String helpDocument,String alignment) throws IOException
  {
    out.println("<CENTER><TABLE cellpadding=4 WIDTH=\"100%\"><TR><TD>");
    out.println("  <TABLE cellspacing=0 BORDER=\"0\" WIDTH='100%'>");
    // Only "left" (any case) drops the spacer cell and uses the left heading class. Any other
    // value goes into ALIGN as given.
    if("left".equalsIgnoreCase(alignment))
    {
    	out.println("  <TR><TD></TD>");
    }
    else
    {
    	out.println("  <TR><TD class='dashboardpageheading' width='50'>&nbsp;</TD>");
    }
    if("left".equalsIgnoreCase(alignment))
    {
    	out.println("  <TD ALIGN='"+alignment+"'  class='dashboardpageheadingleft'>");
    }
    else
    {
    	out.println("  <TD ALIGN='"+alignment+"'  class='dashboardpageheading'>");
    }
    
    String contextPath = request.getContextPath();
    String doc = contextPath + i18NResourceLookup(helpDocument);
    String image = contextPath + i18NResourceLookup("I18N[help.pod.IMAGE]");
    out.println("    <b>" + StringValidator.escapeToHTML(i18NTextLookup(functionalHeading))+ "</b>");
    out.println("  </TD>"); 
    out.println("  <TD class='dashboardpageheading' width='50' valign='bottom' align='center'> <a href='" + doc + "' target='_blank'>");
    out.println("    <img src='" + image + "' BORDER='0' alt=''></a>"); 
    out.println("  </TD></TR></TABLE>");
    out.println("</TD></TR></TABLE>");
    out.println("</CENTER>");
  }
  /**
   *  Plugin 
   *  functional help button
   */ 
  public void pluginTitleBar(String functionalHeading,String helpDocument) throws IOException
  {
    // Unlike the other title bars, the help document path is not prefixed with the context path
    // here.
    String doc = i18NResourceLookup(helpDocument);
    String image = request.getContextPath()+i18NResourceLookup("I18N[help.pod.IMAGE]");
    out.println("<CENTER><TABLE cellpadding=4 WIDTH=\"100%\"><TR><TD>");
    out.println("  <TABLE cellspacing=0 BORDER=\"0\" WIDTH='100%'>");
    out.println("  <TR><TD class='dashboardpageheading' width='50'>&nbsp;</TD>");
	out.println("  <TD ALIGN='center'  class='dashboardpageheading' " + Utils.getXSSStyle() + ">");
    
    out.println("    <b>" + StringValidator.escapeToHTML(i18NTextLookup(functionalHeading))+ "</b>");
    out.println("  </TD>");
    out.println("  <TD class='dashboardpageheading' width='50' valign='bottom' align='center'> <a href='" + doc + "' target='_blank'>");
    out.println("    <img src='" + image + "' BORDER='0' alt=''></a>"); 
    out.println("  </TD></TR></TABLE>");
    out.println("</TD></TR></TABLE>");
    out.println("</CENTER>");
  }
  
  /**
   *  Plugin 
   *  functional help button and custom message on the title bar
   */ 
  public void pluginTitleBarWithMessage(String functionalHeading,String helpDocument,String message) throws IOException
  {
    String doc = request.getContextPath()+i18NResourceLookup(helpDocument);
    String image = request.getContextPath()+i18NResourceLookup("I18N[help.pod.IMAGE]");
    out.println("<CENTER><TABLE cellpadding=4 WIDTH=\"100%\"><TR><TD>");
    out.println("  <TABLE cellspacing=0 BORDER=\"0\" WIDTH='100%'>");
    out.println("  <TR>");
    out.println("  <TD width='40%' ALIGN='left' style='text-align:left;' class='dashboardpageheading' " + Utils.getXSSStyle() + ">");
    out.println("    <b>" + StringValidator.escapeToHTML(i18NTextLookup(message))+ "</b>");
    out.println("  </TD>");
    out.println("  <TD ALIGN='left' style='text-align:left;' class='dashboardpageheading' " + Utils.getXSSStyle() + ">");
    out.println("    <b>" + StringValidator.escapeToHTML(i18NTextLookup(functionalHeading))+ "</b>");
    out.println("  </TD>");
    out.println("  <TD class='dashboardpageheading' width='50' valign='bottom' align='center'> <a href='" + doc + "' target='_blank'>");
    out.println("    <img src='" + image + "' BORDER='0' alt=''></a>"); 
    out.println("  </TD></TR></TABLE>");
    out.println("</TD></TR></TABLE>");
    out.println("</CENTER>");
  }
  
  /**
   *  Plugin title bar
   *  without help button
   */ 
  public void pluginTitleBar(String functionalHeading) throws IOException
  {
    out.println("<CENTER><TABLE cellpadding=4 WIDTH=\"100%\"><TR><TD>");
    out.println("  <TABLE cellspacing=0 BORDER=\"0\" WIDTH='100%'>");
    out.println("  <TR><TD class='dashboardpageheading' width='50'>&nbsp;</TD>");
    out.println("  <TD ALIGN='center' class='dashboardpageheading' " + Utils.getXSSStyle() + ">");
    out.println("    <b>" + StringValidator.escapeToHTML(i18NTextLookup(functionalHeading))+ "</b>");
    out.println("  </TD>"); 
    out.println("  </TR></TABLE>");
    out.println("</TD></TR></TABLE>");
    out.println("</CENTER>");
  }
  
  /**
   * Hook for a plugin when it is at completion so it can do something
   * when done.  Some Plugins do not interact with user via a web interface.
   * @param flagError state of the completion
   * @param message as to how the stuff went
   */
  public void pluginCompleted(boolean flagError, String message) throws IOException
  {
  }
  
  /**
   *  Formats the complete message in a pretty way.
   */
    public String formatCompleteMsg(Data completeData, boolean doHTML) throws BasicBOBeanException{
		// Always asks for localized messages. Row 0 is printed as the header and further rows are
		// indented one per line; after merging only row 0 exists.
		Data destData = getCompleteMsg(completeData, true);
		
		String fullMsg = "";
		// Missing or empty message data gives an empty string.
		if(destData != null && destData.size() > 0){
		StringBuffer sb = new StringBuffer();			
			String msgHdr = (String)destData.get("MSG",0);
			
  			if (msgHdr != null) {
				sb.append(msgHdr);
				if(doHTML){
					sb.append("<br>");
				}else{
					sb.append("\n");
				}
			}

			// SFC messages
      		for (int i = 1; i < destData.size(); i++) {

		      	// get next message
		      	String msg = (String)destData.get("MSG", i);

		      	if(doHTML){
		      		sb.append("&nbsp;&nbsp;");
		      	}else{
		      		sb.append("  ");
		      	}
		      	sb.append(msg);
		      	if(doHTML){
		      		sb.append("<br>");
		      	}else{
		      		sb.append("\n");
		      	}
      		}
			fullMsg = sb.toString();
		}
		return fullMsg;
	}
	
	/**
	 * Finds the code of an SFC status from its localized description, so desc must already be
	 * localized. Returns "" when no status of the site matches. Every call fetches all SFC status
	 * codes of the site.
	 */
	private String getStatus(String desc, String site) throws BasicBOBeanException
	{
		StatusBOInterface statusBO = ((StatusBOInterface)ServiceLocator.getService("StatusBO"));
		Data statuses = statusBO.getAllCodes(site, "SFC");
		for(int i = 0; i < statuses.size(); i++)
		{
			BOHandle handle = statuses.getHandle("HANDLE", i);
			String status = internationalizeDescription(statuses.getString("STATUS_DESCRIPTION", "", i));					
			
			if(status != null && status.equals(desc) )
			{	
				StatusBOHandle statusHandle = StatusBOHandle.convert(handle);
				return statusHandle.getStatus();
			}
		}
		return "";				
	}	
	
	/**
	 * Needs the exact prefix "I18N[" and does not trim the key, unlike i18NTextLookup. Anything
	 * else, null included, is returned unchanged.
	 */
	private String internationalizeDescription(String description)
	{
			String desc = null;
			if (description != null && description.startsWith("I18N["))    {
		        int startIndex = description.indexOf("I18N[") + "I18N[".length();
		        int endIndex = description.lastIndexOf(']');
		        String key = description.substring(startIndex, endIndex);
			   
			   ResourceBundleGlobalizationServiceInterface bundle = 
			   (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			   desc = bundle.getString(key);			   
			   
			   return desc;
			}
			else return description;
	}	
	
    
	
	/**
	 *	Looks at SFC routing info to determine message to issue
	 *
	 * @param completeData has the following fields
	 		(String) SITE
	 		(---) QUEUED_STEPS ... ITERATOR DATA
	 			(BOHandle) OPERATION_BO
	 			(BOHandle) RESOURCE_OR_CENTER_GBO
	 		(BOHandle) SFC_BO
	 		(BOHandle) SFC_HOLD_STATUS_BO
	 		(BOHandle) SFC_FUTURE_HOLD_STATUS_BO
	 		(BOHandle) SFC_FUTURE_HOLD_OPERATION_BO
	 		(String) SFC_HOLD_STATUS_DESCRIPTION
	 		(Boolean) SCRAPPED
	 		(Boolean) PARTIAL_SFC
	 		(Boolean) DONE
	 		(DATA) BUYOFFS
					(BOHandle) BUYOFF_BO
	 		(Boolean) TRANSFERRED ... or "not_enabled"
	 		(Boolean) RETURNED_TO_SITE ... True if the complete step was done
					and then the sfc was returned to it's origin site
	 		(String) STEP_STATUS
	 		(BigDecimal) QTY

	 * @param allMstUseLBLs true to return localized messages, false to return the label keys
		@return Data 
	 		("MSG",         String)
	 		("MSG_ARGS",    Data) extra args for message formatting
	 */
	public Data getCompleteMsg(Data completeData, boolean allMstUseLBLs) throws BasicBOBeanException 
	{
		// SITE is read from row 0 only, with the request parameter as fallback.
		String site = completeData.getString("SITE", null);
		if(site == null && request != null)
			site = request.getParameter("SITE");
		
		// flag indicating if all SFCs ended up in the same SFC destination
		boolean allSame = true;
		
		// the destination of the first SFC
		int allSFCsDest = 0;
		
		// the list of messages for each SFC scanned
		Data destData = new Data();
		
		// misc caches to be used if all SFC destination is the same - "go here please"
		String allSFCsOperation = null;
		String allSFCsHoldStatusDescr = null;
		String allSFCsHoldOperation = null;
		String allSFCsResource = null;
		String allSFCsWorkcenter = null;
		BigDecimal allSFCsActualQty = null;
		
		// bounds used if nSFCs > 1
		String firstSFC = null;
		String lastSFC = null;

		ResourceBundleGlobalizationServiceInterface textService =
		(ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		StringBuffer allBuyoffBuf = new StringBuffer();
		
		//
		// iterate through list of sfc's.  For QUEUED_STEP data, get the operation, resource and/or work
		// center.  Fill dest data with SFC and formated message.  If there is not queued step data, assume
		// sfc finished and determine reason:  Done, scrapped or partial complete.  If there is no queued
		// step, we should get all of the data needed to determine what happened.
		//
		for(int sfcRow = 0; sfcRow < completeData.size(); sfcRow++){

			// retrieve the data
			SFCBOHandle sfcHandle = SFCBOHandle.convert(completeData.getHandle("SFC_BO", sfcRow));
			
			if(sfcHandle == null)
				continue;
			
			// firstSFC and lastSFC are the lexically smallest and largest names by
			// String.compareTo, not the first and last rows. Rows "S3", "S1", "S2" give SFC1 "S1"
			// and SFC2 "S3".
			String sfc = sfcHandle.getSFC();
			//
			// check for the first and last SFCS
			//
			if(firstSFC != null){
				if(firstSFC.compareTo(sfc) > 0)
					firstSFC = sfc;
			}else
				firstSFC = sfc;
		
			if(lastSFC != null){
				if(lastSFC.compareTo(sfc) < 0)
					lastSFC = sfc;
			}else
				lastSFC = sfc;
		
			// dest 0 means "not set". That is why the destination constants start at 1 and why
			// allSFCsDest 0 marks that no SFC has been seen yet.
			int dest = 0;
			
			// if there are any steps left, determine where the SFC was queued and if on hold
			Data queuedSteps = (Data)completeData.get("QUEUED_STEPS", sfcRow);
			
			//
			// might not have a destination
			// such as scrapped, complete pending, done, done and partial completed
			//
			String msg = null;
			Data msgArgs = new Data();
			
			String operList = null;
			// Queued steps give the next destination, with precedence: current hold, then future
			// hold, then resource or work center, then operation only.
			if(queuedSteps != null){
		
				for(int i = 0; i < queuedSteps.size(); i++){
				
					OperationBOHandle nextOperHandle = OperationBOHandle.convert(queuedSteps.getHandle("OPERATION_BO",i));
					
					if(nextOperHandle != null){
						// All queued operations are joined into one string, e.g. "OP1, OP2". Later
						// SFCs are compared against that whole string.
						if(operList == null)
							operList = nextOperHandle.getOperation();
						else
							operList += ", " + nextOperHandle.getOperation();
					}
				}
				
				Data msgData = new Data("OPERATION", operList);
					msgData.put("SFC", sfc);
				
				BOHandle holdStatusHandle = completeData.getHandle("SFC_HOLD_STATUS_BO", sfcRow);
				BOHandle futureHoldStatusHandle = completeData.getHandle("SFC_FUTURE_HOLD_STATUS_BO", sfcRow);
				
				if(holdStatusHandle != null) {
					String statusDescr = (String)completeData.get("SFC_HOLD_STATUS_DESCRIPTION", sfcRow);
					// The hold description is mapped back to its status code so the message can
					// use the localized STATUS.STATUS_DESCRIPTION text. An unmatched description
					// yields the key "STATUS.STATUS_DESCRIPTION.".
					String value = getStatus(statusDescr, site);
					value = textService.getString("STATUS.STATUS_DESCRIPTION." + value);
					msgData.put("HOLD", value);
					dest = OPER_HOLD;
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(msgData, textService.getString("proceedToHold.complete.LABEL"));
					}else{
						msg = "proceedToHold.complete.LABEL";
					}
					
					// Merging with earlier SFCs requires the same destination plus the same
					// operation list and hold description. Any difference clears allSame.
					if(allSFCsDest != 0){
						if(allSFCsDest == dest){
							if(!operList.equals(allSFCsOperation))
								allSame = false;
							if(!statusDescr.equals(allSFCsHoldStatusDescr))
								allSame = false;
						}
						else
							allSame = false;
					}else{
						allSFCsDest = dest;
						allSFCsOperation = operList;
						allSFCsHoldStatusDescr = statusDescr;
					}
				} else if(futureHoldStatusHandle != null) {
					OperationBOHandle holdOperHandle = OperationBOHandle.convert(completeData.getHandle("SFC_FUTURE_HOLD_OPERATION_BO", sfcRow));
					String statusDescr = (String)completeData.get("SFC_HOLD_STATUS_DESCRIPTION", sfcRow);
					String value = getStatus(statusDescr, site);
					String holdOperation = holdOperHandle.getOperation();
					msgData.put("HOLD_OPERATION", holdOperation);
					msgData.put("HOLD",textService.getString("STATUS.STATUS_DESCRIPTION." + value));
					dest = FUTURE_HOLD;
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(msgData, textService.getString("proceedToFutureHold.complete.LABEL"));
					}else{
						msg = "proceedToFutureHold.complete.LABEL";
					}
					
					if(allSFCsDest != 0){
						if(allSFCsDest == dest){
							if(!operList.equals(allSFCsOperation))
								allSame = false;
							if(!statusDescr.equals(allSFCsHoldStatusDescr))
								allSame = false;
							if(!holdOperation.equals(allSFCsHoldOperation))
								allSame = false;
						}
						else
							allSame = false;
					}else{
						allSFCsDest = dest;
						allSFCsOperation = operList;
						allSFCsHoldStatusDescr = statusDescr;
						allSFCsHoldOperation = holdOperation;
					}
				} 
				else {					
					// queued at a resource, a work center or just the operation
					BOHandle resCenterHandle = queuedSteps.getHandle("RESOURCE_OR_CENTER_GBO");
					if(resCenterHandle != null) {
					
						// A handle whose first component contains "ResourceBO" is a resource;
						// anything else is treated as a work center.
						String type = resCenterHandle.getComponent(0);
						if(type.indexOf("ResourceBO") >= 0) {
							ResourceBOHandle qresHandle = ResourceBOHandle.convert(resCenterHandle);
							String queuedResource = qresHandle.getResource();
							msgData.put("RESOURCE", queuedResource);
							dest = OPER_RESOURCE;
							if(allMstUseLBLs){
								msg = Utils.replaceParameters(msgData, textService.getString("proceedToOperationRes.complete.LABEL"));
							}else{
								msg = "proceedToOperationRes.complete.LABEL";
							}
							
							if(allSFCsDest != 0){
								if(allSFCsDest == dest){
									if(!operList.equals(allSFCsOperation))
										allSame = false;
									if(!queuedResource.equals(allSFCsResource))
										allSame = false;
								}
								else
									allSame = false;
							}else{
								allSFCsDest = dest;
								allSFCsOperation = operList;
								allSFCsResource = queuedResource;
							}
						}
						else {
							WorkCenterBOHandle wcHandle = WorkCenterBOHandle.convert(resCenterHandle);
							String queuedWorkCenter = wcHandle.getWorkCenter();
							msgData.put("WORK_CENTER", queuedWorkCenter);
							dest = OPER_WORK_CENTER;
							if(allMstUseLBLs){
								msg = Utils.replaceParameters(msgData, textService.getString("proceedToOperationWC.complete.LABEL"));
							}else{
								msg = "proceedToOperationWC.complete.LABEL";
							}
							
							if(allSFCsDest != 0){
								if(allSFCsDest == dest){
									if(!operList.equals(allSFCsOperation))
										allSame = false;
									if(!queuedWorkCenter.equals(allSFCsWorkcenter))
										allSame = false;
								}
								else
									allSame = false;
							}else{
								allSFCsDest = dest;
								allSFCsOperation = operList;
								allSFCsWorkcenter = queuedWorkCenter;
							}
						}
					}else{
						dest = OPER_ONLY;
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(msgData, textService.getString("proceedToOperation.complete.LABEL"));
						}else{
							msg = "proceedToOperation.complete.LABEL";
						}
						
						if(allSFCsDest != 0){
							if(allSFCsDest == dest){
								if(!operList.equals(allSFCsOperation))
									allSame = false;
							}
							else
								allSame = false;
						}else{
							allSFCsDest = dest;
							allSFCsOperation = operList;
						}
					}
				}
				// In the queued branch the arguments are kept in both modes. The finished branches
				// below set msgArgs only when label keys are returned, so localized finished
				// messages carry an empty MSG_ARGS.
				msgArgs = msgData;
            }else{
			
				// Flags are compared as the text "true", and "not_enabled" in TRANSFERRED means
				// done without transfer. Precedence is: scrapped, transferred, not transferred,
				// returned to site, done, complete pending, and otherwise partial completion.
				String scrapped = completeData.getString("SCRAPPED", null, sfcRow);
				String done = completeData.getString("DONE", null, sfcRow);
				String transferred = completeData.getString("TRANSFERRED", null, sfcRow);
				String returnedToSite = completeData.getString("RETURNED_TO_SITE", null, sfcRow);
				String stepStatus = completeData.getString("STEP_STATUS", "", sfcRow);
				Data buyoffData = (Data)completeData.get("BUYOFFS", sfcRow);
				BigDecimal actualQty = (BigDecimal)completeData.get("QTY", sfcRow);
							
				if("true".equals(scrapped)){
					//
					// SFC scrapped
					//
					String partialSFC = completeData.getString("PARTIAL_SFC", null, sfcRow);
					if("true".equals(partialSFC)){

						Data mData = new Data("SFC", sfc);
							mData.put("QTY", actualQty);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(mData, textService.getString("sfcPartialScrapped.complete.LABEL"));
						}else{
							msg = "sfcPartialScrapped.complete.LABEL";
							msgArgs = mData;
						}
						// A partially scrapped SFC always stops the messages from merging, so its
						// quantity is reported per SFC.
						allSame = false;
					}else{
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(new Data("SFC", sfc), textService.getString("sfcScrapped.complete.LABEL"));
						}else{
							msg = "sfcScrapped.complete.LABEL";
							msgArgs = new Data("SFC", sfc);
						}
					}
					dest = SCRAPPED;
					if(allSFCsDest != 0){

						if(allSFCsDest != dest)
							allSame = false;
					}else{

						allSFCsDest = dest;
					}
				}else if("true".equals(transferred)){
					//
					// SFC transffered
					//
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(new Data("SFC", sfc), textService.getString("sfcDoneTransferred.complete.LABEL"));
					}else{
						msg = "sfcDoneTransferred.complete.LABEL";
						msgArgs = new Data("SFC", sfc);
					}
					dest = TRANSFERRED;
					if(allSFCsDest != 0){

						if(allSFCsDest != dest)
							allSame = false;
					}else{
						allSFCsDest = dest;
					}
				}else if("not_enabled".equals(transferred)){
					//
					// SFC done, but not transferred
					//
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(new Data("SFC", sfc), textService.getString("sfcDoneNotTransferred.complete.LABEL"));
					}else{
						msg = "sfcDoneNotTransferred.complete.LABEL";
						msgArgs = new Data("SFC", sfc);
					}
					dest = NOT_TRANSFERRED;
					if(allSFCsDest != 0){

						if(allSFCsDest != dest)
							allSame = false;
					}else{
						allSFCsDest = dest;
					}
                }else if(Boolean.TRUE.toString().equals(returnedToSite)) {
                    
                    if (allMstUseLBLs) {
                        msg = Utils.replaceParameters(new Data("SFC", sfc), 
                            textService.getString("sfcReturnedToSite.complete.LABEL"));
                    } else {
	                    msg = "sfcReturnedToSite.complete.LABEL";
    	                msgArgs = new Data("SFC", sfc);
                    }
                    dest = RETURNED_TO_SITE;
                    if (allSFCsDest != 0) {
                        if (allSFCsDest != dest) {
                            allSame = false;
                        }
                    } else {
                        allSFCsDest = dest;
                    }
				}else if("true".equals(done)){
					//
					// SFC done at this operation.
					//
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(new Data("SFC", sfc), textService.getString("sfcDone.complete.LABEL"));
					}else{
						msg = "sfcDone.complete.LABEL";
						msgArgs = new Data("SFC", sfc);
					}
					dest = DONE;
					if(allSFCsDest != 0){
						if(allSFCsDest != dest)
							allSame = false;
					}else{
						allSFCsDest = dest;
					}
				}else if(stepStatus.equals("complete_pending") && buyoffData != null){
					//
					// SFC on complete pending
					//
					StringBuffer boBuf = new StringBuffer();
					for(int row = 0; row < buyoffData.size(); row++){
						if(boBuf.length() > 0)
							boBuf.append(", ");
						
						boBuf.append((BuyoffBOHandle.convert(buyoffData.getHandle("BUYOFF_BO", row))).getBuyoff());
					}
						
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(new Data("BUYOFFS", boBuf.toString()),
								textService.getString("complete_pending.log_buyoff.MESSAGE"));
					}else{
						msg = "complete_pending.log_buyoff.MESSAGE";
						msgArgs = new Data("BUYOFFS", boBuf.toString());
					}
					dest = COMPLETE_PENDING;
					if(allSFCsDest != 0){
						if(allSFCsDest != dest)
							allSame = false;
					}else{
						allSFCsDest = dest;
					}
					
					if(allBuyoffBuf.length() > 0)
						allBuyoffBuf.append(", ");
					
					// Buyoffs of every complete-pending SFC are collected for the merged message,
					// duplicates included.
					allBuyoffBuf.append(boBuf);
				}else{
					//
					// SFC partially completed at this operation.
					//
					Data pcData = new Data("SFC", sfc);
						pcData.put("QTY", actualQty);
						
					if(allMstUseLBLs){
						msg = Utils.replaceParameters(pcData, textService.getString("sfcPartial.complete.LABEL"));
					}else{
						msg = "sfcPartial.complete.LABEL";
						msgArgs = pcData;
					}
					
					dest = PARTIAL_COMP;
					if(allSFCsDest != 0){

						if(allSFCsDest != dest)
							allSame = false;
					}else{

						allSFCsDest = dest;
						// The merged partial message shows the quantity of the first partially
						// completed SFC only; later quantities are not compared.
						allSFCsActualQty = actualQty;
					}
				}
			}

			//
			// add the message and the arguments
			//
			destData.put("MSG", msg, sfcRow);
			// Rows keep the input row index, so an input row without SFC_BO leaves a gap.
			destData.put("MSG_ARGS", msgArgs, sfcRow);

		}
		
		//
		// if all of the messages were the same, then reduce down to one
		//
		if(allSame){
			String msg = null;
			Data msgArgs = new Data();
			// With at most one input row, the single message is kept as is, arguments included.
			if(completeData.size() <= 1){
				msg = (String)destData.get("MSG", 0);
				msgArgs = (Data)destData.get("MSG_ARGS", 0);
			}else{
			
				Data tData = null;
				// With several SFCs on the same destination, one range message built from SFC1 and
				// SFC2 replaces them. allSFCsDest is still 0 only when no row had an SFC_BO, which
				// reaches the default.
				switch(allSFCsDest){
					case OPER_ONLY:
						tData = new Data("OPERATION", allSFCsOperation);
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("proceedToOperation.multiComplete.LABEL"));
						}else{
							msg = "proceedToOperation.multiComplete.LABEL";
						}
					break;
					case OPER_RESOURCE:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
							tData.put("OPERATION", allSFCsOperation);
							tData.put("RESOURCE", allSFCsResource);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("proceedToOperationRes.multiComplete.LABEL"));
						}else{
							msg = "proceedToOperationRes.multiComplete.LABEL";
						}
					break;
					case OPER_WORK_CENTER:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
							tData.put("OPERATION",allSFCsOperation);
							tData.put("WORK_CENTER", allSFCsWorkcenter);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("proceedToOperationWC.multiComplete.LABEL"));
						}else{
							msg = "proceedToOperationWC.multiComplete.LABEL";
						}						
					break;
					case FUTURE_HOLD:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
							tData.put("OPERATION", allSFCsOperation);
							// Merged hold messages carry the raw SFC_HOLD_STATUS_DESCRIPTION, not
							// the localized status text used per SFC.
							tData.put("HOLD", allSFCsHoldStatusDescr);
							tData.put("HOLD_OPERATION", allSFCsHoldOperation);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("proceedToFutureHold.multiComplete.LABEL"));
						}else{
							msg = "proceedToFutureHold.multiComplete.LABEL";
						}
					break;
					case OPER_HOLD:
						tData = new Data();
							tData.put("SFC1",firstSFC);
							tData.put("SFC2", lastSFC);
							tData.put("OPERATION", allSFCsOperation);
							tData.put("HOLD", allSFCsHoldStatusDescr);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("proceedToHold.multiComplete.LABEL"));
						}else{
							msg = "proceedToHold.multiComplete.LABEL";
						}
					break;
					case SCRAPPED:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("sfcScrapped.multiComplete.LABEL"));
						}else{
							msg = "sfcScrapped.multiComplete.LABEL";
						}
					break;
					case DONE:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData, textService.getString("sfcDone.multiComplete.LABEL"));
						}else{
							msg = "sfcDone.multiComplete.LABEL";
						}
					break;
					case PARTIAL_COMP:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
							tData.put("QTY",allSFCsActualQty);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData,textService.getString("sfcPartial.multiComplete.LABEL"));
						}else{
							msg = "sfcPartial.multiComplete.LABEL";
						}
					break;
					case TRANSFERRED:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData,textService.getString("sfcDoneTransferred.multiComplete.LABEL"));
						}else{
							msg = "sfcDoneTransferred.multiComplete.LABEL";
						}
					break;
					case NOT_TRANSFERRED:
						tData = new Data();
							tData.put("SFC1", firstSFC);
							tData.put("SFC2", lastSFC);
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData,textService.getString("sfcDoneNotTransferred.multiComplete.LABEL"));
						}else{
							msg = "sfcDoneNotTransferred.multiComplete.LABEL";
						}
					break;
                    case RETURNED_TO_SITE:
                        tData = new Data();
                            tData.put("SFC1", firstSFC);
                            tData.put("SFC2", lastSFC);
                        if(allMstUseLBLs){
                            msg = Utils.replaceParameters(tData,textService.getString("sfcReturnedToSite.multiComplete.LABEL"));
                        }else{
                            msg = "sfcReturnedToSite.multiComplete.LABEL";
                        }
                    break;
					case COMPLETE_PENDING:
						tData = new Data("BUYOFFS", allBuyoffBuf.toString());
						if(allMstUseLBLs){
							msg = Utils.replaceParameters(tData,textService.getString("complete_pending.log_buyoff.MESSAGE"));
						}else{
							msg = "complete_pending.log_buyoff.MESSAGE";
						}
					break;
					default:
						msg = MSG_MULTI_DEST_UNKNOWN;
					break;
				}
				msgArgs = tData;
			}
			
			destData = new Data();
			destData.put("MSG", msg);
			destData.put("MSG_ARGS", msgArgs);
		}else{
			// A header is added only when at least two different SFC names occur. The same SFC on
			// several rows, or a single partially scrapped SFC, gets no header, and row 0 stays
			// its own message.
			if(!firstSFC.equals(lastSFC)){
				String msg = "multiSFCHeader.complete.LABEL";
				if(allMstUseLBLs){
					msg = textService.getString(msg);
				}
				
				destData.insertRow(0);
				destData.put("MSG",msg);
			}
		}
		
		return destData;
	}
	
	/**
	 * Builds a batch error text: a localized heading, then up to five MSG values, each on its own
	 * indented line.
	 */
	public String formatIntegratedPODMsg(Data errorData, boolean doHtml) {
		com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface textService =
		(com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		StringBuffer sb = new StringBuffer();
		sb.append(textService.getString("integratedPOD.batchError.LABEL"));
		if (doHtml) {
			sb.append("<br>");
		} else {
			sb.append("\n");
		}
		
		for (int i=0; i<errorData.size(); i++) {
			String msg = (String)errorData.get("MSG", i);
			if (doHtml) {
				sb.append("&nbsp;&nbsp;");
			} else {
				sb.append("  ");
			}
			// Messages are escaped only in HTML mode.
			sb.append(doHtml ? StringValidator.escapeToHTML(msg) : msg);
			if (doHtml) {
				sb.append("<br>");
			} else {
				sb.append("\n");
			}
			
			// show at most five errors, then the count of the remaining ones
			if ((i==4) && (errorData.size()>5)) {
				if (doHtml) {
					sb.append("&nbsp;&nbsp;");
				} else {
					sb.append("  ");
				}
                sb.append(
                    Utils.replaceParameters(new Data("COUNT", String.valueOf(errorData.size()-5)),
                                        textService.getString("integratedPOD.additionalErrors.LABEL")));
                
				break;
			}
		}
		
		return sb.toString();
	}
	
	
	
  /**
	 * Get the country stored in the session,
	 * or "US" if there is no request.
	 */
	protected String getCountry() 
	{
		if (request == null) {
			return "US";
		}
		// Cached after the first lookup. If the session has no COUNTRY, the lookup repeats on each
		// call and null is returned.
		if (countryPrivate == null) {
			countryPrivate = (String) request.getSession().getAttribute("COUNTRY");
		}
		return countryPrivate; 
	}
  /**
	 * Get the language stored in the session,
	 * or "EN" if there is no request.
	 */
	protected String getLanguage() 
	{
		if (request == null) {
			return "EN";
		}
		// Cached after the first lookup. If the session has no LANGUAGE, the lookup repeats on
		// each call and null is returned.
		if (languagePrivate == null) {
			languagePrivate = (String) request.getSession().getAttribute("LANGUAGE");
		}
        return languagePrivate;  
	}
		
	/**
	 * Splits "item/revision" by trying each forward slash from the right, so item names may
	 * themselves contain slashes. For "A/B/C" it tries the whole string with revision "#", then
	 * item "A/B" with revision "C", then item "A" with revision "B/C", and finally the whole
	 * string with "#" again. The first handle that isValid accepts is returned, otherwise null. A
	 * null or empty item returns null without a service call.
	 */
	private ItemBOHandle getResolvedItemAndRevision(String item, String site) throws BasicBOBeanException{

		if ((item == null) || (item.equals(""))) {
			return null;			
		}

		ItemBOInterface itemEJB = (ItemBOInterface) ServiceLocator.getService("ItemBO");
				
		String newItem = "";
		String rev = "#";
		ItemBOHandle itemBO = null;
		
		int indexOfFwdSlash = item.length() - 1;
		boolean itemFound = false;
		
		// Look backwards for the fwd slash, which should precede the item revision
		do {
			int itemRevIndex = item.lastIndexOf("/", indexOfFwdSlash);
			if (itemRevIndex == -1) {
				// no fwd slash left, try the whole string with the default revision
				rev = "#";
				itemBO = new ItemBOHandle(site, item, rev);
				
				if(itemEJB.isValid(itemBO))
					return itemBO;
				else
					return null;				
			}
			else {
				// fwd slash was found.  Check to see if we are at the end
				// of the strinng or if a valid itemBO was found of that string.
				// If not then update the index of the fwd slash and look further back
				// for next fwd slash.
				if (indexOfFwdSlash == item.length() - 1) {
					// first pass: try the whole string as item name
					itemBO = new ItemBOHandle(site, item, rev);					
					if(itemEJB.isValid(itemBO))
						return itemBO;
				}
				
				// Parse string to find Item and Revision.  Then check to see if BO is valid
				newItem = item.substring(0, itemRevIndex);
				rev = item.substring(itemRevIndex + 1);
				itemBO = new ItemBOHandle(site, newItem, rev);			
				if(itemEJB.isValid(itemBO))
					return itemBO;
				else {
					// Stepping one left of the slash just tried makes the next lastIndexOf find
					// the previous slash.
					indexOfFwdSlash = itemRevIndex - 1;					
				}
			}
			
		}while (!itemFound);
	
		return null;
	
	}
	
}
