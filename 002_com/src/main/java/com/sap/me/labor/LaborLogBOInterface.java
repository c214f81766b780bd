/*
 * Declares the labor-log business object on top of the CRUD contract. It covers putting work in
 * and out of progress, splitting, changing the active quantity, and logging users on and off
 * labor. Most methods take or return the framework's Data container, and every method may throw
 * BasicBOBeanException.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;

public interface LaborLogBOInterface
  extends CRUDInterface
{
  public static final String _classRevision_ = "$Revision$";
  /**
   * Status codes for a labor record, by name: A for active and C for closed.
   */
  public static final String ACTIVE_ACTIVE = "A";
  public static final String ACTIVE_CLOSED = "C";
  public static final String WORK_TYPE_NORMAL = "N";
  /**
   * Activity code strings that pair with the labor-on and labor-off actions.
   */
  public static final String LABOR_ON_ACTIVITY_CODE = "LT370";

  public static final String LABOR_OFF_ACTIVITY_CODE = "LT380";

  public abstract void placeInWork(Data data)
    throws BasicBOBeanException;

  public abstract void removeFromWork(Data data)
    throws BasicBOBeanException;

  public abstract void changeCurrentWork(Data data)
    throws BasicBOBeanException;

  public abstract void split(Data data)
    throws BasicBOBeanException;

  public abstract void changeActiveQty(Data data)
    throws BasicBOBeanException;

  /**
   * Unlike the void work-state methods above, laborOn and laborOff return a Data result.
   */
  public abstract Data laborOn(Data data)
    throws BasicBOBeanException;

  public abstract Data laborOff(Data data)
    throws BasicBOBeanException;

  public abstract Data getActiveRecordsForUser(BOHandle userHandle)
    throws BasicBOBeanException;

  public abstract Data getLaboredUsers(Data data)
    throws BasicBOBeanException;

  /**
   * This method takes a user handle instead of Data. laborOffUsers passes such a handle together
   * with a Data argument.
   */
  public abstract void checkAndLaborOffUser(UserBOHandle userHandle)
    throws BasicBOBeanException;

  public abstract void laborOffUsers(UserBOHandle userHandle, Data data)
    throws BasicBOBeanException;
}
