package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * This class provides a tabular view implementation of the Work Center Yield Report.
 *
 * 
 */
public class WorkCenterYieldTabularReport extends WorkCenterYieldReport {
  /**
   * Left as the unexpanded keyword placeholder; nothing in this class reads it.
   */
  public static final String _classRevision_ = "$Revision$";
  
  /**
   * Default constructor.
   */
  public WorkCenterYieldTabularReport() {
    super();
  }
  
  /**
   * This method gathers a list of all orders with WorkCenterYield for the Work Center given in the ApplicationVO.
   * Its implementation is nearly identical to WorkCenterYieldReport except that an additional field of type
   * Data is added to the returned ApplicationVO.  This is the result table.
   * 
   * @param appVO contains the properties required to perform the search.
   * @return the <code>appVO</code> is modified to return the following.
   *    Searched properties:
   * <pre>
   *    workCenter - Filter. Required. The code of the work center to report on.
   *    postType - Filter. Optional. The type of postings to include in calculation.  One of Good, Nonconform or All
   *    startDate - Filter. Optional. The date/time to start reporting.
   *    endDate - Filter. Optional. The date/time to stop reporting.
   * </pre>
   *    Returned properties:
   * <pre>
   *    reportResults - a table of all orders reported in the filtered time range.
   *    maxRowsExceeded - When true, indicates that the search has more records than were returned.
   * </pre>
   * @throws BasicBOBeanException - "workCenterNotFound", "reasonCodeNotInCollection", "invalidReportPostType", 
   * "maxRowsWarning", "invalidTimeRange", and/or "multipleSitesFound".
   */
  @Override
  public ApplicationVO doSearch(ApplicationVO appVO)
          throws BasicBOBeanException {
    // The base search has to run first, because getQueryResults reads the result table that this
    // call leaves behind.
    ApplicationVO returnValue = super.doSearch(appVO);

    Data results = getQueryResults();
    // The maxRowsExceeded flag is set on the returned VO from the same table that is attached
    // below, so the flag and the table always agree.
    setMaxRowsExceeded(returnValue, results);
    // Callers must read the result table under this exact key, not under the reportResults name
    // used in the description above.
    returnValue.setObject("REPORT_RESULTS", results);
    
    return returnValue;
  }
}
