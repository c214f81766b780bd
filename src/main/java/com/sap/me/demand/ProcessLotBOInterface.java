package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

//
// Interface code for ProcessLotBO
//
public interface ProcessLotBOInterface extends CRUDInterface
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Pass SFC_ORDER or FIFO_ORDER as the sfcOrder argument of getMembers and updateMembers
     * instead of a bare boolean.
     */
    public static final boolean SFC_ORDER = true;
    public static final boolean FIFO_ORDER = false;

    /**
     * These are the names of post-add and post-remove events.
     */
    public static final String POST_PL_ADD = "POST_PL_ADD";
    public static final String POST_PL_REMOVE = "POST_PL_REMOVE";

    /**
     * sfcOrder takes SFC_ORDER (true) or FIFO_ORDER (false).
     */
    public Data getMembers(BOHandle plHandle, boolean sfcOrder) throws BasicBOBeanException;

    public boolean setMember(Data inData) throws BasicBOBeanException;

    /**
     * Narrows the inherited getProperties to a process-lot handle plus a user status.
     */
    @Override
    public Data getProperties(BOHandle plHandle, String userStatus) throws BasicBOBeanException;

    /**
     * This is distinct from removeProcessLot, which also takes a process-lot handle.
     */
    public void remove(BOHandle plHandle) throws BasicBOBeanException;

    public boolean isValid(BOHandle plHandle) throws BasicBOBeanException;

    /**
     * This method will get the PROCESS_LOT BO where the SFC currently exists.  If the SFC does not exist
     * in one of the plant's PROCESS_LOT_MEMBER_X tables, a null handle will be returned.
     *
     * @param   sfcHandle   SFCBO handle
     * @return  ProcessLotBOHandle
     */
    public BOHandle getProcessLot(BOHandle sfcHandle) throws BasicBOBeanException;

    //Used to add or remove members to/from the process lot and recalculating the process lot quantity.
    public boolean addMember(Data inData) throws BasicBOBeanException;
    /**
     * addMember and removeMember also recalculate the lot quantity.
     */
    public boolean removeMember(Data inData) throws BasicBOBeanException;

    //Used to move a member within a process lot
    public void moveMember(Data inData) throws BasicBOBeanException;
    /**
     * This method removes the PROCESS_LOT BO where the SFC currently exists.
     * @param procLotHandle the process lot to remove.
     */
    public void removeProcessLot(BOHandle procLotHandle) throws BasicBOBeanException;
    
    /**
     * @param inData contains the SITE and PROCESS_LOT for the process lot to move.
     */
    public boolean archiveSFC(Data inData) throws BasicBOBeanException;
    
    /**
     * This method will update a process lot to a new history position
     * @param inData   contains the SITE PROCESS_LOT, CURRENT_POSITION, BONUS, SCRAP and COMMENTS for the process lot to use and change.
     */

    public Data updateMembers(Data inData, boolean sfcOrder) throws BasicBOBeanException;

    /**
    * Creates a new ProcessLotBO; this will be created at the first history position in the activity of the current operation.
    * @param inData - Must contain COMPONENT_HANDLE, ACTIVITY, COMPLETE_ORDER, and PROCESS_LOT_DEFAULT_FOR_ACT
    * @param plHandle - This can be null (user will either pick up BONUS_CHILD or subsequent picks via POST_PROCESS_LOT_SELECT)
    */
    public Data createUsingHandle(Data inData, BOHandle plHandle) throws BasicBOBeanException;


    /**
    * Creates a new ProcessLotBO; this will be created at the first history position in the activity of the current operation.
    * @param inData - Must contain PLANT, PROCESS_LOT, ACTIVITY, QUANTITY, PROCESS_LOT_DEFAULT_FOR_ACT
    */
    public Data createUsingName(Data inData) throws BasicBOBeanException;

    /**
     * Input and output keys are carried in Data.
     */
    public Data getProcessLotDataForSFC(Data inData) throws BasicBOBeanException;

    /**
     * The userStatus argument matches the one passed to getProperties.
     */
    public Data validateSFCs(Data inData, String userStatus) throws BasicBOBeanException;

    /**
     * Return all of the activity LoV options related to PROCESS_LOT
     * @param activity
     * @return activities' value/desc codes
     * @throws BasicBOBeanException
     */
     public Data retrieveActivityOptions(String activity) throws BasicBOBeanException; 

}
