package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.util.Set;

/**
 * The ODSAsBuiltSummaryReport returns the results related to an SFC's As Built
 * (ODS information).
 * 
 */

public class ODSAsBuiltSummaryReport extends BaseReport {

  /**
   * VCS Revision information
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Compared against the COMPONENT_STATE parameter to choose the localized label for the search
   * panel.
   */
  static final String ALL = "ALL";

  /**
   * The second recognised component state; any other value leaves the panel's component state
   * null.
   */
  static final String ASSEMBLED_AND_UNFILLED = "ASSEMBLED_AND_UNFILLED";

  private String site;

  private String shopOrder;

  private String sfc;

  private String componentState;

  /**
   * Stays null unless the query returns rows, so REPORT_RESULTS and the max-rows check can receive
   * null.
   */
  private Data queryResults = null;

  /**
   * calls on a report class to perform a search
   * 
   * @param appVO
   *          ApplicationVO
   * @return ApplicationVO updated application VO
   * @throws BasicBOBeanException
   *           if a error occurs
   */
  @Override
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
    // We have to check if the input parameters have come in as an
    // ApplicationVO underneath a _CHILD_PARAMETERS key. In that case, we
    // need to do a total
    // replacement of all input parameters
    // with those under the _CHILD_PARAMETERS key
    ApplicationVO searchCriteria = getSearchCriteria(appVO);
    // Configure a response VO
    ApplicationVO reportResult = appVO;

    // Extract the ApplicationVO representing report search parameters
    extractReportParameters(searchCriteria);

    // Add the parameters to the report results
    reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

    // Check if perfect number of input fields have been provided
    checkRequiredFields();
    Data queyData = new Data();
    // Process lot is null and a site-only search is not allowed, so the helper returns null unless
    // the site and an SFC or shop order are given. checkRequiredFields above has already enforced
    // that.
    queyData = ODSSFCAsBuiltHelper.getSFCListDetails(this.site, this.sfc, this.shopOrder, null, false);
    // The output rows are rebuilt only from a non-empty result set.
    if (!isEmpty(queyData)) {
      queryResults = new Data();
      populateResults(queyData);
    }

    // Set a warning indicator in case the returned data row count is equal
    // to the sites max rows
    setMaxRowsExceeded(reportResult, queryResults);
    // Holds null when no rows were found.
    reportResult.setObject("REPORT_RESULTS", queryResults);

