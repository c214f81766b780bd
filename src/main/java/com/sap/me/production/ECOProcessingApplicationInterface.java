package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.system.base.ApplicationInterface;

/**
*  The interface for the apps dealing with the processing of SFCs that are under an active ECO.
*/
public interface ECOProcessingApplicationInterface extends ApplicationInterface, HookableInterface {
  public static final String _classRevision_  = "$Revision: #1 $";

  /**
    * Search for and return a list of active ECOs that the passed SFC is currently under control of.
    * Returns the following properties: ECO, DESCRIPTION.
    */
  public Data isSFCUnderECOControl(BOHandle sfcHandle) throws BasicBOBeanException;

  /**
    * Resolves the current and all future Action Groups for a list of SFCs
    */
  public Data getSFCActionGroups(Data sfcs, Data contextList) throws BasicBOBeanException;

  /**
   * Performs a list of action groups on a list of SFCs
   */
  public Data performActionsOnSFCs(Data sfcList, Data actionGroups, int signoffAction) throws BasicBOBeanException;

  /**
   * Returns nothing, so the result of the check can only reach the caller as BasicBOBeanException.
   * ECOBOInterface declares the same signature.
   */
  public  void    checkSFCInStandingECO(Data input) throws BasicBOBeanException;

}
