package com.sap.me.report;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Open NC Summary Report
 * 
 */
public class OpenNCSummaryReport extends BaseReport {
  /**
   * VCS Revision information
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * calls on a report class to perform a search
   * 
   * @param appVO
   *          ApplicationVO is a ApplicationVO able to provide support to all different types of
   *          report creations.
   * @return ApplicationVO updated application VO
   * @throws BasicBOBeanException
   */
  @Override
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
    // The original VO is kept as the response, so results go onto the caller's object even when
    // appVO is replaced by child parameters below.
    ApplicationVO reportResult = appVO;
    appVO = getSearchCriteria(appVO);

    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

    // ensure site is passed in
    String site = appVO.getValue("SITE");
    // The site is mandatory; a missing site raises error 10015 naming the localized site label.
    throwExceptionIfEmpty(site, new BasicBOBeanException(10015, new Data("NAME",
        bundle.getString("site.default.LABEL"))));

    Data multipleSFCData = (Data) appVO.getObject("SFC_DATA");
    String[] sfcs = getSFCArray(multipleSFCData);
    String shopOrder = appVO.getValue("SHOP_ORDER");
    String ncState = appVO.getValue("NC_STATE");

    // determine if sfcs with nc should be the only ones displayed
    String showSFCsWithNC = appVO.getValue("SHOW_SFCS_WITH_NC");

    // validate the BOM_LEVEL_CHECK activity option
    ActivityBOHandle activityHandle = new ActivityBOHandle("NC760");
    ActivityBOInterface activityEJB = (ActivityBOInterface) getEJB("ActivityBO");
    // Only the first BOM_LEVEL_CHECK entry is checked. It must parse to an integer of zero or
    // more; a negative or unparseable value raises 13306.
    Data options = activityEJB.getActivityOptions(activityHandle);
    if (options != null) {
      for (int i = 0; i < options.size(); i++) {
        String option = options.getString("EXEC_UNIT_OPTION", null, i);
        if ("BOM_LEVEL_CHECK".equals(option)) {
          String value = options.getString("SETTING", null, i);
          try {
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

            // The invariant service parses the setting the same way regardless of the user's
            // locale.
            int bomLevelCheck = numberService.parseAsInteger(value);
            if (bomLevelCheck < 0) {
              Data data = new Data();
              data.put("ACTIVITY_OPTION", "BOM_LEVEL_CHECK");
              data.put("BAD_VALUE", value);
              data.put("ACTIVITY", "NC760");
              data.put("VALID_VALUES", "a positive number");
              throw new BasicBOBeanException(13306, data);
            }
            // Stops at the first valid BOM_LEVEL_CHECK entry.
            break;
          }
          catch (NumberFormatException e) {
            Data data = new Data();
            data.put("ACTIVITY_OPTION", "BOM_LEVEL_CHECK");
            data.put("BAD_VALUE", value);
            data.put("ACTIVITY", "NC760");
            data.put("VALID_VALUES", "a positive number");
            throw new BasicBOBeanException(13306, data);
          }
        }
      }
    }

    Data data = new Data();
    data.put("SITE", site);
    data.put("SFC_DATA", sfcs);
    data.put("SHOP_ORDER", shopOrder);
    data.put("NC_STATE", ncState);
    data.put("SHOW_SFCS_WITH_NC", showSFCsWithNC);

    Data result = getResult(data);

    reportResult.setObject("OPEN_NC_SUMMARY_REPORT_RESULT", result);

    // Adding in MAXIMUM_ROWS_EXCEEDED flag if needed
    if ((result != null) && (result.size() == MAXIMUM_RESULT_ROWS)) {
      // Exactly MAXIMUM_RESULT_ROWS rows means the result may have been cut off, so the flag is
      // set.
      reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
    }

    // add input display parameters
    Data panelData = getSearchPanel(appVO);

    reportResult.setObject("SEARCH_PANEL_REPORT_RESULT", panelData);
    return reportResult;
  }

  /**
   * Returns the SFC list details for the given search criteria, limited to the maximum number of
   * result rows. Nothing is searched when neither SFCs nor a shop order are given.
   * 
   * @param searchCriteria
   *          The Data object containing the site, SFCs, shop order, NC state and the
   *          SHOW_SFCS_WITH_NC flag.
   * @return Data entity containing the SFC list details, or null if nothing was searched
   */
  private Data getResult(Data searchCriteria) {
    // Extract the ApplicationVO representing report search parameters as
    // field
    String site = (String) searchCriteria.get("SITE");
    String[] sfcs = (String[]) searchCriteria.get("SFC_DATA");
    String shopOrder = Utils.checkForEmptyString((String) searchCriteria.get("SHOP_ORDER"));
    String ncState = (String) searchCriteria.get("NC_STATE");
    // A missing flag counts as false.
    boolean onlySFCsWithNC = searchCriteria.getBoolean("SHOW_SFCS_WITH_NC", 0, Boolean.FALSE);

    Data resultData = null;
    // Without SFCs or a shop order nothing is searched, so the result is null and no max-rows flag
    // is set.
    if (!isEmpty(sfcs) || !isEmpty(shopOrder)) {
      resultData = SFCHelper.getSFCListDetails(site, sfcs, shopOrder, null, false, onlySFCsWithNC, ncState,
          MAXIMUM_RESULT_ROWS);
    }
    return resultData;
  }

  /**
   * a utility method to build a Data object used to populate the reports header.
   * 
   * @param searchCriteria
   *          the search criteria
   * @return Data object containing DEFAULT_LABEL + VALUE pairs for the report header
   */
  private Data getSearchPanel(ApplicationVO searchCriteria) {
    // Retrieve the search parameters
    String site = searchCriteria.getValue("SITE");
    // The panel shows the single SFC parameter, while the search itself uses SFC_DATA.
    String sfc = searchCriteria.getValue("SFC");
    String shopOrder = searchCriteria.getValue("SHOP_ORDER");
    String ncState = searchCriteria.getValue("NC_STATE");
    ncState = getNcState(ncState, "ALL");
    // Only a case-insensitive "true" gives true; null or any other text gives false.
    boolean showSFCsWithNC = Boolean.valueOf(searchCriteria.getValue("SHOW_SFCS_WITH_NC")).booleanValue();
    // When the box is unchecked, the panel value is null.
    String showSFCsWithNCString = (showSFCsWithNC) ? getLocalizedText("isChecked.default.LABEL") : null;

    // Define localizable labels corresponding to the search parameters
    String[] labels = { "site", "sfc", "shopOrder", "ncState", "showSFCsWithNC" };

    // Define report search parameter values
    String[] attributes = { site, sfc, shopOrder, ncState, showSFCsWithNCString };

    Data searchCriteriaToDisplay = new Data();

    // The row index pairs each label with its value.
    for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
      searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
      searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
    }
    return searchCriteriaToDisplay;
  }

}
