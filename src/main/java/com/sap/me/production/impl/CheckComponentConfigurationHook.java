/*
 * Validates the components assembled on SFCs against their configuration when the activity runs as
 * a Data-based hook. execute reads activity options from HOOK_DATA into a ValidationData holder,
 * which starts from defaults. Only when at least one of the missing, excess, non-BOM or test-part
 * checks is on does it build a request. The request is filled with the flags, the current
 * operation, the optional operation list, the quantity tolerance and the SFC of every input row,
 * then sent to the check service. Business exceptions from the service become
 * BasicBOBeanException, and on success the input Data is returned unchanged.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.CheckComponentConfigurationRequest;
import com.sap.me.production.CheckComponentConfigurationServiceInterface;
import com.sap.me.production.HookExecutionHelper;
import com.sap.me.production.SfcSubstepBOHandle;
import com.sap.me.production.ValidateComponentConfigurationException;
import com.sap.me.production.ValidateMultipleComponentConfigurationException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Hook for CheckComponentConfiguration Activity
 * 
 */
public class CheckComponentConfigurationHook implements HookableInterface
{
	public Data execute(Data inData) throws BasicBOBeanException
	{
		ValidationData validationData = new ValidationData();
		/*
		 * Activity options for validation data
		 */
		validationData.setActivityOptions(inData);
		// With all four main checks off, no request is made and inData passes straight through;
		// the time-based, auto-assembled and other options alone never trigger a check.
		if(validationData.checkMissing ||  validationData.checkExcess ||
				validationData.checkNonBOM || validationData.checkTestPart){

		CheckComponentConfigurationRequest request
			= new CheckComponentConfigurationRequest();
		request.setMissing(validationData.checkMissing);
		request.setExcess(validationData.checkExcess);
		request.setNonBom(validationData.checkNonBOM);
		request.setTestPart(validationData.checkTestPart);
		request.setIncludeTimeBased(validationData.checkTimeBased);
		request.setIncludeAutoAssembled(validationData.checkAutoAssyComp);
		// OPERATION_BO defaults to an empty string, and the handle is reduced to its plain
		// operation name.
		String currentOperationRef = inData.getString("OPERATION_BO", "");
		request.setCurrentOperation(new OperationBOHandle(currentOperationRef).getOperation());

		// Include the current operation when the activity runs at a complete hook point
		String hookPoint = inData.getString("HOOK_POINT","");
		// Set for every hook point here, and forced to true below when substep data is present.
		request.setIncludeCurrentOperation(isAtComplete(hookPoint));

		if (!Utils.isBlank(validationData.operationsToCheck)){
			List<String> operationList = new ArrayList<String>();
			// CHECK_OPERATIONS is a comma-separated list with each entry trimmed, so "OP10, OP20"
			// becomes [OP10, OP20]; a blank setting leaves the list unset.
			String[] operArray =  validationData.operationsToCheck.split(",");
			for(int index =0; index < operArray.length; index++){
				operationList.add(operArray[index].trim());
			}
			request.setCheckOperationList(operationList);
		}
	
		request.setCheckCurrentOperationOnly(validationData.checkCurrentOperationOnly);
		request.setCheckAllOnLastOperation(validationData.checkAllComponentsOnLastOperation);

		request.setUseQtyAdjustTolerance(validationData.useQtyAdjustTolerance);
		// A missing or unparsable tolerance setting falls back to the service default in
		// parseQtyMissingTolerated.
		request.setQtyMissingTolerated(parseQtyMissingTolerated(validationData.qtyMissingTolerated));
		try
		{
			List<String> sfcList = new ArrayList<String>();
			// One SFC is read per row of inData by row index, so a batch input checks every row's
			// SFC in a single request.
			for(int i = 0; i < inData.size(); i++) {
				sfcList.add(new SFCBOHandle(inData.getString("SFC_BO", null, i)).getSFC());
			}
			request.setSfcList(sfcList);

			// Check if hook data contains step substep info
			if(HookExecutionHelper.isSubstepHookPoint(hookPoint) && inData.getHandle("SFC_SUBSTEP_BO") != null){
				SfcSubstepBOHandle sfcSubstepBOHandle = SfcSubstepBOHandle.convert(inData.getHandle("SFC_SUBSTEP_BO"));
				request.setCurrentStepId(sfcSubstepBOHandle.getStepId());
				request.setCurrentSubstepId(sfcSubstepBOHandle.getSubstepId());
				request.setIncludeCurrentOperation(Boolean.TRUE);
			}

			CheckComponentConfigurationServiceInterface checkConfigurationService
			= (CheckComponentConfigurationServiceInterface) ServiceLocator.getService("CheckComponentConfigurationService");
			checkConfigurationService.checkComponentConfiguration(request);
		}
		catch (BusinessException be)
		{
			// Converted so callers of this hook only see BasicBOBeanException.
			throw convertException(be);
		}
		}


		return inData;
	}

