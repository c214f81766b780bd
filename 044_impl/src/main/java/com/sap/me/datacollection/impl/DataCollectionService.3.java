package com.sap.me.datacollection.impl;

import com.ibm.icu.impl.LocaleUtility;
import com.sap.me.datacollection.CheckSPCRequest;
import com.sap.me.datacollection.CollectDataAt;
import com.sap.me.datacollection.CreateMultipleParametricRequest;
import com.sap.me.datacollection.CreateParametricRequest;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DCGroupSPCDataDTO;
import com.sap.me.datacollection.DCGroupToCollectResponse;
import com.sap.me.datacollection.DCGroupsToCollectResponse;
import com.sap.me.datacollection.DCPluginSOInterface;
import com.sap.me.datacollection.DCStatusResponse;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.FailedSfc;
import com.sap.me.datacollection.FormulaEvaluationException;
import com.sap.me.datacollection.InvalidNumberException;
import com.sap.me.datacollection.InvalidParameterFormatException;
import com.sap.me.datacollection.InvalidParameterNameException;
import com.sap.me.datacollection.LogDCGroupRequest;
import com.sap.me.datacollection.LogDCGroupResponse;
import com.sap.me.datacollection.LogDCGroupsRequest;
import com.sap.me.datacollection.LowerLimitExceededException;
import com.sap.me.datacollection.MissingParameterNameException;
import com.sap.me.datacollection.MissingRequiredValueException;
import com.sap.me.datacollection.OperationRequest;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.datacollection.ParametricDataResponse;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ParametricsByOperationRequest;
import com.sap.me.datacollection.ParametricsByReference;
import com.sap.me.datacollection.ParametricsDataResponse;
import com.sap.me.datacollection.SPCServerNotRunningException;
import com.sap.me.datacollection.ScriptEvaluateRequest;
import com.sap.me.datacollection.ScriptEvaluateResponse;
import com.sap.me.datacollection.ScriptParameterValue;
import com.sap.me.datacollection.UpdateParametricRequest;
import com.sap.me.datacollection.UpperLimitExceededException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.script.ScriptBOInterface;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Every BasicBOBeanException from the business objects is routed through handleException. Code
 * after such a catch runs only if that returns.
 */
public class DataCollectionService implements DataCollectionServiceInterface, DataCollectionInternalServiceInterface, InvocationContextSetter {

	/**
	 * Custom exception indicating the missing value indicator
	 * 
	 */
	protected static class MissingValueIndicatorException extends Exception {
		private static final long	serialVersionUID	= 1001L;
	};

	private DcGroupBOInterface dcGroupBO;
	private DCPluginSOInterface dcPluginSO;
	private ParametricBOInterface parametricBO;
    private OperationBOInterface operationBO;
	private ScriptBOInterface scriptBO;
	private SFCRoutingBOInterface sfcRoutingBO;

	/**
	 * function to check whether Data Collection tasks are complete for the given ops
	 * @param request
	 * @return Success flag
	 * @throws BusinessException
	 */
	public DCStatusResponse getOperationCollectionStatus(OperationRequest request) throws BusinessException {
		
		//set collect data filter to ALL to get total tasks and compare them with collected ones
		request.setCollectDataAt(CollectDataAt.ALL);
		
		//find all data collection groups and filter them based on filter criteria
		DCGroupsToCollectResponse res = findDcGroupsToCollect(request);
		
		//Check if any data returned
		if (res != null && res.getDcGroupList().size() != 0) {
			
			//Check one by one that all is collected
			for (int i = 0; i < res.getDcGroupList().size(); i++) {
				DCGroupToCollectResponse dcGroup = (DCGroupToCollectResponse) res.getDcGroupList().get(i);
				if (!dcGroup.isAllDataCollected()) {
					// Stops at the first group not fully collected. The three returns cover no
					// groups, an incomplete group, and all groups collected.
					return new DCStatusResponse(false, false);
				}
			}
		} else {
			return new DCStatusResponse(true, false);
		}
		
		return new DCStatusResponse(false, true);

	}

