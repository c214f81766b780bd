package com.sap.me.report;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.SPCChartBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

/**
 * @version $Revision: #1 $
 */
public class DCDefinitionReport extends BaseReport {                           

    public static final String _classRevision_ = "$Revision: #1 $";

@Override
public ApplicationVO doSearch(ApplicationVO reportResult) 
		throws BasicBOBeanException
{        
	// Retrieve the search criteria
	ApplicationVO searchCriteria = getSearchCriteria(reportResult);
	ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	// Extract each criteria from the ApplicationVO and add it to the Data object

	// Always enforce that the user provide the site
	String site = searchCriteria.getValue("SITE");
	// Site is mandatory; an empty value throws error 10015 with the localized site label.
	throwExceptionIfEmpty(site, new BasicBOBeanException(10015, new Data("NAME", bundle.getString("site.default.LABEL"))));
	String dcGroup = searchCriteria.getValue("DC_GROUP");
	String dcGroupRevision = searchCriteria.getValue("DC_GROUP_REVISION");
	String parameter = searchCriteria.getValue("PARAMETER");
	String itemGroup = searchCriteria.getValue("ITEM_GROUP");
	String item =  searchCriteria.getValue("ITEM");
	String itemRevision = searchCriteria.getValue("ITEM_REVISION");
	String operation = searchCriteria.getValue("OPERATION");
	String operationRevision = searchCriteria.getValue("OPERATION_REVISION");
	String router = searchCriteria.getValue("ROUTER");
	String routerRevision = searchCriteria.getValue("ROUTER_REVISION");
	String resource = searchCriteria.getValue("RESOURCE");
	String spcChart = searchCriteria.getValue("SPC_CHART");

	// Add the filter criteria to a special Data object
	Data searchCriteriaForCert  = new Data();		
	// getResult reads these same keys back, so the key names must stay in step on both sides.
	searchCriteriaForCert.put("SITE", site);
	searchCriteriaForCert.put("DC_GROUP", dcGroup);
	searchCriteriaForCert.put("DC_GROUP_REVISION", dcGroupRevision);
	searchCriteriaForCert.put("PARAMETER", parameter);
	searchCriteriaForCert.put("ITEM_GROUP", itemGroup);
	searchCriteriaForCert.put("ITEM", item);
	searchCriteriaForCert.put("ITEM_REVISION", itemRevision);
	searchCriteriaForCert.put("OPERATION", operation);
	searchCriteriaForCert.put("OPERATION_REVISION", operationRevision);
	searchCriteriaForCert.put("ROUTER", router);
	searchCriteriaForCert.put("ROUTER_REVISION", routerRevision);
	searchCriteriaForCert.put("RESOURCE", resource);
	searchCriteriaForCert.put("SPC_CHART", spcChart);
	

	// Get the result data
	Data resultData = getResult(searchCriteriaForCert);
			
	// Place the result in the outgoing value object
	reportResult.setObject("SEARCH_RESULT1" , resultData);

	// See if the result has more records than the maximum
	if (resultData != null && resultData.size() == MAXIMUM_RESULT_ROWS)
	{
		// executeQuery is capped at MAXIMUM_RESULT_ROWS, so a result of exactly that size is taken
		// as possibly truncated. A null result from an invalid revision-only search sets nothing
		// here.
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
	}

	// Get the applied search criteria for the display panel
	Data searchCriteriaToDisplay = getSearchPanel(searchCriteria);

	// Place the search criteria for the display panel in the outgoing value object
	reportResult.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);
		
	// return the report result value object
	return reportResult;                
}
/**
 * Builds and executes the query for the matching data collection groups.
 */
