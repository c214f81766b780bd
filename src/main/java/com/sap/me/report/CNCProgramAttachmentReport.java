package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

public class CNCProgramAttachmentReport extends BaseReport{

    /** RCS revision string with "Revision:" keyword. */
    public static final String _classRevision_ =  "$Revision: #1 $";

    // site parameter
    private String site;
    
    // CNC program ID parameter
    private String cncProgramID;
    
    // CNC resource parameter
    private String cncResource;
    
    // CNC machine parameter
    private String cncMachine;
    
    // step ID parameter
    private String stepID;
    
    // item parameter
    private String item;
    
    // item revision parameter
    private String itemRevision;
    
    // router parameter
    private String router;
    
    // router revision parameter
    private String routerRevision;
    
    // operation parameter
    private String operation;
    
    // message tags
    private static final String NO_LABEL = "no.default.LABEL";
    private static final String SITE_LABEL = "site.default.LABEL";
    private static final String YES_LABEL = "yes.default.LABEL";

    /**
     * Searches for all relevant CNC attachments.
     * @param appVO Contains the report criteria
     * @return Contains report result
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
    	throws BasicBOBeanException
    {
        // Extract the search criteria from the passed in ApplicationVO
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        // The input ApplicationVO is reused as the report result ApplicationVO.
        ApplicationVO reportResult = appVO;
        
        // Extract parameters
        extractReportParameters(searchCriteria);

        // Check required fields
        checkRequiredFields();

        // Create and put search panel
        reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

        // A current revision ("#") cannot be resolved without an item or
        // router, so nothing can match and the report returns early.
        if (("#".equals(itemRevision) && isEmpty(item)) ||
            ("#".equals(routerRevision) && isEmpty(router))) {
          // The early return keeps the search panel already set but puts no REPORT_RESULT on the
          // result.
          return reportResult; 
        } else {
        	// Replace the item with the real current revision item.
        	if ("#".equals(itemRevision)) {
                // From here on itemRevision holds the resolved revision instead of "#", and the
                // filters below use that value.
                itemRevision = getItemRevision(
                		new ItemBOHandle(site, item, itemRevision));
        	}
            
            // Replace the router with the real current revision router
            if ("#".equals(routerRevision)) {
            	RouterBOInterface routerBOBean =
                    (RouterBOInterface)getEJB("RouterBO");
            	RouterBOHandle routerHandle =
                    routerBOBean.getRouter(site, router, routerRevision);

                // If no router is found for the current revision, nothing can match, so the report
                // returns with only the search panel.
                if (routerHandle == null) {
                	return reportResult;
                }

                // From here on routerRevision holds the resolved revision instead of "#", and the
                // filters below use that value.
                routerRevision = routerHandle.getRevision();
            }
        }

        // Create the query since we have valid parameters
        DynamicQuery query;
        // Oracle gets the (+) outer join syntax and every other vendor gets ANSI joins. The
        // selected columns and filters are the same in both.
        if ("ORACLE".equals(Utils.getDBVendor())) {
            query = oracleQuery();
        } else {
            query = ansiQuery();
        }

        // Execute query
        Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

        // Set if there were too many rows matching the report search criteria
        setMaxRowsExceeded(reportResult, queryResult);

        // Resolve the entities in the query result Data
        resolveEntities(queryResult);

        // Put query result into resultAppVO (report result)
        reportResult.setObject("REPORT_RESULT", queryResult);

        return reportResult;
    }

    /**
     * Constructs an Oracle-compatible SQL query.
     * @return Dynamic query constructed as Oracle-compatible
     */
    private DynamicQuery oracleQuery() throws BasicBOBeanException
	{
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // Select
        query.append("select ");
        query.append("cp.PROGRAM_ID CNC_PROGRAM_ID, ");
        query.append("ca.HANDLE CNC_ATTACHED_HANDLE, ");
        query.append("cp.DESCRIPTION, ");
        query.append("ca.ITEM_BO, ");
        query.append("ca.ROUTER_BO, ");
        query.append("ca.STEP_ID, ");
        query.append("ca.OPERATION_BO, ");
        query.append("r.RESRCE, ");
        query.append("r.CNC_MACHINE, ");
        query.append("ca.IS_ENABLED ENABLED ");

        // From
        query.append("from ");
        query.append("CNC_PROGRAM cp, ");
        query.append("CNC_ATTACHED ca, ");
        query.append("RESRCE r ");

        // Where
        query.append("where ");
        // The (+) marks CNC_ATTACHED and RESRCE as the optional side, so programs without
        // attachments still return a row with null attachment columns.
        query.append("cp.HANDLE = ca.CNC_PROGRAM_BO(+) ");
        query.append("and ca.RESOURCE_BO = r.HANDLE(+) and ");
        // addSearchCriteriaWhereFilter starts with the site clause and no leading "and", so this
        // join condition has to end with "and ". The ANSI query relies on the same thing by
        // appending only "where ".
        addSearchCriteriaWhereFilter(query);

        // Order by
        query.append(" order by ");
        query.append("cp.PROGRAM_ID ");
        
        return query;
    }

