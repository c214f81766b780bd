/*
 * Server-side contract behind the data collection delegate, which ServiceLocator returns under the
 * name "DCPluginSO" and DCPluginDelegate casts to this type. Its methods take the same arguments
 * as DCPluginDelegateInterface and report failures as BasicBOBeanException, which the delegate
 * converts to a client exception before it reaches callers. It also carries int status constants
 * that match the delegate layer's, plus text status values.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.UserRef;

import java.util.List;

/**
 *  Service interface of the data collection plugin, looked up as "DCPluginSO".
 */
public interface DCPluginSOInterface 
{
	public static final String _classRevision_ = "$Revision: #1 $";
	public final static int DC_NONE = 0;
	public final static int DC_ACTIVE = 1;
	public final static int DC_INACTIVE = 2;
	public final static String DC_STATUS_PENDING = "Pending";
	public final static String DC_STATUS_NONE = "None";
	//Exception code: Status Server is not working
	public final static int STATIS_SERVER_IS_NOT_WORKING = 19513;
	
	public DCAuthDTO authenticateDCGroup(DCAuthDTO dcAuthDTO) throws BasicBOBeanException;

	public boolean checkPermission(DCAuthDTO dcAuthDTO) throws BasicBOBeanException;

	/**
	 * Three overloads choose the DC Groups by one worklist operation, a whole worklist or a list
	 * of operations; the delegate passes the action string through untouched in each case.
	 */
	public List getDCGroups(WorklistOperationDTO worklistOperationDTO, String action) throws BasicBOBeanException;

	public List getDCGroups(WorklistDTO worklistDTO, String action) throws BasicBOBeanException;
	
	public List getDCGroups(List operations, String action) throws BasicBOBeanException;
	
	public List getDCGroupsByResource(String resourceName) throws BasicBOBeanException;
    
	public List getDCGroupsByWorkCenter(String workCenterName) throws BasicBOBeanException;

	public List getDCParameters(DcGroupRef dcGroupRef, UserRef currentUser) throws BasicBOBeanException;

	public ParametricDTO getCollectedData (WorklistOperationDTO wlOperationDTO, DcGroupRef dcGroupRef) throws BasicBOBeanException;
		
	public int getIconInfo(WorklistDTO worklistDTO) throws BasicBOBeanException;

	public int getIconInfo(WorklistOperationDTO worklistOperationDTO) throws BasicBOBeanException;

    public DCGroupOutputSaveDataDTO logDCGroup(DCGroupSaveDataDTO saveDataDTO) throws BasicBOBeanException;

    public void checkActivityPermission(UserRef user, String activity) throws BasicBOBeanException;
    
    public DCGroupSPCDataDTO checkSPC(DCGroupSPCDataDTO spcDataDTO) throws BasicBOBeanException;
    
    /**
     * The delegate clears the chart data list on the returned object, so only code that calls this
     * service directly sees that list.
     */
    public DCGroupSPCDisplayDTO generateSPC(DCGroupSPCDataDTO spcDataDTO) throws BasicBOBeanException;
}
