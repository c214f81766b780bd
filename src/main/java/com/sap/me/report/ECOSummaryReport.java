package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;

public class ECOSummaryReport extends BaseReport {

	static public final String _classRevision_ = "$Revision: #1 $";
	
	//each queried value stored here:
	private String site;
	private String eco;				//eco number (labeled textBox = eco.default.LABEL)
	private String ecoStatus;	//labeled dropDown "ecoStatus.default.LABEL"
	
	//Search results will be in this Data object
	private Data queryResults = null; 



	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);   
		

		// Extract and verify report parameters
		extractReportParameters(searchCriteria);
		// Must follow extractReportParameters, because every query filters on site. An empty site
		// throws before any query runs; the error names the localized site label.
		checkRequiredFields();
	
		//Important: keep key as this.
		reportResult.setObject("REPORT_SEARCH_CRITERIA",getSearchPanel());
		
		populateQueryResults(); //Data object result passed to this
		
		//Sets flag if number of results exceeds spreadsheet max
		setMaxRowsExceeded(reportResult,queryResults);
		
		//Important: keep key as this
		reportResult.setObject("REPORT_RESULTS",queryResults);
		
		return reportResult;
	} //END doSearch

	/**
	 * Builds one row per ECO with ECO, STATUS, ACTIVE_SFCS and TOTAL_SFCS. Returns null when the
	 * active-SFC query gives null, and then an empty TOTAL lookup leaves every TOTAL_SFCS at zero.
	 */
	private Data getResultData()  throws BasicBOBeanException
	{
		Data actionGroups = getTotalSFCsforECO();				
		Data accumulatedSFCs = new Data();
	
		BigDecimal zero = new BigDecimal("0");
		BigDecimal one = new BigDecimal("1");
		 
		TextGlobalizationServiceInterface tgs = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		LocaleContextType localeContextType= tgs.getLocaleContext().getLocaleContextType();
		
		if (actionGroups != null && actionGroups.size()>0)
		{
			actionGroups.sort("ECO",localeContextType);
			
			String outerECO = null;
			String innerECO = null;
			
			boolean found = false;
			int placementRow = 0;
			
			BigDecimal sfcCount = null;
			
			// Counts how many union rows share each ECO. The union already made (ECO, SFC_BO)
			// pairs distinct, so this is the number of distinct SFCs per ECO. For example, rows
			// (E1,S1), (E1,S2), (E2,S1) give E1=2 and E2=1.
			for (int outerLoop=0; outerLoop < actionGroups.size(); outerLoop++)
			{
				// Reset for each outer row, since the count is per ECO and not running.
				sfcCount = zero;
				outerECO = (String) actionGroups.get("ECO",outerLoop); 
				
				for (int innerLoop = 0; innerLoop < actionGroups.size();innerLoop++ )
				{
					innerECO = (String) actionGroups.get("ECO",innerLoop);
				
					if (outerECO.equals(innerECO))				
						sfcCount  = sfcCount.add(one);
				}
				
				// An ECO is met once per row of its group, so it is appended only the first time
				// it is seen. Later matches are skipped because they would carry the same count.
				if (accumulatedSFCs.size()>0)
				{
					found = false;
					
					for (int check = 0; check < accumulatedSFCs.size();check++)
					{
						if (outerECO.equals((String) accumulatedSFCs.get("ECO",check)))
						{
							found = true;
							break;
						}
					}
					
					if (!found)
					{
						placementRow = accumulatedSFCs.size();
						accumulatedSFCs.put("ECO",outerECO,placementRow);		//set key=new row: value=ECO
						accumulatedSFCs.put("SFC_COUNT",sfcCount,placementRow); 	//set key=same row: value=Count
					}
	
				}
				else
				{
					placementRow = accumulatedSFCs.size();
					accumulatedSFCs.put("ECO",outerECO,placementRow); 
					accumulatedSFCs.put("SFC_COUNT",sfcCount,placementRow);
				}	
				
				
			} // END-outer for

		} //endIF


		// The LEFT OUTER JOIN keeps ECOs with no active SFC as a single row whose SFC_BO is null
		// or empty. Such a row must start ACTIVE_SFCS at zero, not one.
		Data results = getActiveSFCsforECO();		
		Data finalResults = null;
		
		String testECO = null;
		String testSFC = null;
		
		if (results != null)
		{			
			results.sort("SFC_BO",localeContextType);
			results.sort("ECO",localeContextType);
		
			finalResults = new Data();
			int size = 0;

			// One output row per ECO, copied from its first result row, with ACTIVE_SFCS counting
			// the non-empty SFC_BO values. For example, (E1,S1), (E1,S2), (E2,null) give E1=2 and
			// E2=0.
			for (int resultRow = 0; resultRow < results.size();resultRow++)
			{
				testECO = (String) results.get("ECO",resultRow);
				testSFC = (String) results.get("SFC_BO",resultRow);

				// Grouping is by ECO alone. If an ECO ever came back with two statuses, the STATUS
				// of the first row seen would be kept.
				int found = finalResults.findRow("ECO",testECO);
		
				if (found==-1)
				{
					// new row case
					size = finalResults.size();
					finalResults.addRowFrom(resultRow,results);

					if (testSFC!= null && testSFC.length()>0)
					{
						finalResults.put("ACTIVE_SFCS",one,size);
					}
					else
					{
						finalResults.put("ACTIVE_SFCS",zero,size);
					}
					
				}
				else
				{
					// existing ECO case					
					if (testSFC != null && testSFC.length()>0)
						finalResults.put("ACTIVE_SFCS",one.add((BigDecimal) finalResults.get("ACTIVE_SFCS",found)),found);
				}
			} // END for

			if (finalResults != null)
			{

				String resultECO = null;
				
				// TOTAL_SFCS comes from the union count. An ECO with no active or action-group SFC
				// rows gets zero.
				for (int resultRow = 0; resultRow < finalResults.size();resultRow++)
				{
					resultECO = (String) finalResults.get("ECO",resultRow);
					
					if (accumulatedSFCs != null && accumulatedSFCs.size() >0)
					{
						int foundRow = accumulatedSFCs.findRow("ECO",resultECO);
						
						if (foundRow > -1)
						{
							finalResults.put("TOTAL_SFCS",(BigDecimal) accumulatedSFCs.get("SFC_COUNT",foundRow),resultRow);
						}
						else
						{
							finalResults.put("TOTAL_SFCS",zero,resultRow);
						}
					}
					else
					{
						finalResults.put("TOTAL_SFCS",zero,resultRow);
					}
			
				}
				

			} // END if

		} //END if
		

		return finalResults;
	}

	/**
	 * Method populateQueryResults.
	 * @throws BasicBOBeanException
	 */
	private void populateQueryResults() throws BasicBOBeanException
	{	
		Data result = getResultData();
				
		String statusString = "";
		BigDecimal active = null;
		BigDecimal total = null;
		BigDecimal done = null;
	
		String activeSFCs = "";
		String totalSFCs = "";
		String doneSFCs = ""; //(Number globalized as total-active)
	
		ResourceBundleGlobalizationServiceInterface localeBundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		NumberGlobalizationServiceInterface nbr = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");		
	 
		// queryResults is only assigned when rows exist. With no rows it keeps its previous value.
		if (!isEmpty(result)) 
		{
			/*** PERFORM DATA MASSAGE / GET LOCALIZED TEXT (if needed) ***/
		
			queryResults = new Data (); //<< declared as a field
			 
				for (int i = 0; i < result.size(); i++) 			
				{
					queryResults.put("ECO", result.getString("ECO","",i),i); // passthrough to same key
					
					statusString = result.getString("STATUS","",i);
					// The raw status code is translated through the key prefix
					// "STATUS.STATUS_DESCRIPTION.". The drill-down parameters below still use the
					// raw code read from result, not this text.
					statusString = localeBundle.getString("STATUS.STATUS_DESCRIPTION." +  statusString);
					queryResults.put("STATUS", statusString, i);

					active = result.getBigDecimal("ACTIVE_SFCS",i);
					activeSFCs = nbr.format(active);
					queryResults.put("ACTIVE_SFCS", activeSFCs, i);

					total = result.getBigDecimal("TOTAL_SFCS",i);
					totalSFCs = nbr.format(total);
					queryResults.put("TOTAL_SFCS", totalSFCs, i);

					// Done is derived as total minus active. For example, total 5 and active 2
					// give 3, formatted the same way as the other counts.
					done = total.subtract(active);
					doneSFCs = nbr.format(done);
					queryResults.put("DONE_SFCS", doneSFCs, i);
	
					// parameter string at the row for the drill down
					queryResults.put("CHILD_REPORT_PARAMETERS", getChildReportParameters(result.getString("ECO","",i),result.getString("STATUS","",i)),i);
						
				} //END-for
		
		} //END-IF

	}

	/**
	 * Method checkRequiredFields.
	 * @throws BasicBOBeanException
	 */
	private void checkRequiredFields() throws BasicBOBeanException 
	{
		if (isEmpty(site)) {
			throw new BasicBOBeanException(10015,new Data("NAME",getLocalizedText("site.default.LABEL")) );
		}
	}

	/**
	 * Method extractReportParameters.
	 * @param searchCriteria
	 * @throws BasicBOBeanException
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException 
	{
		site = getReportParameter(searchCriteria, "SITE");
		eco = getReportParameter(searchCriteria, "ECO");
		ecoStatus = getReportParameter(searchCriteria, "ECO_STATUS");
	}

	/**
	 * Method getSearchPanel.
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@SuppressWarnings("unchecked")
	private Data getSearchPanel() throws BasicBOBeanException 
	{
		// this is the client panel, not the sql search panel.  This display list must be localized
		String[] labels = {	"site.default.LABEL",
				"eco.default.LABEL",
				"ecoStatus.default.LABEL"};
		
		// Index-aligned with labels; adding a criterion means adding to both arrays at the same
		// position.
		String[] attributes = {	site,	eco,	getECOStatus(ecoStatus,"")};

		Data searchCriteriaToDisplay = new Data();

		for (int indexCriteriaToDisplay=0;indexCriteriaToDisplay<labels.length;indexCriteriaToDisplay++)  {
			searchCriteriaToDisplay.put("LABEL",labels[indexCriteriaToDisplay],indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE",attributes[indexCriteriaToDisplay],indexCriteriaToDisplay);
		}	//END FOR

		return searchCriteriaToDisplay;
	} //END GETSEARCH

	/**
	 * @return Data unordered by design
	 * @throws BasicBOBeanException
	 * 
	 * Select collection rather than COUNT b/c care about DISTINCT instances not ALL returned
	 */
	private Data getTotalSFCsforECO() throws BasicBOBeanException
	{

		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		DynamicQuery query = DynamicQueryFactory.newInstance();		

			// The union drops duplicate (ECO, SFC_BO) pairs found in both tables. Each SELECT
			// needs its own copy of the site, ECO and status filters because a WHERE clause binds
			// only to its own half.
			query.append("SELECT ECO, SFC_BO FROM ECO, ECO_ACTIVE_SFC "); 
			query.append("WHERE ECO.HANDLE = ECO_ACTIVE_SFC.ECO_BO AND ECO.SITE = ").appendString(site).append(" ");

			
			// Limit by ECO.  Use LIKE if wildcards exist otherwise use "="
			if (!isEmpty(eco)) {
				if (usesWildcards(eco)){  
					String ECOWithDBWildcards = changeReportWildcardsToDB(eco);
					query.append(" AND ECO.ECO like ").appendString(ECOWithDBWildcards).append(" ");
				}
				else {
					query.append(" AND ECO.ECO = ").appendString(eco).append(" ");					
				}
			}

			
			// Limit by Status. Use LIKE if wildcards exist otherwise use "=". 
			// If ALL is used don't add this where possibility.
			if (!isEmpty(ecoStatus) && !ecoStatus.equals("ALL")) {
				if (usesWildcards(ecoStatus)){  
					String ECOStatusWithDBWildcards = changeReportWildcardsToDB(ecoStatus);
					query.append(" AND ECO.STATUS like ").appendString(ECOStatusWithDBWildcards).append(" ");
				}
				else {
					query.append(" AND ECO.STATUS = ").appendString(ecoStatus).append(" ");
				}
			}
			
			//union between query1 and query2 automatically selects only DISTINCT rows
			query.append(" UNION ");
			
			//ECO_ACTION_GROUP_SFC
			query.append("SELECT ECO, SFC_BO FROM ECO, ECO_ACTION_GROUP_SFC "); 
			query.append("WHERE ECO.HANDLE = ECO_ACTION_GROUP_SFC.ECO_BO AND ECO.SITE = ").appendString(site).append(" ");
			
			// Limit by ECO.  Use LIKE if wildcards exist otherwise use "="
			if (!isEmpty(eco)) {
				if (usesWildcards(eco)){  
					String ECOWithDBWildcards = changeReportWildcardsToDB(eco);
					query.append(" AND ECO.ECO like ").appendString(ECOWithDBWildcards).append(" ");
				}
				else {
					query.append(" AND ECO.ECO = ").appendString(eco).append(" ");					
				}
			}
			
			// Limit by Status. Use LIKE if wildcards exist otherwise use "=". 
			// If ALL is used don't add this where possibility.
			if (!isEmpty(ecoStatus) && !ecoStatus.equals("ALL")) {
				if (usesWildcards(ecoStatus)){  
					String ECOStatusWithDBWildcards = changeReportWildcardsToDB(ecoStatus);
					query.append(" AND ECO.STATUS like ").appendString(ECOStatusWithDBWildcards).append(" ");
				}
				else {
					query.append(" AND ECO.STATUS = ").appendString(ecoStatus).append(" ");
				}
			}				
	
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
		return result;
		
	}	
	
	/**
	 * @return Data unordered by design
	 * @throws BasicBOBeanException
	 * 
	 * Select collection rather than COUNT b/c care about DISTINCT instances not ALL returned
	 */
	private Data getActiveSFCsforECO() throws BasicBOBeanException
	{

		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		DynamicQuery  query = DynamicQueryFactory.newInstance();						
		
			query.append("SELECT ECO.ECO, ECO.STATUS, ECO_ACTIVE_SFC.SFC_BO from ECO ");
			query.append("LEFT OUTER JOIN ECO_ACTIVE_SFC ON ECO.HANDLE = ECO_ACTIVE_SFC.ECO_BO ");
			query.append("WHERE ECO.SITE = ").appendString(site).append(" ");

			// Limit by ECO.  Use LIKE if wildcards exist otherwise use "="
			if (!isEmpty(eco)) {
				if (usesWildcards(eco)){  
					String ECOWithDBWildcards = changeReportWildcardsToDB(eco);
					query.append(" AND ECO.ECO like ").appendString(ECOWithDBWildcards).append(" ");
				}
				else {
					query.append(" AND ECO.ECO = ").appendString(eco).append(" ");					
				}
			}
			
			// Limit by Status. Use LIKE if wildcards exist otherwise use "=". 
			// If ALL is used don't add this where possibility.
			if (!isEmpty(ecoStatus) && !ecoStatus.equals("ALL")) {
				if (usesWildcards(ecoStatus)){  
					String ECOStatusWithDBWildcards = changeReportWildcardsToDB(ecoStatus);
					query.append(" AND ECO.STATUS like ").appendString(ECOStatusWithDBWildcards).append(" ");
				}
				else {
					query.append(" AND ECO.STATUS = ").appendString(ecoStatus).append(" ");
				}
			}				
	
			// Grouping on all three selected columns collapses repeated (ECO, STATUS, SFC_BO)
			// rows, so each active SFC counts once.
			query.append("GROUP BY ECO.ECO, ECO.STATUS, ECO_ACTIVE_SFC.SFC_BO");
			
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
		return result;
		
	}

	/**
	 * Method getChildReportParameters.
	 * @param eco
	 * @param status
	 * @return String
	 */
	private String getChildReportParameters(String eco, String status) 
	{
		StringBuffer childParams = new StringBuffer();
		String delimiter = "=";
		// Produces "SITE=s|ECO=e|ECO_STATUS=st|DATE_RANGE=": key and value joined by "=", pairs by
		// "|", and DATE_RANGE left empty.
		childParams.append("SITE").append(delimiter).append(site);
		childParams.append("|").append("ECO").append(delimiter).append(eco);
		childParams.append("|").append("ECO_STATUS").append(delimiter).append(status);		
		childParams.append("|").append("DATE_RANGE").append(delimiter); //DateRange not used now
		String childParamsString = childParams.toString();
		return childParamsString;
	}

} //END CLASS
