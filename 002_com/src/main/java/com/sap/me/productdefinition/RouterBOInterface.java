package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.Set;

/**
 * Interface (related) methods to the RouterBO.
 *
 */
public interface RouterBOInterface extends CRUDInterface {

    static public final String _classRevision_ = "$Revision$";

    /**
     * Codes are single letters that repeat across families. "S" is the SFC-specific router type,
     * the scrap step, the simultaneous group and the simultaneous tabular step type. "N" is the NC
     * router type, return-to-next, the next queue decision and the normal tabular step type.
     * Compare a code only against constants of the family it was read for.
     */
    static public final String NC_ROUTER_TYPE = "N";
    static public final String SPECIAL_ROUTER_TYPE = "C";
    static public final String PRODUCTION_ROUTER_TYPE = "U";
    static public final String DISPOSITION_FUNCTION_ROUTER_TYPE = "D";
    static public final String SFC_SPECIFIC_ROUTER_TYPE = "S";
    static public final String SHOP_ORDER_SPECIFIC_ROUTER_TYPE = "H";
    static public final String RETURN_TO_ORIGINAL_AND_PREVIOUS = "B";
    static public final String OPERATION_STEP = "O";
    static public final String RETURN_STEP = "R";
    static public final String GROUP_STEP = "G";
    static public final String SCRAP_STEP = "S";
    static public final String DONE_STEP = "D";
    static public final String HOLD_STEP = "H";
    static public final String ROUTER_LINK_STEP = "L";
    /**
     * "O" is also OPERATION_STEP and TABULAR_STEP_TYPE_OPTIONAL, so the value alone does not say
     * which it is.
     */
    static public final String RETURN_TO_ORIGINAL = "O";
    static public final String RETURN_TO_NEXT = "N";
    static public final String RETURN_TO_PREVIOUS = "R";
    static public final String RETURN_TO_ANY_PREVIOUS = "P";
    static public final String RETURN_TO_ANY = "A";
    static public final String QUEUE_DECISION_CURRENT = "C";
    static public final String QUEUE_DECISION_NEXT = "N";
    /**
     * These five repeat the *_ROUTER_TYPE values above letter for letter, so either name matches
     * the same stored code. Changing one set without the other splits them.
     */
    static public final String ROUTER_TYPE_PRODUCTION = "U";
    static public final String ROUTER_TYPE_SHOP_ORDER = "H";
    static public final String ROUTER_TYPE_SFC = "S";
    static public final String ROUTER_TYPE_SPECIAL = "C";
    static public final String ROUTER_TYPE_NC = "N";
    static public final String GROUP_ANY_ORDER = "A";
    static public final String GROUP_SIMULTANEOUS = "S";
    static public final String GROUP_SEQUENTIAL_CONCURRENT = "C";
    static public final String TABULAR_STEP_TYPE_NORMAL = "N";
    static public final String TABULAR_STEP_TYPE_ANY_ORDER = "A";
    static public final String TABULAR_STEP_TYPE_SIMUL = "S";
    static public final String TABULAR_STEP_TYPE_OPTIONAL = "O";
    static public final String DISPLAY_TYPE_GRAPHICAL = "G";
    static public final String DISPLAY_TYPE_TABULAR = "T";
    static public final String SYSTEM_DEFINED = "SYSTEM_DEFINED";
    static public final String SYSTEM_DEFINED_FLAG = "SYSTEM_DEFINED_FLAG";
    /**
     * "_SYSTEM" fits the operation key pattern on RouterStepConfiguration.operation: uppercase
     * letters and underscore, 7 of at most 36 characters.
     */
    static public final String SYSTEM_DEFINED_OPERATION_NAME = "_SYSTEM";




    /**
     * Redeclares an inherited read; the revision is passed separately from the handle.
     */
    @Override
    public Data getProperties(BOHandle handle, String revision) throws BasicBOBeanException;
    public Data getStepProperties(BOHandle stepHandle, String queueRevision) throws BasicBOBeanException;

    /**
    * Method getNextSteps
    *
    * @param routerBOH
    * @param stepDescription
    * @param shopOrderBOH
    * @param data
    * @return the next steps
    */
    public Data getNextSteps(BOHandle routerBOH, String stepDescription, BOHandle shopOrderBOH, Data data) throws BasicBOBeanException;


