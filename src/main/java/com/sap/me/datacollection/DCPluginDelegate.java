package com.sap.me.datacollection;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.UserRef;

import java.util.List;

/**
 *  Application Delegate class for the Data Collection Application
 */

public class DCPluginDelegate implements DCPluginDelegateInterface
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/** 
	 * Check user has the permission to do the specified activity.
	 * @param user UserRef 		reference of the passed in user
	 * @param activity String 	activity to check for permission
	 * @throws BaseClientException
	 */
	public void checkActivityPermission(UserRef user, String activity) throws BaseClientException
	{
		// Every method looks up the service by the name "DCPluginSO" on each call and keeps no
		// reference to it. The lookup and cast sit outside the try, so a failed lookup or a
		// ClassCastException reaches the caller untranslated.
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");

		try 
		{
			soBean.checkActivityPermission(user, activity);
		} 
		catch (BasicBOBeanException exception) 
		{
			// Only BasicBOBeanException becomes a BaseClientException; runtime exceptions pass
			// through as they are.
			throw ExceptionTranslator.createClientException(exception);
		}		
	}
	/** 
	 * This method authenticates the dc Group passed to it 
	 *  
	 * @param dcAuthDTO for the selected DC Group
	 * @return DCAuthDTO
	 * @throws BaseClientException
	 */

	public DCAuthDTO authenticateDCGroup(DCAuthDTO dcAuthDTO) throws BaseClientException {

		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");

		try 
		{
			// Returns the DCAuthDTO the service gives back, which need not be the instance passed
			// in.
			return soBean.authenticateDCGroup(dcAuthDTO);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}


	/** 
	 * This method checks the permission of the user with dc Group passed to it 
	 *  
	 * @param dcAuthDTO for the selected DC Group
	 * @return boolean indicating true or false
	 * @throws BaseClientException
	 */


	public boolean checkPermission(DCAuthDTO dcAuthDTO) throws BaseClientException 
	{

		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");

		try 
		{
			return soBean.checkPermission(dcAuthDTO);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}

	/** 
	 * This method returns the DC Groups's associated with the operation,activity and part of a SFC. 
	 *  
	 * @param worklistOperationDTO WorklistOperationDTO 	data structure object 
	 * @param action String
	 * @return List a List of DC Groups
	 * @throws BaseClientException
	 */

	public List getDCGroups(WorklistOperationDTO worklistOperationDTO, String action) throws BaseClientException 
	{
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try 
		{
			return  soBean.getDCGroups(worklistOperationDTO,action);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}

	/** 
	 * This method returns the DC Groups's associated with the given resource. 
	 *  
	 * @param resourceName String name of the Resource
	 * @return List a List of DC Groups
	 * @throws BaseClientException
	 */

	public List getDCGroupsByResource(String resourceName) throws BaseClientException 
	{
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try 
		{
			return  soBean.getDCGroupsByResource(resourceName);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}

	/** 
	 * This method returns the DC Groups's associated given work center. 
	 *  
	 * @param workCenterName 
	 * @return List a List of DC Groups
	 * @throws BaseClientException
	 */

	public List getDCGroupsByWorkCenter(String workCenterName) throws BaseClientException 
	{
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try 
		{
			return  soBean.getDCGroupsByWorkCenter(workCenterName);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}

	/** 
	 * This method returns the DC Groups's associated with the worklist 
	 *  
	 * @param worklistDTO WorklistDTO 	data structure object WorkList
	 * @param action String
	 * @return List List a List of DC Groups
	 * @throws BaseClientException 
	 */

	public List getDCGroups(WorklistDTO worklistDTO, String action) throws BaseClientException {

		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try 
		{
			return  soBean.getDCGroups(worklistDTO, action);
		} 
		catch (BasicBOBeanException exception) {
			throw ExceptionTranslator.createClientException(exception);
		}		
	}

	/** 
	 * This method returns the DC Groups's associated with the operation,activity and part of a SFC. 
	 *  
	 * @param operations List of operations 
	 * @param action String
	 * @return List List a List of DC Groups
	 * @throws BaseClientException 
	 */
	public List getDCGroups(List operations, String action) throws BaseClientException 
	{
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try 
		{
			// Uses a raw List in both directions, and element types are not checked here.
			return  soBean.getDCGroups(operations, action);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}
	/**
	 * This method returns the list of parameters for a given DC Group.
	 * <p>
	 * The parameter list includes a boolean value that indicates if the operation
	 * and part combination requires override of the limits of the parameters in the DC Group.
	 * <p>
	 * @param dcGroupRef - DC Group reference
	 * @param currentUser User Reference
	 * @return List of DCParameterDTO data objects representing the parameter list.
	 * @throws BaseClientException
	 */ 
	public List getDCParameters(DcGroupRef dcGroupRef, UserRef currentUser) throws BaseClientException {

		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");

		try 
		{
			return soBean.getDCParameters(dcGroupRef,currentUser);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}

	}
	/** 
	 * This retrieves the Data that has been collected for a given worklistoperationDTO  
	 *  
	 * @param worklistOperationDTO WorklistOperationDTO 	data structure object work list 
	 * @param dcGroupRef DC Group reference
	 * @return ParametricDTO a list of ParameterResultDTO data collected for the given operation
	 * @throws BaseClientException
	 */
	
	public ParametricDTO getCollectedData(WorklistOperationDTO worklistOperationDTO, DcGroupRef dcGroupRef) throws BaseClientException {
		
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try 
		{
			return  soBean.getCollectedData(worklistOperationDTO,dcGroupRef);
		} 
		catch (BasicBOBeanException exception) {
			throw ExceptionTranslator.createClientException(exception);
		}		
		
	}
	/** 
	 * This method returns the status of the DC Group associated at worklist level 
	 *  
	 * @param worklistDTO WorklistDTO 	data structure object WorkList
	 * @return int 
	 * @throws BaseClientException 
	 */
	public int getIconInfo(WorklistDTO worklistDTO) throws BaseClientException 
	{	

		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		
		try 
		{
			// The service's int is returned unchanged. DC_NONE, DC_ACTIVE and DC_INACTIVE on the
			// interfaces hold 0, 1 and 2.
			return  soBean.getIconInfo(worklistDTO);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
					
	}

	/** 
	 * This method returns the status of the DC Group associated on operation level 
	 *  
	 * @param worklistOperationDTO 
	 * @return int 
	 * @throws BaseClientException 
	 */
	public int getIconInfo(WorklistOperationDTO worklistOperationDTO) throws BaseClientException 
	{	

		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		
		try 
		{
			return  soBean.getIconInfo(worklistOperationDTO);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
					
		}


	/** 
	 * This method commits the DC Group to the DB 
	 *  
	 * @param dcGroupSaveDataDTO
	 * @return DCGroupOutputSaveDataDTO
	 * @throws BaseClientException
	 */
public DCGroupOutputSaveDataDTO logDCGroup(DCGroupSaveDataDTO dcGroupSaveDataDTO) throws BaseClientException 
{

	DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");

	 	try 
		{
			// On BasicBOBeanException the caller gets the translated exception and no
			// DCGroupOutputSaveDataDTO.
			return soBean.logDCGroup(dcGroupSaveDataDTO);
		} 
		catch (BasicBOBeanException exception) 
		{
			throw ExceptionTranslator.createClientException(exception);
		}		
	}
	/**
	 * This method will return the DCGroupSPCDataDTO which will 
	 * contain information about SPC Parameters
	 * @param spcDataDTO
	 * @return DCGroupSPCDataDTO
	 * @throws BaseClientException
	 */
		public DCGroupSPCDataDTO checkSPC(DCGroupSPCDataDTO spcDataDTO)throws BaseClientException{
			
			DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
			try{
			// The service's result is returned without change.
			DCGroupSPCDataDTO dcGroupSPCDataDTO = soBean.checkSPC(spcDataDTO);
			return dcGroupSPCDataDTO;
			} catch (BasicBOBeanException exception) {
				throw ExceptionTranslator.createClientException(exception);
			}
		}

	
	/**
	 * Asks the service to build the SPC display, then clears its chart data list, so callers of
	 * this delegate never receive chart data from it.
	 */
	public DCGroupSPCDisplayDTO generateSPC(DCGroupSPCDataDTO dcGroupSPCDataDTO)
			throws BaseClientException {
		DCPluginSOInterface soBean = (DCPluginSOInterface)ServiceLocator.getService("DCPluginSO");
		try{
		DCGroupSPCDisplayDTO dcGroupSPCDisplayDTO = soBean.generateSPC(dcGroupSPCDataDTO);
		// Dereferences the result, so the service must not return null here. A null would surface
		// as a NullPointerException, not a BaseClientException.
		dcGroupSPCDisplayDTO.setChartDataList(null);
		return dcGroupSPCDisplayDTO; 
		} catch (BasicBOBeanException exception) {
			throw ExceptionTranslator.createClientException(exception);
		}
	}
	

}
