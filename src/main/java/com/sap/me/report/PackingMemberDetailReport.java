/*
 * Builds a detail report for one container member: it reads the member handle, container number
 * and display type from the search criteria, then queries the member's SFC, shop order and
 * customer, and the member's custom data tags and attributes. Each result is copied row by row
 * into its own Data object. Both objects, plus a one-entry search panel showing the container
 * number, are placed on the returned ApplicationVO. extractReportParameters must run before the
 * queries, because they read the fields it sets.
 */
package com.sap.me.report;

import com.sap.me.container.ContainerMemberBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class PackingMemberDetailReport extends BaseReport {

	  private ApplicationVO reportResult = null;
	  /**
	   * Filled by extractReportParameters; contMemberHandle drives both queries and contNum only
	   * feeds the search panel.
	   */
	  String chartSize = "";
	  String contMemberHandle = "";
	  String contNum = "";
	  
	  /**
	   * Stay null when their query returns nothing, so the result keys then hold null.
	   */
	  Data queryResults1 = null;
	  Data queryResults2 = null;
	  
	  public PackingMemberDetailReport() {  
	}
	  
	@Override
	  public ApplicationVO doSearch(ApplicationVO appVO) throws com.sap.me.frame.BasicBOBeanException
	  {
	    ApplicationVO reportResult = appVO;
	    ApplicationVO searchCriteria = getSearchCriteria(appVO);
	    extractReportParameters(searchCriteria);

	    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
	    
		Data packingMemberDetailData = new Data();

		// Query & Populate Container Member Info
		packingMemberDetailData = getpackingMemberDetailDataResults();

	    if (!isEmpty(packingMemberDetailData))
	    {
	      queryResults1 = new Data();
	      populateContData(packingMemberDetailData);
	    }
	    
		Data dataAttr = new Data();
		
		// Query & Populate Data Attributes
		dataAttr = getDataAttr();

	    if (!isEmpty(dataAttr))
	    {
	      queryResults2 = new Data();
	      populateDataAttr(dataAttr);
	    }
		    
	    reportResult.setObject("PACKING_MEM_DETAIL_RESULTS_1", queryResults1);
	    reportResult.setObject("PACKING_MEM_DETAIL_RESULTS_2", queryResults2);
	    
	    return reportResult;
	  }
	  
	  protected void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		contMemberHandle = this.getReportParameter(searchCriteria, "CONTAINER_MEMBER_HANDLE");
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
	  
	  private Data getpackingMemberDetailDataResults()
	  {
		// "Small" display type limits the rows to 5, otherwise the maximum row count applies.
		int rowLimit = "Small".equals(chartSize) ? 5 : BaseReport.MAXIMUM_RESULT_ROWS;
		
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
	    
		StringBuffer selectPart = new StringBuffer();
	    StringBuffer fromPart = new StringBuffer();
	    StringBuffer wherePart = new StringBuffer();
	    
	    DynamicQuery query = DynamicQueryFactory.newInstance();
	    
	    selectPart.append("SELECT CM.SFC_BO, SFC.SFC, SHOP_ORDER.SHOP_ORDER, SHOP_ORDER.CUSTOMER ");

	    // Both branches keep an SFC that has no shop order: Oracle uses the (+) outer join added
	    // to the WHERE clause below, while other vendors use an ANSI LEFT OUTER JOIN in FROM.
	    if (Utils.getDBVendor().equals("ORACLE")) {
	      fromPart.append("FROM CONTAINER_MEMBER CM, SFC, SHOP_ORDER ");
	    } else {
	      fromPart.append("FROM CONTAINER_MEMBER CM, SFC LEFT OUTER JOIN SHOP_ORDER ON SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE ");
	    }

	    wherePart.append("WHERE ");
	    
	    query.append(selectPart).append(fromPart).append(wherePart);
	    // The member handle picks a single container member, which is then joined to its SFC.
	    query.append("CM.HANDLE = ").appendString(contMemberHandle).append(" ");
	    query.append("AND SFC.HANDLE = CM.SFC_BO ");
	    if (Utils.getDBVendor().equals("ORACLE")) {
	      query.append("AND SHOP_ORDER.HANDLE(+) = SFC.SHOP_ORDER_BO ");
	    }
	    
	    Data results = executeQuery(query, rowLimit, subQueryContext);
	    
	    return results;
	  }
	  
	  private void populateContData(Data results)
	  {
	    for (int i = 0; (results != null) && (i < results.size()); i++)
	    {
	      // The site is the component at index 1 of the SFC handle; an empty SFC_BO is still
	      // passed to BOHandle.
	      String site = new BOHandle(results.getString("SFC_BO", "", i)).getComponent(1);
	      String sfc = results.getString("SFC", "", i);
	      String shopOrder = results.getString("SHOP_ORDER", "", i);
	      String customer = results.getString("CUSTOMER", "", i);
	      
	      queryResults1.put("SITE", site, i);
	      queryResults1.put("SFC", sfc, i);
	      queryResults1.put("SHOP_ORDER", shopOrder, i);
	      queryResults1.put("CUSTOMER", customer, i);
	    }
	  }

	  
	  private Data getDataAttr()
	  {
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
	    
		StringBuffer selectPart = new StringBuffer();
	    StringBuffer fromPart = new StringBuffer();
	    StringBuffer wherePart = new StringBuffer();
	    
	    DynamicQuery query = DynamicQueryFactory.newInstance();
	    
	    // With no member handle there is nothing to query, so null is returned at once.
	    if (contMemberHandle == null)
	    {
	      return null;
	    }
	    
	    // The site is taken from the member handle so that data field definitions from other sites
	    // are left out.
	    ContainerMemberBOHandle contMemberBOHandle = ContainerMemberBOHandle.convert(new BOHandle(contMemberHandle));
	    String site = contMemberBOHandle.getSite();
	    
	    int rowLimit = "Small".equals(chartSize) ? 5 : BaseReport.MAXIMUM_RESULT_ROWS;
	    
	    selectPart.append("SELECT DATA_FIELD.DATA_TAG, CMCD.DATA_ATTR ");
	    fromPart.append("FROM CONTAINER_MEMBER_CUSTOM_DAT CMCD ");
	    fromPart.append(" LEFT OUTER JOIN DATA_FIELD ON DATA_FIELD.DATA_FIELD = CMCD.DATA_FIELD ");
	    wherePart.append("WHERE ");
	    
	    query.append(selectPart).append(fromPart).append(wherePart);
	    query.append(" CMCD.CONTAINER_MEMBER_BO = ").appendString(contMemberHandle).append(" ");
	    // Because this condition sits in WHERE, only rows with a matching DATA_FIELD on this site
	    // are returned, even though the join is an outer join.
	    query.append(" AND DATA_FIELD.SITE = ").appendString(site).append(" ");
	    
	    Data results = executeQuery(query, rowLimit, subQueryContext);

	    return results;
	  }
	  
	
	  /**
	   * The DATA_TAG column is stored under the DATA_FIELD key, so the output uses the same keys
	   * as the container report; missing values become "".
	   */
	  private void populateDataAttr(Data results)
	  {
	    for (int i = 0; (results != null) && (i < results.size()); i++)
	    {
	      queryResults2.put("DATA_FIELD", results.getString("DATA_TAG", "", i), i);
	      queryResults2.put("DATA_ATTR", results.getString("DATA_ATTR", "", i), i);
	    }
	  }
}