  /**
     * Returns the original router for the given SFC.
     * @param sfcBOH of SFC
     * @param revision
     * @return the original router
     * @throws BasicBOBeanException
     */
    public Data getOriginalRouter(BOHandle sfcBOH, String revision) throws BasicBOBeanException;

  /*
  * getSteps gets the steps of a router
  */

  public Data getSteps(BOHandle routerBOH, boolean flattenedTextReturnStep) throws BasicBOBeanException;

  public boolean isRelaxedRouting(BOHandle routerBOH) throws BasicBOBeanException;

  /**
   * Returns Data rather than a boolean, so the caller reads the outcome from the returned fields.
   */
  public Data isReleaseable(BOHandle routerBOH, boolean newRevision) throws BasicBOBeanException;

  /**
   * invokeStep and invokeReturnStep take only Data, so the step to invoke and its context must
   * travel inside dataIn.
   */
  public Data invokeStep(Data dataIn) throws BasicBOBeanException;

  public Data invokeReturnStep(Data dataIn) throws BasicBOBeanException;

  public String getCurrentRevision(BOHandle routeBOH) throws BasicBOBeanException;

  /**
   * Method getRouter
   *
   * @param site
   * @param router
   * @param routerType
   *
   * @return
   *
   * @throws BasicBOBeanException
   *
   */
  public RouterBOHandle getRouter(String site, String router, String routerType) throws BasicBOBeanException;

  /**
   * Returns the router type of the given router.
   *
   * @param site
   * @param router
   *
   * @return
   *
   * @throws BasicBOBeanException
   *
   */
  public String getRouterType(String site, String router) throws BasicBOBeanException;

  public Data getNCAndSpecialRouters(String routerType) throws BasicBOBeanException;

  public Data getCurrentOrMostRecentProductionRoutersData(Data data) throws BasicBOBeanException;

  public boolean isActiveRouter( BOHandle routerBoh) throws BasicBOBeanException;

  public boolean isSentToErp( BOHandle routerBoh) throws BasicBOBeanException;

  /**
   *
   * checks to see if router is valid for running an SFC
   * @param routerBOH
   * @return whether the router is valid
   */
  public boolean isValid(RouterBOHandle routerBOH) throws BasicBOBeanException;

  /**
   * The gui* methods exchange untyped Data both ways, so the field names are a contract with the
   * caller that the compiler does not check.
   */
  public Data guiCreate(Data data) throws BasicBOBeanException;

  public Data guiUpdate(Data data) throws BasicBOBeanException;

  public Data guiRead(Data data) throws BasicBOBeanException;

  public void markRouterAsReleased( BOHandle routerBOH) throws BasicBOBeanException;

  public Data getStepGroup(BOHandle stepBOH) throws BasicBOBeanException;

  public Data getStepGroupTypeForIntegratedPOD(BOHandle routerStepBOH) throws BasicBOBeanException;

  public void updateStatus(BOHandle sfcBOH, BOHandle routerBOH, BOHandle curStep) throws BasicBOBeanException;

  public String getCustomProperty(BOHandle bohRouter, String nameOfProperty) throws BasicBOBeanException;

  public BOHandle checkRevision(BOHandle boh) throws BasicBOBeanException;

  /*
  * Expands the archive handles for the given query on the router table
  */
  public void expandArchiveHandles(String queryString) throws BasicBOBeanException;

  public int archive(Data data) throws BasicBOBeanException;

    /**
     * Returns the system rule for the given router, rule name and order handle.
     * @param routerBoh router
     * @param ruleName rule name
     * @param orderBoh order bo handle
     * @return system rule
     * @throws BasicBOBeanException
     */

  public Object getSystemRule(String routerBoh,String ruleName, BOHandle orderBoh) throws BasicBOBeanException;


    public Data getStepOperations(BOHandle routerStep)  throws BasicBOBeanException;

  public Data populateDefaultValues(Data data)  throws BasicBOBeanException;

  /**
   * A Function to get the list of attached Document Names with the input Router
   *
   * @param router
   * @return
   */
  public Set<String> getAttachedDocuments(String router) throws BasicBOBeanException;
}