	/**
	 * Find parametric by operation.
	 *
	 * @param request the request
	 * @return the parametric response
	 * @throws BusinessException the business exception
	 */
	@Override
	public ParametricResponse findParametricByOperation(ParametricsByOperationRequest request) 
			throws BusinessException {
		
		Data paraFilterData = MapperFactory.mapToData(request);
		
		//if operation is passed but not resource, we must resolve resource still
        if (paraFilterData.get("OPERATION_BO")!=null) {
            BOHandle operBOHandle = null;
            try {
                operBOHandle = operationBO.resolveCurrentRevision(paraFilterData.getHandle("OPERATION_BO"));
            } catch (BasicBOBeanException bobE) {
                handleException(bobE);
            }
            // The operation filter is replaced by its resolved current revision. The effective
            // resource below is looked up from this resolved handle.
            paraFilterData.put("OPERATION_BO",operBOHandle);
            
            // A resource is derived from the operation only when the request gives none.
            if (paraFilterData.get("RESOURCE_BO")==null) 
            {
                Data resourceData = null;
                try {
                    resourceData = operationBO.getEffectiveResource(new Data("OPERATION_BO",operBOHandle));
                } catch (BasicBOBeanException bobE) {
                    handleException(bobE);
                }
            	ResourceBOHandle resourceBOHandle=ResourceBOHandle.convert(resourceData.getHandle("RESOURCE_BO"));	
            	paraFilterData.put("RESOURCE_BO",resourceBOHandle);
	 
            }	        
        }

        //SFC handle taken from the parametric context
        SFCBOHandle sfcRHandle=new SFCBOHandle((String) paraFilterData.get("PARA_CONTEXT_GBO"));
        Data routerData = null;
        try {
			routerData = sfcRoutingBO.getCurrentRouter(sfcRHandle);
		} catch (BasicBOBeanException bobE) {
			handleException(bobE);
		}
        
        BigDecimal currentRouterSequence=null;
        // Without router data no ROUTER_BO filter is added and router sequences are not compared.
        if (routerData != null) 
        {
        	String router=(String)routerData.get("ROUTER_BO"); 
        	if (router!=null) paraFilterData.put("ROUTER_BO",new RouterBOHandle(router));

            //retrieving current router sequence (used later to compare with one saved for parametric) NOTE if it is not defined we do not compare get first applicable parametric
        	String sfcRouterRef=routerData.getString("HANDLE",null);
          	// The router sequence is the text after the last comma of the SFC router handle, so a
          	// handle ending in ",3" gives 3. A handle without a comma is parsed whole, and a
          	// non-numeric tail throws NumberFormatException.
          	currentRouterSequence=new BigDecimal(sfcRouterRef.substring(sfcRouterRef.lastIndexOf(",")+1));
        }
        
        //retrieve times processed, and step_id only if user has not sent the step_id
        Data sfcStepData = null;
        BigDecimal sfcTimesProcessed=BigDecimal.ZERO;
        try {
        	   sfcStepData = this.sfcRoutingBO.getCurrentSteps(sfcRHandle.getSite(),sfcRHandle,5);
               if (sfcStepData!=null) {
            	// Times processed is read from the first step row only and defaults to zero, so a
            	// missing value matches any parametric row.
            	sfcTimesProcessed =sfcStepData.getBigDecimal("TIMES_PROCESSED",0,BigDecimal.ZERO);//should be at one row
                if ((paraFilterData.getString("STEP_ID",null))==null) {
                   OperationBOHandle operationRef = OperationBOHandle.convert(paraFilterData.getHandle("OPERATION_BO"));
                   // A step is inferred from the operation only when the SFC has several current
                   // steps. A single step is taken directly. With several steps and no operation
                   // filter, STEP_ID stays unset and extract is not narrowed by step.
                   if (sfcStepData.size()>1 && operationRef!=null) {
                   //operation filter was passed but step_id should be inferred from it  	
                   Data operationData=sfcStepData.find("OPERATION_BO", operationRef.getValue());
                   if(!Utils.isEmpty(operationData)) 
                   {//if we find based on one revision
                       // The exact revision is tried first. The lookup with the "#" revision runs
                       // only if it finds nothing.
                       paraFilterData.put("STEP_ID", operationData.getString("STEP_ID"));
                   }	    
                   else // otherwise try to find the step by the current revision of the operation
                   {
                	   OperationBOHandle operationRefCurRev=new OperationBOHandle(operationRef.getSite(),operationRef.getOperation(),"#");
                	   operationData=sfcStepData.find("OPERATION_BO", operationRefCurRev.getValue());
                	   if(!Utils.isEmpty(operationData)) 
                	       paraFilterData.put("STEP_ID", operationData.getString("STEP_ID")); 
                   	}	    
                   }
                   else if (sfcStepData.size()==1) paraFilterData.put("STEP_ID", sfcStepData.getString("STEP_ID"));	      
                   }
               }
         	} catch (BasicBOBeanException bobE) {
	            handleException(bobE);
		    }

        Data parametricData = null;
        try {
        	parametricData =this.parametricBO.extract(paraFilterData);
		} catch (BasicBOBeanException bobE) {
			handleException(bobE);
		}
        
		ParametricResponse response = null;
		if (parametricData != null) {
          Data pdata=null;
          for (int j=0;j<parametricData.size();j++) {
        	  BigDecimal parametricRouterSequence=parametricData.getBigDecimal("ROUTER_SEQUENCE",j,null);
        	  // Only the first qualifying row in extract order is used. A row qualifies if its
        	  // router sequence matches or either sequence is undefined, and its times processed
        	  // is not below the SFC's. With the SFC at 2 and rows at 1, 2 and 3, the row at 2
        	  // wins.
        	  if (currentRouterSequence==null || parametricRouterSequence==null || currentRouterSequence.equals(parametricRouterSequence)) 
        	  {//router sequences match, or one of them is not defined
        		BigDecimal paraTimesProcessed=parametricData.getBigDecimal("TIMES_PROCESSED",j,BigDecimal.ZERO);
        		if (sfcTimesProcessed.compareTo(paraTimesProcessed)<=0) {
        			pdata=parametricData.extractRow(j);
           		    break;
        		}
        	  }	
          }   
          if (pdata!=null) response = (ParametricResponse)MapperFactory.mapToVO(pdata, ParametricResponse.class); 
          // Null when no row qualifies or extract returned nothing.
          return response;
		}
		return response;
	}

