package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.OperationBOHandle;

import java.util.List;

/**
 * Application Interface of the SFCRoutingBO business object. Used to:
 * <ul>
 * <li>Get current route information for an SFC.
 * <li>Start and Signoff an SFC.
 * <li>Archive SFC routing business objects.
 * </ul>
 */
public interface SFCRoutingBOInterface extends CRUDInterface {
    /**
     * Routing contract for an SFC. All operations except expandGroups report failure through
     * BasicBOBeanException.
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    /* Constants for selecting the current route */
    public static final int IN_WORK = 0;

    /**
     * Route-selection values 0 to 5 are compared as ints and must stay distinct.
     */
    public static final int IN_QUEUE = 1;

    public static final int ALL = 2;

    public static final int COMPLETE_PENDING = 3;

    /**
     * Variant of IN_WORK that skips reading SFCs, as its name states; it keeps its own value.
     */
    public static final int IN_WORK_DONT_READ_SFCS = 4;

    public static final int ALL_DONT_READ_SFCS = 5;

    /* Qty source flags */
    public static final String QTY_SOURCE_IN_WORK = "I";

    /**
     * Quantity source flags are single letters and are unique only within this group.
     */
    public static final String QTY_SOURCE_IN_QUEUE = "Q";

    public static final String QTY_SOURCE_DONE = "D";

    /* SFCStep Status Values */
    public static final String STEP_STATUS_BYPASSED = "bypassed";

    /**
     * Letter case varies between step statuses ("bypassed", "In_Queue"), so any comparison must
     * use the exact text.
     */
    public static final String STEP_STATUS_IN_QUEUE = "In_Queue";

    public static final String STEP_STATUS_IN_WORK = "In_Work";

    public static final String STEP_STATUS_COMPLETED = "completed";

    public static final String STEP_STATUS_COMPLETE_PENDING = "complete_pending";

    /* Routing state values */
    public static final String STATE_NORMAL = "N";

    /**
     * Routing state letters are unique only within this group. "S", "N", "A" and "P" reappear in
     * the router type, return type and rework groups with other meanings, so always read a code
     * together with its group.
     */
    public static final String STATE_ANY_ORDER_IN_QUEUE = "A";

    public static final String STATE_ANY_ORDER_PULLED = "P";

    public static final String STATE_ANY_ORDER_IN_WORK = "I";

    public static final String STATE_MULTI_QUEUED = "M";

    public static final String STATE_SIMULTANEOUS_NOT_COMPL = "S";

    public static final String STATE_SIMULTANEOUS_COMPL = "C";

    public static final String STATE_SEQ_CONC_NOT_COMPL = "E";

    public static final String STATE_SEQ_CONC_COMPL = "L";

    /* Router Type */
    public static final String ROUTER_TYPE_DYNAMIC = "D";

    /**
     * "S" matches STATE_SIMULTANEOUS_NOT_COMPL; only the field it is stored in tells them apart.
     */
    public static final String ROUTER_TYPE_NON_STD_NC = "S";

    /* SFC Step Return Type */
    public static final String RETURN_TYPE_NORMAL = "N";

    /**
     * "N" and "R" here, and "X" for the exact rework return, are read only as return types.
     */
    public static final String RETURN_TYPE_NESTED_ROUTER = "R";

    public static final String REWORK_RETURN_TYPE_EXACT = "X";

    /* Rework state flags */
    public static final String LOCAL_REWORK_ACTIVE = "A";

    /**
     * "A", "P" and "N" also appear among the routing states and return types.
     */
    public static final String LOCAL_REWORK_PENDING = "P";

    public static final String LOCAL_REWORK_NOT_ACTIVE = "N";

    /**
     * Restated from CRUDInterface with the same signature.
     */
    @Override
    public Data getProperties(BOHandle handle, String stringValue) throws BasicBOBeanException;

    /**
     * Starts an SFC's processing.
     */
    public Data start(Data input) throws BasicBOBeanException;

    /**
     * Validates an SFC prior to starting its processing.
     */
    public Data validateStart(Data input) throws BasicBOBeanException;

    /**
     * Signs off an SFC's processing.
     */
    public Data signoff(Data input) throws BasicBOBeanException;

    /**
     * Completes an SFC's processing.
     */
    public Data complete(Data input) throws BasicBOBeanException;