    /**
     * Constructs an ANSI SQL-compatible query.
     * @return Dynamic query constructed as ANSI-compatible
     */
    private DynamicQuery ansiQuery()  throws BasicBOBeanException
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // Select
        query.append("select ");
        query.append("cp.PROGRAM_ID CNC_PROGRAM_ID, ");
        query.append("ca.HANDLE CNC_ATTACHED_HANDLE, ");
        query.append("cp.DESCRIPTION, ");
        query.append("ca.ITEM_BO, ");
        query.append("ca.ROUTER_BO, ");
        query.append("ca.STEP_ID, ");
        query.append("ca.OPERATION_BO, ");
        query.append("r.RESRCE, ");
        query.append("r.CNC_MACHINE, ");
        query.append("ca.IS_ENABLED ENABLED ");

        // From
        query.append("from ");
        query.append("CNC_PROGRAM cp ");
        query.append("left outer join CNC_ATTACHED ca on cp.HANDLE = ca.CNC_PROGRAM_BO ");
        query.append("left outer join RESRCE r on ca.RESOURCE_BO = r.HANDLE ");

        // Where
        query.append("where ");
        addSearchCriteriaWhereFilter(query);
        
        // Order by
        query.append(" order by ");
        query.append("cp.PROGRAM_ID ");

