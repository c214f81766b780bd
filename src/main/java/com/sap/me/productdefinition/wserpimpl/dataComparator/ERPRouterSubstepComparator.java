/*
 * Compares the substep rows of one router step between vm and in data. Both sides empty yields
 * null, and one empty side yields a single table level discrepancy. Otherwise substeps are matched
 * by a handle built from SUBSTEP and SUBSTEP_ID, then substep attachments and selection rules are
 * compared, all into one result.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

public class ERPRouterSubstepComparator extends ERPBORouterDataComparator {

	private String basePath [] = {"ROUTER", "ROUTER_STEP", "ROUTER_SUBSTEP"};

	public ERPRouterSubstepComparator() {
		super();
	}

	@Override
	public ERPDiscrepancies compare(Data vmData, Data inData, DataPath contextPath, String childTableName, ERPDiscrepancies.FieldProperties fieldProperties) throws BasicBOBeanException {

		// Returns null rather than an empty result when neither side has substeps.
		if (Utils.isEmpty(vmData) && Utils.isEmpty(inData)) {
			return null;
		}

		ERPDiscrepancies ret = new ERPDiscrepancies();

		DataPath dataPath = new DataPath(basePath);

		if (Utils.isEmpty(vmData) || Utils.isEmpty(inData)) {
			return new ERPDiscrepancies("ROUTER_SUBSTEP", dataPath, vmData, inData, fieldProperties);
		}

		// Substep differences are reported under the caller's contextPath, while attachments and
		// selection rules use this class's basePath.
		ret.addERPDiscrepancies(compareSubsteps(vmData, inData, contextPath, fieldProperties));

		DataPath dp = createDataPath(dataPath, "ROUTER_SUBSTEP_ATTACHMENT");
		// Attachment differences get IGNORE significance whatever the parent's significance is.
		ERPDiscrepancies.FieldProperties fp = new ERPDiscrepancies.FieldProperties(dataPath, ERPDiscrepancies.Significance.IGNORE);  // RouterSubstepAttachment is ignored
		Data inAttachmentData  = (Data) inData.get("ROUTER_SUBSTEP_ATTACHMENT");
		Data vmAttachmentData  = (Data) vmData.get("ROUTER_SUBSTEP_ATTACHMENT");
		ret.addERPDiscrepancies(compareAttachments(vmAttachmentData, inAttachmentData, dp, fp));

		dp = createDataPath(dataPath, "SELECTION_RULE_LIST");
		fp = new ERPDiscrepancies.FieldProperties(dataPath, fieldProperties.getSignificance());  // Use the parent BO's significance by default.
		Data inSelectionRuleData  = (Data) inData.get("SELECTION_RULE_LIST");
		Data vmSelectionRuleData  = (Data) vmData.get("SELECTION_RULE_LIST");
		ret.addERPDiscrepancies(compareSelectionRules(vmSelectionRuleData, inSelectionRuleData, dp, fp));

		return ret;
	}

	/**
	 * Runs a two way set difference over handles. Each in handle missing from vm becomes a SUBSTEP
	 * discrepancy with an empty vm value, and each vm handle missing from in one with an empty in
	 * value. With in handles "S1,10" and "S2,20" and vm handle "S1,10", one discrepancy carrying
	 * "S2,20" results. Matching is by presence, so repeated handles on one side are all matched by
	 * one row on the other.
	 */
	protected ERPDiscrepancies compareSubsteps(Data vmData, Data inData, DataPath contextPath, ERPDiscrepancies.FieldProperties fieldProperties) {

		ERPDiscrepancies ret = new ERPDiscrepancies();

		if (Utils.isEmpty(inData) && Utils.isEmpty(vmData)) {
			return ret;
		}

		if (Utils.isEmpty(inData) || Utils.isEmpty(vmData)) {
			return new ERPDiscrepancies("ROUTER_SUBSTEP", contextPath, inData, vmData, fieldProperties);
		}

		String inValue, vmValue;

		for (int i = 0; i < inData.size(); i++) {
			Data routerSubstepData = inData.extractRow(i);
			inValue = buildRouterSubstepCompareHandle(routerSubstepData);
			boolean bFound = false;
			for (int j = 0; j < vmData.size(); j++) {
				routerSubstepData = vmData.extractRow(j);
				vmValue = buildRouterSubstepCompareHandle(routerSubstepData);

				if (inValue.equals(vmValue)) {
					bFound = true;
					break;
				}

			}
			if (!bFound) {
				DataPath dataPath = contextPath.add("SUBSTEP");
				ERPDiscrepancies.Discrepancy discrepancy = new ERPDiscrepancies.Discrepancy("SUBSTEP", dataPath, inValue, "", fieldProperties);
				ret.addDiscrepancy(discrepancy);
			}
		}

		// The second pass runs in the opposite direction and finds rows that exist only in vmData.
		for (int i = 0; i < vmData.size(); i++) {
			Data routerSubstepData = vmData.extractRow(i);
			vmValue = buildRouterSubstepCompareHandle(routerSubstepData);
			boolean bFound = false;
			for (int j = 0; j < inData.size(); j++) {
				routerSubstepData = inData.extractRow(j);
				inValue = buildRouterSubstepCompareHandle(routerSubstepData);

				if (inValue.equals(vmValue)) {
					bFound = true;
					break;
				}

			}
			if (!bFound) {
				DataPath dataPath = contextPath.add("SUBSTEP");
				ERPDiscrepancies.Discrepancy discrepancy = new ERPDiscrepancies.Discrepancy("SUBSTEP", dataPath, "", vmValue, fieldProperties);
				ret.addDiscrepancy(discrepancy);
			}
		}

		return ret;
	}

	/**
	 * Joins SUBSTEP and SUBSTEP_ID with a comma, with an empty default for either field, so
	 * SUBSTEP "S1" with no SUBSTEP_ID gives "S1,". A null row gives an empty handle.
	 */
	private String buildRouterSubstepCompareHandle(Data routerSubstepData) {
		StringBuilder handleValue = new StringBuilder();

		if (null != routerSubstepData) {
			String inSubstep = routerSubstepData.getString("SUBSTEP", "");
			String inSubstepId = routerSubstepData.getString("SUBSTEP_ID", "");
			handleValue.append(inSubstep).append(",").append(inSubstepId);
		}
		return handleValue.toString();
	}

}