    return reportResult;

  }

  /**
   * Method to check if the search criteria as been passed in via a _CHILD_PARAMETER application vo
   * and if so getting that value
   * @param appVO -- the vo which can potentially contain a child parameter
   * @return the child parameter application vo -- or just the vo if not
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  protected ApplicationVO getSearchCriteria(ApplicationVO appVO) {
    // We have to check if the input parameters have come in as an
    // ApplicationVO underneath a _CHILD_PARAMETERS key. In that case, we
    // need to do a total
    // replacement of all input parameters
    // with those under the _CHILD_PARAMETERS key
    Object childParameters = appVO.getObject("_CHILD_PARAMETERS");
    if ((childParameters != null) && (childParameters instanceof ApplicationVO)) {
      ApplicationVO childSearchCriteria = (ApplicationVO) appVO.getObject("_CHILD_PARAMETERS");
      // Don't use this child parameter input if it is empty or only
      // contains
      // infrastructure specific parameters
      Set extendedKeyset = childSearchCriteria.getExtKeyset();
      // A child VO that is empty, or holds only _OMIT_WIN_CLOSE_SCRIPT, carries no search input,
      // so the parent VO is used instead.
      if ((extendedKeyset.size() == 0)
          || ((extendedKeyset.size() == 1) && (extendedKeyset.contains("_OMIT_WIN_CLOSE_SCRIPT")))) {
        return appVO;
      }

      // Copy the USER_ID extended attribute from the parent to the
      // child. This
      // is important when search results
      // are to be persisted by UserID.
      childSearchCriteria.copyObject("USER_ID", appVO);
      // USER_BO is carried over alongside USER_ID so the child VO keeps the caller's user context.
      childSearchCriteria.copyObject("USER_BO", appVO);

      // Override the original report input parameters with ones from the
      // _CHILD_PARAMETERS key
      // (i.e. the custom report input parameters that were set on the
      // ReportTool
      // screen)
      return childSearchCriteria;
    }
    else {
      return appVO;
    }
  }

  /**
   * Extracts the ApplicationVO representing report search parameters into four instance variables.
   * 
   * @param searchCriteria
   *          ApplicationVO
   */
  private void extractReportParameters(ApplicationVO searchCriteria) {
    // These fields must be set before getSearchPanel and checkRequiredFields run, because both
    // read them.
    site = getReportParameter(searchCriteria, "SITE");
    sfc = getReportParameter(searchCriteria, "SFC");
    shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
    componentState = getReportParameter(searchCriteria, "COMPONENT_STATE");
  }

  /**
   * Returns the localized text corresponding to the current component state.
   * 
   * @return the localized text for ALL or ASSEMBLED_AND_UNFILLED, otherwise null.
   */
  private String getLocalizedComponentState() {
    // Any state other than the two constants, including a missing one, gives null, so the panel
    // shows no value.
    String localizedComponentState = null;
    // Ensure that the component state of ALL is correctly dynamically
    // localized
    if (ALL.equals(componentState)) {
      localizedComponentState = getLocalizedText("all.default.LABEL");
      // Ensure that the component state of assmbled/unfilled positions is
      // correctly dynamically localized
    }
    else if (ASSEMBLED_AND_UNFILLED.equals(componentState)) {
      localizedComponentState = getLocalizedText("asBuiltConfig.ComponentStateAssembledUnfilled.TEXT");
    }
    return localizedComponentState;
  }

  /**
   * Assembles the Data object necessary for the abstract base report JSP's heading to generate
   * alternating label/value pairs corresponding to search parameters for each individual As Built
   * search and assembly as built history search.
   * 
   * @return Data A Data object containing sets of label value pairs including their respective
   *         localized parameter text.
   * @throws BasicBOBeanException
   *           Exception generated for unsuccessful report methods.
   */
  private Data getSearchPanel() throws BasicBOBeanException {
    // Define localizable labels.
    String[] labels = { "site.default.LABEL", "sfc.default.LABEL", "shopOrder.default.LABEL",
        "componentState.default.LABEL" };

    // Define report search parameter values in the same order as the labels.
    String[] attributes = { this.site, this.sfc, this.shopOrder, getLocalizedComponentState() };

    Data searchCriteriaToDisplay = new Data();

    // The row index pairs each label with its value, so labels and attributes must keep the same
    // order and length.
    for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
      searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
    }

    return searchCriteriaToDisplay;
  }

  /**
   * Populates the Data object that are going to be used to generate the report.
   * 
   * @param data
   *          the Data object
   */
  private void populateResults(Data data) {
    // Output row i is built from input row i, so both data sets keep the same row count and order.
    for (int i = 0; i < data.size(); i++) {
      String sfc = data.getString("SFC", null, i);
      String item = data.getString("ITEM", null, i);
      String itemRev = data.getString("ITEM_REVISION", null, i);
      String bom = data.getString("BOM", null, i);
      String bomRev = data.getString("BOM_REVISION", null, i);
      String sfcShopOrder = data.getString("SHOP_ORDER", null, i);
      String itemAndRevision = "";
      String bomAndRevision = "";

      // The column is left blank only when both parts are null. If just one part is null, Java
      // concatenation prints it as "null": item "A" with revision null gives "A/null".
      if (!(item == null && itemRev == null)) {
        itemAndRevision = item + "/" + itemRev;
      }

      if (!(bom == null && bomRev == null)) {
        bomAndRevision = bom + "/" + bomRev;
      }

      queryResults.put("SFC", sfc, i);
      queryResults.put("ITEM_REVISION", itemAndRevision, i);
      queryResults.put("BOM_REVISION", bomAndRevision, i);
      queryResults.put("SFC_SHOP_ORDER", sfcShopOrder, i);
      // Each row carries the parameter string used to open the detail report for that SFC.
      queryResults.put("CHILD_PARAMS", addChildReportParameters(sfc, sfcShopOrder), i);
    }
  }

  /**
   * Returns the complete all child report parameters in string format required by the base abstract
   * As Built report to show detailed information.
   * 
   * @param sfc
   *          String corresponding to the desired child report's SFC.
   * @param shopOrder
   *          String corresponding to the desired child report's shop order.
   * @return String The String comprising all parameters necessary to generate the child report in
   *         string format.
   */
  private String addChildReportParameters(String sfc, String shopOrder) {
    StringBuffer childParams = new StringBuffer();
    String delimiter = "=";

    // SITE is always written first; SFC and COMPONENT_STATE are added only when non-empty.
    // Example: "SITE=S1|SFC=100|COMPONENT_STATE=ALL".
    childParams.append("SITE").append(delimiter).append(this.site);

    if (!isEmpty(sfc)) {
      childParams.append("|").append("SFC").append(delimiter).append(sfc);
    }

    if (!isEmpty(componentState)) {
      childParams.append("|").append("COMPONENT_STATE").append(delimiter).append(componentState);
    }

    return childParams.toString();
  }

  /**
   * Ensures that the site and at least one of the SFC or Shop Order fields are provided.
   * 
   * @throws BasicBOBeanException
   *           Exception generated for unsuccessful report methods.
   */
  protected void checkRequiredFields() throws BasicBOBeanException {
    // The site is checked first, so a missing site reports error 10015 even when the SFC and shop
    // order are also missing.
    if (isEmpty(this.site)) {
      throw new BasicBOBeanException(10015, new Data("NAME",
          getLocalizedText("site.default.LABEL")));
    }

    // At least one of the SFC or Shop Order must be provided.
    if (isEmpty(this.shopOrder) && (isEmpty(this.sfc))) {
      // Error 13919 is raised when both the SFC and the shop order are empty.
      throw new BasicBOBeanException(13919, new Data());
    }
  }

}
