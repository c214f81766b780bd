/*
 * Builds a one-slot detail report for a resource. doSearch first copies SITE, RESOURCE and SLOT
 * into fields, which every later method reads, so extractReportParameters must run first. The
 * ResourceSetupBO call is used only to check for a result. When that result is non-null, a fresh
 * queryResults is created and populateQueryResults fills it from CompTimeLogBO.getSlotDetail. It
 * translates state codes into localized labels, reduces handles to item names and revisions, and
 * joins the reference designators and locations into comma-separated lists. The search panel lists
 * resource, site and slot in that order.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.CompTimeLogBOInterface;
import com.sap.me.production.Helper;
import com.sap.me.production.ResourceSetupBOInterface;
import com.sap.me.production.SlotConfigBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import javax.naming.NamingException;

public class SlotDetailReport extends BaseReport {
	
	private String site;
	private String resource;
	private String slot;
		
	/**
	 * Assigned a new Data in doSearch only when slot data was returned. populateQueryResults
	 * writes into it.
	 */
	private Data queryResults = null;
	/**
	 * Resolves label keys to text for the current user. It is obtained once, when the report
	 * object is created.
	 */
	ResourceBundleGlobalizationServiceInterface bundleServ = (ResourceBundleGlobalizationServiceInterface) 
			GlobalizationService.getUserService(
					"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService" );


	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = this.getSearchCriteria(appVO);

		extractReportParameters(searchCriteria);

		Data slotDetailData = this.getSlotDetailData();

		if (slotDetailData != null) {
			queryResults = new Data();
			this.populateQueryResults(slotDetailData);
		}

		// queryResults may be null here when ResourceSetupBO returned nothing.
		setMaxRowsExceeded(reportResult, queryResults);

		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		reportResult.setObject("REPORT_RESULTS", queryResults);

		return reportResult;
	}





	/**
	 * The three fields are overwritten on every search, and both query methods and getSearchPanel
	 * depend on them.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		site = getReportParameter(searchCriteria, "SITE");
		resource = getReportParameter(searchCriteria, "RESOURCE");
		slot= getReportParameter(searchCriteria, "SLOT");
	}

	private Data getSlotDetailData() throws BasicBOBeanException {
		ResourceSetupBOInterface resSetupBO = null;
		try {
			resSetupBO = (ResourceSetupBOInterface) ServiceLocator
					.getEJB("ResourceSetupBO");
		} catch (NamingException e) {
			throw new AppRuntimeException(e);
		}

		// The resource handle is built from the site and resource fields, so
		// extractReportParameters must already have run.
		ResourceBOHandle resourceHandle = new ResourceBOHandle(site, resource);

		Data inData = new Data();
		inData.put("SITE", site);
		inData.put("RESOURCE_BO", resourceHandle);
		inData.put("SLOT", slot);

		Data results = resSetupBO.getAllSlotsToResourceForReports(inData);

		return results;
	}

	/**
	 * Each column starts as an empty string, so the fixed columns at the end are written with
	 * defaults even when getSlotDetail returns null.
	 */
	private void populateQueryResults(Data results) throws BasicBOBeanException {
		String setupState = "";
		String slotConfigState = "";
		String slotConfig = "";
		String slotConfigRev = "";
		String refDes = "";
		String location = "";
		String component = "";
		String componentRev = "";
		String reqComp = "";
		String reqCompRev = "";
		String inventoryId = "";
		Data assemblyData = null;
		Data assemblyFieldsData = null;
		String isSlotEmptyString = null;
		int assemblyDataSize = 0;

		ResourceBOHandle resourceHandle = new ResourceBOHandle(site, resource);

		Data inData = new Data();
		inData.put("SITE", site);
		inData.put("RESOURCE_BO", resourceHandle);
		inData.put("SLOT", slot);

		CompTimeLogBOInterface compTimeLogBO;
		try {
			compTimeLogBO = (CompTimeLogBOInterface) ServiceLocator.getEJB("CompTimeLogBO");
		} catch (NamingException e) {
            throw new AppRuntimeException(e);
		}
		Data slotData = compTimeLogBO.getSlotDetail(inData);

		if (slotData != null) {
			// The generic handle is converted to a slot-config handle, and the null check below
			// guards the ID and revision reads.
			SlotConfigBOHandle slotConfigHandle = SlotConfigBOHandle.convert((BOHandle) slotData.get("SLOT_CONFIG_BO"));

			if (slotConfigHandle != null) {
				slotConfig = slotConfigHandle.getSlotConfigID();
				slotConfigRev = slotConfigHandle.getRevision();
			}

			// Only the codes "P" and "S" are translated, through the EN530 label keys. Any other
			// value, or null, is kept as returned.
			slotConfigState = (String) slotData.get("SETUP_STATE");

			if (slotConfigState != null && slotConfigState.equals("P"))
				slotConfigState = bundleServ.getString( "EN530.P.LABEL");
			else if (slotConfigState != null && slotConfigState.equals("S"))
				slotConfigState = bundleServ.getString( "EN530.S.LABEL");

			// resource setup state
			setupState = (String) slotData.get("RESOURCE_SETUP_STATE");

			// The codes O, B, N, T and S each map to their own label key. An unmatched code, or
			// null, stays as returned.
			if (setupState != null && setupState.equals("O")) {
				setupState = bundleServ.getString("open.default.LABEL");

			} else if (setupState != null && setupState.equals("B")) {

				setupState = bundleServ.getString("breakingDown.default.LABEL");

			} else if (setupState != null && setupState.equals("N")) {

				setupState = bundleServ.getString("notSetup.default.LABEL");

			} else if (setupState != null && setupState.equals("T")) {
				setupState = bundleServ.getString( "settingUp.default.LABEL");

			} else if (setupState != null && setupState.equals("S")) {
				setupState = bundleServ.getString("setup.default.LABEL");
			}
		}

		// Component, designator, location and assembly details are read only when the slot data
		// has at least one entry.
		if (slotData != null && slotData.size() > 0) {
			isSlotEmptyString = (String) slotData.get("IS_SLOT_EMPTY");

			ItemBOHandle componentHandle = ItemBOHandle.convert(slotData.getHandle("COMPONENT_BO"));
			if (componentHandle != null) {
				component = componentHandle.getItem();
				componentRev = componentHandle.getRevision();
			}

			ItemBOHandle reqComponentHandle = ItemBOHandle.convert(slotData.getHandle("REQD_COMPONENT_BO"));
			if (reqComponentHandle != null) {
				reqComp = reqComponentHandle.getItem();
				reqCompRev = reqComponentHandle.getRevision();
			}

			String sFeedAllRefDes = (String) slotData.get("FEEDS_ALL_REF_DES");
			// A FEEDS_ALL_REF_DES value of "true", with surrounding spaces ignored, leaves the
			// REFDES column null instead of a list.
			if (sFeedAllRefDes != null && sFeedAllRefDes.trim().equals("true")) {
				refDes = null;
			} else {
				Data refDesData = (Data) slotData.get("REF_DES_DATA");
				// Designators are sorted with the user's locale before joining, so the list order
				// follows that locale.
				if (refDesData != null)
					refDesData.sort("REF_DES", LocaleContextType.USER);
				refDes = Helper.commaDelimitRefDes(refDesData);
			}
			String sFeedAllLocations = (String) slotData.get("FEEDS_ALL_LOCATIONS");
			if (sFeedAllLocations != null && sFeedAllLocations.trim().equals("true")) {
				location = null;
			} else {
				Data locationData = (Data) slotData.get("LOCATION_DATA");
				if (locationData != null)
					locationData.sort("LOCATION",LocaleContextType.USER);
				location = Helper.commaDelimitLocations(locationData);
			}

			// A list that is just "*" is also shown as null, the same as the feeds-all case.
			if (refDes != null && refDes.equals("*"))
				refDes = null;
			if (location != null && location.equals("*"))
				location = null;

			inventoryId = (String) slotData.get("INVENTORY_BO");

			if (inventoryId != null) {
				InventoryBOHandle inventoryHandle = new InventoryBOHandle(inventoryId);
				inventoryId = inventoryHandle.getInventory();
			}
			assemblyData = (Data) slotData.get("ASSY_DATA");

			assemblyFieldsData = (Data) slotData.get("ASSY_FIELDS_DATA");

		}

		if (assemblyData != null && assemblyData.size() > 0) {
			assemblyDataSize = assemblyData.size();

			for (int i = 0; i < assemblyDataSize; i++) {

				// INVENTORY_ID entries are skipped, and a missing DATA_TAG falls back to the field
				// name.
				String field = (String) assemblyData.get("DATA_FIELD", i);
				if (field != null && field.equals("INVENTORY_ID"))
					continue;

				String dataTag = (String) assemblyData.get("DATA_TAG", i);
				if (dataTag == null)
					dataTag = field;

				String data = (String) assemblyData.get("DATA_ATTR", i);
				// Only non-empty DATA_ATTR values are written, each with its tag.
				if (data != null && data.length() > 0) {
					queryResults.put("DATA", data);
					queryResults.put("DATATag", dataTag);
				}
			}
		}

		// These ten columns are written on every call, whatever the slot data held.
		queryResults.put("SETUP_STATUS", setupState);
		queryResults.put("SLOT_CONFIG", slotConfig);
		queryResults.put("SLOT_CONFIG_REV", slotConfigRev);
		queryResults.put("SLOT", slot);
		queryResults.put("REQ_COMP", reqComp);
		queryResults.put("REQ_COMP_REV", reqCompRev);
		queryResults.put("COMPONENT", component);
		queryResults.put("COMPONENT_REV", componentRev);
		queryResults.put("REFDES", refDes);
		queryResults.put("LOCATION", location);
	}

	private Data getSearchPanel() throws BasicBOBeanException {

		// Labels and attributes are paired by index: the resource label with its value at 0, the
		// site at 1 and the slot at 2.
		String[] labels = { "resource.default.LABEL", "site.default.LABEL", "SLOT.default.LABEL"};

		String[] attributes = { resource, site, slot};

		Data searchCriteriaToDisplay = new Data();
		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}
		return searchCriteriaToDisplay;
	}

}
