package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

public class CommentReportPrintPreview extends CommentReport
{
  /** identifies the class revision */
  public static final String    _classRevision_ = "$Revision: #1 $";


  //---------------------------------------------------------------------------
  /**
   * @see com.sap.me.report.CommentReport#doSearch
   */
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
  {
    // pass the SFC data on to the child parameters
    ApplicationVO childParameters = (ApplicationVO)appVO.getObject("_CHILD_PARAMETERS");
    // SFC_DATA is copied to the child parameters before the search runs, so the child view uses
    // the same SFC set. _CHILD_PARAMETERS must be present.
    childParameters.setObject("SFC_DATA",
                              appVO.getObject("SFC_DATA"));

    return (super.doSearch(appVO));
  }

  //------------------------------------------------------------------------
  /**
   * Overwrite method from the base report because printing is supported.
   */
  public boolean printableTree()
  {
    // Enables printing of the result tree.
    return true;
  }
}