private Data getResult(Data searchCriteria) throws BasicBOBeanException{        

	String site = (String)searchCriteria.get("SITE");
	String dcGroup = (String)searchCriteria.get("DC_GROUP");
	String dcGroupRevision = (String)searchCriteria.get("DC_GROUP_REVISION");
	String parameter = (String)searchCriteria.get("PARAMETER");
	String itemGroup = (String)searchCriteria.get("ITEM_GROUP");
	String item =  (String)searchCriteria.get("ITEM");
	String itemRevision = (String)searchCriteria.get("ITEM_REVISION");
	String operation = (String)searchCriteria.get("OPERATION");
	String operationRevision = (String)searchCriteria.get("OPERATION_REVISION");
	String router = (String)searchCriteria.get("ROUTER");
	String routerRevision = (String)searchCriteria.get("ROUTER_REVISION");
	String resource = (String)searchCriteria.get("RESOURCE");
	String spcChart = (String)searchCriteria.get("SPC_CHART");

	// Test if we have a corrupted search condition
	// If itemRevision is not empty and item is empty then the user
	// specified an invalid search condition
	if (isEmpty(item) && !isEmpty(itemRevision))
		return  null;

	// Test if we have a corrupted search condition
	// If operationRevision is not empty and operation is empty then the
	// user specified an invalid search condition
	if (isEmpty(operation) && !isEmpty(operationRevision))
		return  null;

	// Test if we have a corrupted search condition
	// If routerRevision is not empty and router is empty then the user
	// specified an invalid search condition
	if (isEmpty(router) && !isEmpty(routerRevision))
		return  null;
			
	// Instantiate the dynamic query
	DynamicQuery selectPart = DynamicQueryFactory.newInstance();
			
	// The select part  
	selectPart.append("select distinct ");
	selectPart.append("DC_GROUP.HANDLE HANDLE, ");
	selectPart.append("DC_GROUP.DC_GROUP DC_GROUP, ");
	selectPart.append("DC_GROUP.REVISION REVISION, ");
	selectPart.append("DC_GROUP.DESCRIPTION DESCRIPTION, ");
	selectPart.append("DC_GROUP.COLLECT_DATA_AT COLLECT_DATA_AT, ");
	selectPart.append("DC_GROUP.PASS_FAIL_GROUP PASS_FAIL_GROUP, ");
	selectPart.append("DC_GROUP.CURRENT_REVISION CURRENT_REVISION, ");
	selectPart.append("DC_GROUP.COLLECTION_TYPE COLLECTION_TYPE ");

	// The from part
	selectPart.append("from ");
	selectPart.append("DC_GROUP ");
	
	// DC_PARAMETER is joined only when a parameter or SPC chart filter needs it; "select distinct"
	// keeps a group with several matching parameters to a single row.
	if (!isEmpty(parameter) || !isEmpty(spcChart))
		selectPart.append("inner join DC_PARAMETER ON DC_PARAMETER.DC_GROUP_BO = DC_GROUP.HANDLE ");
	
	// Do we need to join to the ATTACHMENT table?
	boolean isAttach =!isEmpty(itemGroup) || !isEmpty(item) || !isEmpty(itemRevision) || !isEmpty(operation) || !isEmpty(operationRevision) || !isEmpty(router) || !isEmpty(routerRevision) || !isEmpty(resource);
	
	// ATTACHMENT is added as a comma join, and the WHERE clause below ties it to DC_GROUP. Without
	// that condition every attachment row would pair with every group.
	if (isAttach)
		{
		// The from part
		selectPart.append(",ATTACHMENT ");
		}

	// The where part
	selectPart.append("where ");
	
	// To solve the zero line join problem we need to attach each parent
	// object to the objects. If there are no attachments then we do 
	// not need to execute this phrase.
	if (isAttach)
	{
		// String concatenation in SQL differs by vendor: "||" on Oracle and "+" otherwise, so the
		// handle expression below builds on either.
		String pipes = "+";
		String mDatabase=Utils.getDBVendor();
		if (mDatabase.equals("ORACLE"))
			pipes = "||";
			
		// Attach every parent for the dc group
		selectPart.append("(ATTACHMENT.ATTACHED_FROM_GBO = DC_GROUP.HANDLE OR");
		selectPart.append(" (ATTACHMENT.ATTACHED_FROM_GBO= (");
		selectPart.appendString("DcGroupBO:").append(pipes + "DC_GROUP.SITE"+ pipes);
		selectPart.appendString(",").append(pipes + "DC_GROUP.DC_GROUP"+ pipes);
		selectPart.appendString(",#");
		selectPart.append(") AND DC_GROUP.CURRENT_REVISION = ").appendBoolean(true);
		selectPart.append(" ) ) AND ");
	}
	// The site filter is always applied. When attachments are joined, it follows the trailing
	// "AND" appended above.
	selectPart.append("DC_GROUP.SITE = ").appendString(site);
	selectPart.append(" ");
	
	if (isAttach)
	{
		// Establish that the DC_GROUP has been attached to the given Parents
		selectPart.append("and ATTACHMENT.HANDLE in ");
		selectPart.append("( ");
		selectPart.append("select distinct ATTACHED.ATTACHMENT_BO from ATTACHED where ");
		// Counts the parent criteria appended below; the HAVING clause compares against it, so
		// every branch that adds a predicate must increment it.
		int count = 0;
		String condition = "";
		// Attach item_group
		if (!isEmpty(itemGroup))
		{
			// Parent filters compare full handle strings against ATTACHED_TO_GBO, so a wildcard
			// typed in the name ends up in the handle and selects LIKE.
			String itemGroupH = new ItemGroupBOHandle(site, itemGroup, true).getValue();
			selectPart.append(condition);
			if (usesWildcards(itemGroupH))
				selectPart.append("ATTACHED.ATTACHED_TO_GBO like ").appendString(changeReportWildcardsToDB(itemGroupH)).append(" ");
			else
				selectPart.append("ATTACHED.ATTACHED_TO_GBO = ").appendString(itemGroupH).append(" ");
			selectPart.append(" ");
			// From here on each predicate starts with "OR ", so only the first one added lacks a
			// leading OR.
			condition="OR ";
			count++;
		}
		// Attach Resource
		if (!isEmpty(resource))
		{
			String resourceH = new ResourceBOHandle(site, resource).getValue();
			selectPart.append(condition);
			if (usesWildcards(resourceH))
				selectPart.append("ATTACHED.ATTACHED_TO_GBO like ").appendString(changeReportWildcardsToDB(resourceH)).append(" ");
			else
				selectPart.append("ATTACHED.ATTACHED_TO_GBO = ").appendString(resourceH).append(" ");
			selectPart.append(" ");
			condition="OR ";
			count++;
		}
		// Attach Item
		if (!isEmpty(item) || !isEmpty(itemRevision))
		{
			// By this point the item name is non-empty, because getResult returns null earlier
			// when a revision is given without a name. An empty revision becomes '*', so the
			// handle has a wildcard and any revision matches through LIKE.
			String itemH = new ItemBOHandle(site, ("".equals(item) ? String.valueOf('*') : item) , ("".equals(itemRevision) ? String.valueOf('*') : itemRevision), true).getValue();
			selectPart.append(condition);
			if (usesWildcards(itemH))
				selectPart.append("ATTACHED.ATTACHED_TO_GBO like ").appendString(changeReportWildcardsToDB(itemH)).append(" ");
			else
				selectPart.append("ATTACHED.ATTACHED_TO_GBO = ").appendString(itemH).append(" ");
			selectPart.append(" ");
			condition="OR ";
			count++;
		}
		// Attach Operation
		if (!isEmpty(operation) || !isEmpty(operationRevision))
		{
			String operationH = new OperationBOHandle(site, ("".equals(operation) ? String.valueOf('*') : operation) , ("".equals(operationRevision) ? String.valueOf('*') : operationRevision)).getValue();
			selectPart.append(condition);
			if (usesWildcards(operationH))
				selectPart.append("ATTACHED.ATTACHED_TO_GBO like ").appendString(changeReportWildcardsToDB(operationH)).append(" ");
			else
				selectPart.append("ATTACHED.ATTACHED_TO_GBO = ").appendString(operationH).append(" ");
			selectPart.append(" ");
			condition="OR ";
			count++;
		}
		// Attach Router
		if (!isEmpty(router) || !isEmpty(routerRevision))
		{
			// The third handle argument is always '*', so only the router name and revision narrow
			// the match.
			String routerH = new RouterBOHandle(site, ("".equals(router) ? String.valueOf('*') : router) , String.valueOf('*') , ("".equals(routerRevision) ? String.valueOf('*') : routerRevision)).getValue();
			selectPart.append(condition);
			if (usesWildcards(routerH))
				selectPart.append("ATTACHED.ATTACHED_TO_GBO like ").appendString(changeReportWildcardsToDB(routerH)).append(" ");
			else
				selectPart.append("ATTACHED.ATTACHED_TO_GBO = ").appendString(routerH).append(" ");
			selectPart.append(" ");
			condition="OR ";
			count++;
		}
		
		// The inner query matches each ATTACHED row against any of the given parents (joined with
		// OR), and this HAVING clause keeps only attachments that matched as many rows as there
		// were criteria. That gives AND semantics: with an item group and a resource both set,
		// count is 2, so an attachment linked to only one of them is dropped.
		selectPart.append("group by ATTACHED.ATTACHMENT_BO ");
		selectPart.append("having count(ATTACHED.ATTACHMENT_BO) = ");
		selectPart.appendInt(count);
		selectPart.append(" ");
		selectPart.append(") ");
	}
	
	
	// Is the user searching via DC_GROUP OBJECT
	if (!isEmpty(dcGroup))
	{
		// Does dcGroup contain wild card
		if (usesWildcards(dcGroup))
		selectPart.append("and DC_GROUP.DC_GROUP like ").appendString(changeReportWildcardsToDB(dcGroup)).append(" ");
		else
		selectPart.append("and DC_GROUP.DC_GROUP = ").appendString(dcGroup).append(" ");
		}
		// Is the user searching via REVISION DC_GROUP OBJECT
		if (!isEmpty(dcGroupRevision))
		{
			// if both DCGroup and DCGroupRevision are entered 
			//and requested revision is current then we need to replace '#' with 
			//current revision number
			if ( !isEmpty(dcGroup) && !usesWildcards(dcGroup) && ("#".equals(dcGroupRevision)))
			{
				// "#" stands for the current revision. When an exact group name is given, it is replaced
				// by that group's actual current revision so the revision filter below compares a
				// real value.
				DcGroupBOInterface dcGroupBO = (DcGroupBOInterface)getEJB("DcGroupBO");
				dcGroupRevision = dcGroupBO.getCurrentRevision (new DcGroupBOHandle (site,dcGroup, null));
			}
			// if only REVISION DC_GROUP, no DC_GROUP or a wildcard DC_GROUP, true on Current Revision
			// then we have a special case.
			if ((isEmpty(dcGroup) || usesWildcards(dcGroup)) && "#".equals(dcGroupRevision))
				selectPart.append("and DC_GROUP.CURRENT_REVISION = ").appendString(Boolean.TRUE.toString());

				// if the revision is not the current revision marker
				// then filter on it
				if (!"#".equals(dcGroupRevision))
				{
					// Does REVISION dcGroupRevision contain wild card
					if (usesWildcards(dcGroupRevision))
						selectPart.append("and DC_GROUP.REVISION like ").appendString(changeReportWildcardsToDB(dcGroupRevision)).append(" ");
					else
						selectPart.append("and DC_GROUP.REVISION = ").appendString(dcGroupRevision).append(" ");
				}
		}
		// Is the user searching via PARAMETER NAME
		if (!isEmpty(parameter))
		{
			// Does parameter name contains wild card
			if (usesWildcards(parameter))
				selectPart.append("and DC_PARAMETER.PARAMETER_NAME like ").appendString(changeReportWildcardsToDB(parameter)).append(" ");
			else
				selectPart.append("and DC_PARAMETER.PARAMETER_NAME = ").appendString(parameter).append(" ");
		}
				
		// Is the user searching via SPC CHART
		if (!isEmpty(spcChart))
		{
			// The SPC chart is compared through its handle built from site and name, not through
			// the bare name.
			String spcChartH = new SPCChartBOHandle(site, spcChart).getValue();
			// Does SPC Chart name contains wild card
			if (usesWildcards(spcChartH))
				selectPart.append("and DC_PARAMETER.SPC_CHART_BO like ").appendString(changeReportWildcardsToDB(spcChartH)).append(" ");
			else
				selectPart.append("and DC_PARAMETER.SPC_CHART_BO = ").appendString(spcChartH).append(" ");
		}				
	
	// Provide the order by phrase
	selectPart.append("order by ");
	// Results are sorted by group name only, so revisions of one group come back in no defined
	// order.
	selectPart.append("DC_GROUP.DC_GROUP ");

	// Execute the query and get the result as Data
    Data result = executeQuery(selectPart, true, MAXIMUM_RESULT_ROWS);
   
    // Replace stored collect data at values with display labels
    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    
    // result may be null from executeQuery, so the loop guards it before reading the size.
    for (int i = 0; result != null && i < result.size(); i++) {
    	String collectAt = null;
    	String collectAtL10n = null;
    	collectAt = result.getString("COLLECT_DATA_AT", null, i); 
    	// Stored COLLECT_DATA_AT codes are replaced by their localized labels in upper case. Any
    	// code not listed here is left as stored.
    	if ("START".equals(collectAt)) {
    		collectAtL10n = bundle.getString("dcMaint.collectDataAt.start");
    	} else if ("START_COMPLETE".equals(collectAt)) {
    		collectAtL10n = bundle.getString("dcMaint.collectDataAt.start_complete");
    	} else if ("COMPLETE".equals(collectAt)) {
    		collectAtL10n = bundle.getString("dcMaint.collectDataAt.complete");
    	} else if ("ANYTIME".equals(collectAt)) {
    		collectAtL10n = bundle.getString("dcMaint.collectDataAt.anytime");
    	}
    	
    	if (collectAtL10n != null) {
    		result.put("COLLECT_DATA_AT", txtSrv.toUpperCase(collectAtL10n), i);
    	}
    }
    
	// return the result Data object
	return result;
}
/**
 * Place the search criteria for the result panel.
 */
