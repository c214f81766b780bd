package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

/**
 * Tabular variant of the SFC Avg Cycle Time By Operation Report
*/
public class SFCAvgCTByOperationTabularReport extends SFCAvgCTByOperationReport {

  /** Holds value of property _classRevision_. */
  public static final String _classRevision_ = "$Revision: #1 $";

    /**
   * @ba.actions
   */
  @Override
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

    // Delegates unchanged, so the tabular report runs the same query and returns the same result
    // keys.
    return super.doSearch(appVO);
  }

}
