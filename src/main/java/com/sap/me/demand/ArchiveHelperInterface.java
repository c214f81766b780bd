/*
 * Remote contract that ArchiveGenRad calls for each archive pass and for handle-column expansion
 * after archiving.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.rmi.RemoteException;

public interface ArchiveHelperInterface {

  static final String _classRevision_
  = "$Revision$";
  /**
   * Each archive method takes the direction (true archives, false unarchives) and the request
   * Data; ArchiveGenRad reads COUNT_DATA and usually OUTPUT_BUFFER from the returned Data.
   */
  Data archiveBatchSFC(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

  Data archiveBatchShopOrder(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

  /**
   * Decides only whether ArchiveGenRad logs the expansion messages; a null result is treated as
   * false.
   */
  Boolean isColumnExpandedShopOrder() throws RemoteException, BasicBOBeanException;

  void expandArchiveHandlesShopOrder() throws RemoteException, BasicBOBeanException;

  Data archiveBatchECO(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

  void expandArchiveHandlesECO() throws RemoteException, BasicBOBeanException;

  Data archiveBatchInventory(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

  /**
   * ArchiveGenRad reads COUNT_DATA from this result as one BigDecimal, as it also does for
   * archiveResourceParametric.
   */
  public Data archiveMessageLog(boolean archiving, Data arc_input) throws RemoteException, BasicBOBeanException;

  void expandArchiveHandlesInventory() throws RemoteException, BasicBOBeanException;

  Data archiveBatchHoldLog(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

  public Data archiveResourceParametric(boolean archiving, Data arcInput) throws RemoteException, BasicBOBeanException;

}
