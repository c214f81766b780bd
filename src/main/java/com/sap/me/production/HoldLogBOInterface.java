package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Title:        HoldLogBOInterface
 * Description:  interface for the HoldLogBO GBO
 */
public interface HoldLogBOInterface extends  CRUDInterface {

   static public  final String _classRevision_ = "$Revision: #1 $";

  /**
   * Same shape as ECOBOInterface.archiveBatch, a boolean plus a Data map.
   */
  public  Data  archiveBatch(boolean archiving, Data parms)
                      throws BasicBOBeanException;

    /**
    *@return true if the BOHandle represents an object in the database
    */
  public  boolean  isValid(BOHandle handle)
                      throws BasicBOBeanException;
/**
     * Takes a list of UBO handles and turns them into a list of GBO handles if it is possible to do so; look up tables are examined for possible UBO-GBO matches
     * @param uboList list of the handles to expand
     * @see BOBeanRegistry
     */
    public  void   expandArchiveHandles(String uboList)
    throws BasicBOBeanException;

}
