/*
 * Carries one assembly request or result: site, activity, user and SFC context, the router and
 * operation step with their revisions, a resource, flags, and an array of component identifiers.
 * The getters and setters store and return each value as given, with no checks. For the component
 * array, this means the same array reference passes in and out. The two copy methods differ only
 * in how they copy that array. toString renders every field, each component's details and its
 * assembly data values as indented multi-line text.
 */
package com.sap.me.production;

import java.io.Serializable;

public class AssemblyComponentDTO implements Serializable, Cloneable{
	
	/**
	 * Java serialization compares this value when reading; changing it makes previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = -2046367412103165657L;
	private String site;
	private String activityID;
	private String userID;
	private String sfc;
	private String workStation; 
	private String router;
	private String routerRev;
	private String operation;
	private String operationRev;
	private String stepID;
	private String resource;
	/**
	 * A Boolean rather than boolean, so it has a third state, null, which toString prints as
	 * "null".
	 */
	private Boolean checkOper;
	private String event;
	private String panelized;
	/**
	 * May be null; shallowClone, clone and toString all check for that before touching the array.
	 */
	private AssembleComponentsIdentifierDTO[] components;
	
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
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getWorkStation() {
		return workStation;
	}
	public void setWorkStation(String workStation) {
		this.workStation = workStation;
	}
	/**
	 * Accessors use the upper-case name SFC, so JavaBeans introspection sees a property named
	 * "SFC", not "sfc".
	 */
	public String getSFC() {
		return sfc;
	}
	public void setSFC(String sfc) {
		this.sfc = sfc;
	}
	public String getOperation() {
		return operation;
	}
	public void setRouter(String router) {
		this.router = router;
	}
	public String getRouter() {
		return router;
	}
	public void setRouterRev(String routerRev) {
		this.routerRev = routerRev;
	}
	public String getRouterRev() {
		return routerRev;
	}
	public void setStepID(String stepID) {
		this.stepID = stepID;
	}
	public String getStepID() {
		return stepID; 
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public String getOperationRev() {
		return operationRev;
	}
	public void setOperationRev(String operationRev) {
		this.operationRev = operationRev;
	}
	public String getResource() {
		return resource;
	}
	public void setResource(String resource) {
		this.resource = resource;
	}
	public Boolean getCheckOper() {
		return checkOper;
	}
	public void setCheckOper(Boolean checkOper) {
		this.checkOper = checkOper;
	}
	public String getEvent() {
		return event;
	}
	public void setEvent(String event) {
		this.event = event;
	}
	public String getPanelized() {
		return panelized;
	}
	public void setPanelized(String panelized) {
		this.panelized = panelized;
	}
	public AssembleComponentsIdentifierDTO[] getComponents() {
		return components;
	}
	public void setComponents(AssembleComponentsIdentifierDTO[] components) {
		this.components = components;
	}
	
	/**
	 * super.clone copies every field reference, and it cannot throw here because the class
	 * implements Cloneable. A new array of the same length is then filled with the same element
	 * objects. Replacing a slot in the copy's array leaves the original alone, but editing a
	 * shared element changes both. A null array stays null in the copy.
	 */
	public Object shallowClone() throws CloneNotSupportedException {
		AssemblyComponentDTO assemblyComponentDTO = (AssemblyComponentDTO) super.clone();
		if (this.components != null) {
			assemblyComponentDTO.components = new AssembleComponentsIdentifierDTO[components.length];
			System.arraycopy(components, 0, assemblyComponentDTO.components, 0, components.length);
		}
		return assemblyComponentDTO;
	}

	/**
	 * Copies the component array one level deeper than shallowClone: each slot gets its element's
	 * own clone. Because clone is called on every element directly, each slot must be non-null.
	 * Strings and the Boolean are immutable and stay shared.
	 */
	public Object clone() throws CloneNotSupportedException {
		AssemblyComponentDTO assemblyComponentDTO = (AssemblyComponentDTO) super.clone();
		if (this.components != null) {
			assemblyComponentDTO.components = new AssembleComponentsIdentifierDTO[components.length];
			for (int i = 0; i < components.length; i++) {
				assemblyComponentDTO.components[i] = (AssembleComponentsIdentifierDTO) components[i].clone();
			}
		}
		return assemblyComponentDTO;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("AssembleComponentDTO ");
		// Each scalar field becomes one tab-indented "name = value" line, with the literal "null"
		// written when the field is null.
		result.append("\n\t site = ").append((this.site != null) ? site : "null");

		result.append("\n\t activityID = ").append((this.activityID != null) ? activityID.toString() : "null");

		result.append("\n\t userID = ").append((this.userID != null) ? userID.toString() : "null");

		result.append("\n\t sfc = ").append((this.sfc != null) ? sfc.toString() : "null");

		result.append("\n\t workStation = ").append((this.workStation != null) ? workStation.toString() : "null");

		result.append("\n\t router = ").append((this.router != null) ? router.toString() : "null");

		result.append("\n\t routerRev = ").append((this.routerRev != null) ? routerRev.toString() : "null");

		result.append("\n\t operation = ").append((this.operation != null) ? operation.toString() : "null");

		result.append("\n\t operationRev = ").append((this.operationRev != null) ? operationRev.toString() : "null");

		result.append("\n\t stepID = ").append((this.stepID != null) ? stepID.toString() : "null");

		result.append("\n\t resource = ").append((this.resource != null) ? resource.toString() : "null");

		result.append("\n\t checkOper = ").append((this.checkOper != null) ? checkOper.toString() : "null");

		result.append("\n\t event = ").append((this.event != null) ? event.toString() : "null");

		result.append("\n\t panelized = ").append((this.panelized != null) ? panelized.toString() : "null");

		result.append("\n\t components = ");

		// A null array prints "components = null". Null slots are skipped with no output, so the
		// text can show fewer components than the array length; a three-slot array with a null
		// middle slot prints two component blocks.
		AssembleComponentsIdentifierDTO[] acidFetch = components;
		if (acidFetch != null) {
			for (int i = 0; i < components.length; i++) {
				if (components[i] != null) {
					// Component lines go one tab deeper than the DTO's own fields.
					result.append("\n\t\t component = ").append((components[i].getComponent() != null) ? components[i].getComponent().toString() : "null");

					result.append("\n\t\t revision = ").append((components[i].getRevision() != null) ? components[i].getRevision().toString() : "null");

					result.append("\n\t\t description = ").append((components[i].getDescription() != null) ? components[i].getDescription().toString() : "null");

					result.append("\n\t\t bomComp = ").append((components[i].getBOMComp() != null) ? components[i].getBOMComp().toString() : "null");

					result.append("\n\t\t bomCompRev = ").append((components[i].getBOMCompRev() != null) ? components[i].getBOMCompRev().toString() : "null");

					result.append("\n\t\t sequence = ").append((components[i].getSequence() != null) ? components[i].getSequence().toString() : "null");

					result.append("\n\t\t qtyToAssemble = ").append((components[i].getQtyToAssemble() != null) ? components[i].getQtyToAssemble().toString() : "null");

					result.append("\n\t\t qtyRequired = ").append((components[i].getQtyRequired() != null) ? components[i].getQtyRequired().toString() : "null");

					result.append("\n\t\t qtyRemaining = ").append((components[i].getQtyRemaining() != null) ? components[i].getQtyRemaining().toString() : "null");

					result.append("\n\t\t refDes = ").append((components[i].getRefDes() != null) ? components[i].getRefDes().toString() : "null");

					result.append("\n\t\t location = ").append((components[i].getLocation() != null) ? components[i].getLocation().toString() : "null");

					result.append("\n\t\t useItemDefaults = ").append((components[i].getUseItemDefaults() != null) ? components[i].getUseItemDefaults().toString() : "null");

					result.append("\n\t\t testPart = ").append((components[i].getTestPart() != null) ? components[i].getTestPart().toString() : "null");

					result.append("\n\t\t hasAlternates = ").append((components[i].getHasAlternates() != null) ? components[i].getHasAlternates().toString() : "null");

					result.append("\n\t\t invError = ").append((components[i].getInvError() != null) ? components[i].getInvError().toString() : "null");

					result.append("\n\t\t assyDataType = ").append((components[i].getAssyDataType() != null) ? components[i].getAssyDataType().toString() : "null");

					result.append("\n\t\t assy data values = ");

					// Assembly data values are nested a third level. A null array prints "assy
					// data values = null", while null entries inside it are skipped like null
					// components.
					AssyDataValueDTO[] adv = components[i].getAssyDataValues();
					AssyDataValueDTO advTemp = null;
					if (adv != null) {
						for (int j = 0; j < adv.length; j++) {
							if (adv[j] != null) {
								advTemp = adv[j];
								result.append("\n\t\t\t dataTag = ").append((advTemp.getDataTag() != null) ? advTemp.getDataTag().toString() : "null");
								result.append("\n\t\t\t dataField = ").append((advTemp.getDataField() != null) ? advTemp.getDataField().toString() : "null");
								result.append("\n\t\t\t dataAttribute = ").append((advTemp.getDataAttribute() != null) ? advTemp.getDataAttribute().toString() : "null");
								result.append("\n\t\t\t required = ").append((advTemp.getRequired() != null) ? advTemp.getRequired().toString() : "null");
								result.append("\n\t\t\t sequence = ").append((advTemp.getSequence() != null) ? advTemp.getSequence().toString() : "null");
								result.append("\n\t\t\t browseable = ").append((advTemp.getBrowseable() != null) ? advTemp.getBrowseable().toString() : "null");
								result.append("\n\t\t\t assyDataType = ").append((advTemp.getAssyDataType() != null) ? advTemp.getAssyDataType().toString() : "null");
								// A blank line ends each data value block, and a further newline
								// ends each component block.
								result.append("\n");
							}
						}
					} else {
						result.append("null");
					}
					result.append("\n");
				}
			}
			result.append("\n");
		} else {
			result.append("null");
		}
		result.append("\n");
		return result.toString();
	}
}
