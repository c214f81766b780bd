/*
 * Declares the client-side data collection calls that DCPluginDelegate implements by looking up
 * the "DCPluginSO" service on each call and forwarding the arguments unchanged. Each method
 * mirrors one in DCPluginSOInterface but throws BaseClientException, because the implementation
 * turns the service's BasicBOBeanException into a client exception through ExceptionTranslator.
 * The implementation keeps no state between calls.
 */
package com.sap.me.datacollection;

import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.UserRef;

import java.util.List;

/**
 *  Client side delegate for the data collection plugin service.
 */
public interface DCPluginDelegateInterface
{
	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * These hold the same values as the like-named constants in DCPluginSOInterface; changing one
	 * set without the other would let the two layers disagree on the same int.
	 */
	public final static int DC_NONE = 0;
	public final static int DC_ACTIVE = 1;
	public final static int DC_INACTIVE = 2;
	
	public void checkActivityPermission(UserRef user, String activity) throws BaseClientException;

	public DCAuthDTO authenticateDCGroup(DCAuthDTO dcAuthDTO) throws BaseClientException;

	public boolean checkPermission(DCAuthDTO dcAuthDTO) throws BaseClientException;

	public List getDCGroups(WorklistOperationDTO worklistOperationDTO, String action) throws BaseClientException;

	public List getDCGroups(WorklistDTO worklistDTO, String action) throws BaseClientException;

    public List getDCGroupsByResource(String resourceName) throws BaseClientException;
    
    public List getDCGroupsByWorkCenter(String workCenterName) throws BaseClientException;

	public List getDCGroups(List operations, String action) throws BaseClientException;

	public List getDCParameters(DcGroupRef dcGroupRef, UserRef currentUser) throws BaseClientException;

	public ParametricDTO getCollectedData (WorklistOperationDTO wlOperationDTO, DcGroupRef dcGroupRef) throws BaseClientException;

	public int getIconInfo(WorklistDTO worklistDTO) throws BaseClientException;

	public int getIconInfo(WorklistOperationDTO worklistOperationDTO) throws BaseClientException;

    public DCGroupOutputSaveDataDTO logDCGroup(DCGroupSaveDataDTO saveDataDTO) throws BaseClientException;
    
    public DCGroupSPCDataDTO  checkSPC(DCGroupSPCDataDTO spcDataDTO) throws BaseClientException;
    
    /**
     * DCPluginDelegate sets the chart data list of the service's result to null before returning
     * it, so callers of this method get no chart data.
     */
    public DCGroupSPCDisplayDTO  generateSPC(DCGroupSPCDataDTO spcDataDTO) throws BaseClientException;
}