    /**
     * Determines the next steps for an SFC.
     */
    public Data getNextSteps(Data input) throws BasicBOBeanException;

    /**
     * Queues an SFC at a resource.
     * 
     * @param toolBO
     * @param sfcNativeID
     * @param assignmentBO
     * @param transactionKeyBO
     * @exception BasicBOBeanException
     */
    public void queueAtResource(BOHandle toolBO, String sfcNativeID, BOHandle assignmentBO, BOHandle transactionKeyBO)
            throws BasicBOBeanException;

    /**
     * Completes a router.
     */
    public Data completeRouter(Data input) throws BasicBOBeanException;

    /**
     * Marks the SFC as done.
     */
    public Data markSFCAsDone(Data input) throws BasicBOBeanException;

    /**
     * Releases the SFC routing.
     */
    public Data release(Data input) throws BasicBOBeanException;

    /**
     * Adds a Router on to the existing SFCBO
     */
    public Data addRouter(Data input) throws BasicBOBeanException;

    /**
     * Gets the current steps of SFCs.
     * 
     * @param site
     * @param sfcBO
     * @param routeSelection
     */
    public Data getCurrentSteps(String site, BOHandle sfcBO, int routeSelection) throws BasicBOBeanException;

    /**
     * Gets the substeps of an SFC's current steps that are not finished yet.
     * 
     * @param site
     * @param sfcBO
     */
    public Data getNotFinishedSubsteps(String site, SFCBOHandle sfcBO) throws BasicBOBeanException;

    /**
     * Gets the current step of an SFC, with its substep, at an operation and resource.
     * 
     * @param site
     * @param sfcBO
     * @param operationBO
     * @param resourceBO
     * @param routeSelection
     *            one of the route selection constants (IN_WORK, IN_QUEUE, ALL, ...)
     */
    public Data getCurrentStepWithSubstep(String site, BOHandle sfcBO, BOHandle operationBO, BOHandle resourceBO,
            int routeSelection) throws BasicBOBeanException;

    /**
     * Retrives step records for the passed in SFC.
     * 
     * @param sfcBO
     * @param allocatedRouterBO
     * @param stepIDList
     */
    public Data getSteps(BOHandle sfcBO, BOHandle allocatedRouterBO, BOHandle stepIDList) throws BasicBOBeanException;

    /**
     * Finds future steps of the SFC routing.
     * 
     * @param sfcBO
     * @param allocatedRouterBO
     * @param operationBO
     * @return Data
     */
    public Data findFutureSteps(BOHandle sfcBO, BOHandle allocatedRouterBO, OperationBOHandle operationBO)
            throws BasicBOBeanException;

    /**
     * Finds future production steps for the SFC.
     * 
     * @param sfcBO
     * @return Data
     */
    public Data findFutureProductionStepsForSFC(BOHandle sfcBO) throws BasicBOBeanException;

    /**
     * Archives SFC routing data.
     * 
     * @param sfcRoutingData
     * @return int
     * @exception BasicBOBeanException
     */
    public int archive(Data sfcRoutingData) throws BasicBOBeanException;

    /**
     * Get the current router information for an SFC.
     * 
     * @param sfcBO
     *            SFC to get information for.
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getCurrentRouter(BOHandle sfcBO) throws BasicBOBeanException;

    /**
     * Gets the last router for this SFC.
     * 
     * @param sfcBO
     * @param routerIDList
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getLastRouter(BOHandle sfcBO, List routerIDList) throws BasicBOBeanException;

    /**
     * Returns information about a user's In-Work steps.
     * 
     * @param stationHandle
     * @return Data
     * @exception BasicBOBeanException
     */
    public Data getInWorkForUser(BOHandle stationHandle) throws BasicBOBeanException;

    /**
     * Merges SFC routings.
     * 
     * @param mergeData
     */
    public void merge(Data mergeData) throws BasicBOBeanException;

    /**
     * Adjusts the quantity of an SFC routing.
     * 
     * @param qtyAdjustData
     */
    public void qtyAdjust(Data qtyAdjustData) throws BasicBOBeanException;

    /**
     * Multi-SFC counterpart of qtyAdjust. Like qtyAdjust, it returns nothing.
     */
    public void sfcQtyMulti(Data multiSFCQtyData) throws BasicBOBeanException;

