/*
 * Carries an assembly point selection: site, activity and user, plus an array of selected SFCs,
 * each holding its selected router steps. Accessors store and return the array reference as given,
 * with no copying. toString renders three indented levels: the DTO's own fields, each SFC, then
 * each selected step of that SFC.
 */
package com.sap.me.production;

import java.io.Serializable;

public class AssemblyPointDTO implements Serializable {

	private static final long serialVersionUID = 6352556773163616956L;
	private String site;
	private String activityID;
	/**
	 * May be null; toString prints "sfcs = null" in that case.
	 */
	private SFCSelectionDTO[] sfcs;
	private String userID;

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getActivityID() {
		return activityID;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public SFCSelectionDTO[] getSfcs() {
		return sfcs;
	}

	public void setSfcs(SFCSelectionDTO[] sfcs) {
		this.sfcs = sfcs;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("AssemblyPointDTO ");
		// Each scalar field prints as "name = value", or the literal "null" when unset.
		result.append("\n\t site = ").append((this.site != null) ? site : "null");

		result.append("\n\t activityID = ").append((this.activityID != null) ? activityID.toString() : "null");

		result.append("\n\t userID = ").append((this.userID != null) ? userID.toString() : "null");

		result.append("\n\t sfcs = ");

		// Null slots in the SFC array are skipped entirely. An array of two with one null prints a
		// single SFC block.
		SFCSelectionDTO[] sfcsFetch = sfcs;
		if (sfcsFetch != null) {
			for (int i = 0; i < sfcs.length; i++) {
				if (sfcs[i] != null) {
					result.append("\n\t\t sfc = ").append((sfcs[i].getSfc() != null) ? sfcs[i].getSfc().toString() : "null");

					result.append("\n\t\t shopOrder = ").append((sfcs[i].getShopOrder() != null) ? sfcs[i].getShopOrder().toString() : "null");

					result.append("\n\t\t processLot = ").append((sfcs[i].getProcessLot() != null) ? sfcs[i].getProcessLot().toString() : "null");

					result.append("\n\t\t qty = ").append((sfcs[i].getQty() != null) ? sfcs[i].getQty().toString() : "null");

					// Steps print one tab deeper than their SFC. A null step array prints "null"
					// right after the SFC's qty line, and null steps inside the array are skipped.
					SFCStepSelectionDTO[] stepsFetch = sfcs[i].getSelectedSteps();
					SFCStepSelectionDTO steps = null;
					if (stepsFetch != null) {
						for (int j = 0; j < stepsFetch.length; j++) {
							if (stepsFetch[j] != null) {
								steps = stepsFetch[j];

								result.append("\n\t\t\t operation = ").append((steps.getOperation() != null) ? steps.getOperation().toString() : "null");

								result.append("\n\t\t\t operationRevision = ").append((steps.getOperationRevision() != null) ? steps.getOperationRevision().toString() : "null");

								result.append("\n\t\t\t router = ").append((steps.getRouter() != null) ? steps.getRouter().toString() : "null");

								result.append("\n\t\t\t routerRevision = ").append((steps.getRouterRevision() != null) ? steps.getRouterRevision().toString() : "null");

								result.append("\n\t\t\t stepID = ").append((steps.getStepID() != null) ? steps.getStepID().toString() : "null");

								result.append("\n\t\t\t resource = ").append((steps.getResource() != null) ? steps.getResource().toString() : "null");

								result.append("\n\t\t\t qty = ").append((steps.getQty() != null) ? steps.getQty().toString() : "null");

								result.append("\n");
							}
						}
					} else {
						result.append("null");
					}
					result.append("\n");
				}
			}
			// Extra newlines close the SFC list; a final newline ends the whole text.
			result.append("\n");
		} else {
			result.append("null");
		}
		result.append("\n");
		return result.toString();
	}
}
