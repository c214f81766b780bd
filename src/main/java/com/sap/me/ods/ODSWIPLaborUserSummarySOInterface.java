/*
 * Service contract, extending CRUDInterface, for labor-related lookups driven by business-object
 * handles. Its methods fall into validity checks that return boolean, readers that return Data,
 * and lookups that return a BOHandle for a default LCC, either from a shop order or from a labor
 * rule. Every method declares BasicBOBeanException, so callers must handle that exception on each
 * call.
 */
package com.sap.me.ods;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;

public abstract interface ODSWIPLaborUserSummarySOInterface extends CRUDInterface
{
  public static String _classRevision_ = "$Revision: #1 $";

  public abstract Data getSupCostcenters(Data data)
    throws BasicBOBeanException;

  public abstract Data buildUserLaborRules(BOHandle userHandle)
    throws BasicBOBeanException;

  /**
   * Both arguments are user handles, with the supervisor first, so swapping them changes the
   * question asked.
   */
  public abstract boolean isSupervisor(UserBOHandle supervisorHandle, UserBOHandle userHandle)
    throws BasicBOBeanException;

  public abstract boolean isValidUser(BOHandle userHandle)
    throws BasicBOBeanException;

  public abstract boolean isValidCostCenter(BOHandle costCenterHandle)
    throws BasicBOBeanException;

  public abstract boolean isValidUserShift(BOHandle userShiftHandle)
    throws BasicBOBeanException;

  public abstract boolean isValidLCC(BOHandle lccHandle)
    throws BasicBOBeanException;

  public abstract Data getBasicUserProperties(BOHandle userHandle)
    throws BasicBOBeanException;

  public abstract Data getLaborChargeCodeData(BOHandle lccHandle)
    throws BasicBOBeanException;

  /**
   * Unlike the other readers, this one takes a string value alongside the handle.
   */
  public abstract Data dbUserReadOnlyValidDV(BOHandle userHandle, String value)
    throws BasicBOBeanException;

  public abstract Data getCostCenterData(BOHandle costCenterHandle)
    throws BasicBOBeanException;

  public abstract Data getUserShiftData(BOHandle userShiftHandle)
    throws BasicBOBeanException;

  public abstract BOHandle getDefaultLCCForShopOrder(BOHandle shopOrderHandle)
    throws BasicBOBeanException;

  public abstract boolean isValidShopOrder(BOHandle shopOrderHandle)
    throws BasicBOBeanException;

  /**
   * This lookup starts from a labor rule string rather than a handle, whereas
   * getDefaultLCCForShopOrder starts from a shop order handle.
   */
  public abstract BOHandle getDefaultLCCFromLaborRule(String laborRule)
    throws BasicBOBeanException;

  public abstract Data getAllUsersForSupervisor(BOHandle supervisorHandle)
    throws BasicBOBeanException;
}