    /**
     * Unlike merge, split returns Data.
     */
    public Data split(Data splitData) throws BasicBOBeanException;

    /**
     * Split the routings for a list of SFCs.
     * 
     * @param splitData
     */
    public Data splitBatch(Data splitData) throws BasicBOBeanException;

    /**
     * Scraps quantity.
     */
    public void scrapQty(Data input) throws BasicBOBeanException;

    /**
     * Changes the router of an SFC.
     */
    public void changeRouter(Data input) throws BasicBOBeanException;

    /**
     * Takes the queue details as Data and returns nothing.
     */
    public void placeInQueue(Data input) throws BasicBOBeanException;

    /**
     * @param stepBO
     *            BOHandle for the requested SFC Step business object
     * @return String the requested SFC Step's ID
     */
    public String getSFCStepID(BOHandle stepBO) throws BasicBOBeanException;

    /**
     * Retrieves the requested property of the desired SFC Step business object.
     * 
     * @param stepBO
     *            handle for the requested SFC Step business object.
     * @param propertyColumn
     *            the requested property column for passed SFC Step
     * @return Data containing the requested SFC Step property
     */
    public Data getPropertyOfSFCStep(BOHandle stepBO, String propertyColumn) throws BasicBOBeanException;

    /**
     * The hold, operation, current router and SFC are all given as handles.
     */
    public void addFutureHold(BOHandle holdBO, BOHandle operationBO, BOHandle currentRouterBO, BOHandle sfcBO)
            throws BasicBOBeanException;

    /**
     * @param stepBO
     * @param backOutFlag
     * @return true if in rework
     */
    public boolean isInRework(Data stepBO, boolean backOutFlag) throws BasicBOBeanException;

    /**
     * The list selects which archive handles to expand.
     */
    public void expandArchiveHandles(String idfaList) throws BasicBOBeanException;

    /**
     * Update the SFC's Maximum Loop Count.
     * 
     * @param input
     * @throws BasicBOBeanException
     */
    public void updateMaxLoopCount(Data input) throws BasicBOBeanException;

    /**
     * Updates an SFC step from the Data passed in and returns nothing.
     */
    public void updateSFCStep(Data newData) throws BasicBOBeanException;

    /**
     * The user assignments come in the Data input.
     */
    public void assignUsers(Data input) throws BasicBOBeanException;

    /**
     * Returns the assigned steps as Data for the given input.
     */
    public Data getAssignedSteps(Data input) throws BasicBOBeanException;

    /**
     * Companion to the COMPLETE_PENDING selection and step status.
     */
    public Data finishCompletePending(Data input) throws BasicBOBeanException;

    /**
     * Returns Data rather than a boolean.
     */
    public Data checkForGroupComplete(Data input) throws BasicBOBeanException;

    /**
     * Declared without BasicBOBeanException, so implementations cannot raise that checked
     * exception here.
     */
    public Data expandGroups(Data groupData);

    /**
     * Get the properties of the SFC Step by SFCRoutingHandle, RouterHandle and StepID
     * 
     * @param sfcRoutingBOHandle
     *            SFCRoutingBOHandle
     * @param routerBOHandle
     *            RouterBOHandle
     * @param stepID
     *            Step ID
     * @param properties
     *            Comma separated properties
     * @return The properties of the SFC Step
     * @throws BasicBOBeanException
     */
    public Data getSFCStepProperties(BOHandle sfcRoutingBOHandle, BOHandle routerBOHandle, String stepID, String properties)
            throws BasicBOBeanException;
    
    /**
     * Get the Properties Of The SFC Step By SFCRoutingHandle, RouterHandle and SFCRouterHandle
     * 
     * @param sfcRoutingBOHandle
     *            SFCRoutingBOHandle
     * @param routerBOHandle
     *            RouterBOHandle
     * @param sfcRouterBOHandle
     *            SFCRouterBOHandle
     * @param properties
     *            Comma separated properties
     * @return The properties of the SFC Step
     * @throws BasicBOBeanException
     */

    public Data getSFCStepProperties(BOHandle sfcRoutingBOHandle, BOHandle routerBOHandle, BOHandle sfcRouterBOHandle, String properties)
            throws BasicBOBeanException;
}
