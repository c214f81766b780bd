package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Remote interface for the ProcessLotBO.
 */

public interface ProcessLotBOInterface extends CRUDInterface
{
   static final String _classRevision_
   = "$Revision$";

   //These indicate whether the order is SFC order or Physical FIFO order
   static final boolean SFC_ORDER = true;
   /**
    * Passed as the sfcOrder argument of getMembers and updateMembers: SFC_ORDER (true) for SFC
    * order, FIFO_ORDER (false) for physical FIFO order.
    */
   static final boolean FIFO_ORDER = false;

   /*
     Activity Types
   */
   static final String POST_PL_ADD = "POST_PL_ADD";
   /**
    * Activity type names; each value equals its constant's name.
    */
   static final String POST_PL_REMOVE = "POST_PL_REMOVE";

	/**
   * Returns the members of the specified process lot.
	 *
	 * @param processLot
   * @param sfcOrder
	 * @throws com.sap.me.frame.BasicBOBeanException
   */
	Data getMembers (BOHandle processLot, boolean sfcOrder)
			throws BasicBOBeanException;

  /**
   * Applies a set of changes to a single Process Lot Member.
   *
   * @param change
   * @throws BasicBOBeanException
   */
   boolean setMember(Data change) throws BasicBOBeanException;

   /**
    * Returns the properties of a process lot.
	 *
	 * @param lotHandle
	 * @param itemName
	 * @throws com.sap.me.frame.BasicBOBeanException
   */
	@Override
	Data getProperties (BOHandle lotHandle, String itemName)
		throws BasicBOBeanException;

  /**
   * Removes the Process Lot.
   *
   * @param procLotHandle
   * @throws BasicBOBeanException
   */
	void remove (BOHandle procLotHandle) throws BasicBOBeanException;

  /**
   * Checks whether the given process lot is valid.
   *
   * @param procLotHandle
   * @throws BasicBOBeanException
   */
   boolean isValid (BOHandle procLotHandle) throws BasicBOBeanException;

  /**
   * Returns the handle of the process lot set on the given resource.
   *
   * @param resHandle
   * @return handle of the process lot to which the resource is set.
   * @throws BasicBOBeanException
   */
   BOHandle getProcessLot (BOHandle resHandle) throws BasicBOBeanException;

  /**
   * Adds a Member to the Process Lot.
	 *
   * @param sfcToAdd
   * @throws BasicBOBeanException
   */
	boolean addMember (Data sfcToAdd) throws BasicBOBeanException;

  /**
   * Removes a Member from the Process Lot.
	 *
   * @param sfcToRemove
   * @throws BasicBOBeanException
   */
   boolean removeMember(Data sfcToRemove) throws BasicBOBeanException;

  /**
   * Removes the Process Lot identified by the given handle.
	 *
   * @param plHandle
   * @throws BasicBOBeanException
   */
   void removeProcessLot (BOHandle plHandle) throws BasicBOBeanException;

   /**
    * Archives the passed SFC if it is part of the Process Lot.
	 *
    * @param sfcData
    */
   boolean archiveSFC(Data sfcData) throws BasicBOBeanException;

  /**
   * Updates the Process Lot members.
	 *
	 * @param lotMembers
	 * @param sfcOrder
   * @throws com.sap.me.frame.BasicBOBeanException
   */
   Data updateMembers(Data lotMembers, boolean sfcOrder)
      throws BasicBOBeanException;

   /**
    * Creates a Process Lot for the given resource handle.
	 *
	 * @param createDataRec
	 * @param resHandle
   * @throws BasicBOBeanException
   */
   Data createUsingHandle (Data createDataRec, BOHandle resHandle)
		throws BasicBOBeanException;

   /**
    * Creates a Process Lot from the given data.
	 *
	 * @param createData
   * @throws BasicBOBeanException
	 */
	Data createUsingName (Data createData)
		throws BasicBOBeanException;

   /**
    * Returns the Process Lot data for the requested SFC.
   *
	 * @param dataRec - A single Data rec for the SFC that is requested
   * @throws BasicBOBeanException
   */
	Data getProcessLotDataForSFC(Data dataRec) throws BasicBOBeanException;

  /**
   * Validates the given SFCs.
	 *
	 * @param data
	 * @param qualityCode
   * @throws com.sap.me.frame.BasicBOBeanException
   */
	Data validateSFCs(
		Data data,
		String qualityCode)
		throws BasicBOBeanException;

	/**
   * Retrieves the options for the named activity.
	 *
	 * @param activityName
   * @throws com.sap.me.frame.BasicBOBeanException
   */
	Data retrieveActivityOptions(String activityName)
		throws BasicBOBeanException;
}