private Data getSearchPanel(ApplicationVO searchCriteria){        
	String site = searchCriteria.getValue("SITE");
	String dcGroup = searchCriteria.getValue("DC_GROUP");
	String dcGroupRevision = searchCriteria.getValue("DC_GROUP_REVISION");
	// Only the revision is normalized from null to ""; the other display values may remain null.
	if (dcGroupRevision==null || "".equals(dcGroupRevision))
		dcGroupRevision = "";
	String parameter = searchCriteria.getValue("PARAMETER");
	String itemGroup = searchCriteria.getValue("ITEM_GROUP");
	String item =  searchCriteria.getValue("ITEM");
	String itemRevision = searchCriteria.getValue("ITEM_REVISION");
	String operation = searchCriteria.getValue("OPERATION");
	String operationRevision = searchCriteria.getValue("OPERATION_REVISION");
	String router = searchCriteria.getValue("ROUTER");
	String routerRevision = searchCriteria.getValue("ROUTER_REVISION");
	String resource = searchCriteria.getValue("RESOURCE");
	String spcChart = searchCriteria.getValue("SPC_CHART");

	// labels and attributes are parallel arrays: index i of one pairs with index i of the other,
	// and the order sets the display order. Adding a criterion means inserting at the same
	// position in both.
	String[] labels = new String[]{"site", "DC_GROUP", "revision", "itemGroup", "parameter", "item", "itemRevision", "operation", "operationRevision", "router", "routerRevision", "resource", "chartName"};
	String[] attributes = new String[]{site, dcGroup, dcGroupRevision, itemGroup, parameter, item, itemRevision, operation, operationRevision, router, routerRevision, resource, spcChart};
                
	// Place the label and attribute set in the Data object
	Data searchCriteriaToDisplay = new Data();                
	// Each criterion becomes one indexed row holding DEFAULT_LABEL and VALUE.
	for (int redraw = 0; redraw < labels.length; redraw++)                
	{                        
		searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[redraw], redraw);                        
		searchCriteriaToDisplay.put("VALUE", attributes[redraw], redraw);
	}                
	
	return searchCriteriaToDisplay;                
}                
}