        return query;
    }

    /**
     * Adds WHERE filtering based on the search parameters.
     * @param query Report query being constructed
     * @throws BasicBOBeanException
     */
    private void addSearchCriteriaWhereFilter(DynamicQuery query)
    	throws BasicBOBeanException
    {
        // Restrict by site
        query.append("cp.SITE = ").appendString(site).append(" ");

        // Restrict by CNC program ID
        if (!isEmpty(cncProgramID)) {
            if (usesWildcards(cncProgramID)) {
                // sqlLikeRepresentation escapes literal like characters with '/', which is why
                // each such clause declares "escape '/'".
                query.append("and cp.PROGRAM_ID like ")
                	.appendString(sqlLikeRepresentation(cncProgramID))
                	.append(" escape '/' ");
            } else {
                query.append("and cp.PROGRAM_ID = ")
                	.appendString(cncProgramID).append(" ");
            }
        }

        // Restrict by resource
        if (!isEmpty(cncResource)) {
            if (usesWildcards(cncResource)) {
                query.append("and r.RESRCE like ")
                	.appendString(sqlLikeRepresentation(cncResource))
                	.append(" escape '/' ");
            } else {
                query.append("and r.RESRCE = ").appendString(cncResource).append(" ");
            }
        }

        // Restrict by CNC machine
        if (!isEmpty(cncMachine)) {
            if (usesWildcards(cncMachine)) {
                query.append("and r.CNC_MACHINE like ")
                 .appendString(sqlLikeRepresentation(cncMachine)).append(" escape '/' ");
            } else {
                query.append("and r.CNC_MACHINE = ")
                .appendString(cncMachine).append(" ");
            }
        }

        // Restrict by item
        if (!isEmpty(item) || !isEmpty(itemRevision)) {
        	addItemSQLFilter(query);
        }

        // Restrict by router
        if (!isEmpty(router) || !isEmpty(routerRevision)) {
        	addRouterSQLFilter(query);
        }

        // Restrict by operation
        if (!isEmpty(operation)) {
        	if (usesWildcards(operation)) {
                // Literal like characters in site and operation are escaped before the handle is
                // built. Otherwise they would act as wildcards once changeReportWildcardsToDB
                // turns the report wildcards into database wildcards.
                String escapedSite = escapeForLike(site);
                String escapedOperation = escapeForLike(operation);

                // Create an OperationBOHandle with wildcards. We then convert
                // the report wildcards to database wildcards. Literal like
                // characters in the site and operation were escaped above.
                String operationBO = new OperationBOHandle(
                         escapedSite, escapedOperation, "#").toString();
                String operationBOWithDBWildcards =
                	changeReportWildcardsToDB(operationBO);

                query.append("and ca.OPERATION_BO like ")
                	.appendString(operationBOWithDBWildcards).append(" escape '/' ");
            } else {
                // An exact operation is compared with its "#" handle only, so attachments that
                // name a specific operation revision do not match.
                query.append("and ca.OPERATION_BO = ").appendHandle(
                        new OperationBOHandle(site, operation, "#")).append(" ");
            }
        }

        // Restrict by step ID
        if (!isEmpty(stepID)) {
        	if (usesWildcards(stepID)) {
                query.append("and ca.STEP_ID like ")
                	.appendString(sqlLikeRepresentation(stepID)).append(" escape '/' ");
            } else {
                query.append("and ca.STEP_ID = ").appendString(stepID).append(" ");
            }
        }
    }

    /**
     * Adds WHERE filtering based on the item parameters.
     * @param query Report query being constructed
     * @throws BasicBOBeanException
     */
    private void addItemSQLFilter(DynamicQuery query)
    	throws BasicBOBeanException
    {
    	// Item without revision: match the item's handle for any revision.
    	if (!isEmpty(item) && isEmpty(itemRevision)) {
    		// Item without revision: match the item handle of any revision
    		query.append("and ca.ITEM_BO like ")
        		.appendString(itemBOHandleSQLLikeRepresentation(site, item))
            	    .append(" escape '/' ");
        } else if (!isEmpty(item) && !isEmpty(itemRevision) &&
        //If the item revision does not contain wild cards, use the '=' in where clause.
        !usesWildcards(item) && !usesWildcards(itemRevision)) {
        	// An exact item and revision match three handle forms: that revision, any revision
        	// ("*"), and the current revision ("#"). "#" is added only when the requested revision
        	// is the current one.
        	ItemBOHandle itemWithCurrentRevisionBO =
        		new ItemBOHandle(site, item, "#", true);
        	ItemBOHandle itemBO =
        		new ItemBOHandle(site, item, itemRevision, true);
        	String itemCurrentRevision =
        		getItemRevision(itemWithCurrentRevisionBO);
        	query.append("and ( ");
            query.append("ca.ITEM_BO = ").appendHandle(itemBO).append(" ");
            query.append("or ca.ITEM_BO = ")
            	 .appendHandle(new ItemBOHandle(site, item, "*")).append(" ");
            if (itemRevision.equals(itemCurrentRevision)) {
            	query.append("or ca.ITEM_BO = ")
            	 .appendHandle(itemWithCurrentRevisionBO).append(" ");
            }
            query.append(") ");
        } else {
        	// Wildcards or revision only: match against the handles of all
        	// matching items, see getMatchingItems.
            DynamicQuery subQuery =
            	getSubDynamicQuery(getMatchingItems(),
            			"REPORT_ITEM_BO", "ITEM_BO", "IN_VAR_CHAR_412",
            			SubQueryContext.newInstance());
            // The in list holds each matching item's own, "*" and, when current, "#" handles.
            query.append("and ca.ITEM_BO in ( ")
            	 .appendDynamicQuery(subQuery).append(" ) ");
        }
    }

    /**
     * Returns an ItemBO Data column for use in a sub-query. For each item
     * matching the item and item revision parameters it holds the handle of
     * that revision, the handle for any revision ("*") and, if the revision
     * is current, the handle for the current revision ("#").
     * @return Data column of ItemBO's optimal for sub-queries
     */
    private Data getMatchingItems()
    {
    	DynamicQuery query = DynamicQueryFactory.newInstance();
    	query.append("select ITEM, REVISION, CURRENT_REVISION ");
    	query.append("from ITEM ");
    	query.append("where ");
    	query.append("SITE = ").appendString(site).append(" ");

    	if (!isEmpty(item)) {
            if (usesWildcards(item)) {
                query.append("and ITEM like ")
                	 .appendString(sqlLikeRepresentation(item))
                	 .append(" escape '/' ");
            } else {
            	query.append("and ITEM = ")
            	 .appendString(item).append(" ");
            }
    	}

        if (!isEmpty(itemRevision)) {
            if (usesWildcards(itemRevision)) {
                query.append("and REVISION like ")
                	 .appendString(sqlLikeRepresentation(itemRevision))
                	 .append(" escape '/' ");
            } else {
            	query.append("and REVISION = ")
            	 .appendString(itemRevision).append(" ");
            }
        }

        Data queryResult = executeQuery(query);
        // With no matching items, one placeholder row is returned instead of no rows, so the in
        // sub-query still gets a value.
        if (isEmpty(queryResult)) {
        	queryResult = new Data(); 
        	// Put a bad value as the result.
        	queryResult.put("ITEM_BO", "");
        	
        	// Return early since there is nothing to do.
        	return queryResult;
        }
        
        Data matchingItemsData = new Data();
        
        // Specifies what row we currently editing in matchingItemsData. This
        // is needed since we're adding multiple rows based on each row of 
        // the queryResult.
        int resultRow = 0;
        // Each ITEM row adds two or three handles: its own revision, "*", and "#" if it is
        // current. For example, 4 rows with one current revision give 9 rows, which is why
        // resultRow is kept apart from i.
        for (int i = 0; i < queryResult.size(); i++) {
      	  // get a row
      	  String curItem = queryResult.getString("ITEM", null, i);
      	  String curItemRevision = queryResult.getString("REVISION", null, i);
          // A missing or null CURRENT_REVISION counts as false, so such rows get no "#" handle.
          boolean isOfCurrentRevision =
              queryResult.getBoolean("CURRENT_REVISION", i, Boolean.FALSE);

          // self
      	  matchingItemsData.put("ITEM_BO", new ItemBOHandle(site, curItem,
      			  curItemRevision), resultRow);
          resultRow++;
          
      	  // the non-specific revision
          matchingItemsData.put("ITEM_BO", new ItemBOHandle(site, curItem,
     			  "*"), resultRow);
          resultRow++;
          
          if (isOfCurrentRevision) {
        	  matchingItemsData.put("ITEM_BO", new ItemBOHandle(site, curItem,
         			  "#"), resultRow);
        	  resultRow++;
          }
        }
		return matchingItemsData;
    }

    /**
     * Adds WHERE filtering based on the router parameters.
     * @param query Report query being constructed
     */
    private void addRouterSQLFilter(DynamicQuery query)
    {
    	// Every case except router-without-revision goes through getMatchingRouters, including
    	// exact router and revision. The router "#" was already resolved to a real revision in
    	// doSearch.
    	if (!isEmpty(router) && isEmpty(routerRevision)) {
    		// Router without revision: match the router handle of any revision
    		query.append("and ca.ROUTER_BO like ")
        		.appendString(routerBOHandleSQLLikeRepresentation(site, router))
        		.append(" escape '/' ");
        } else {
        	// Otherwise match against the handles of all matching routers,
        	// see getMatchingRouters.
            DynamicQuery subQuery =
            	getSubDynamicQuery(getMatchingRouters(),
            			"REPORT_ROUTER_BO", "ROUTER_BO", "IN_VAR_CHAR_412",
            			SubQueryContext.newInstance());
            // The in list holds each matching router's own, "*" and, when current, "#" handles.
            query.append("and ca.ROUTER_BO in ( ")
            	 .appendDynamicQuery(subQuery).append(" ) ");
        }
    }

    /**
     * Returns a RouterBO Data column for use in a sub-query. For each router
     * matching the router and router revision parameters it holds the handle
     * of that revision, the handle for any revision ("*") and, if the
     * revision is current, the handle for the current revision ("#").
     * @return Data column of RouterBO's optimal for sub-queries
     */
    private Data getMatchingRouters()
    {
    	DynamicQuery query = DynamicQueryFactory.newInstance();
    	// ROUTER_TYPE is selected because a RouterBOHandle is built from site, router, type and
    	// revision.
    	query.append("select ROUTER, REVISION, ROUTER_TYPE, CURRENT_REVISION ");
    	query.append("from ROUTER ");
    	query.append("where ");
    	query.append("SITE = ").appendString(site).append(" ");

    	if (!isEmpty(router)) {
            if (usesWildcards(router)) {
                query.append("and ROUTER like ")
                	 .appendString(sqlLikeRepresentation(router))
                	 .append(" escape '/' ");
            } else {
            	query.append("and ROUTER = ")
            	 .appendString(router).append(" ");
            }
    	}

        if (!isEmpty(routerRevision)) {
            if (usesWildcards(routerRevision)) {
                query.append("and REVISION like ")
                	 .appendString(sqlLikeRepresentation(routerRevision))
                	 .append(" escape '/' ");
            } else {
            	query.append("and REVISION = ")
            	 .appendString(routerRevision).append(" ");
            }
        }

        Data queryResult = executeQuery(query);
        // With no matching routers, one placeholder row is returned instead of no rows, so the in
        // sub-query still gets a value.
        if (isEmpty(queryResult)) {
        	queryResult = new Data(); 
        	// Put a bad value as the result.
        	queryResult.put("ROUTER_BO", "");
        	
        	// Return early since there is nothing to do.
        	return queryResult;
        }
        
        Data matchingRoutersData = new Data();
        
        // Specifies what row we currently editing in matchingRoutersData. This
        // is needed since we're adding multiple rows based on each row of 
        // the queryResult.
        int resultRow = 0;
        // Each ROUTER row adds two or three handles in the same way as getMatchingItems, so
        // resultRow grows faster than i.
        for (int i = 0; i < queryResult.size(); i++) {
      	  // get a row
      	  String curRouter = queryResult.getString("ROUTER", null, i);
      	  String curRouterRevision = queryResult.getString("REVISION", null,
      			  i);
      	  String curRouterType = queryResult.getString("ROUTER_TYPE", null,
      			  i);  
      	  boolean isOfCurrentRevision =
              queryResult.getBoolean("CURRENT_REVISION", i, Boolean.FALSE);

          // self
      	  matchingRoutersData.put("ROUTER_BO",
      		new RouterBOHandle(site, curRouter, curRouterType,
    			  curRouterRevision), resultRow);
          resultRow++;
          
      	  // the non-specific revision
          matchingRoutersData.put("ROUTER_BO",
        	new RouterBOHandle(site, curRouter, curRouterType, "*"),
        	resultRow);
          resultRow++;
          
          if (isOfCurrentRevision) {
        	  matchingRoutersData.put("ROUTER_BO",
        		new RouterBOHandle(site, curRouter, curRouterType, "#"),
        		resultRow);
        	  resultRow++;
          }
        }
		return matchingRoutersData;
    }

    private void resolveEntities(Data queryResult) 
    {
    	// Joins name and revision for display. For example, item BRACKET revision A becomes
    	// "BRACKET/A".
    	final char REVISION_SEPARATOR = '/';
        if (isEmpty(queryResult)) {
            return;
        }

        for (int i = 0; i < queryResult.size(); i++) {
        	
        	// A CNC program without a CNC_ATTACHED handle is not attached
        	// to any resource.
        	boolean hasAttachments = 
        		!isEmpty(queryResult.getString(
        			"CNC_ATTACHED_HANDLE", null, i));
        	
        	// If program has attachments, resolve other columns
        	if (hasAttachments) {
			    ItemBOHandle itemBO =
		            ItemBOHandle.convert(queryResult.getHandle("ITEM_BO", i));
		    	RouterBOHandle routerBO =
		            RouterBOHandle.convert(
		            		queryResult.getHandle("ROUTER_BO", i));
		    	OperationBOHandle operationBO =
		    		OperationBOHandle.convert(
		    				queryResult.getHandle("OPERATION_BO", i));
		    	boolean enabled =
		            queryResult.getBoolean("ENABLED", i, Boolean.FALSE);
		    	
		    	// The text service is looked up once per attached row. Upper-casing goes through
		    	// it so the localized yes/no text is converted for the user's locale.
		    	TextGlobalizationServiceInterface textService = 
		    		(TextGlobalizationServiceInterface)GlobalizationService
		    			.getUserService(
		    		"com.zaltero.globalization.TextGlobalizationService");
		
		    	String enabledLocalText =
		    		getLocalizedText(enabled ? YES_LABEL : NO_LABEL);
		                
		    	enabledLocalText =
		            textService.toUpperCase(enabledLocalText);
				
				if (itemBO != null) {
				    // ITEM_AND_REVISION is set only when the stored ITEM_BO converts to an item
				    // handle.
				    queryResult.put("ITEM_AND_REVISION",
				           	itemBO.getItem() + REVISION_SEPARATOR
				           	+ itemBO.getRevision(), i);
				}
				if (routerBO != null) {
				    queryResult.put("ROUTER_AND_REVISION",
				           	routerBO.getRouter() + REVISION_SEPARATOR
				           	+ routerBO.getRevision(), i);
				}
				if (operationBO != null) {
					queryResult.put("OPERATION",
					        operationBO.getOperation(), i);
				}
				
				// ENABLED is replaced by localized text. The boolean has to be read first, because
				// after this line the column holds text and no longer a flag.
				queryResult.put("ENABLED", enabledLocalText, i);
        	}
        }
    }
    
    /**
     * Extracts the report parameters from the search criteria
     * @param searchCriteria Report criteria from the model
     */
    private void extractReportParameters(ApplicationVO searchCriteria)
    {
    	site = getReportParameter(searchCriteria, "SITE");
    	cncProgramID = getReportParameter(searchCriteria, "CNC_PROGRAM_ID");
    	cncResource = getReportParameter(searchCriteria, "CNC_RESOURCE");
    	cncMachine = getReportParameter(searchCriteria, "CNC_MACHINE");
        stepID = getReportParameter(searchCriteria, "STEP_ID");
        item = getReportParameter(searchCriteria, "ITEM");
        itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
        router = getReportParameter(searchCriteria, "ROUTER");
        routerRevision = getReportParameter(searchCriteria, "ROUTER_REVISION");
        operation = getReportParameter(searchCriteria, "OPERATION");
    }

    /**
     * Checks for required fields
     * @throws BasicBOBeanException
     */
    private void checkRequiredFields()
    	throws BasicBOBeanException
    {
        // Check site
        if (isEmpty(site)) {
        	// The site is the only required field, and this check throws before any query is
        	// built.
        	throw new BasicBOBeanException(10015,
                                       new Data("NAME", getLocalizedText(SITE_LABEL)));
        }
    }

    /**
     * Creates search panel
     * @return Search panel
     */
    private Data getSearchPanel() {
    	// Labels and values are paired by index, so both arrays must keep the same order and
    	// length.
    	String[] labels = 
    		{"site.default.LABEL",
    		"CNC_PROGRAM_MAINT.ProgramID.LABEL",
    		"item.default.LABEL",
    		"ITEM_REVISION.default.LABEL",
    		"router.default.LABEL",
    		"routerRevision.default.LABEL",
            "operation.default.LABEL",
            "router.stepID.LABEL",
            "cncResource.default.LABEL",
            "cncMachine.default.LABEL"};
        // Values are the resolved parameters, so a "#" revision shows up here as the real current
        // revision.
        String[] values = 
        	{site, cncProgramID, item, itemRevision, router, routerRevision,
        	 operation, stepID, cncResource, cncMachine};
    	return buildSearchCriteriaTagData(labels, values);
    }
}
