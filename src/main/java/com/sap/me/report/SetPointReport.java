package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.setpoint.SetPointParameterDataType;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

public class SetPointReport extends BaseReport {
	private String site;
	private String resource;
	private String setPointGroup;
	private String item;

	private DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.zaltero.globalization.DateGlobalizationService");

	/**
	 * Get the parameters from the search criteria and execute a search
	 * 
	 * @param appVO
	 *            search criteria from user
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// Set output vo. Will be updated and returned
		ApplicationVO reportResult = appVO;

		// Get the search criteria from the VO and check if the required
		// fields are filled in
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		// Must run before getSearchPanel, which reads the fields set here. checkRequiredFields
		// reads the untrimmed values from the VO itself.
		extractReportParameters(searchCriteria);
		checkRequiredFields(searchCriteria);

		// Create D structure and set up column names and data.
		// Returned data later displayed in client SearchPanel
		Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);
		reportResult.setObject("SEARCH_PANEL_REPORT_RESULT", searchCriteriaToDisplay);

		// Maximum number of rows to display on screen
		int rowLimit = MAXIMUM_RESULT_ROWS;
		// Flag to indicate that result set exceeds maximum size
		Boolean maximumRowsExceeded = Boolean.FALSE;

		/* Get results. Limit number of results to the maximum row count */
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		// This is null when the site is empty or no attachment matches the resource and material.
		// buildReportTable then returns null and the exceeded flag stays FALSE.
		Data queryResult = runQuery(subQueryContext);
		
		// Build the report table from the query results
		Data postData = buildReportTable(queryResult, rowLimit);

		// if the report reaches the max number of rows, set
		// the flag that
		// denotes that the max rows has been exceeded. Don't let the flag
		// be set if the result
		// is null. Note: no need to set flag if the maximum is never met.
		if (!Utils.isEmpty(postData) && postData.size() >= rowLimit) {
			// The table stops growing once it reaches rowLimit, so a result with exactly rowLimit
			// rows also sets the flag.
			maximumRowsExceeded = Boolean.TRUE;
		}

