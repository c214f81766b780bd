/*
 * Builds a packing detail report for one container record: it reads the container data handle,
 * container number and display type from the search criteria, then runs two queries. The first
 * query returns the container's own row plus one row for each member that is itself a container.
 * The second returns that container's custom data field and attribute pairs. Each result set is
 * copied row by row into its own Data object and placed on the returned ApplicationVO under fixed
 * keys, together with a one-entry search panel showing the container number.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class PackingDetailReport extends BaseReport {

	  /**
	   * Filled by extractReportParameters and read by the query builders and the search panel, so
	   * they must be set before any query runs.
	   */
	  String chartSize = "";
	  String contDataBO = "";
	  String contNum = "";
	  
	  /**
	   * These stay null when their query returns nothing, so the result keys then carry null
	   * instead of an empty Data.
	   */
	  Data queryResults1 = null;
	  Data queryResults2 = null;
	  
	  public PackingDetailReport() {  
	}
	  
	@Override
	  public ApplicationVO doSearch(ApplicationVO appVO) throws com.sap.me.frame.BasicBOBeanException
	  {
	    ApplicationVO reportResult = appVO;
	    ApplicationVO searchCriteria = getSearchCriteria(appVO);
	    // Must run first: every later step reads the fields that this call fills.
	    extractReportParameters(searchCriteria);

	    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
	    
		Data packingContData = new Data();

		// Query & Populate Container Info
		packingContData = getContResults();

	    if (!isEmpty(packingContData))
	    {
	      queryResults1 = new Data();
	      populateContData(packingContData);
	    }
	    
		Data dataAttr = new Data();
		
		// Query & Populate Data Attributes
		dataAttr = getDataAttr();

	    if (!isEmpty(dataAttr))
	    {
	      queryResults2 = new Data();
	      populateDataAttr(dataAttr);
	    }
		    
	    // The two keys hold the container rows and the custom data rows, whether or not they are
	    // null.
	    reportResult.setObject("PACKING_DETAIL_RESULTS_1", queryResults1);
	    reportResult.setObject("PACKING_DETAIL_RESULTS_2", queryResults2);
	    
	    return reportResult;
	  }
	  
	  protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		contDataBO = this.getReportParameter(searchCriteria, "CONTAINER_DATA_HANDLE");
		contNum = this.getReportParameter(searchCriteria, "CONTAINER_NUMBER");
	    chartSize = this.getReportParameter(searchCriteria, "DISPLAYTYPE");
	  }
	  
	  private Data getSearchPanel()
	    throws BasicBOBeanException
	  {
	    String label = "container_number.default.LABEL";
	    String attribute = contNum;

	    Data searchCriteriaToDisplay = new Data();

	    searchCriteriaToDisplay.put("LABEL", label);
	    searchCriteriaToDisplay.put("VALUE", attribute);
	    return searchCriteriaToDisplay;
	  }
	  
	  private Data getContResults()
	  {
		// A display type of exactly "Small" caps the query at 5 rows; any other value, including
		// empty or null, uses the maximum row count.
		int rowLimit = "Small".equals(chartSize) ? 5 : BaseReport.MAXIMUM_RESULT_ROWS;
		
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
	    
		StringBuffer selectPart = new StringBuffer();
	    StringBuffer fromPart = new StringBuffer();
	    StringBuffer wherePart = new StringBuffer();
	    
	    DynamicQuery query = DynamicQueryFactory.newInstance();
	    
	    selectPart.append("SELECT distinct C.SITE, C.NAME, C.HEIGHT, C.WIDTH, C.DEPTH, C.WEIGHT, C.MAX_FILL_WEIGHT, C.MAX_QTY, ");
	    selectPart.append("CD.CONTAINER_NUMBER, CD.STATE, CPL.PACKING_LEVEL, ");
	    selectPart.append("CM.SFC_BO AS MEMBER_SFC_BO, CM.CONTAINER_NUMBER_BO as MEMBER_CONTAINER_NUMBER_BO ");

	    fromPart.append("FROM CONTAINER C, CONTAINER_DATA CD, CONTAINER_MEMBER CM, CONTAINER_PACKING_LEVEL CPL ");
	    wherePart.append("WHERE C.HANDLE = CD.CONTAINER_BO ");
	    wherePart.append("AND CD.HANDLE = CM.CONTAINER_DATA_BO ");
	    wherePart.append("AND CPL.HANDLE = CM.PACKING_LEVEL_BO ");
	    	    
	    // The three joins link the container definition, its data record, its members and each
	    // member's packing level, one row per member.
	    query.append(selectPart).append(fromPart).append(wherePart);
	    // The container data handle from the search criteria narrows the rows to one container
	    // record.
	    query.append("and CD.HANDLE = ").appendString(contDataBO).append(" ");
	    query.append(" ORDER BY MEMBER_CONTAINER_NUMBER_BO");
	    
	    Data parentContainerResults = executeQuery(query, rowLimit, subQueryContext);
	    
	    //Getting the results for member containers.
	    Data results = null;
	    // A single row is also scanned for a member container, like larger results. Null or
	    // empty results return null.
	    if ((parentContainerResults != null) && (parentContainerResults.size() == 1)) {
	    	results = parentContainerResults;
	      }
	      // For example, three parent rows, two of them with a member container handle, give row 0
	      // followed by the child rows of those two members.
	      if ((parentContainerResults != null) && (parentContainerResults.size() >= 1)) {
	    	  
	    	int memberContainerSize = parentContainerResults.size();
	    	results = new Data();
	    	// Only the first parent row is kept as the header row; the other parent rows serve
	    	// just to supply member handles.
	    	results.addRowFrom(0, parentContainerResults);
	    	
	    	for(int i = 0; i < memberContainerSize; i++) {
	    		String memberContainerNumberHandle = parentContainerResults.getString("MEMBER_CONTAINER_NUMBER_BO", null, i);
	    		// A member with no container handle is an SFC member and adds no row.
	    		if(memberContainerNumberHandle != null) {
	    			StringBuffer memberContainerQuery = new StringBuffer();
	    			memberContainerQuery.append("SELECT distinct C.SITE, C.NAME, C.HEIGHT, C.WIDTH, C.DEPTH, C.WEIGHT, C.MAX_FILL_WEIGHT, C.MAX_QTY, ");
	    			memberContainerQuery.append("CD.CONTAINER_NUMBER, CPL.PACKING_LEVEL ");
	    			memberContainerQuery.append("FROM CONTAINER C, CONTAINER_MEMBER CM, CONTAINER_DATA CD, CONTAINER_PACKING_LEVEL CPL ");
		    		memberContainerQuery.append("WHERE CM.CONTAINER_NUMBER_BO = ");
		    		StringBuffer memberContainerCondition = new StringBuffer();
		    		memberContainerCondition.append("AND CD.HANDLE = CM.CONTAINER_NUMBER_BO AND CPL.CONTAINER_BO = CD.CONTAINER_BO ");
		    		memberContainerCondition.append("AND CD.CONTAINER_BO = C.HANDLE ");

		    		DynamicQuery childContainerQuery = DynamicQueryFactory.newInstance();
		    		// The child query looks up the member container's own definition and packing
		    		// level through its container data handle.
		    		childContainerQuery.append(memberContainerQuery.toString()).appendString(memberContainerNumberHandle).append(" ");
		    		childContainerQuery.append(memberContainerCondition.toString());
		    		Data childContainerResult = executeQuery(childContainerQuery, rowLimit, subQueryContext);
		    		
		    		// Child rows are appended in parent order, which follows the ORDER BY on the
		    		// member container handle; a null child result adds nothing.
		    		if(childContainerResult != null)
		    			results.addAllRowsFrom(childContainerResult);
	    		}
	    	}
	    }

		return results;
	  }
	  
	  /**
	   * Copies row i of the results into row i of queryResults1, renaming NAME to CONTAINER;
	   * missing string columns become "", and numeric columns are copied as returned.
	   */
	  private void populateContData(Data results)
	  {
	    for (int i = 0; (results != null) && (i < results.size()); i++)
	    {
	      queryResults1.put("SITE", results.getString("SITE", "", i), i);
	      queryResults1.put("CONTAINER", results.getString("NAME", "", i), i);
	      queryResults1.put("CONTAINER_NUMBER", results.getString("CONTAINER_NUMBER", "", i), i);
	      queryResults1.put("PACKING_LEVEL", results.getString("PACKING_LEVEL", "", i), i);
	      queryResults1.put("MAX_QTY",  results.getBigDecimal("MAX_QTY", i), i);
	      queryResults1.put("HEIGHT", results.getBigDecimal("HEIGHT", i), i);
	      queryResults1.put("WEIGHT", results.getBigDecimal("WEIGHT", i), i);
	      queryResults1.put("WIDTH", results.getBigDecimal("WIDTH", i), i);
	      queryResults1.put("MAX_FILL_WEIGHT", results.getBigDecimal("MAX_FILL_WEIGHT", i), i);
	      queryResults1.put("DEPTH", results.getBigDecimal("DEPTH", i), i);
	    }
	  }
	  
	  /**
	   * Reads the custom data field and attribute pairs stored against the same container data
	   * handle, with the same row cap as the container query.
	   */
	  private Data getDataAttr()
	  {
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
	    
		StringBuffer selectPart = new StringBuffer();
	    StringBuffer fromPart = new StringBuffer();
	    StringBuffer wherePart = new StringBuffer();
	    
	    DynamicQuery query = DynamicQueryFactory.newInstance();
	    
	    int rowLimit = "Small".equals(chartSize) ? 5 : BaseReport.MAXIMUM_RESULT_ROWS;
	    
	    selectPart.append("SELECT CCD.DATA_FIELD, CCD.DATA_ATTR ");

	    fromPart.append("FROM CONTAINER_CUSTOM_DATA CCD ");
	    wherePart.append("WHERE ");
	    
	    query.append(selectPart).append(fromPart).append(wherePart);
	    query.append("CCD.CONTAINER_DATA_BO = ").appendString(contDataBO).append(" ");
	    
	    Data results = executeQuery(query, rowLimit, subQueryContext);
	    
	    return results;
	  }
	  
	  /**
	   * Copies each field and attribute pair into the same row index of queryResults2, with
	   * missing values set to "".
	   */
	  private void populateDataAttr(Data results)
	  {
	    for (int i = 0; (results != null) && (i < results.size()); i++)
	    {
	      queryResults2.put("DATA_FIELD", results.getString("DATA_FIELD", "", i), i);
	      queryResults2.put("DATA_ATTR", results.getString("DATA_ATTR", "", i), i);
	    }
	  }
}
