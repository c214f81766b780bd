package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.common.exception.BaseClientException;

/**
 * The Interface StartDelegateInterface.
 */
public interface StartDelegateInterface {

  /** The Constant _classRevision_. */
  String _classRevision_ = "$Revision: #1 $";

  /**
   * Used to start work on a part
   * 
   * 
   * @param data
   *            the data for the start
   * 
   * @return the result data
   * 
   * @throws BasicBOBeanException
   *             for all errors
   * 
   */
  public Data start(Data data) throws BasicBOBeanException;

  /**
   * DTO overload that returns StartOperationResultDTO entries. Failures arrive as
   * BaseClientException rather than BasicBOBeanException.
   */
  public StartOperationResultDTO[] start(final StartByOperationDTO startByOperationDTO) throws BaseClientException;
}
