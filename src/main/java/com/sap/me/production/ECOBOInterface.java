package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
*  The interface for the ECOBO GBO.
*/
public interface ECOBOInterface extends CRUDInterface {
  public static final String _classRevision_  = "$Revision: #1 $";

  /**
   * Closes the ECO object passed in
   * @return Data object containing information regarding what work on Shop Floor Control was affected because of the ECO closure
   */
  public Data close(Data data) throws BasicBOBeanException;
  /**
   * Can this ECO be closed?
   * @param ecoParam the ECO oject to be tested
   * @return boolean - true if the ECO can be closed, false if not
   */
  public boolean isClosable(Data ecoParam) throws BasicBOBeanException;

  /**
    * Cancel the indicated configuration change request.
    */
  public Data cancel(Data ecoParam) throws BasicBOBeanException;
  /**
    * Validate whether the given configuration change request can be cancelled or not.
    */
  public boolean isCancellable(Data ecoparam) throws BasicBOBeanException;

  /**
   * @param handle - handle of the BO being tested
   * @return true if the BOHandle represents a valid ECOBO  in the database
   */
  public boolean isValid( BOHandle handle ) throws BasicBOBeanException;

  /**
   * The properties are passed as one String, not as a list.
   */
  public Data getProperties(BOHandle handle, String properties)
          throws BasicBOBeanException;

  /**
   * Takes an SFC object and verifies whether that SFC is associated to an active ECO
   * @return Data A list of SFCBOHandles with the property ECO that are associated to active ECO's, null if none
   */
  public Data isSFCUnderECOControl(BOHandle sfcHandle) throws BasicBOBeanException;

  /**
   * This method links an SFC to an active ECO: the ID of the ECO is added to the SFC detail row and an entry is created in the ECO table SFC
   *@param sfcHandle  handle of the SFC to split
   *@param parms  incoming data
   */
  public void splitSFCUnderECOControl(BOHandle sfcHandle, Data parms) throws BasicBOBeanException;

  /**
    * Resolves the current and all future Action Groups for a list of SFCs
    */
  public Data getSFCActionGroups(Data sfcs, Data contextList) throws BasicBOBeanException;

  /**
   * Performs a list of action groups on a list of SFCs
   */
  public Data performActionsOnSFCs(Data sfcList, Data actionGroups, int signoffAction) throws BasicBOBeanException;
  /**
   * Same as the three-argument form but without signoffAction. The value used in its place is up
   * to the implementation.
   */
  public Data performActionsOnSFCs(Data sfcList, Data actionGroups) throws BasicBOBeanException;

  /**
   * This method removes the link between an SFC and its present related ECO
   * @param sfcHandle  handle of the SFC to split
   */
  public void removeSFCFromECO(BOHandle sfcHandle) throws BasicBOBeanException;

  /**
   *@return status of each SFC in the ECO action group id given by the input
   */
  public Data getSFCsInECOActionGroup(BOHandle actionGroupBOHandle) throws BasicBOBeanException;

  /**
   * Returns a list of Action Groups that are late on a list of SFCs; if all SFCs are not assigned to the same ECO, return a list of the SFCs that are not assigned to the same ECO. This method should be called only from within the ECO application.
    */
  public Data getCurrentSFCData(Data sfcs) throws BasicBOBeanException;

    /**
     * Sets the value of the indicated ECO to ACTIVE.
     * @param ecoParam the ECO oject to be set as active.
     */
    public void activate(Data ecoParam, Data sfcArray)
        throws BasicBOBeanException;

    /**
     * Check if the given SFC already exists on the SFC table or not.
     */
    public Data checkForDuplicateAssociation(String sfcNumber);

   /**
    * Takes its input only through parms. releaseECOSFCs below is the matching release call.
    */
   public void holdECOSFCs(Data parms) throws BasicBOBeanException;

   public void releaseECOSFCs(Data parms) throws BasicBOBeanException;

    /**
     * Resolves the list of SFCs effected by the given list of Action Groups.
     */
    public Data getCapturedSFCs(Data sfcs, Data contextList)
        throws BasicBOBeanException;

    /**
     * Returns nothing, so a failed check can only reach the caller as BasicBOBeanException.
     */
    public void  checkSFCInStandingECO(Data sfcs) throws BasicBOBeanException;
   /**
    * Declares no BasicBOBeanException and returns nothing, so callers get no declared failure
    * signal. checkForDuplicateAssociation above also declares none.
    */
   public void sendECOAlarm(Data objects);

  /**
   *Archives an ECO without details
   */
  public int archive(Data dataObj) throws BasicBOBeanException;

  /**
   *Archives an ECO with details
   */
  public int archive(Data dataObj, boolean withDetail) throws BasicBOBeanException;

  /**
  *@return list of the handles of the BOs that should be included in an archive
  */
  public Data archiveBatch(boolean archiving, Data arcInput) throws BasicBOBeanException;

  /**
   *Archives all the GBOs provided
   */
  public Data getArcData(BOHandle handle, String columns, boolean archiving) throws BasicBOBeanException;

  /**
  *Expand archive handles.
  *@param aDataCodeValue   data code to archive.
  */
  public void expandArchiveHandles(String aDataCodeValue)
      throws BasicBOBeanException;

}
