/*
 * Base aging report that turns a search request into report parameters. doSearch picks the
 * criteria (drilldown child parameters when they carry real keys, otherwise the request), copies
 * them into protected fields, publishes the search panel, validates site and shop order or SFC,
 * then adds a pipe-delimited child-report parameter string. Subclasses override doSearch and call
 * it first so these fields are set before they query.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Set;

public class AgingReport extends BaseReport {

  protected String site;
  protected String shopOrder;
  // For multiple SFC search
  protected String sfc;
  protected String[] sfcs;  
  protected String operation = "";
  protected boolean linked = false;
  protected boolean inventoryBar = false;

  protected Data queryResults = null;

  protected String chartSize;

  protected ResourceBundleGlobalizationServiceInterface service = null;
  
  public AgingReport() {
    super();
    // The text service is looked up by name once per instance and supplies localized labels such
    // as the inventory bar label.
    service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

  }

  public ApplicationVO doSearch( ApplicationVO appVO ) throws BasicBOBeanException { 

    ApplicationVO reportResult = appVO;
    ApplicationVO searchCriteria = getSearchCriteria( appVO ); 
    extractReportParameters( searchCriteria );

    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

    checkRequiredFields();

    // Report parameters, if any, for drilldowns to child reports
    reportResult.setObject("CHILD_REPORT_PARAMETERS", addChildReportParameters());

    return reportResult;

  }

  /**
   * Child parameters replace the request only when they are an ApplicationVO holding at least one
   * real search key.
   */
  protected ApplicationVO getSearchCriteria( ApplicationVO appVO ) {
    Object childParameters = appVO.getObject( "_CHILD_PARAMETERS" );
    if ( childParameters != null && childParameters instanceof ApplicationVO ) {
      ApplicationVO childSearchCriteria = (ApplicationVO) appVO.getObject( "_CHILD_PARAMETERS" );
      Set<?> extendedKeyset = childSearchCriteria.getExtKeyset();

      // Child parameters without real search keys are ignored
      if ( extendedKeyset.size() == 0 || 
           ( extendedKeyset.size() == 1 && extendedKeyset.contains("_OMIT_WIN_CLOSE_SCRIPT") ) ) {
        return appVO;
      }

      // The requesting user's USER_ID and USER_BO are carried into the child criteria before it is
      // returned in place of appVO.
      childSearchCriteria.copyObject( "USER_ID", appVO );
      childSearchCriteria.copyObject( "USER_BO", appVO );
      return childSearchCriteria;
    }

    return appVO;
  }

  protected void extractReportParameters( ApplicationVO searchCriteria ) throws BasicBOBeanException {
	
     site = getReportParameter( searchCriteria, "SITE" );
     shopOrder = getReportParameter( searchCriteria, "SHOP_ORDER" );
     sfc = searchCriteria.getValue( "SFC" );

     // Only the exact string "true" sets inventoryBar; any other value leaves the field as it was.
     if ((getReportParameter( searchCriteria, "INVENTORY_BAR" ) != null) && (getReportParameter( searchCriteria, "INVENTORY_BAR" ).equals( "true" ))) {
        inventoryBar = true;
     }
        
     operation = getReportParameter( searchCriteria, "OPERATION" );  
        
     Data multipleSFCData = (Data)searchCriteria.getObject("SFC_DATA"); 
     sfcs = getSFCArray(multipleSFCData);
     
     chartSize = getReportParameter( searchCriteria, "DISPLAYTYPE" ); 
   }

  /**
   * Site is required first; otherwise at least a shop order or the single SFC value must be given,
   * else error 13919 is thrown.
   */
  protected void checkRequiredFields() throws BasicBOBeanException {
    if ( isEmpty(site) ) {
      throw new BasicBOBeanException( 10015, new Data( "NAME", getLocalizedText( "site.default.LABEL" ) ) );
    }
    else if ( isEmpty(shopOrder) && isEmpty(sfc)) {
      throw new BasicBOBeanException( 13919, new Data() );
    }
  }
  
  /**
   * Builds three rows indexed 0 to 2, each holding a label key and the matching field value, which
   * may be null.
   */
  protected Data getSearchPanel() throws BasicBOBeanException {

    // The label keys for the fields used for searching
    String[] labels = new String[]{ 
                                "site.default.LABEL", 
                                "shopOrder.default.LABEL", 
                                "sfc.default.LABEL"}; 
                                
    // The values for the label keys to get the appropriate label string for
    // display
    String[] attributes = new String[]{ 
                                site, 
                                shopOrder, 
                                sfc};

    // Place all the search criteria into a data object to return to the 
    // search panel
    Data searchCriteriaToDisplay = new Data();
    for ( int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length;
          indexCriteriaToDisplay++ ) {

      searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay],indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
    } // for each searchfield

    return searchCriteriaToDisplay;
  }
  
  /**
   * Example: {"A","B"} gives "SFC=A|SFC=B"; null or an empty array gives "SFC=" so the key is
   * still present.
   */
  protected String buildSFCs(String[] sfcs) {
    String parametersString = "";
  // If there are no sfcs.
    if ( sfcs == null || sfcs.length == 0 ) { 
      parametersString = "SFC" + "=";
      return parametersString;
    }

    // Loop through the multiple sfcs.
    parametersString += "SFC" + "=" + sfcs[0]; 
    for ( int i = 1; i < sfcs.length; i++ ) {
      parametersString += "|" + "SFC" + "=" + sfcs[i];
    }

    return parametersString;
  }

  /**
   * SHOP_ORDER is written even when empty, OPERATION only when present, and LINKED=true is always
   * added for the child report.
   */
  protected String addChildReportParameters()
  {
    StringBuffer childParams = new StringBuffer();
    String delimiter = "=";

    childParams.append("SITE").append(delimiter).append(site);
    childParams.append("|").append("SHOP_ORDER").append(delimiter)
            .append(shopOrder);
    if ( !isEmpty(operation) ) {
        childParams.append("|").append("OPERATION").append(delimiter)
                .append(operation);
    }
    childParams.append("|").append(buildSFCs(sfcs));
    childParams.append("|").append("LINKED").append(delimiter)
            .append(true);

     childParams.toString();
     
    return childParams.toString();
  }
  
  /**
   * Reads the operation name out of an operation handle string through OperationBOHandle.
   */
  public static String getOperation(String operationBO)
  {
    OperationBOHandle operHandle = new OperationBOHandle(operationBO);
    return operHandle.getOperation();
  }

}
