package com.sap.me.browse;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * The Browse BO interface. It is the interface of providing CRUD like functionality with a list of Browse
 * Handles.
 *
 */
public interface BrowseBOInterface
    extends CRUDInterface {

  String _classRevision_ = "$Revision$";

  /**
   * Declared in CRUDInterface; here the second argument is the browse name.
   */
  @Override
  public Data getProperties(BOHandle boHandle, String browseName) throws
      BasicBOBeanException;

  /**
   * Retrieve the browse data
   *
   * @param boHandle BOHandle holder of extra parameters. Extra parameter keys: FILTER_VIEW, BROWSE_ID CUSTOM
   * @param criteria String Optional (usually supply NULL), it is the search criteria
   * @return Data returns retrieved data
   * @throws BasicBOBeanException if error occurs when retrieving data.
   */
  public Data getBrowseData(BOHandle boHandle, String criteria) throws
       BasicBOBeanException;

  /**
   * Indicates whether the BOHandle is valid.
   * @param boHandle BOHandle - I need BOHandle's key fields to determine this.
   * @return boolean
   * @throws BasicBOBeanException - If connection to database fails, thrown.
   */
  public boolean isValid(BOHandle boHandle) throws
      BasicBOBeanException;

  /**
   * Retrieve all available browses
   * @param browseType the browse type
   * @return Data all available browses
   * @throws BasicBOBeanException if error occurs when retrieving all available
   * browses
   */
  public Data getAvailableBrowses(String browseType) throws
      BasicBOBeanException;
}
