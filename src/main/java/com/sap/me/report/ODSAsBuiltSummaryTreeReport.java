package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.system.base.ApplicationVO;

/**
 * The ODSAsBuiltSummaryTreeReport returns a tree structure for the results related to an SFC's As
 * Built (ODS information).
 * 
 */
public class ODSAsBuiltSummaryTreeReport extends BaseReport {

  /**
   * VCS Revision information
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  private String site;

  private String sfc;

  private String shopOrder;

  /**
   * 0 selects all components and 1 selects assembled-but-unfilled positions; see
   * resolveComponentState.
   */
  private int componentStateFlag;

  private String item = "";

  private String itemRevision = "";

  private String itemDescription = "";

  private String sfcContainer = "";

  private ODSGenealogyHelper odsGenealogyHelper;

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
    // Child parameters, when present, replace the caller's inputs entirely.
    ApplicationVO searchCriteria = getSearchCriteria(appVO);
    // Configure a response VO
    ApplicationVO reportResult = appVO;

    // Extract the ApplicationVO representing report search parameters
    extractReportParameters(searchCriteria);

    // Must run after extractReportParameters, because it reads site and sfc.
    populateHeadingResults(reportResult);

    // odsGenealogyHelper is created in extractReportParameters, so that call must come first.
    DataTreeModel asBuiltTree = odsGenealogyHelper.buildSFCAsBuiltTree(this.site, this.sfc,
        this.componentStateFlag, null);

    // Add the parameters to the report results
    reportResult.setObject("DISPLAY_REPORT_RESULTS", getDisplayPanel());

    reportResult.setObject("ODS_AS_BUILT_TREE_RESULT", asBuiltTree);

    return reportResult;

  }

  /**
   * Extracts the ApplicationVO representing report search parameters into instance variables.
   * 
   * @param searchCriteria
   *          ApplicationVO
   */
  private void extractReportParameters(ApplicationVO searchCriteria) {
    this.site = getReportParameter(searchCriteria, "SITE");
    sfc = getReportParameter(searchCriteria, "SFC");
    componentStateFlag = resolveComponentState(searchCriteria);
    // A new helper is created on every search.
    odsGenealogyHelper = new ODSGenealogyHelper();
  }

  /**
   * Populates the record of item, item_description, and sfc_container based on the sfc.
   * 
   * @param reportResult
   */
  private void populateHeadingResults(ApplicationVO reportResult) {
    // The single SFC is wrapped in a one-element array. shopOrder is not assigned anywhere in this
    // class, so it is passed as null.
    Data sfcDetails = SFCHelper.getSFCListDetails(site, new String[] { sfc }, shopOrder, null, false, 0);

    item = sfcDetails.getString("ITEM", null);
    itemRevision = sfcDetails.getString("ITEM_REVISION", null);
    itemDescription = sfcDetails.getString("ITEM_DESCRIPTION", null);

    Data sfcContainerData = SFCHelper.getSFCContainer(site, sfc);
    // A container is optional; when none is found, sfcContainer keeps its current value.
    if (sfcContainerData != null) {
      sfcContainer = sfcContainerData.getString("INNER_CONTAINER", null);
    }
  }

  /**
   * Generates the labels and values of heading for the detail panel.
   * 
   * @return Data object containing the labels and values for the heading detail panel.
   * @throws BasicBOBeanException
   *           Unsuccessful report methods
   */
  private Data getDisplayPanel() throws BasicBOBeanException {
    String[] labels = { "asBuiltConfig.sfcNumber.LABEL", "item.default.LABEL", "revision.default.LABEL",
        "component_description.default.LABEL", "containerType.default.LABEL" };

    // The values must stay in the same order as the labels above.
    String[] attributes = { sfc, item, itemRevision, itemDescription, sfcContainer };

    Data displayCriteria = new Data();

    for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
      displayCriteria.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
      displayCriteria.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
    }

    return displayCriteria;
  }

  /**
   * Resolves the ODS ASBuilt Tree Component state flag based upon whether positions are assembled
   * but unfilled or in general.
   * 
   * @param searchCriteria
   * @return 1 for assembled but unfilled components, otherwise 0 (all components).
   */
  private int resolveComponentState(ApplicationVO searchCriteria) {
    // A missing or unrecognised state yields 0, the same as ALL.
    int componentStateFlag = 0;
    String componentState = getReportParameter(searchCriteria, "COMPONENT_STATE");

    if ("ALL".equals(componentState)) {
      componentStateFlag = 0;
    }
    else if ("ASSEMBLED_AND_UNFILLED".equals(componentState)) {
      componentStateFlag = 1;
    }

    return componentStateFlag;
  }

}
