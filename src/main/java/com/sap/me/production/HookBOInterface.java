package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Title: HookBOInterface
 * Description:  interface for the HookBO GBO
 */
public interface HookBOInterface extends CRUDInterface {

	static public  final String        _classRevision_     = "$Revision: #1 $";
	static public  final String        OPTION_INDEPENDENT    = "I";
	static public  final String        OPTION_NO_WAIT        = "N";
	static public  final String        OPTION_WAIT_STOP      = "S";
	static public  final String        OPTION_WAIT_NO_STOP   = "W";

	/**
	 * Takes and returns Data maps.
	 */
	public Data                   execute(Data data) throws BasicBOBeanException;
	/**
	* Retrieves the full ordered set of hooks for the given context SFC et al.
	* Executes the findHooks method of the GBO with the same keys as this GBO.
	* The hooks returned by this methods should be assigned to the runtime flows.
	*/
	public Data                   getHooksForContext(String context )
			throws BasicBOBeanException;

	/**
	*  Retrieves the full set of valid hook points for the given context SFC et al.
	*  Executes the findHookPoints method of the GBO with the same keys as this GBO.
	*  Note: The valid hookpoints do NOT respect the hook point edit options allowing
	* for multiple options where only one hook makes sense.
	*/
	public Data                   getValidHookPoints(String context)
			throws BasicBOBeanException;

	/**
	* @param handle Handle of the activity whose hooks are removed.
	* @return true   if all currently active hooks have been removed, false otherwise
	*/
	public boolean          deleteActivityHooks(BOHandle handle) throws BasicBOBeanException;

	/**
	* @param handle Handle of an Activity (UBO)
	*/
	public void             deleteActivityHooksWilcard(BOHandle handle) throws BasicBOBeanException;

	/**
	* @param data Map containing Data object with: Handle<BOHandle>: handle of the activity for which the hooks must be deleted.
	*             and the full list of hooks to add (Build from the ValidHooks calls so that
	*             there is the least chance of problems).
	*            ContextList<Data>: Handle: the context for which this is being
	*            executed (use the same one as was passed in to getValidHookPoints)
	*/
	public boolean           saveActivityHooks(Data data) throws BasicBOBeanException;

	/**
	* Add matching hookPoint signatures to the given activity list and return it. (retain all currently mapped signatures).
	* First executes ContextScope.setContextMap() with ContextMap passed.
	*  @param activities Activity-data:  ACTIVITY_LIST.HANDLE=Activity BOHandle
	*          HookPointHandle = list of hookpoints, values of which are the HANDLE on the HookPointBO
	*  @return Map Activity-Data:  ACTIVITY_LIST.HANDLE=Activity BOHandle
	*           START_HOOK_POINT_LIST = list of matching Start Hooks for each activity
	*           END_HOOK_POINT_LIST = list of matching End Hooks For each activity.
	*/
	public Data               findStartHooks(Data activities)
			throws BasicBOBeanException;
	/**
	* Add matching hookPoint signatures to the given activity list and return it. (retain all currently mapped signatures).
	* First executes ContextScope.setContextMap() with ContextMap passed.
	* @param activities Activity-data:  ACTIVITY_LIST.HANDLE=Activity BOHandle
	* HookPointHandle = list of hookpoints, values of which are the HANDLE on the HookPointBO
	*
	* @return Map Activity-Data:  ACTIVITY_LIST.HANDLE=Activity BOHandle
	* START_HOOK_POINT_LIST = list of matching Start Hooks for each activity
	* END_HOOK_POINT_LIST = list of matching End Hooks For each activity.
	*/
	public Data               findCompleteHooks(Data activities)
			throws BasicBOBeanException;

	/**
	* Executes a list of hooks for a given SFC. Intelligently sequences hooks and handles exceptions for 3PL and internal hooks
	* <ul>
	* <li> Set temporary context map on the application context
	* <li> calculate list indexes of independent hooks = I, no wait = N, wait-stop = S,  and wait-nostop = W
	* <li> step thru list: for independent hooks add a job request to a JobTerminator on its own e.g.: <code>(handle, jobReq) jobTerm.addJob</code>
	* <li> for N type: if next hook is o type then run it (instantiate handler, create request and pass request to handler
	* <li> for S type: execute individual handlers wrapped in a try catch and deal with exceptions for each type u s l and 3rd party
	* <li> for W hooks add jobs in the same manner as for the I hooks, call jobTerminator.waitForStop() after the loop and deal with the job results
	* <li> Always pass the list of tenants' id's to all handlers (4th arg needing to be a list of the configVar().tenants Strings)
	* <li> remove the temporary context map from the stack with popContext
	* </ul>
	* @param hooks list of unspecified, but valid, hooks in any order. The order of the hooks on the hookPontBO list provides the sequencing
	* @param input parms to pass to the handler for each hook. Hooks will be added to the COMPLETE ActivityLogBO as a text document. As documents the values must be truncated to the size of the ActivityLog.DATA_FIELD and must be decodeable by Bohandle.decode()
	* @see  Context
	*/
	public Data               executeHooks(Data hooks, Data input)
			throws BasicBOBeanException;

}
