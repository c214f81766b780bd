package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * Creates a collection of operation yield values for a site, for nonconformance reporting
 **/
public class OperationYieldTabularReport extends OperationYieldReport
{
  public static final String           _classRevision_        = "$Revision: #1 $"; //$NON-NLS-1$

  /**
   * Calls the common operations required for reporting and then sets the REPORT_RESULTS to make
	* them available to the client
   * 
   * @throws BasicBOBeanException
   */
  public ApplicationVO doSearch(ApplicationVO appVO)
      throws BasicBOBeanException
  {
    ApplicationVO reportResult = super.doSearch(appVO);
    Data queryResult = getQueryResults();
    // The parent has already stored the search criteria and child parameters. This adds the
    // per-operation rows, which are null when a fresh instance found nothing.
    setMaxRowsExceeded(reportResult, queryResult);
    reportResult.setObject("REPORT_RESULTS",
            queryResult);

    return reportResult;
  }
  


}
