/*
 * Builds a setup report for one resource at one site. doSearch reads SITE and RESOURCE from the
 * search criteria, rejects blank values, fetches slot rows from the ResourceSetupBO EJB, and turns
 * each row into a display row with slot, localized state, component/revision, reference
 * designators and locations. extractReportParameters must run first, because the required-field
 * check, the query, the search panel and the drill-down parameters all read the site and resource
 * fields it fills. The results, a two-row criteria panel and the max-rows flag are all set on the
 * VO that was passed in.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.Helper;
import com.sap.me.production.ResourceSetupBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import javax.naming.NamingException;

/**
 * This class will display Setup information for a Resource.
 */
public class ResourceSetupReport extends BaseReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    private String site;
    private String resource; 
    private Data queryResults = null;
    private static final String PARAMETERS_DELIMITER = "|";
    /**
     * Created once per report instance and used only to turn slot state codes into localized
     * labels.
     */
    ResourceBundleGlobalizationServiceInterface bundleServ =
    (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

    
    public ApplicationVO doSearch ( ApplicationVO appVO) throws BasicBOBeanException
    {
        ApplicationVO result = appVO;
        ApplicationVO criteria = getSearchCriteria(appVO);
        
        // fill in report criteria
        extractReportParameters(criteria);

        // check that required fields aren't empty
        checkRequiredFields();
        
        // This empty Data is discarded at once, because the next line replaces it with the query
        // result.
        Data resourceSetupResults = new Data();
        // Get the Resource Setup information for the Resource
        resourceSetupResults = getResourceSetupData();
        // On an empty result queryResults is not rebuilt, so REPORT_RESULTS carries whatever the
        // field already held, which is null on a new instance.
        if (!isEmpty(resourceSetupResults))
        {
            queryResults = new Data();
            populateQueryResults (resourceSetupResults);
        }
        // if results have reached the data limit, tell the user about it
        setMaxRowsExceeded(appVO, queryResults);

        // Site and Resource
		result.setObject("REPORT_SEARCH_CRITERIA", this.getSearchPanel());
		
        // results
        result.setObject("REPORT_RESULTS", queryResults);
        
        return result;
    }

    private void populateQueryResults (Data results) throws BasicBOBeanException
    {
        // A null results object yields no rows instead of failing.
        for ( int i=0; results != null && i < results.size(); i++)
        {

        		String slotState = (String)results.get("STATE",i);
        		// Only the codes T, L and E are mapped to labels; any other value, including null,
        		// is written to the row unchanged.
        		if (slotState != null && slotState.equals("T")){ slotState = bundleServ.getString("SLOT_STATE.T.LABEL");}
                else if (slotState != null && slotState.equals("L")){ slotState = bundleServ.getString("SLOT_STATE.L.LABEL");}
                else if (slotState != null && slotState.equals("E")){ slotState = bundleServ.getString("SLOT_STATE.E.LABEL");}

                // Without a component handle, both parts stay empty, so COMPVER becomes just "/".
                ItemBOHandle componentHandle = ItemBOHandle.convert(results.getHandle("COMPONENT_BO", i ));
                String component = "";
                String comprev = "";
                if ( componentHandle != null )
                {
                    component = componentHandle.getItem();
                    comprev = componentHandle.getRevision();
                }

                String refDes = "";
                String sFeedAllRefDes = (String)results.get("FEEDS_ALL_REF_DES",i);
                // A feeds-all flag of "true" (after trimming) leaves refDes null instead of
                // listing individual designators.
                if ( sFeedAllRefDes != null && sFeedAllRefDes.trim().equals("true"))
                {
                    refDes = null;
                }
                else
                {
                    Data refDesData = (Data)results.get("REF_DES_DATA",i);
                    if ( refDesData != null )
                    {
                        // Sorting in the user's locale before joining puts the comma list in
                        // order; this reorders the nested Data held in the result row.
                        refDesData.sort("REF_DES", LocaleContextType.USER);
                    }
                    refDes = Helper.commaDelimitRefDes(refDesData);
                }

                String location = "";
                String sFeedAllLocations = (String) results.get("FEEDS_ALL_LOCATIONS",i);
                if ( sFeedAllLocations != null && sFeedAllLocations.trim().equals("true"))
                {
                    location = null;
                }
                else
                {
                    Data locationData = (Data)results.get("LOCATION_DATA",i);
                    if ( locationData != null )
                    {
                        locationData.sort("LOCATION", LocaleContextType.USER);
                    }
                    location = Helper.commaDelimitLocations(locationData);
                }

                // A joined value of exactly "*" is treated like the feeds-all case and nulled as
                // well.
                if (refDes != null && refDes.equals("*")){
                	refDes = null;
                }
                if (location != null && location.equals("*")){
                	location = null;
                }
                
                String slot =  (String)results.get("SLOT",i);
                String compAndRev = component + "/" + comprev;

				// Output rows reuse the input index i, so each result row maps to exactly one
				// report row.
				queryResults.put("SLOT", slot, i);
				queryResults.put("SLOTSTATE", slotState, i);
                queryResults.put("COMPVER", compAndRev, i);
                queryResults.put("REFDES", refDes, i);
                queryResults.put("LOCATION", location, i);
                queryResults.put("SLOT_PARAMS", addReportParameters(
                        slot), i);
        }
    }

    private void extractReportParameters (ApplicationVO criteria) throws BasicBOBeanException
    {
        // Site
		site = getReportParameter(criteria, "SITE");
        
        // Resource name
        resource = getReportParameter(criteria, "RESOURCE");

    }

    private void checkRequiredFields() throws BasicBOBeanException
    {
		if ( isEmpty(site) ) {
			// Error 10015 names the missing field by its localized label; site is checked first,
			// so when both values are empty only site is reported.
			throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("site.default.LABEL")));
		}
        
        if ( isEmpty(resource) ) {
            throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("resource.default.LABEL")));
        }

    }
    
    private Data getResourceSetupData() throws BasicBOBeanException
    {

        ResourceSetupBOInterface resSetupBO = null;
        try
		{
			// A failed JNDI lookup prints the stack trace and is rethrown unchecked, with the
			// NamingException kept as the cause.
			resSetupBO = (ResourceSetupBOInterface) ServiceLocator.getEJB ("ResourceSetupBO");
		}
		catch ( NamingException e )
		{
			e.printStackTrace();
			throw new IllegalStateException("ResourceSetupBO lookup failed", e);
		}
        
        ResourceBOHandle resourceHandle = new ResourceBOHandle(site, resource);
        
		// Get Resource Setup data
        Data inData = new Data();
        inData.put("SITE", site);
        inData.put("RESOURCE_BO", resourceHandle);
        // Returns every slot assigned to the resource, keyed by the site and the resource handle.
        Data results = resSetupBO.getAllSlotsToResourceForReports(inData);
        
        return results;
    }
    
    private Data getSearchPanel() throws BasicBOBeanException
    {
        String[] searchNames =  { "site.default.LABEL", 
                "resource.default.LABEL"};
        String[] searchValues = {   site,
                resource};
        Data searchPanel = new Data();
        // The panel has one row per criterion, in array order: row 0 is site, row 1 is resource.
        for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < searchNames.length; indexCriteriaToDisplay++)
        {
        	searchPanel.put("LABEL", searchNames[indexCriteriaToDisplay], indexCriteriaToDisplay);
            searchPanel.put("VALUE", searchValues[indexCriteriaToDisplay], indexCriteriaToDisplay);
        }
        
        return searchPanel;
    }
    
    /**
     * Builds the drill-down string for one slot; for example, site "1000", resource "R1" and slot
     * "S5" give "SITE=1000|RESOURCE=R1|SLOT=S5".
     */
    private String addReportParameters( String slot )
    {
        StringBuffer childParams = new StringBuffer();
        childParams.append("SITE").append("=").append(site);
        childParams.append(PARAMETERS_DELIMITER).append("RESOURCE").append("=").append(resource);
        childParams.append(PARAMETERS_DELIMITER).append("SLOT").append("=").append(slot);
        return childParams.toString();
    }
}
