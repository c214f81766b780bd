/*
 * Declares remote lookups that return Data, or a String for getItemCurrentRevision, mostly keyed
 * by a business-object handle and a name. All six methods can throw RemoteException or
 * BasicBOBeanException, so callers must handle both.
 */
package com.sap.me.ods;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.ItemBOHandle;

import java.rmi.RemoteException;

public abstract interface ODSRemoteHelperInterface
{
  /**
   * Fields in an interface are implicitly final, so implementers share this one revision string
   * and cannot reassign it.
   */
  public static String _classRevision_ = "$Revision: #1 $";

  public abstract Data getPropertiesLaborRule(BOHandle handle, String name)
    throws RemoteException, BasicBOBeanException;

  public abstract Data getPropertiesUser(BOHandle handle, String name)
    throws RemoteException, BasicBOBeanException;

  public abstract Data getPropertiesSFC(BOHandle handle, String name)
    throws RemoteException, BasicBOBeanException;

  public abstract Data dbReadAllCustomFieldData()
    throws RemoteException, BasicBOBeanException;

  public abstract Data getItemProperties(ItemBOHandle itemHandle, String name)
    throws RemoteException, BasicBOBeanException;

  public abstract String getItemCurrentRevision(BOHandle handle)
    throws RemoteException, BasicBOBeanException;
}
