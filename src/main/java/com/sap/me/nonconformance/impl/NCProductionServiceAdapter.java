package com.sap.me.nonconformance.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.CopyNCRequest;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.CreateNCResponse;
import com.sap.me.nonconformance.DispositionRequest;
import com.sap.me.nonconformance.DispositionResponse;
import com.sap.me.nonconformance.FindDefaultNCCodeRequest;
import com.sap.me.nonconformance.FindDefaultNCCodeResponse;
import com.sap.me.nonconformance.FindNCsBySFCRequest;
import com.sap.me.nonconformance.FindNCsBySFCResponse;
import com.sap.me.nonconformance.FindValidNCCodesRequest;
import com.sap.me.nonconformance.FindValidNCCodesResponse;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesRequest;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesResponse;
import com.sap.me.nonconformance.NCCustomField;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.ReadNCDataTypeRequest;
import com.sap.me.nonconformance.ReadNCDataTypeResponse;
import com.sap.me.nonconformance.ReadNCRequest;
import com.sap.me.nonconformance.ReadNCResponse;
import com.sap.me.nonconformance.ReplaceNCRequest;
import com.sap.me.nonconformance.ReplaceNCResponse;
import com.sap.me.nonconformance.UpdateNCStatusRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts the Data-based NC calls to the DTO-based NCProductionServiceInterface. Both collaborators
 * are injected through the setters and must be set before any call.
 */
public class NCProductionServiceAdapter implements NCProductionServiceAdapterInterface{

	protected NCDataBOInterface ncDataBO;

	protected NCProductionServiceInterface ncProductionService;




	/**
	 * Translate the non-generic NCProduction call to the normalized NCProductionService.
	 */
	@Override
	public Data createNC(Data inDataRows) throws BasicBOBeanException
	{
		// A null input yields null rather than an empty Data.
		if (inDataRows == null) {
			return null;
		}

		Data retDataRows = new Data();
		// Each row is validated, mapped and sent on its own. If a later row fails, the exception
		// propagates after earlier rows were already created.
		for (int row=0;row<inDataRows.size();row++) {

			//get the row --- 
			Data inData = inDataRows.extractRow(row);

			//validate the count 
			this.validateDefectCount(inData);

			// Passing false validates the incident number from the row itself instead of reading
			// the NC by HANDLE.
			this.validateIncidentNumber(inData, false);

			//check if we need to prompt for assembly removal
			MissingDataException mde = this.checkForAssyRemoval(inData);







			//map the data to the right type 
			CreateNCRequest requestDTO = (CreateNCRequest) MapperFactory.mapToVO
			(inData,CreateNCRequest.class);

			//drop custom field values that are null or empty
			List<NCCustomField> customValues = requestDTO.getCustomValues();
			// The list is replaced only when it has entries, so a null or empty list is passed on
			// unchanged.
			if (customValues != null && customValues.size() > 0)
			{
				List<NCCustomField> filteredCustomValues 
				= new ArrayList<NCCustomField>();

				// Filter the values
				for (NCCustomField customValue : customValues)
				{
					// A value must be non-null and of length at least one to be kept.
					if (customValue.getValue() != null && 
						customValue.getValue().length() > 0)
					{
						filteredCustomValues.add(customValue);
					}
				}
				requestDTO.setCustomValues(filteredCustomValues);
			}


			//call the service API
			CreateNCResponse responseDTO = null;
			// handleException always throws, so after this block responseDTO is null only when the
			// service returned null.
			try {
				responseDTO = ncProductionService.createNC(requestDTO);
			} catch (Exception ex) {
				this.handleException(ex);
			}

			//get the data to the rigth type ... 
			Data responseData = this.convertResponse(responseDTO);

			//abort this assy removal exception 
			if (mde != null) {
				// The assembly-removal exception is handed to abort only after the NC was created,
				// so validation and service errors take precedence over the prompt.
				ncDataBO.abort (mde);
			}

			// Only row 0 of each response is appended, giving one result row per input row.
			retDataRows.addRowFrom(0, responseData);
		}

		return retDataRows;
	}