	/**
	 * Whether the hook point (inData.HOOK_POINT) is PRE_COMPLETE, POST_COMPLETE,
	 * PRE_BATCH_COMPLETE or POST_BATCH_COMPLETE
	 *
	 * @param hookPoint
	 * @return boolean
	 */
	private boolean isAtComplete(String hookPoint){
		// Matching ignores letter case; null or any other hook point gives false.
		if(hookPoint!= null &&
		(hookPoint.equalsIgnoreCase("PRE_COMPLETE") || hookPoint.equalsIgnoreCase("POST_COMPLETE")
				|| hookPoint.equalsIgnoreCase("PRE_BATCH_COMPLETE") || hookPoint.equalsIgnoreCase("POST_BATCH_COMPLETE")	
		)){ 
			return true;
		}

		return false;
	}

	private BasicBOBeanException convertException(BusinessException ex)
	{
		// Both component-configuration exceptions are mapped to Data so their details travel with
		// their own message numbers; any other business exception goes through the generic
		// conversion.
		if(ex instanceof ValidateMultipleComponentConfigurationException){
			Data errorData = MapperFactory.mapToData(ex);
			return new BasicBOBeanException(13998, errorData);
		}else if(ex instanceof ValidateComponentConfigurationException){
			Data errorData = MapperFactory.mapToData(ex);
			return new BasicBOBeanException(13920, errorData);
		}else {
			return Exceptions.convert(ex);
		}
	}


	/**
	 * Default validation data values will be changed if parameter exists
	 *
	 */
	private static class ValidationData
	{
		public boolean checkMissing = true;
		public boolean checkExcess = true;
		public boolean checkNonBOM = true;
		public boolean checkTestPart = true;
		public boolean checkAllComponentsOnLastOperation = true;
		public String operationsToCheck = null;
		public boolean checkCurrentOperationOnly = false;
		public boolean checkTimeBased = false;
		public boolean useQtyAdjustTolerance = false;
		public boolean checkAutoAssyComp = true;
		public String qtyMissingTolerated = null;

		/**
		 * Option names are matched ignoring case, and a boolean becomes true only for TRUE in any
		 * case, so a setting such as "yes" turns a check that is on by default off. Rows with a
		 * null name or setting are skipped, a repeated option is decided by its last row, and
		 * missing HOOK_DATA or ACTIVITY_OPTION keeps every default.
		 */
		public void setActivityOptions(Data inData)
		{
			Data hookData = (Data)inData.get("HOOK_DATA");

			if (hookData != null)
			{
				Data optionData = (Data) hookData.get("ACTIVITY_OPTION");
				if(optionData != null)
				{
					String optionValue  =null;
					String setting = null;

					int optionDataSize = optionData.size();
					for (int row = 0; row < optionDataSize; row++)
					{
						setting = (String)optionData.get("SETTING", row);
						optionValue = (String)optionData.get("EXEC_UNIT_OPTION",row);

						if(setting != null && optionValue != null)
						{
							if (optionValue.equalsIgnoreCase("MISSING"))
							{
								checkMissing = setting.equalsIgnoreCase("TRUE");
							}else if (optionValue.equalsIgnoreCase("EXCESS"))
							{
								checkExcess = setting.equalsIgnoreCase("TRUE");
							}else if (optionValue.equalsIgnoreCase("NON_BOM"))
							{
								checkNonBOM = setting.equalsIgnoreCase("TRUE");
							}else if (optionValue.equalsIgnoreCase("TEST_PART"))
							{
								checkTestPart = setting.equalsIgnoreCase("TRUE");
							}else if (optionValue.equalsIgnoreCase("CHECK_OPERATIONS"))
							{
								operationsToCheck = setting;
							}else if (optionValue.equalsIgnoreCase("CHECK_CURRENT_OPER_ONLY"))
							{
								checkCurrentOperationOnly = setting.equalsIgnoreCase("TRUE");
							}else if (optionValue.equalsIgnoreCase("CHECK_ALL_COMP_LAST_OPER"))
							{
								checkAllComponentsOnLastOperation = setting.equalsIgnoreCase("TRUE");
							}else if (optionValue.equalsIgnoreCase("CHECK_TIME_BASED"))
							{
								checkTimeBased = setting.equalsIgnoreCase("TRUE");
							}
							else if (optionValue.equalsIgnoreCase("USE_QTY_ADJUST_TOLERANCE"))
							{
								useQtyAdjustTolerance = setting.equalsIgnoreCase("TRUE");
							}
							else if (optionValue.equalsIgnoreCase("CHECK_AUTO_ASSY_COMP"))
							{
								checkAutoAssyComp = setting.equalsIgnoreCase("TRUE");
							}
							else if (optionValue.equalsIgnoreCase("QTY_MISSING_TOLERATED"))
							{
								qtyMissingTolerated = setting;
							}
						}
					}
				}
			}
		}

	}
	
    /**
     * Parses with the user's number globalization service, so separators follow the user's locale;
     * only NumberFormatException is caught, and it yields DEFAULT_QTY_MISSING_TOLERATED.
     */
    private BigDecimal parseQtyMissingTolerated(String setting) {
    	NumberGlobalizationServiceInterface numberService
			=   (NumberGlobalizationServiceInterface)
			GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
    	
    	BigDecimal qtyMissingTolerated;
    	try {
    	    qtyMissingTolerated = numberService.parseAsBigDecimal(setting);
    	} catch (NumberFormatException e) {
    	    qtyMissingTolerated = CheckComponentConfigurationServiceInterface.DEFAULT_QTY_MISSING_TOLERATED;
    	}
    	
    	return qtyMissingTolerated;
    }

}
