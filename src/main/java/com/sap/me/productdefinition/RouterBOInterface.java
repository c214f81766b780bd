package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.Set;

/**
 * The one-letter codes mean something only within their own field. S is an SFC-specific router
 * type, a scrap step and a simultaneous group; N is an NC router, return to next and queue at
 * next. Router type codes are declared twice under different names with equal values, such as
 * NC_ROUTER_TYPE and ROUTER_TYPE_NC, so a change to one must be made to its twin.
 */
public interface RouterBOInterface extends CRUDInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Used to determine whether the retrieved router is a NC (Non-Conformance) router type.
     */
    public static final String NC_ROUTER_TYPE = "N";
    /**
     * Used to determine whether the retrieved router is a Special router type.
     */
    public static final String SPECIAL_ROUTER_TYPE = "C";
    /**
     * Used to determine whether the retrieved router is a Production router type.
     */
    public static final String PRODUCTION_ROUTER_TYPE = "U";
    /**
     * Used to determine whether the retrieved router is a Disposition Function router type.
     */
    public static final String DISPOSITION_FUNCTION_ROUTER_TYPE = "D";
    /**
     * Used to determine whether the retrieved router is a sfc router type.
     */
    public static final String SFC_SPECIFIC_ROUTER_TYPE = "S";
    /**
     * Used to determine whether the retrieved router is a Shop Order router type.
     */
    public static final String SHOP_ORDER_SPECIFIC_ROUTER_TYPE = "H";

    /**
     * Used to determine whether the router type is "return to original and previous".
     */
    public static final String RETURN_TO_ORIGINAL_AND_PREVIOUS = "B";

    /**
     * Used to determine whether the retrieved router step is an operation router step.
     */
    public static final String OPERATION_STEP = "O";
    /**
     * Used to determine whether the retrieved router step is an Return router step.
     */
    public static final String RETURN_STEP = "R";
    /**
     * Used to determine whether the retrieved router step is a group router step.
     */
    public static final String GROUP_STEP = "G";
    /**
     * Used to determine whether the retrieved router step is a scrap router step.
     */
    public static final String SCRAP_STEP = "S";
    /**
     * Used to determine whether the retrieved router step is a Done router step.
     */
    public static final String DONE_STEP = "D";
    /**
     * Used to determine whether the retrieved router step is a Hold router step.
     */
    public static final String HOLD_STEP = "H";
    /**
     * Used to determine whether the retrieved router step is a Link router step.
     */
    public static final String ROUTER_LINK_STEP = "L";

    /**
     * Used to determine the re-route step (to original step) when invoking a step in the
     * router.
     */
    public static final String RETURN_TO_ORIGINAL = "O";
    /**
     * Used to determine the re-route step (to next step) when invoking a step in the
     * router.
     */
    public static final String RETURN_TO_NEXT = "N";

    /**
     * Used to determine the re-route step (to previous step) when invoking a step in the
     * router.
     */
    public static final String RETURN_TO_PREVIOUS = "R";

    /**
     * Used to determine the re-route step (any previous step) when invoking a step in the
     * router.
     */
    public static final String RETURN_TO_ANY_PREVIOUS = "P";

    /**
     * Used to determine the re-route step (any step) when invoking a step in the
     * router.
     */
    public static final String RETURN_TO_ANY = "A";

    /**
     * Used to determine that the sfc will be queued at the current step.
     */
    public static final String QUEUE_DECISION_CURRENT = "C";
    /**
     * Used to determine that the sfc will be queued at the next step.
     */
    public static final String QUEUE_DECISION_NEXT = "N";

    /**
     * Used to identify a router as a Production router.
     */
    public static final String ROUTER_TYPE_PRODUCTION = "U";
    /**
     * Used to identify a router as a Shop Order Specific router.
     */
    public static final String ROUTER_TYPE_SHOP_ORDER = "H";
    /**
     * Used to identify a router as an SFC Specific router.
     */
    public static final String ROUTER_TYPE_SFC = "S";
    /**
     * Used to identify a router as a Special router.
     */
    public static final String ROUTER_TYPE_SPECIAL = "C";
    /**
     * Used to identify a router as a Non-Conformance router.
     */
    public static final String ROUTER_TYPE_NC = "N";

    /**
     * A and S match ROUTER_STEP_GROUP_TYPE_ANY_ORDER and ROUTER_STEP_GROUP_TYPE_SIMULTANEOUS in
     * ProductWorkbenchApplicationInterface. C has no counterpart there.
     */
    public static final String GROUP_ANY_ORDER = "A";
    public static final String GROUP_SIMULTANEOUS = "S";
    public static final String GROUP_SEQUENTIAL_CONCURRENT = "C";

    /**
     * Tabular step types reuse the group letters A and S. O here means optional, while
     * OPERATION_STEP and RETURN_TO_ORIGINAL also use O.
     */
    public static final String TABULAR_STEP_TYPE_NORMAL = "N";
    public static final String TABULAR_STEP_TYPE_ANY_ORDER = "A";
    public static final String TABULAR_STEP_TYPE_SIMUL = "S";
    public static final String TABULAR_STEP_TYPE_OPTIONAL = "O";

    /**
     * G is also the value of GROUP_STEP.
     */
    public static final String DISPLAY_TYPE_GRAPHICAL = "G";
    public static final String DISPLAY_TYPE_TABULAR = "T";

    public static final String SYSTEM_DEFINED = "SYSTEM_DEFINED";
    public static final String SYSTEM_DEFINED_FLAG = "SYSTEM_DEFINED_FLAG";
    public static final String SYSTEM_DEFINED_OPERATION_NAME = "_SYSTEM";

    /**
     * Retrieves the properties for an routerHandle.
     *
     * @param handle handle of the router for which properties are to be retrieved
     * @param property the property to retrieve
     * @return The properties retrieved for an router in Data
     */
    public Data getProperties(BOHandle handle, String property) throws BasicBOBeanException;

    /**
     * This takes a router step handle with the RouterStepBO prefix (see
     * RouterBOHandle.buildStepHandle), not a router handle.
     */
    public Data getStepProperties(BOHandle stepHandle, String property) throws BasicBOBeanException;

    /**
     * This takes the router handle, a step id of that router and the SFC handle.
     * RouterBOHandle.getRouterHandleFromStepHandle yields the router handle a given step handle
     * belongs to.
     */
    public Data getNextSteps(BOHandle routerHandle, String stepId, BOHandle sfcHandle, Data inputData)
            throws BasicBOBeanException;

    /**
     * Returns the router data associated with an sfc
     *
     * @param handle SFC handle
     * @return Data object containing ROUTER and REVISION
     */
    public Data getOriginalRouter(BOHandle handle, String property) throws BasicBOBeanException;

    /**
     * Loads the steps for an router
     *
     * @param handle             router handle
     * @param includeGroupChilren boolean to include group children
     * @return The information of router step data in Data
     */
    public Data getSteps(BOHandle handle, boolean includeGroupChilren) throws BasicBOBeanException;

    /**
     * Validates whether the router can be released.
     *
     * @param handle           router handle
     * @param validateForPerformOperation whether to validate for performing an operation
     * @return Data containing validation error messages
     */
    public Data isReleaseable(BOHandle handle, boolean validateForPerformOperation) throws BasicBOBeanException;

    public Data invokeStep(Data inputData) throws BasicBOBeanException;

    /**
     * This is the counterpart of invokeStep for return steps. The RETURN_TO_* codes above name the
     * re-route targets.
     */
    public Data invokeReturnStep(Data inputData) throws BasicBOBeanException;

    /**
     * Find the current revision for the router with site and router.
     *
     * @param handle with the site + router (name)
     * @return current revision
     */
    public String getCurrentRevision(BOHandle handle) throws BasicBOBeanException;

    /**
     * The method getRouter retrieves the router based on the specified site, router, and router type.
     */
    public RouterBOHandle getRouter(String site, String router, String routerType) throws BasicBOBeanException;

    /**
     * The method getRouterType should be used to retrieve the type for a router id.
     */
    public String getRouterType(String site, String router) throws BasicBOBeanException;

    /**
     * The method getNCAndSpecialRouters should be used to get the NC and Special routers of a site.
     */
    public Data getNCAndSpecialRouters(String site) throws BasicBOBeanException;

    public Data getCurrentOrMostRecentProductionRoutersData(Data input) throws BasicBOBeanException;

    /**
     * The method isActiveRouter should be used to determine whether the specified Router
     * is 'ACTIVE'.
     */
    public boolean isActiveRouter(BOHandle handle) throws BasicBOBeanException;

    /**
     * The method isValid should be used to determine whether the specified Router is Valid.
     */
    public boolean isValid(RouterBOHandle handle) throws BasicBOBeanException;

    /**
     * Creates a router from the data built by the GUI.
     *
     * @param routerData
     * @return handle of created router handle Data
     * @throws BasicBOBeanException
     */
    public Data guiCreate(Data routerData) throws BasicBOBeanException;

    /**
     * Updates a router from the data built by the GUI.
     *
     * @param routerData submitted by GUI
     * @return handle of updated Router
     * @throws BasicBOBeanException
     */
    public Data guiUpdate(Data routerData) throws BasicBOBeanException;

    /**
     * This is the read counterpart of guiCreate and guiUpdate; all three exchange the router as
     * Data.
     */
    public Data guiRead(Data inputData) throws BasicBOBeanException;

    public void markRouterAsReleased(BOHandle handle) throws BasicBOBeanException;

    /**
     * This takes a step handle, as getStepGroupTypeForIntegratedPOD below does.
     */
    public Data getStepGroup(BOHandle stepBOHandle) throws BasicBOBeanException;

    /**
     * Returns the router step group type for the Integrated POD.
     *
     * @param stepBOHandle which must be a RouterStepBO
     * @return Data containing the router step group type
     */
    public Data getStepGroupTypeForIntegratedPOD(BOHandle stepBOHandle) throws BasicBOBeanException;


    public void updateStatus(BOHandle handle, BOHandle stepToAssign,
                             BOHandle stepToAssignToSource)
            throws BasicBOBeanException;

    public String getCustomProperty(BOHandle handle, String propertyNamePrefix) throws BasicBOBeanException;
    
    