		// Add results to output vo
		reportResult.setObject("SETPOINT_REPORT_RESULT", postData);
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);

		return reportResult;
	}

	// Initialize report Data and loop through Data with query results to build
	// final report table.
	private Data buildReportTable(Data queryResult, int rowLimit) {
		if (Utils.isEmpty(queryResult)) {
			return null;
		}
		
		// flag to indicate if specific material is specified
		boolean isMaterialSearch = !Utils.isEmpty(this.item);
		
		Data report = new Data();
		// Loop through Data object to build report
		for (int spgRow = 0; spgRow < queryResult.size(); spgRow++) {
			String setPointGroupRef = queryResult.getString("SPG_HANDLE", "", spgRow);
			// Get the set point group parameters
			Data params = getSetPointParameters(setPointGroupRef);
			// Build rows in report table for each material attached to the
			// set point group, directly or through a material group
			Data materials = findAllMaterialsAttachedToSetPointGroup(this.site, setPointGroupRef);
			if (!Utils.isEmpty(materials)) {
				for (int materialRow = 0; materialRow < materials.size(); materialRow++) {
					BOHandle itemBO = materials.getHandle("ITEM_BO", materialRow);
					// The display value is handle components 2 and 3 joined by "/". Component 2 is
					// the one compared with the searched item below.
					String material = itemBO.getComponent(2) + "/" + itemBO.getComponent(3);
					// Build the set point group portion of the report.
					// If a specific material is defined in the search
					// criteria, only display the rows that include
					// that material.
					if (!isMaterialSearch || itemBO.getComponent(2).equals(this.item)) {
						report = buildReportHeaderRow(queryResult, spgRow, report, material);
						report = buildReportSetPointParameterRows(params, report);
						// The limit is checked only after a whole set point group block is
						// written. For example, with rowLimit 5, a table of 3 rows and 4
						// parameters, the block fills rows 3 to 6 and 7 rows are returned.
						if (report.size() >= rowLimit) {
							return report;
						}
					}
				}
			}
			if (report.size() >= rowLimit) {
				return report;
			}
		}
		return report;
	}

	// Build set point group portion of the set point report. Specify actual
	// material set up against Resource /
	// Resource Type in report.
	private Data buildReportHeaderRow(Data queryResult, int queryRow, Data report, String material) {
		// Uses the next free index, so every call appends a new row.
		int reportRow = report.size();
		report.put("SET_POINT_GROUP", queryResult.getString("SET_POINT_GROUP", "", queryRow), reportRow);
		DateTimeInterface effStartDate = queryResult.getDateTime("EFF_START_DATE", queryRow);
		report.put("EFF_START_DATE",
				this.dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, effStartDate), reportRow);
		DateTimeInterface effEndDate = queryResult.getDateTime("EFF_END_DATE", queryRow);
		report.put("EFF_END_DATE",
				this.dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, effEndDate), reportRow);
		report.put("RESOURCE", this.resource, reportRow);
		report.put("MATERIAL", material, reportRow);
		return report;
	}

	// Build the set point parameter portion of the report table.
	private Data buildReportSetPointParameterRows(Data params, Data report) {
		// Start at the header row just added, so the first parameter shares
		// its row.
		int reportRow = report.size() - 1;
		// Build the set point parameter portion of each row
		if (!Utils.isEmpty(params)) {
			// The first parameter shares the header row. A group with no parameters leaves a
			// header row with empty parameter columns. Each material adds max(1, params.size())
			// rows.
			for (int paramRow = 0; paramRow < params.size(); paramRow++) {
				report.put("SET_POINT_PARAMETER", params.get("SET_POINT_PARAMETER", paramRow), reportRow);
				
				String dataType = params.getString("DATA_TYPE", "", paramRow);
				if (dataType.equals(SetPointParameterDataType.NUMERIC.value())) {
					// Display numeric value at SPP value
					report.put("SET_POINT_VALUE", params.getString("NUMERIC_VALUE", "", paramRow), reportRow);
				} else if (dataType.equals(SetPointParameterDataType.STRING.value())) {
					report.put("SET_POINT_VALUE", params.getString("STRING_VALUE", "", paramRow), reportRow);
				} else {
					// Data types other than NUMERIC and STRING show an empty value.
					report.put("SET_POINT_VALUE", "", reportRow);
				}
				reportRow++;
			}
		}
		return report;
	}

	// Find all of materials attached to the set point group, either directly
	// or through a material group. The LIKE patterns restrict the attached
	// ItemBO / ItemGroupBO handles to the given site.
	private Data findAllMaterialsAttachedToSetPointGroup(final String site, final String setPointGroupRef) {
		// The comma after the site stops a site that is a prefix of another from matching. For
		// example, "ItemBO:S1,%" does not match "ItemBO:S10,M1,A".
		final String likeItemBO = "ItemBO:" + site + ",%";
		final String likeItemGroupBO = "ItemGroupBO:" + site + ",%";
		// Find all of the materials attached to the SPG
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// The union drops a material attached both directly and through a group, so it appears
		// once. ITEM_BO order fixes the order of the material rows.
		query.append("select ATTACHED.ATTACHED_TO_GBO as ITEM_BO ")
				.append("from ATTACHED, ATTACHMENT ")
				.append("where ATTACHMENT.ATTACHED_FROM_GBO = ").appendString(setPointGroupRef).append(" ")
				.append("and ATTACHED.ATTACHMENT_BO = ATTACHMENT.HANDLE ")
				.append("and ATTACHED.ATTACHED_TO_GBO like ").appendString(likeItemBO).append(" ")
				.append("union ")
				
				.append("select ITEM_GROUP_MEMBER.ITEM_BO ")
				.append("from ATTACHED, ATTACHMENT, ITEM_GROUP_MEMBER ")
				.append("where ATTACHMENT.ATTACHED_FROM_GBO = ").appendString(setPointGroupRef).append(" ")
				.append("and ATTACHED.ATTACHMENT_BO = ATTACHMENT.HANDLE ")
				.append("and ATTACHED.ATTACHED_TO_GBO like ").appendString(likeItemGroupBO).append(" ")
				.append("and ITEM_GROUP_MEMBER.ITEM_GROUP_BO = ATTACHED.ATTACHED_TO_GBO ")
				.append("order by ITEM_BO");
		
		return executeQuery(query);
	}

	// Find all of the parameters linked to a given set point group
	private Data getSetPointParameters(String setPointGroupHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// SEQUENCE order is the order in which the parameter rows are written.
		query.append("select SET_POINT_PARAMETER, ")
				.append("SEQUENCE, ")
				.append("DATA_TYPE, ")
				.append("SET_POINT_STRING_VALUE STRING_VALUE, ")
				.append("SET_POINT_NUMERIC_VALUE NUMERIC_VALUE ")
				.append("from SET_POINT_PARAMETER ")
				.append("where SET_POINT_GROUP_BO = ").appendString(setPointGroupHandle)
				.append("order by SEQUENCE");
		
		return executeQuery(query);
	}

	// Get the distinct set point groups of the site that are linked to the
	// attachments found for the resource and material.
	private Data runQuery(SubQueryContext subQueryContext) {
		if (Utils.isEmpty(this.site)) {
			return null;
		}
				
		// Maximum number of rows to display on screen
		int rowLimit = MAXIMUM_RESULT_ROWS;
		
		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		
		Data attachments = findAttachments(this.resource, this.item);
		
		// A null list means no attachment was found. Returning early avoids an empty "in ()"
		// clause.
		String selectIn = formatDataIntoSelectInClause(attachments, "ATTACHMENT_BO");
		if (selectIn == null) {
			return null;
		}
		
		// Find all of the set point groups linked to the attachments
		
		selectPart.append("select distinct ")
			.append("SPG.HANDLE SPG_HANDLE, ")
			.append("SPG.SET_POINT_GROUP SET_POINT_GROUP, ")
			.append("SPG.EFF_START_DATE EFF_START_DATE, ")
			.append("SPG.EFF_END_DATE EFF_END_DATE ");
		
		// One set point group can be reached through several attachment rows, hence the distinct
		// above.
		fromPart.append("from SET_POINT_GROUP SPG, ATTACHMENT, ATTACHED ");
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(selectPart)
			.append(fromPart)
			.append("where SPG.SITE = ").appendString(this.site).append(" ")
			.append("and ATTACHMENT.ATTACHED_FROM_GBO = SPG.HANDLE ")
			.append("and ATTACHED.ATTACHMENT_BO = ATTACHMENT.HANDLE ")
			.append("and ATTACHED.ATTACHMENT_BO in ").append(selectIn).append(" ");

		// if SPG is part of the search criteria, add it as part of the where
		// clause
		if (!Utils.isEmpty(this.setPointGroup)) {
			query.append("and SPG.SET_POINT_GROUP = ").appendString(this.setPointGroup).append(" ");
		}

		// Sorted by group name, then by start date, so revisions of a group appear in date order.
		query.append("order by SPG.SET_POINT_GROUP, SPG.EFF_START_DATE");
		
		// rowLimit here caps the number of set point groups. buildReportTable caps the rows of the
		// report table separately.
		Data result = executeQuery(query, rowLimit, subQueryContext);
		
		return result;
	}
	
	// Find the attachments linking the resource to the material (any revision)
	// or to one of its material groups.
	private Data findAttachments(String resource, String item) {
		ResourceBOHandle resourceBOHandle = null;
		if (!Utils.isEmpty(resource)) {
			resourceBOHandle = new ResourceBOHandle(this.site, resource);
		}
		
		ItemBOHandle itemBOHandle = null;
		String itemBOHandleWithoutRevision = null;
		if (!Utils.isEmpty(item)) {
			// Below, only whether this is null matters. The query matches any revision through the
			// LIKE pattern.
			itemBOHandle = new ItemBOHandle(this.site, item, "*");
			itemBOHandleWithoutRevision = formatItemIntoItemBOWithAnyRevision(this.site, item);
		}		
		
		Data materialGroups = findMaterialGroupsForMaterial(this.site, item);
		String selectInMaterialGroups = formatDataIntoSelectInClause(materialGroups, "ITEM_GROUP");
		
		// With no resource, no material and no group there is nothing to search on, so no
		// attachments are returned.
		if (resourceBOHandle == null && itemBOHandle == null && selectInMaterialGroups == null) {
			return null;
		}
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// a1 and a2 are two ATTACHED rows of the same attachment. a1 is matched to the resource
		// and a2 to the material or its groups.
		query.append("select distinct a1.ATTACHMENT_BO as ATTACHMENT_BO ")
			.append("from ATTACHED a1, ATTACHED a2 ")
			.append("where a1.ATTACHMENT_BO = a2.ATTACHMENT_BO ")
			.append("and a1.ATTACHMENT_TYPE = ").appendString("P");
		if (resourceBOHandle != null) {
			query.append("and a1.ATTACHED_TO_GBO = ").appendHandle(resourceBOHandle).append(" ");
		}
		if (itemBOHandle != null) {
			query.append("and ( a2.ATTACHED_TO_GBO like ").appendString(itemBOHandleWithoutRevision).append(" ");
			// Material groups are only ever found for a given item, so the group alternative
			// exists only inside the item clause.
			if (selectInMaterialGroups != null) {
				query.append("or a2.ATTACHED_TO_GBO in ").append(selectInMaterialGroups).append(" ");
			}
			query.append(") ");
		}

		Data result = executeQuery(query);
		if (Utils.isEmpty(result)) {
			return null;
		}
		
		return result;
	}
	
	private Data findMaterialGroupsForMaterial(String site, String item) {
		if (Utils.isEmpty(site) || Utils.isEmpty(item)) {
			return null;
		}
		
		String itemBOHandleWithWildcardRevision = formatItemIntoItemBOWithAnyRevision(site, item);
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select distinct ITEM_GROUP.HANDLE as ITEM_GROUP ")
			.append("from ITEM_GROUP, ITEM_GROUP_MEMBER ")
			.append("where ITEM_GROUP_MEMBER.ITEM_GROUP_BO = ITEM_GROUP.HANDLE ")
			.append("and ITEM_GROUP_MEMBER.ITEM_BO like ").appendString(itemBOHandleWithWildcardRevision).append(" ")
			.append("and SITE = ").appendString(site);
		
		Data result = executeQuery(query);
		// Returns null instead of an empty result, so formatDataIntoSelectInClause yields null and
		// the group clause is left out.
		return Utils.isEmpty(result) ? null : result;
	}

	// Build an ItemBO handle pattern matching every revision of the material
	private String formatItemIntoItemBOWithAnyRevision(String site, String item) {
		// For example, site "S1" and item "M1" give "ItemBO:S1,M1,%", which matches every revision
		// of M1.
		StringBuffer sb = new StringBuffer("ItemBO:");
		sb.append(site).append(",").append(item).append(",%");

		return sb.toString(); 
	}
	
	// Build a quoted "(...)" list for an SQL IN clause; null if any value is
	// missing
	private String formatDataIntoSelectInClause(Data results, String fieldName) {
		if (Utils.isEmpty(results)) {
			return null;
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		for (int i = 0; i < results.size(); i++) {
			if (i > 0) {
				sb.append(",");
			}
			String field = (String) results.get(fieldName, i);
			if (field == null) {
				// The whole list is dropped rather than having one value left out. Callers treat
				// null as "no list".
				return null;
			}
			// Single quotes are doubled so a value cannot end the SQL literal. For example, O'B
			// becomes 'O''B' and the result reads "('A','O''B') ".
			sb.append("'").append(field.replace("'", "''")).append("'");
		}
		sb.append(") ");
		
		return sb.toString();
	}

	// Assign search criteria values to report fields
	private void extractReportParameters(ApplicationVO searchCriteria) {
		this.site = searchCriteria.getValue("SITE");
		this.resource = searchCriteria.getValue("RESOURCE");
		this.setPointGroup = searchCriteria.getValue("SET_POINT_GROUP");
		this.item = searchCriteria.getValue("ITEM");
		// strip surrounding spaces from the non-empty values
		this.resource = Utils.isEmpty(this.resource) ? this.resource : this.resource.trim();
		this.setPointGroup = Utils.isEmpty(this.setPointGroup) ? this.setPointGroup : this.setPointGroup.trim();
		this.item = Utils.isEmpty(this.item) ? this.item : this.item.trim();
	}

	/**
	 * Set all search and selections back to default
	 * 
	 * @param searchCriteria
	 *            search criteria
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
		return super.doClear(searchCriteria);
	}

	/**
	 * Create D containing parameter data to be displayed in the client panel
	 * 
	 * @param searchCriteria
	 *            search criteria
	 * @return label and value of each search parameter
	 */
	public Data getSearchPanel(ApplicationVO searchCriteria) throws BasicBOBeanException {
		String[] labels = { "site.default.LABEL", "resource.default.LABEL", "item.default.LABEL", "SetPointGroup.default.LABEL" };
		// Reads the fields that extractReportParameters set. The order must match labels, one row
		// per pair.
		String[] attributes = { site, resource, item, setPointGroup };
		Data searchCriteriaToDisplay = new Data();
		
		// One row per search parameter: its label key and its value
		for (int i = 0; i < labels.length; i++) {
			searchCriteriaToDisplay.put("LABEL", labels[i], i);
			searchCriteriaToDisplay.put("VALUE", attributes[i], i);
		}
		return searchCriteriaToDisplay;
	}

	/**
	 * Check if any of the required field are present
	 * 
	 */
	protected void checkRequiredFields(ApplicationVO searchCriteria) throws BasicBOBeanException {
		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		// Get the required parameter values from the search parameters in the
		// VO
		String siteValue = searchCriteria.getValue("SITE");
		if (isEmpty(siteValue)) {
			// Both checks use the raw VO values, so they apply before any trimming.
			throw new BasicBOBeanException(10015, new Data("name", bundle.getString("site.default.LABEL")));
		}
		
		String resourceValue = searchCriteria.getValue("RESOURCE");
		if (isEmpty(resourceValue)) {
			throw new BasicBOBeanException(new ErrorMessage(12904));
		}
	}
}
