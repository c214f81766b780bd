/*
 * Compares router steps from two Data sets, vm and in, on top of the inherited router comparison.
 * It returns the super.compare result as is when its significance is 1 or 2, and returns one
 * whole-table discrepancy when the row counts differ. Otherwise each vm step is paired with the
 * first in step that has the same STEP_ID. The attachments, selection rules, components and
 * substeps of each pair are then compared, and every result is added to the object from
 * super.compare.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;

public class ERPRouterStepComparator extends ERPBORouterDataComparator {

	/**
	 * Root of the paths under which discrepancies in a step's child tables are reported.
	 */
	private String basePath[] = { "ROUTER", "ROUTER_STEP" };

	@Override
	public ERPDiscrepancies compare(Data vmData, Data inData, DataPath contextPath, String tableName,
			ERPDiscrepancies.FieldProperties fieldProperties)
			throws BasicBOBeanException {

		ERPDiscrepancies discrepancies = super.compare(vmData, inData, contextPath, tableName, fieldProperties);
		ERPDiscrepancies.Significance significance = discrepancies.getDiscrepancyLevel();
		int iSignificance = significance.getSignificance();
		// significance levels 1 and 2 stop any further comparison
		if (1 == iSignificance || 2 == iSignificance) {
			return discrepancies;
		}

		DataPath dataPath;

		dataPath = new DataPath(basePath);

		// When the counts differ, the result of super.compare is dropped and replaced by one table
		// level discrepancy.
		if (vmData.size() != inData.size()) {
			return new ERPDiscrepancies(tableName, dataPath, vmData, inData, fieldProperties);
		}

		ERPBODataComparatorInterface erpBODataComparator = null;

		try {
			// If the lookup fails the comparator stays null and substeps are skipped for every
			// step, while the other child comparisons still run.
			erpBODataComparator = (ERPBODataComparatorInterface)ServiceLocator.getService("ERP_ROUTER_SUBSTEP_BOComparator");
		} catch (Exception e) {
			// can not find ERPRouterSubstepODataComparator - just pass on it
			Utils.errorMsg("ERPRouterStepODataComparator.compare(): could not find comparator for ROUTER_SUBSTEP's", e);
		}

		// Paths and field properties are built once before the loops, since they are the same for
		// every step pair.
		DataPath dp1 = createDataPath(dataPath, "ROUTER_STEP_ATTACHMENT");
		ERPDiscrepancies.FieldProperties fp1 = getFieldProperties("ROUTER_STEP_ATTACHMENT_LIST", fieldProperties);
		DataPath dp2 = createDataPath(dataPath, "SELECTION_RULE_LIST");
		ERPDiscrepancies.FieldProperties fp2 = getFieldProperties("SELECTION_RULE_LIST", fieldProperties);
		DataPath dp3 = createDataPath(dataPath, "ROUTER_STEP_COMPONENT");
		ERPDiscrepancies.FieldProperties fp3 = getFieldProperties("ROUTER_STEP_COMPONENT_LIST", fieldProperties);
		DataPath dp4 = createDataPath(dataPath, "ROUTER_SUBSTEP");
		ERPDiscrepancies.FieldProperties fp4 = getFieldProperties("ROUTER_SUBSTEP_LIST", fieldProperties);

		// A vm step whose STEP_ID is absent from inData adds nothing, so only steps present on
		// both sides are compared in depth.
		for (int i = 0; i < vmData.size(); i++) {
			String vmStepId = vmData.getString("STEP_ID", i);

			for (int j = 0; j < inData.size(); j++) {
				String inStepId = inData.getString("STEP_ID", j);

				if (!vmStepId.equals(inStepId)) {
					continue;
				}

				Data vmAttachmentData = (Data) vmData.get("ROUTER_STEP_ATTACHMENT", i);
				Data inAttachmentData = (Data) inData.get("ROUTER_STEP_ATTACHMENT", j);
				discrepancies.addERPDiscrepancies(compareAttachments(vmAttachmentData, inAttachmentData, dp1, fp1));

				Data vmSelectionRuleData = (Data) vmData.get("SELECTION_RULE_LIST", i);
				Data inSelectionRuleData = (Data) inData.get("SELECTION_RULE_LIST", j);
				discrepancies.addERPDiscrepancies(compareSelectionRules(vmSelectionRuleData, inSelectionRuleData, dp2, fp2));

				Data vmComponentData = (Data) vmData.get("ROUTER_STEP_COMPONENT", i);
				Data vmRouterSubstep = (Data) vmData.get("ROUTER_SUBSTEP", i);
				// Components of all vm substeps are gathered into one Data, so a step with two
				// substeps of three component rows each passes six extra rows beside its own
				// components. The in side passes only its step components.
				Data vmRouterSubstepComponentsData = new Data();
				if (!Utils.isEmpty(vmRouterSubstep)) {
					for (Data vmRouterSubstepRow:vmRouterSubstep) {
						Data vmRouterSubstepComponentData = (Data) vmRouterSubstepRow.get("ROUTER_SUBSTEP_COMPONENT");
						if (!Utils.isEmpty(vmRouterSubstepComponentData)) {
							vmRouterSubstepComponentsData.addAllRowsFrom(vmRouterSubstepComponentData);
						}
					}
				}
				Data inComponentData = (Data) inData.get("ROUTER_STEP_COMPONENT", j);
				discrepancies.addERPDiscrepancies(compareComponents(vmComponentData, vmRouterSubstepComponentsData, inComponentData, dp3, fp3));

				if (null != erpBODataComparator) {
					Data vmSubstepData = (Data) vmData.get("ROUTER_SUBSTEP", i);
					Data inSubstepData = (Data) inData.get("ROUTER_SUBSTEP", j);
					discrepancies.addERPDiscrepancies(erpBODataComparator.compare(vmSubstepData, inSubstepData, dp4, "ROUTER_SUBSTEP", fp4));
				}

				// Stops at the first match, so a repeated STEP_ID in inData is compared only once.
				break;
			}
		}

		return discrepancies;
	}

	/**
	 * Looks up properties configured for ROUTER_STEP.keyName, which the factory resolves by exact
	 * path or the nearest configured parent path. When neither exists, the child takes the
	 * significance of the fieldProperties passed in.
	 */
	ERPDiscrepancies.FieldProperties getFieldProperties(String keyName, ERPDiscrepancies.FieldProperties fieldProperties) {
		String pathEntries[] = { "ROUTER_STEP", keyName };
		DataPath dataPath = new DataPath(pathEntries);
		ERPDiscrepancies.FieldProperties fp = getFieldsPropertiesFactory().getFieldProperties(dataPath);
		if (null == fp) {
			fp = new ERPDiscrepancies.FieldProperties(dataPath, fieldProperties.getSignificance());  // Use the parent BO's significance by default.
		}
		return fp;
	}
}