	@Override
	public Data replaceNC(Data inData) throws BasicBOBeanException
	{




		//validate the count 
		this.validateDefectCount(inData);

		// Same check as in createNC: the incident number is validated from inData without a HANDLE
		// lookup.
		this.validateIncidentNumber(inData, false);

		//check if we need to prompt for assembly removal
		MissingDataException mde = this.checkForAssyRemoval(inData);







		//map the data to the right type 
		ReplaceNCRequest requestDTO = (ReplaceNCRequest) MapperFactory.mapToVO
		(inData,ReplaceNCRequest.class);

		//call the service API
		ReplaceNCResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.replaceNC(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);

		//abort this assy removal exception 
		if (mde != null) {
			// As in createNC, the prompt is raised only after the replace succeeded.
			ncDataBO.abort (mde);
		}

		return responseData;
	}

	@Override
	public void copyNC(Data inData) throws BasicBOBeanException
	{


		//map the data to the right type 
		CopyNCRequest requestDTO = (CopyNCRequest) MapperFactory.mapToVO (inData,CopyNCRequest.class);

		//call the service API
		try {
			ncProductionService.copyNC(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

	}

	/**
	 * Translate the non-generic NCProduction call to the normalized NCProductionService.
	 */
	@Override
	public void updateNCStatus(Data inData) throws BasicBOBeanException
	{
		// Passing true reads the NC by HANDLE, because the status request is validated against the
		// stored parent NC and incident number.
		this.validateIncidentNumber(inData, true);

		//map the data to the right type 
		UpdateNCStatusRequest requestDTO = (UpdateNCStatusRequest) MapperFactory.mapToVO
		(inData,UpdateNCStatusRequest.class);

		//call the service API
		try {
			ncProductionService.updateNCStatus(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

	}
	/**
	 * Translate the non-generic NCProduction call to the normalized NCProductionService.
	 * The SFC BO of the returned Data is taken from the NC_CONTEXT_GBO of the passed in Data.
	 */
	@Override
	public Data disposition(Data inData) throws BasicBOBeanException
	{

		// Determine if we are coming from a batch remove. If we are then we
		// know to look at the LABOR_DATA data set.
		Data batchRemoveLaborData = (Data) inData.get("LABOR_DATA");
		// To allow the mapper factory to work, need to set the
		// LABOR_DATA to null in the incoming Data object
		inData.put("LABOR_DATA", null);
		// Mark a batch remove by setting an empty data object in the property
		// LABOR_DATA in the ServiceContext.
		if (batchRemoveLaborData != null) {
			// The empty Data marks a batch remove for the service call; any labor data it leaves
			// there is read back below.
			ServiceContext.instance().setProperty("LABOR_DATA", new Data());
		}
		// The finally block clears the marker even when mapping or the service call throws, so it
		// does not leak into later calls on the same context.
		try {


			//map the data to the right type 
			DispositionRequest requestDTO = (DispositionRequest) MapperFactory.mapToVO
			(inData,DispositionRequest.class);

			//call the service API
			DispositionResponse responseDTO = null;
			try {
				responseDTO = ncProductionService.disposition(requestDTO);
			} catch (Exception ex) {
				this.handleException(ex);
			}

			//get the data to the rigth type ... 
			Data responseData = this.convertResponse(responseDTO);

			// Labor data is returned only for a batch remove and only when there is a response to
			// carry it.
			if (responseData != null && batchRemoveLaborData != null) {
				// We are coming from a batch remove, so we check if we need to add the new
				// labor data from the disposition to the batch labor data.
				Data newLaborData = (Data) ServiceContext.instance().getProperty(
					"LABOR_DATA");
				if (newLaborData != null) {
					// New labor rows are appended to the caller's batch labor data, which is then
					// returned under LABOR_DATA.
					batchRemoveLaborData.addAllRowsFrom(newLaborData);
				}
				// Place the LABOR_DATA with the new or without the new labor data into
				// the return data.
				responseData.put("LABOR_DATA", batchRemoveLaborData);
			}

			// put the SFC BO into the return Data object for batch remove
			if (responseData != null) {
				// SFC_BO is copied from NC_CONTEXT_GBO of the input, not from the service
				// response.
				responseData.put("SFC_BO", inData.get("NC_CONTEXT_GBO"));
			}

			return responseData;
		} finally {
			// If we had added the LABOR_DATA to the ServiceContext, remove
			// it from it here.
			if (batchRemoveLaborData != null) {
				// Cleanup applies only to the batch-remove case, where the marker was set.
				Data laborData = (Data) ServiceContext.instance().getProperty(
					"LABOR_DATA");
				if (laborData != null) {
					ServiceContext.instance().setProperty("LABOR_DATA", null);
				}
			}
		}
	}

	@Override
	public Data readNC(Data inData) throws BasicBOBeanException
	{


		//nothing to check 

		//map the data to the right type 
		ReadNCRequest requestDTO = (ReadNCRequest) MapperFactory.mapToVO
		(inData,ReadNCRequest.class);

		//call the service API
		ReadNCResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.readNC(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);

		return responseData;
	}
	@Override
	public Data readNCDataType(Data inData) throws BasicBOBeanException
	{


		//nothing to check 

		//map the data to the right type 
		ReadNCDataTypeRequest requestDTO = (ReadNCDataTypeRequest) MapperFactory.mapToVO
		(inData,ReadNCDataTypeRequest.class);

		//call the service API
		ReadNCDataTypeResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.readNCDataType(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);

		return responseData;
	}
	@Override
	public Data findNCsBySFC(Data inData) throws BasicBOBeanException
	{


		//nothing to check 

		//map the data to the right type 
		FindNCsBySFCRequest requestDTO = (FindNCsBySFCRequest) MapperFactory.mapToVO
		(inData,FindNCsBySFCRequest.class);

		//call the service API
		FindNCsBySFCResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.findNCsBySFC(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);

		return responseData;
	}
	@Override
	public Data findDefaultNCCode(Data inData) throws BasicBOBeanException
	{


		//nothing to check 

		//map the data to the right type 
		FindDefaultNCCodeRequest requestDTO = (FindDefaultNCCodeRequest) MapperFactory.mapToVO
		(inData,FindDefaultNCCodeRequest.class);

		//call the service API
		FindDefaultNCCodeResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.findDefaultNCCode(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);

		return responseData;
	}
	@Override
	public Data findValidNCCodes(Data inData) throws BasicBOBeanException
	{


		//nothing to check 

		//map the data to the right type 
		FindValidNCCodesRequest requestDTO = (FindValidNCCodesRequest) MapperFactory.mapToVO
		(inData,FindValidNCCodesRequest.class);

		//call the service API
		FindValidNCCodesResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.findValidNCCodes(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);


		// Copy each NC code description from the response DTO into its row.
		if (responseData != null)
		{
			// Rows are matched to getNcCodes() by index, so row n gets the description of the nth
			// NC code.
			for (int row = 0; row < responseData.size(); row++)
			{
				//get from the responseDTO
				String description = responseDTO.getNcCodes().get(row).getDescription();
				// A null description leaves the mapped DESCRIPTION of that row untouched.
				if (description != null) {
					responseData.put("DESCRIPTION", description, row);
				}
			}
		}
		return responseData;
	}
	@Override
	public Data findValidNCGroupsAndCodes(Data inData, boolean includeDescription)
	throws BasicBOBeanException
	{


		//nothing to check 

		//map the data to the right type 
		FindValidNCGroupsAndCodesRequest requestDTO = (FindValidNCGroupsAndCodesRequest) MapperFactory.mapToVO
		(inData,FindValidNCGroupsAndCodesRequest.class);

		// The argument overrides any includeDescription value mapped from inData.
		requestDTO.setIncludeDescription(includeDescription);

		//call the service API
		FindValidNCGroupsAndCodesResponse responseDTO = null;
		try {
			responseDTO = ncProductionService.findValidNCGroupsAndCodes(requestDTO);
		} catch (Exception ex) {
			this.handleException(ex);
		}

		//get the data to the rigth type ... 
		Data responseData = this.convertResponse(responseDTO);

		return responseData;
	}



	///////////////// FRAMEWORK REPLACED LOGIC //////////////////////////

	/**
	 * Validate the incident number.  This method will optionally validate the
	 * incident number, when VALIDATE_INCIDENT_NUMBER is set.
	 *
	 * @param inData
	 * @param lookupData whether the NC data has to be read by its HANDLE first
	 * @throws BasicBOBeanException If there is an error
	 */
	protected void validateIncidentNumber(
		Data inData, boolean lookupData) throws BasicBOBeanException {

		// Read from row 0 only, and false when the flag is absent.
		boolean validate = inData.getBoolean (
			"VALIDATE_INCIDENT_NUMBER", 0, Boolean.FALSE);

		if (validate) {

			Data ncData;

			if (lookupData) {
				//RETREIVE IT
				BOHandle ncDataBOHandle = inData.getHandle("HANDLE");
				// Only the parent NC data and incident number properties are fetched for
				// validation.
				ncData = ncDataBO.getProperties (ncDataBOHandle,
					"PARENT_NC_DATA_BO, INCIDENT_NUMBER_BO");
			}
			else {
				ncData = inData;
			}
			ncDataBO.validateIncidentNumber (ncData);
		}
	}

	/**
	 * Validate the defect count through the NC Data BO.
	 *
	 * @param inData
	 * @throws BasicBOBeanException If there is an error
	 */
	protected void validateDefectCount(Data inData) throws BasicBOBeanException {
		ncDataBO.validateDefectCount(inData);
	}

	/**
	 * This method checks for assembly removal using the NCData method of
	 * checkForAssyRemoval(Data), when PROMPT_FOR_ASSY_REMOVAL is set.  If the check
	 * is not requested or the return value of this method is null then null is
	 * returned.  Otherwise, the MISSING_DATA_EXCEPTION is retrieved from the
	 * returned Data object and returned.
	 *
	 * @return MissingDataException or null if none
	 * @throws BasicBOBeanException If there is an error
	 */
	protected MissingDataException checkForAssyRemoval(Data inData)
	throws BasicBOBeanException {


		// Read from row 0 only, and false when absent, in which case no check is made.
		boolean promptForAssyRemoval = inData.getBoolean
		("PROMPT_FOR_ASSY_REMOVAL", 0, Boolean.FALSE);

		if (promptForAssyRemoval) {

			Data retData = ncDataBO.checkForAssyRemoval(inData);

			// A null result from the check means no prompt is needed.
			if (retData != null) {
				// return the missing data exception
				return (MissingDataException)(retData.get("MISSING_DATA_EXCEPTION"));
			}
		}
		return null;
	}


	//////////////////// UTILITY METHODS ///////////////////////////

	protected void handleException(Throwable ex)
	throws BasicBOBeanException
	{
		// This method always throws. A BusinessException without a cause is converted, while one
		// with a cause is unwrapped.
		if (ex instanceof BusinessException) {
			Throwable cause = ex.getCause();
			if (cause == null) {
				BasicBOBeanException bbe = Exceptions
				.convert((BusinessException) ex);
				// Error 1011 is rethrown as 10047. For example, data {NAME, CHARS} becomes {NAME
				// as its webapp key, CHAR holding the CHARS value}.
				if (bbe.getError() == 1011) {
					// Map error 1011 to 10047 with a rebuilt message data
					bbe.setError(10047);
					Data origErrData = bbe.getData();
					String name = origErrData.getString("NAME", null);
					// Change the field names to the webapp name
					name = DataNamingHelper.getDataKey(name);
					Data newErrData = new Data("NAME", name);
					newErrData.put("CHAR", origErrData.get("CHARS"));
					bbe.setData(newErrData);
				}
				throw bbe;
			} else {
				// in case the cause was a BasicBOBeanException,
				// throw it directly otherwise throw a new one generic
				if (cause instanceof BasicBOBeanException) {
					// A wrapped BasicBOBeanException is rethrown as is, keeping its error number
					// and data.
					throw (BasicBOBeanException) cause;
				} else if(cause instanceof Error) {
					// A wrapped Error is rethrown unchanged instead of being wrapped as error 101.
					throw (Error)cause;
				} else {

					// Any other cause is wrapped as error 101, with its message under ERROR.
					throw new BasicBOBeanException(101, (Exception)cause, new Data(
						"ERROR", cause.getMessage()));
				}
			}
		}

		// Errors are rethrown unchanged, and all other exceptions become error 101 with their
		// message under ERROR.
		if (ex instanceof Error) {
			throw (Error)ex;
		}

		throw new BasicBOBeanException(101, (Exception)ex, new Data(
			"ERROR", ex.getMessage()));
	}

	protected Data convertResponse(Object responseDTO)
	{
		// A null DTO maps to null, which the callers return or check before use.
		if (responseDTO == null) {
			return null;
		}
		Data responseData = MapperFactory.mapToData (responseDTO);
		return responseData;
	}


	/**
	 * The NC Data BO which contains the methods used when creating/replacing NC
	 * records.
	 */
	public void setNcDataBO(NCDataBOInterface ncDataBO)
	{
		this.ncDataBO = ncDataBO;
	}

	/**
	 * The NC Production service which contains methods used to read, create, replace,
	 * and disposition an NC.
	 */
	public void setNcProductionService(NCProductionServiceInterface ncProductionService)
	{
		this.ncProductionService = ncProductionService;
	}

}