/**
     * Method Return the current Revision of an router.
     * @param handle with site and router plus type, will match non-revised handle or current revision handle only
     * @return an router handle of the current revision
     * @throws BasicBOBeanException
     */   
    public BOHandle checkRevision(BOHandle handle) throws BasicBOBeanException;

    /**
     * This method called to expand CLASSIFIED router handles for archival.
     * @param site
     * @throws BasicBOBeanException
     */
    public void expandArchiveHandles(String site) throws BasicBOBeanException;

    /**
     * This method called to archive all the data associated with the router handle Data passed as a parameter.
     *
     * @param routerHandleData
     * @return status
     * @throws BasicBOBeanException
     */
    public int archive(Data routerHandleData) throws BasicBOBeanException;

    /**
     *  Retrieve a SystemRule value for the given SystemRule string.
     *  @param site the site that defines the scope of the SystemRule
     *  @param systemRuleName the SystemRule to retrieve
     *  @param handle place holder for the chained handle
     *  @return a single system rule value based on the handle specified
     */
    public Object getSystemRule(String site, String systemRuleName, BOHandle handle) throws BasicBOBeanException;

    /**
     *  This method gets the operation steps for the given router step.
     *  @param routerStepHandle, router Step Data Object handle.
     *  @return router step handles' data.
     */
    public Data getStepOperations(BOHandle routerStepHandle) throws BasicBOBeanException;

    /**
     *  This method sets the default values of RouterBO data.
     *  @param inputData, representative of RouterBO data to be set.
     *  @return RouterBO Data.
     */
    public Data populateDefaultValues(Data inputData) throws BasicBOBeanException;

    /**
    *  This method returns attached attachment details
    *  @param router the router handle
    *  @return Set of attachment.
    */
    public Set<String> getAttachedDocuments(String router) throws BasicBOBeanException;
}
