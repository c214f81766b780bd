package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Static-only helper. It holds no state, so concurrent callers share nothing here.
 */
public class HookExecutionHelper {

  public static String _classRevision_ = "$Revision: #1 $";

  /**
   * This helper method takes a list that has been previously produced
   * by one of the HookBO.findCompleteHooks, findStartHooks, and
   * findCompleteHooks and filters it as per the hookPointFilter
   * which is a string that contains a code such as 'HOLD' or 'SFCBO:SFC' and then
   * calls HookBO.executeHooks(validHooks, sfcCommandData)
   */
  public static void executeFilteredHooks(Data validHooks, String hookPointValue, Data sfcCommandData, Data contextData, HookBOInterface hookBean) throws BasicBOBeanException{

    // 1- filter hooks for this command
    if(validHooks != null && validHooks.size() > 0){
      // Each filtered row keeps only ACTIVITY_BO and USER_ARGUMENT; other columns of validHooks
      // are not passed on.
      Data filteredHooks = new Data();

      // create the hookpoint to filter on
      HookPointBOHandle hookPointBOHandle = new HookPointBOHandle(hookPointValue);
      // Rows match when their HOOK_POINT_BO string equals this handle's toString(), so rows must
      // store the hook point in exactly that string form.
      String hookPointFilter = hookPointBOHandle.toString();

      // A null or empty validHooks does nothing, and rows with a null HOOK_POINT_BO are skipped.
      for(int i=0;i<validHooks.size();i++){
        // pull out the hookpointbo handle from the record at this position
        String currentHookPoint = (String) validHooks.get("HOOK_POINT_BO", i);
        // if this is one of the ones to run
        if(currentHookPoint != null ? currentHookPoint.equals(hookPointFilter) : false){
          // add it to the list of filtered hooks
          BOHandle activityHandle = validHooks.getHandle("ACTIVITY_BO", i);
          String userArgument = (String) validHooks.get("USER_ARGUMENT", i);
          // Rows are appended at the next free index, so matching hooks keep their order from
          // validHooks.
          int position = filteredHooks.size();
          filteredHooks.put("ACTIVITY_BO", activityHandle, position);
          filteredHooks.put("USER_ARGUMENT", userArgument, position);
        }
      }

      // 2- if there are any filtered hooks, add context list to the sfccommanddata object and execute hooks
      if(filteredHooks.size() > 0){
        // The caller's sfcCommandData is changed in place, and only when at least one hook
        // matched.
        sfcCommandData.put("CONTEXT_LIST", contextData);
        // HOOK_POINT gets the raw hookPointValue, not the handle string used for filtering.
        sfcCommandData.put("HOOK_POINT", hookPointValue);
        hookBean.executeHooks(filteredHooks, sfcCommandData);
      }
    }
  }

  /**
   * Tells whether the hook point is one that the substep service fires (bypass, finish, unfinish
   * of a substep), so that the hook data carries the SFC substep.
   */
  public static boolean isSubstepHookPoint(String hookPoint) {
    return "PRE_BYPASS".equals(hookPoint) || "POST_BYPASS".equals(hookPoint)
        || "PRE_FINISH".equals(hookPoint) || "POST_FINISH".equals(hookPoint)
        || "PRE_UNFINISH".equals(hookPoint) || "POST_UNFINISH".equals(hookPoint);
  }
} //end class HookExecutionHelper
