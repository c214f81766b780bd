package com.sap.me.production;

import com.sap.me.customdata.ICustomData;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.user.UserBOHandle;

/**
 * Data access for worklist rows, operation lists and the custom data, BOM and work center lookups
 * used when building them.
 */
public interface WorklistDAOInterface {

	/**
	 * Retrieve a WorklistDTO object for the given query.
	 * @param query contains all criteria information passed to GET operation
	 * @return WorklistDTO for the query provided
	 * @throws BasicBOBeanException
	 */
	public WorklistDTO retrieveWorklistObject(WorklistQueryDTO query) throws BasicBOBeanException ;

	/**
	 * Retrieve a list of WorklistDTO objects for a specified site and SFC ID.
	 * @param site
	 * @param workCenter
	 * @param sfc
	 * @param job
	 * @param orderDirection
	 * @param userData
	 * @return WorklistDTO[] where each item represents a row in the Worklist
	 * @throws BasicBOBeanException
	 */
	public WorklistDTO[] retrieveWorklist(String site, String workCenter, String sfc, String job, String[] orderDirection, Data userData) throws BasicBOBeanException;

    public WorklistOperationDTO[] retrieveOperationList(String site, String sfc, String resourceName, BOHandle resourceHandle, Data userData) throws BasicBOBeanException;

	public UserBOHandle[] retrieveOperAssignees(String operHandleStr) throws BasicBOBeanException;

	/**
	 * The custom data getters below declare no checked exception, unlike the retrieval methods.
	 * Callers are not forced to catch BasicBOBeanException from them.
	 */
	public ICustomData getSfcCustomData(String siteHandle, String sfc);

	public ICustomData getShopOrderCustomData(String siteHandle, String shopOrder);

	public ICustomData getOperationCustomData(String siteHandle, String sfc, String step);

	public ICustomData getRouterStepCustomData(String siteHandle, String router,String routerRev,String routerType,String step);

	public ICustomData getRouterOperationCustomData(String siteHandle, String router,String routerRev,String routerType,String step, String operation);

	public Data getBomComponents(BOMBOHandle bomHandle)throws BasicBOBeanException;
	
	public WorkCenterBOHandle[] getUserAssignedWorkCenters(String siteHandle, String userID) throws BasicBOBeanException;
	
	/**
	 * The router is identified by name, revision, type and sequence, the same four fields that key
	 * Worklist2OperationDTO. This method declares no checked exception.
	 */
	public BOHandle getSFCRouterInUse(String site, String sfc, String router, String routerRevision, String routerType, int routerSeq);
}
