package com.sap.me.demand;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;

/**
 * Helper class to get serialized SFC values from NEXT_NUMBER framework to assign
 * SFCs to ShopOrder
 */
public class ShopOrderSFCPlanWorker
{
	
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Determines whether the SFC numbers supplied in the site data can be reused.
	 * 
	 * @param indata
	 *            Site and list of SFCs for which to determine reusability.
	 * 
	 * @return Data representing the set of reusable SFCs; empty if none of the
	 *         SFCs are reusable
	 * 
	 * @throws BasicBOBeanException
	 */
	public static Data markReusableSFCNumbers(Data indata)
		throws BasicBOBeanException {
		
		// Site and SFCS are both required. A missing one fails with error 10015, naming the
		// localized label of the missing field.
		Utils.traceEntryData(indata);
		ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface)
							GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		String site = (String) indata.get("SITE");

		if (site == null) {
			Data data = new Data("NAME", resourceService.getString("site.default.LABEL"));
			throw new BasicBOBeanException(10015, data);
		}
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("markReusableSFCNumbers: input data=\n" + indata);
		}

		Data sfcs = (Data) indata.get("SFCS");

		if (sfcs == null) {
			Data data = new Data("NAME", resourceService.getString("sfc_s.default.LABEL"));
			throw new BasicBOBeanException(10015, data);
		}
		
		// Holds only the reusable SFCs. Null SFC entries and SFCs that are not reusable are left
		// out, so an empty result means none qualified.
		Data rtnSFCs = new Data();
		for (int i = 0; i < sfcs.size(); i++) {
			String sfc = (String) sfcs.get("SFC", i);
			
			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("markReusableSFCNumbers: checking for reuse, SFC=" + sfc);
			}
			Data reuseable = null;
			if (sfc != null) {
				reuseable=isSFCReusable(site,sfc);
			}
			
			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("markReusableSFCNumbers: sfc=" + sfc + " is " + (reuseable != null ? "REUSABLE" : "NOT REUSABLE"));
			}
			if (reuseable != null) {
				if (Utils.isTraceEnabled(Utils.GENERAL)) {
					Utils.traceMsg("markReusableSFCNumbers: adding " + sfc + " to available SFC list - with REUSE flag set");
				}
				// Copies row 0 of the isSFCReusable result, so each returned row carries SITE,
				// SFC, STATUS_BO, STATUS_DESCRIPTION and REUSE.
				rtnSFCs.addRowFrom(0, reuseable);
			}
		}

		Utils.traceReturnData(rtnSFCs);
		return rtnSFCs;
	}

	
	/**
	 * Gets a set of SFC numbers for a demand.
	 * 
	 * @param site
	 *            Site in which to generate SFC numbers.
	 * @param itemBO
	 *            ItemBO for the demand
	 * @param startSFC
	 *            starting SFC for consecutive block
	 * @param qty
	 *            Quantity of SFC numbers to be generated.
	 * @param shopOrderTypeBO, shopOrderTypeBO for shop orders
	 * @param reuse, whether already used SFC numbers may be reused
	 * @param consecutive, whether the SFC numbers must be consecutive
	 * 
	 * @return Data representing the set of SFCs.
	 * 
	 * @throws BasicBOBeanException
	 */
	public static Data getSFCNumbers(String site, BOHandle itemBO, BigDecimal startSFC, BigDecimal qty,
									BOHandle shopOrderTypeBO,boolean reuse, boolean consecutive)
							throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("getSFCNumbers: site=" + site + ", itemBO=" + itemBO + ", startSFC=" +
			startSFC + ", qty=" + qty);
		}
		NextNumberBOInterface nnEJB = (NextNumberBOInterface)
		ServiceLocator.getService("NextNumberBO");

		IDUsedBOInterface idEJB = (IDUsedBOInterface) ServiceLocator
		.getService("IDUsedBO");

		Data sfcs = new Data();

		// sfcCount is the number of SFCs still missing. It is sent as NUMBER_OF_VALUES on each
		// pass and drops by one per accepted SFC. intValue truncates, so a qty of 5.7 asks for 5.
		int sfcCount=qty.intValue();
		BigDecimal attemptedStartSFC=startSFC;
		// get current NextNumber sequence
		// always need currentMaxSequence even if using floating rather
		// than specific starting SFC
		if (attemptedStartSFC==null) {
			// With a floating start, the first request begins at CURRENT_SEQUENCE of the effective
			// S-type next number for this item and shop order type.
			Data d = new Data("SITE", site);
			d.put("NEXT_NUMBER_TYPE", "S");
			d.put("ITEM_BO", itemBO.toString());
			d.put("SHOP_ORDER_TYPE_BO",shopOrderTypeBO.toString());
			BOHandle nextNumberHandle = nnEJB.getEffective(d);
			Data data = new Data();
			data.put("HANDLE", nextNumberHandle);
			d = nnEJB.dbRead(data);
			attemptedStartSFC = d.getBigDecimal("CURRENT_SEQUENCE");
		}

		String startSFCName = null;
		// if starting SFC given, then get and add to list
		if (startSFC != null) {
			// Formats a single value at the fixed start only to learn its ID text. After the loop,
			// that ID must appear in the result.
			Data d = new Data("SITE", site);
			d.put("NEXT_NUMBER_TYPE", "S");
			d.put("ITEM_BO", itemBO);
			d.put("NUMBER_OF_VALUES", BigDecimal.valueOf(1));
			d.put("SEQUENCE", startSFC);
			d.put("SHOP_ORDER_TYPE_BO", shopOrderTypeBO);
			BOHandle nnHandle = nnEJB.getEffective(d);
			// A missing COMMIT_IMMEDIATELY property, or a false value, falls back to
			// formatNextValues without commit.
			Data cICheck = nnEJB.getProperties(nnHandle,"COMMIT_IMMEDIATELY");
			if (cICheck!=null) {
				Boolean commitImmediately=cICheck.getBoolean("COMMIT_IMMEDIATELY",0,Boolean.FALSE);
				if (commitImmediately) {
					d = nnEJB.formatNextValuesWithCommit(d);
				} else {
					d = nnEJB.formatNextValues(d);
				}
			} else {
				d = nnEJB.formatNextValues(d);
			}
			startSFCName = (String) d.get("ID");
		}
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("getSFCNumbers: starting SFC name=" + startSFCName);
		}

		// get block of SFC numbers from Next_Number for "qty" SFCs

		while (sfcs.size() < qty.intValue()) {
			// there may be gaps in the list of SFCs returned by
			// Next_Number: numbers already used are skipped
			Data nnInputData = new Data("SITE", site);
			// Each pass asks for just the remaining count, beginning at the current attempted
			// sequence.
			nnInputData.put("SEQUENCE", attemptedStartSFC);
			nnInputData.put("NUMBER_OF_VALUES", BigDecimal.valueOf(sfcCount));
			nnInputData.put("NEXT_NUMBER_TYPE", "S");
			nnInputData.put("ITEM_BO", itemBO);
			nnInputData.put("SHOP_ORDER_TYPE_BO", shopOrderTypeBO);
			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("getSFCNumbers: trying to acquire " + sfcCount + " SFC numbers starting at " + (startSFC != null ? startSFC.toString() : "NextNumber default"));
			}
			Data idsToCheck = nnEJB.makeNextValues(nnInputData);
			
			// A null result from Next_Number fails with 10007. An empty result while SFCs are
			// still missing fails with 13286.
			if (idsToCheck == null) {
				ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface)
						GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				throw new BasicBOBeanException(10007, new Data("ERROR",resourceService.getString("processLot.nextNumberNotGenerated.TEXT")));
			}
			if (idsToCheck.size()==0) {
				if (sfcs.size()<qty.intValue()) {
					Data err=new Data("COUNT", qty);
					err.put("STARTSFC", startSFC);
					throw new BasicBOBeanException(13286, err);
				}
			}
			// increment for next NextNumber call
			attemptedStartSFC=attemptedStartSFC.add(BigDecimal.valueOf(1));
			// check whether new SFC numbers can be used due to DB uniqueness
			// constraint
			idsToCheck
					.put("SITE", site);
			idsToCheck.put("ID_TYPE",
					"S");
			// Returns the subset of the requested IDs already recorded as used. Null means none of
			// them are used.
			Data usedData = idEJB.checkIDData(idsToCheck);

			// add all available ID numbers to return data set
			int rowcount=idsToCheck.size();
			// The start moves forward by only one per pass, so later passes overlap earlier
			// ranges. The "not already in list" test below keeps those repeats out. Example: a
			// start of 100 with qty 5 yields 100..104, and the next pass starts at 101.
			for (int i = 0; i < rowcount; i++) {
				String sfcId = (String) idsToCheck
						.get("ID", i);
				if ((usedData == null // no IDs are being used in ID_USED table
				|| usedData.find("ID", sfcId) == null) // this ID
																// has not
																// been used
						&& sfcs.find("SFC", sfcId)==null) { //not already in list
					if (Utils.isTraceEnabled(Utils.GENERAL)) {
						Utils.traceMsg("getSFCNumbers: adding " + sfcId + " to available SFC list");
					}
					// Appends at the end, so the list keeps the order in which Next_Number
					// produced the IDs.
					sfcs.put("SFC", sfcId, sfcs.size());
					sfcCount--;
				}
			}
			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("getSFCNumbers: usedData null? ="+(usedData==null)+ ", reuse="+reuse+", consecutive="+consecutive);
			}
			// check required set of used IDs
			if (startSFC!=null && usedData!=null && reuse==false && consecutive==true) {
				// fixed start, consecutive and some numbers already used -- fail
				Data err=new Data("COUNT", qty);
				err.put("STARTSFC", startSFC);
				throw new BasicBOBeanException(13286,err);
			} else if (usedData!=null && reuse==true) {
				// for each SFC that already exists,
				// check that the SFC has a status that means is reusuable

				for (int i = 0; i < usedData.size(); i++) {
					String sfc = (String) usedData
							.get("ID", i);

					if (sfcs.find("SFC", sfc)==null) {  // not already in list
						// check for reuse
						if (Utils.isTraceEnabled(Utils.GENERAL)) {
							Utils.traceMsg("getSFCNumbers: checking for reuse, SFC=" + sfc);
						}
						Data reuseable = isSFCReusable(site, sfc);
						if (Utils.isTraceEnabled(Utils.GENERAL)) {
							Utils.traceMsg("getSFCNumbers: sfc=" + sfc + " is " + (reuseable != null ? "REUSABLE" : "NOT REUSABLE"));
						}
						if (reuseable != null) {
							if (Utils.isTraceEnabled(Utils.GENERAL)) {
								Utils.traceMsg("getSFCNumbers: adding " + sfc + " to available SFC list - with REUSE flag set");
							}
							// Reused rows carry the REUSE flag and status columns alongside SFC,
							// so rows in the result can differ in which columns they have.
							sfcs.addRowFrom(0, reuseable);
							sfcCount--;
						} else {
							if (startSFC!=null && consecutive==true) {
								// starting sfc is fixed, consecutive and uses unusable used SFCs -- fail
								Data err=new Data("COUNT", qty);
								err.put("STARTSFC", startSFC);
								throw new BasicBOBeanException(13286,err);
							} else if (startSFC==null && consecutive==true) {
								// starting sfc is floating, rule is consecutive and encountered unusable used SFCs - reset the sfcs array --- must be consecutive
								if (Utils.isTraceEnabled(Utils.GENERAL)) {
									Utils.traceMsg("getSFCNumbers: floating startSFC,consecutive,unusable used SFCs - starting over");
								}
								// Discards everything collected, because a gap breaks
								// consecutiveness. The break leaves the used-ID loop, and the
								// outer loop retries from the advanced start with the full
								// quantity.
								sfcs=new Data();
								sfcCount=qty.intValue();
								break;
							}
							// else (startSFC==null && consecutive==false) -- floating, non-consecutive, just ignore this unusable number -- leave it in sfcCount, and
										// it will be picked up in next loop iteration
							// else (startSFC!=null && consecutive==false) --  fixed, non-consecutive, just ignore this unusable number
							
						}
					}
				}
			} else if (startSFC==null && consecutive==true && usedData!=null && reuse==false) {
				if (Utils.isTraceEnabled(Utils.GENERAL)) {
					Utils.traceMsg("getSFCNumbers: floating startSFC,consecutive,no reuse - starting over");
				}
				// Same reset without reuse: any used ID in the block forces a fresh consecutive
				// run from the next start.
				sfcs=new Data();
				sfcCount=qty.intValue();

			}
		} // end loop for sfcs.size()<qty

		// Only checked when a fixed start was given. A result that does not contain the formatted
		// start ID fails with 13287.
		if (startSFCName != null) {
			// check if the startingName of the SFC is one of the list
			// If not, throw error for SFCs not consecutive	
			
			if (sfcs.find("SFC", startSFCName)==null) {
				throw new BasicBOBeanException(13287, (Data) null);
			}
		}

		Utils.traceReturnData(sfcs);

		return sfcs;

	}

	
	/**
	 * Determine if a given SFC is Reuseable
	 * Used during import to determine if an existing SFC
	 * can be reused. This checks whether they status of the 
	 * SFC fits certain criteria
	 * 
	 * @param site
	 * @param sfc
	 * 
	 * @return Data for the SFC with the REUSE flag set if it can be reused; null otherwise
	 * @throws BasicBOBeanException
	 */
	public static Data isSFCReusable(String site, String sfc) throws BasicBOBeanException
	{
		Data rtn = new Data("SITE", site);
	  	rtn.put("SFC", sfc);
	  	
		SFCBOInterface sfcEJB = (SFCBOInterface)ServiceLocator.getService("SFCBO");
		StatusBOInterface statusEJB = (StatusBOInterface)ServiceLocator.getService("StatusBO");
		ActivityLogBOInterface activityLogEJB = (ActivityLogBOInterface) ServiceLocator.getService("ActivityLogBO");
		
		Data sfcData = new Data("SITE",site);
		sfcData.put("SFC",sfc);
		sfcData = sfcEJB.dbRead(sfcData);
		
		// An SFC not found in the site is reported as not reusable rather than as an error.
		if (sfcData == null) return null;
		
		if (Utils.isTraceEnabled(Utils.GENERAL))
		   Utils.traceMsg("isSFCReusable: SFC=" + sfcData);

		// Every stored SFC must have a status. A missing one fails with 10011, naming the
		// STATUS_BO column.
		BOHandle statusBO = sfcData.getHandle("STATUS_BO");
		if (statusBO == null) {
			Data errData = new Data("VALUE","null");
			errData.put("COL","STATUS_BO");
			throw new BasicBOBeanException(10011,errData);
		}
		rtn.put("STATUS_BO", statusBO);
		
		String sfcStatus = StatusBOHandle.convert(statusBO).getStatus();
		
		// get status description from statusBO
		// needed when additional filtering (e.g. by status description)
		// is based on data returned for this SFC
		Data statusData = new Data("SITE",site);
		statusData.put("STATUS",sfcStatus);
		statusData = statusEJB.dbRead(statusData);
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("isSFCReusable: status for SFC=" + sfc + " is\n" + statusData);
		}
		// A status code with no status record in the site fails with 16001.
		if (statusData == null) {
			throw new BasicBOBeanException(16001, new Data("STATUS_BO", statusBO));
		}
		String statusDesc = (String) statusData.get("STATUS_DESCRIPTION");
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("isSFCReusable: status description for SFC " + sfc + " is " + statusDesc);
		}
		rtn.put("STATUS_DESCRIPTION", statusDesc);

		// Status codes are compared case-insensitively. A match on 401 or 402 returns at once,
		// without reading the activity log.
		if ("401".equalsIgnoreCase(sfcStatus) || "402".equalsIgnoreCase(sfcStatus)) {
			// these SFCs can always be reused
			rtn.put("REUSE", Boolean.valueOf(true));
			return rtn;
		} 
		if ("409".equalsIgnoreCase(sfcStatus) ||
				"407".equalsIgnoreCase(sfcStatus)) {
			// need to determine if SFC has completed a
			// step. If it has not, it can be reused.
			
			// get activitylogs for this SFC-site
			Data activityLog = activityLogEJB.getSFCActivityLog(sfc, site);
			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("isSFCReusable: activity log for site=" + site +
						", sfc=" + sfc +
						" :\n" +
						activityLog);
			}
			boolean reuseable = true;
			// A single DONESFC entry, in any letter case, is enough to make the SFC not reusable.
			for (int i = 0; i < activityLog.size(); i++) {
				String actionCode = (String) activityLog.get("ACTION_CODE", i);
				if ("DONESFC".equalsIgnoreCase(actionCode)) {
					// this SFC has completed a step, can't be reused
					reuseable = false;
					break;
				}
			}
			
			if (reuseable) {
				// SFC with no completed steps --
				// can be reused
				rtn.put("REUSE", Boolean.valueOf(true));
				return rtn;
			}
		}
			
		// SFCs with any other status cannot be reused
		return null;
	}

	/**
	 * Get the value of the "reuse" rule
	 * 
	 * @param site
	 * 
	 * @return boolean reuse rule value
	 * @throws BasicBOBeanException
	 */
	public static boolean getSFCReuseRule(String site) throws BasicBOBeanException {

		SystemRuleBOInterface sysRuleEJB = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");

		// rule controls number reuse upon import -- the same numbers can be used
		Object val = sysRuleEJB.getSetting("SO_IMPORT_SFC_REUSE",site,null);
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("getSFCReuseRule: rule=" + val);
		}
		// A null setting is also not a Boolean, so an unset rule fails with 16007 instead of
		// defaulting.
		if (!(val instanceof Boolean)) {
			// return the rule property name
			throw new BasicBOBeanException(16007,new Data("RULE","SO_IMPORT_SFC_REUSE"));
		}
		return ((Boolean) val).booleanValue();
	}

	
	/**
	 * get the ContinueOnImport value for the item or group of the itemBO
	 * For going through list of SFCs in order - to handle consecutive numbers
	 * 
	 * @param site
	 * @param itemValue
	 * 
	 * @return boolean ContinueOnImport value
	 * @throws BasicBOBeanException
	 */
	public static boolean getSFCConsecutiveNumberingRule(String site, Object itemValue) throws BasicBOBeanException {

		BOHandle itemBO=null;
		if (itemValue==null) {
			ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface)
					GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

			Data data = new Data("NAME", resourceService.getString("PLANNED_ITEM_BO.default.LABEL"));
			throw new BasicBOBeanException(10015, data);
		}
		
		// A String is taken as a handle string. A Data value is read from the SITE, ITEM and
		// REVISION of its first row. Any other type leaves itemBO null.
		if (itemValue instanceof String) {
			itemBO=new BOHandle((String)itemValue);
		} else if (itemValue instanceof Data) {
			String itemSite=(String)((Data) itemValue).get("SITE");
			String item=(String)((Data) itemValue).get("ITEM");
			String itemRev=(String)((Data) itemValue).get("REVISION");
			itemBO=new ItemBOHandle(itemSite,item,itemRev);
		}
		
		NextNumberBOInterface nnEJB = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		
		Data nn = new Data("SITE",site);
		nn.put("NEXT_NUMBER_TYPE","S");
		nn.put("ITEM_OR_GROUP_GBO", itemBO.toString());
		nn = nnEJB.dbRead(nn);
		// Returns false when the item or group has no S-type next number record, or when
		// CONT_ON_IMPORT is absent.
		return (nn!=null && nn.getBoolean("CONT_ON_IMPORT",0,Boolean.FALSE));
	}

}