	public ParametricsDataResponse findParametricDataByReference(
			ParametricsByReference request) throws BusinessException {
		
		Data data = MapperFactory.mapToData(request);
		
		Data resultData = null;
		try {
			resultData = parametricBO.getParametrics(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex);
		}
		
		List<ParametricDataResponse> result = new ArrayList<ParametricDataResponse>();
		// No result data gives an empty list, never null.
		if(resultData != null) {
			int rows = resultData.size();
			
			for(int i = 0; i < rows; i++) {
				Data rowData = resultData.extractRow(i);
				ParametricDataResponse pdr = (ParametricDataResponse) MapperFactory.mapToVO(rowData, ParametricDataResponse.class);
				result.add(pdr);
			}
		}
		
		ParametricsDataResponse parametrics = new ParametricsDataResponse();
		parametrics.setParametricDataList(result);
		
		return parametrics;
	}

	@Override
	public ScriptEvaluateResponse evaluateFormulaParameter(ScriptEvaluateRequest request) throws FormulaEvaluationException, InvalidNumberException, BusinessException {
		
		// The invariant service handles FORMULA inputs and the result. NUMBER inputs are parsed
		// with the user-locale service below.
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		
		String scriptRef = request.getScriptRef();
		List<ScriptParameterValue> parametersList = request.getParametersList();
		List<String> sfcRefList = request.getSfcRefList();
		
		try
		{
			if (scriptRef == null) {
				return null;
			}
	
			//retrieve the script as it is needed by the execute method
			Data scriptData = new Data();
			scriptData.put("HANDLE", scriptRef);
			Data resData = scriptBO.dbRead(scriptData);
			
			if (resData == null) {
				return null;
			}
	
			Data scriptParams = new Data();
			//build data object to pass to scriptBO.execute
			for( ScriptParameterValue scriptParameter : parametersList ) {
				
				String parameterName = scriptParameter.getName();
				ParameterDataType paramDataType = scriptParameter.getDataType();
				String paramValue = scriptParameter.getValue();
				
				if( ParameterDataType.NUMBER == paramDataType ) {
					//it is a data collection parameter of type numeric
					//return a BigDecimal Object (it is MANDATORY that the formula use a BigDecimal object rather than String)
					NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
					
					try {
						//if parameter is already in map, it means all values for their names are equal, only saving first occurrence
						if(scriptParams.get(parameterName)==null){
						    //check to see if value is a valid number (which accounts for missing value indicator)
						    if (!numberService.isValidNumber(NumberFormatStyle.NUMBER, paramValue)) {
						        // Throws either InvalidNumberException or
						        // MissingValueIndicatorException. The latter is caught at the end
						        // of this method and turned into an empty result instead of an
						        // error.
						        throwInvalidNumberOrMissingValueIndicatorException(resData.getHandle("SCRIPT_CONTEXT_GBO"), parameterName, paramValue, getMissingValueIndicator());	
						    }
						    BigDecimal val = numberService.parseAsBigDecimal(paramValue);
						    scriptParams.put(parameterName, val);
						}
					} catch (java.lang.NumberFormatException nfe) {
						// Parse failures are reported with a null second argument, unlike the
						// validity check above.
						throw new InvalidNumberException(parameterName, null);
					}
				} else if ( ParameterDataType.FORMULA == paramDataType && invariantNumberService.isValidNumber(NumberFormatStyle.NUMBER, paramValue)) {
					//convert invariant value to BigDecimal
					scriptParams.put(parameterName, invariantNumberService.parseAsBigDecimal(paramValue));
				} else {
					//it is a data collection parameter of type string or a formula parameter
					//return a String object
					scriptParams.put(parameterName,paramValue);
				} 
			}
			
			if( !Utils.isBlank(request.getOperationRef()) ) {
		      scriptParams.put(  "OPERATION_BO", request.getOperationRef() );	  
		    }
			
			if( !Utils.isBlank(request.getResourceRef()) ) {
			  scriptParams.put( "RESOURCE_BO", request.getResourceRef() );
			}

			// SITE and USER_BO are put after the request parameters, so they override a parameter
			// with the same name. OPERATION_BO and RESOURCE_BO override one only when the request
			// value is not blank.
			scriptParams.put(  "SITE", CommonMethods.getSite() );
			
			scriptParams.put(  "USER_BO", CommonMethods.getUserRef() );
	
			//OK, now evaluate the parameter
			String script = (String)resData.get("SCRIPT");
			
			Data multipleParams = new Data();
			// Without SFCs the script gets one row of parameters. Otherwise each SFC gets its own
			// row: a clone of the shared parameters plus that SFC's SFC_BO.
			if( sfcRefList.isEmpty() ) {
				multipleParams = scriptParams;
			} else {
				for( String sfcRef : sfcRefList ) {
					Data scriptRow = (Data)scriptParams.clone();
					scriptRow.put( "SFC_BO", new SFCBOHandle(sfcRef));
					multipleParams.addAllRowsFrom(scriptRow);
				}
			}
			
			//execute the script
			Object o = scriptBO.execute(script,"",multipleParams);
			
			
			//if script returns null just return null
			if (o == null) {
				return null;
			} 
			
			//if script returns a double, check if it is Infinite or NaN. 
			if(o instanceof Double){
				Double scriptResult = (Double)o;
				if (scriptResult.isInfinite() || scriptResult.isNaN()) {
					throw new FormulaEvaluationException();
				}
			}
			
			//we work with numeric values
			if( o instanceof Number ) {
				Number value = null;
		
		        if (o instanceof java.math.BigDecimal)
		        {
		            value = ((java.math.BigDecimal) o).stripTrailingZeros();
		        }
		        else if (o instanceof Double)
		        {
		            // DECIMAL32 keeps 7 significant digits and stripTrailingZeros may switch to
		            // exponent form. 0.30000000000000004 becomes 0.3, 1.23456789 becomes 1.234568,
		            // 120.0 becomes 1.2E+2.
		            value = new java.math.BigDecimal(((Double) o).doubleValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Float)
		        {
		            value = new java.math.BigDecimal(((Float) o).floatValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Long)
		        {
		            value = new java.math.BigDecimal(((Long) o).longValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Integer)
		        {
		            value = new java.math.BigDecimal(((Integer) o).intValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Short)
		        {
		            value = new java.math.BigDecimal(((Short) o).shortValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else if (o instanceof Byte)
		        {
		            value = new java.math.BigDecimal(((Byte) o).byteValue(), java.math.MathContext.DECIMAL32).stripTrailingZeros();
		        }
		        else
		        {
		            value = (Number) o;
		        }
		
		        ScriptEvaluateResponse result = new ScriptEvaluateResponse();
		        // value carries the rounded invariant number, but scriptValue is built from the
		        // unrounded toString. A Double of 0.30000000000000004 gives value 0.3, while
		        // scriptValue keeps all digits.
		        result.setValue(invariantNumberService.format(value));
				String scriptResult = formatFormulaResultToUserLocale(o.toString());
		        result.setScriptValue(scriptResult);
		        
		        return result;
			} else {
				// A non-numeric script result must still parse as an invariant number. It is then
				// returned unchanged in both fields.
				if (!invariantNumberService.isValidNumber(NumberFormatStyle.NUMBER, o.toString())) {
					throw new FormulaEvaluationException();
				}
				ScriptEvaluateResponse result = new ScriptEvaluateResponse();
		        result.setValue(o.toString());
		        result.setScriptValue(o.toString());
		        return result;
			}
		} catch (BasicBOBeanException e) {
			handleException(e);
		} catch (MissingValueIndicatorException e) {
			//if the value provided is missing value indicator
			ScriptEvaluateResponse result = new ScriptEvaluateResponse();
	        result.setValue("");
	        result.setScriptValue("");
	        return result;
		}
		//should not reach the following line if exception occurred
		return null;
	}
	
	/**
	 * Function to format the result string returned the formula evaluator for client locale
	 * 
	 * @param scriptResult
	 *            - String result of the formula to represent
	 * 
	 * @return String value that will be used for shown result and displayed in locale of client.
	 */
	private String formatFormulaResultToUserLocale(String scriptResult) {
		String result = scriptResult;
		if (!Utils.isBlank(scriptResult)) {
			String locale = GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService").getLocaleContext().getAcceptedLocales();
			if (!Utils.isBlank(locale)) {
				Locale userLocale = LocaleUtility.getLocaleFromName(locale);
				DecimalFormatSymbols symbols = new DecimalFormatSymbols(userLocale);
				char sep = symbols.getDecimalSeparator();
				// Only the decimal point is swapped, so "1234.5" becomes "1234,5" for a comma
				// locale and exponent text keeps its "E". A blank result or locale returns the
				// input unchanged.
				if ('.' != sep) {
					result = scriptResult.replace('.', sep);
				}
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.DataCollectionServiceInterface#logDCGroup(com.sap.me.datacollection.LogDCGroupRequest)
	 */
	@Override
	public LogDCGroupResponse logDCGroup(LogDCGroupRequest request) throws MissingRequiredValueException,
			MissingParameterNameException, InvalidNumberException,
			InvalidParameterNameException, InvalidParameterFormatException,
			LowerLimitExceededException, UpperLimitExceededException,
			BusinessException 
	{	LogDCGroupRequest evaluatedLogDCGroupRequest = evaluateParametersForLogDcGroup(request);
		Data collectedData = MapperFactory.mapToData(evaluatedLogDCGroupRequest);

		DCGroupReference dcRef = new DCGroupReference();
		dcRef.setDcGroupRef(request.getDcGroupRef());
		Data dcGroupTable = findDcGroupDataByReference(dcRef);
		collectedData.put("DC_GROUP_TABLE", dcGroupTable);
 		
		// This path calls the Data overload directly, so VALIDATE_REFS is never set for a single
		// group.
		return this.logDCGroups(collectedData);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.datacollection.DataCollectionServiceInterface#logDCGroups(com.sap.me.datacollection.LogDCGroupsRequest)
	 */
	public LogDCGroupResponse logDCGroups(LogDCGroupsRequest request)
            throws MissingRequiredValueException, MissingParameterNameException,
            InvalidNumberException, InvalidParameterNameException,
            InvalidParameterFormatException, LowerLimitExceededException,
            UpperLimitExceededException, BusinessException 
    {
        List<LogDCGroupRequest> dcGroupList = request.getDcGroupList();
        
        // A missing or empty list yields null, not an empty response.
        if ((dcGroupList == null) || dcGroupList.isEmpty()) {
            return null;
        }

        Data collectedData = new Data();
        for (int i = 0; i < dcGroupList.size(); i++)
        {
        	
            LogDCGroupRequest req = dcGroupList.get(i);
            Data cdata = MapperFactory.mapToData(req);
            
        	DCGroupReference dcRef = new DCGroupReference();
    		dcRef.setDcGroupRef(req.getDcGroupRef());
    		// The group table is looked up once per request, even when several requests name the
    		// same group.
    		Data dcGroupTable = findDcGroupDataByReference(dcRef);

            cdata.put("DC_GROUP_TABLE", dcGroupTable);
            
            collectedData.addAllRowsFrom(cdata);
        }
        // VALIDATE_REFS is put once, after all group rows have been added.
        collectedData.put("VALIDATE_REFS", Boolean.valueOf(request.isValidateRefs()));

        return logDCGroups(collectedData);
    }

	
	@SuppressWarnings("rawtypes")
	protected LogDCGroupResponse logDCGroups(Data collectedData) 
			throws MissingRequiredValueException,
			MissingParameterNameException,
			InvalidNumberException, 
			InvalidParameterNameException,
			InvalidParameterFormatException, 
			LowerLimitExceededException,
			UpperLimitExceededException, 
			BusinessException {
		
		
		
		Data resultData = null;
		try {
			resultData = this.dcGroupBO.logDCGroup(collectedData);
		} catch (BasicBOBeanException ex) {
			handleException(ex);
		}
		
		List<FailedSfc> failedList = new ArrayList<FailedSfc>();
		// Each returned row becomes one FailedSfc. No result data gives an empty list.
		if(resultData != null) {
			Iterator it = resultData.iterator();
			while(it.hasNext()) {
				Data row = (Data) it.next();
				failedList.add((FailedSfc) MapperFactory.mapToVO(row, FailedSfc.class) );
			}
		}
		
		LogDCGroupResponse finalResponse = new LogDCGroupResponse();
		finalResponse.setFailedSFCList(failedList);
		
		return finalResponse;
	}

	public ParametricResponse createParametricData(CreateParametricRequest request) throws BusinessException {
		
		Data data = MapperFactory.mapToData(request);
		
		Data resultData = null;
		try {
			resultData = parametricBO.log(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex);
		}
		
		ParametricResponse parametric = (ParametricResponse) MapperFactory.mapToVO(resultData, ParametricResponse.class);
		
		return parametric;
	}

	public Collection<ParametricResponse> createMultipleParametricData(CreateMultipleParametricRequest multipleRequest) throws BusinessException {
		
		List<ParametricResponse> multipleParametric = new ArrayList<ParametricResponse>(multipleRequest.getParametricRequestList().size());
		
		// Logged one request at a time, and responses keep the request order.
		for(CreateParametricRequest request : multipleRequest.getParametricRequestList()) {
		    
		    Data requestData = MapperFactory.mapToData(request);
		    
		    Data resultData = null;
		    try {
		        resultData = parametricBO.log(requestData);
		    } catch(BasicBOBeanException ex) {
		        handleException(ex);
		    }
		    
		    ParametricResponse parametric = (ParametricResponse) MapperFactory.mapToVO(resultData, ParametricResponse.class);
		    multipleParametric.add(parametric);
		}

        return multipleParametric;
    }
	
	public void updateParametricData(UpdateParametricRequest request) throws BusinessException {
		
		Data data = MapperFactory.mapToData(request);
		
		try {
		    parametricBO.update(data);
		} catch(BasicBOBeanException ex) {
			handleException(ex);
		}
		
	}

	public boolean checkSpc(CheckSPCRequest request) throws SPCServerNotRunningException, BusinessException {
		DCGroupSPCDataDTO spcDataDTO = new DCGroupSPCDataDTO();
		spcDataDTO.setSaveData(this.mapSPCRequest(request));
		spcDataDTO.setContextUrl(request.getContextUrl());

        try {
            // The DTO returned by the plugin replaces the local one, and the chart flag is read
            // from it.
            spcDataDTO = dcPluginSO.checkSPC(spcDataDTO);
			return spcDataDTO.isShowChart();
        } catch( BasicBOBeanException bbbe ) {
            handleException( bbbe );
        }

		// Reached only when handleException returns without throwing.
		return false;
	}
}
