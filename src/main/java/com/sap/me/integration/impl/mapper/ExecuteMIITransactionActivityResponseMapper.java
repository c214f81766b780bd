/*
 * Maps a transaction response back into an activity response. The response parameters are passed
 * on to the activity. When the activity's OUTPUT_XML_PARAM_NAME option names one of those
 * parameters, that parameter's value is turned into an object by the output formatting strategy,
 * and its attributes are copied onto the activity's input DTO. That parameter is removed from the
 * list first, so the activity receives only the remaining ones.
 */
package com.sap.me.integration.impl.mapper;

import com.sap.me.integration.ExecuteMIITransactionResponse;
import com.sap.me.integration.MIIParameterValue;
import com.sap.me.integration.impl.MIITransactionActivityHelper;
import com.sap.me.integration.internal.ExecuteMIITransactionActivityResponse;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.StrategyInterface;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExecuteMIITransactionActivityResponseMapper implements BeanMapperInterface<ExecuteMIITransactionResponse, ExecuteMIITransactionActivityResponse> {
    private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(ExecuteMIITransactionActivityResponseMapper.class.getName());
	private static final String OUTPUT_XML_PARAM_NAME_OPTION = "OUTPUT_XML_PARAM_NAME";

    /**
     * Converts the returned parameter value into one object or a list of objects. It is only
     * dereferenced once a matching output parameter has been found, so it can stay unset for
     * activities without that option.
     */
    protected StrategyInterface outputFormattingStrategy;

    public ExecuteMIITransactionActivityResponseMapper() {
        super();
    }

    @Override
    public void map(ExecuteMIITransactionResponse response, ExecuteMIITransactionActivityResponse activityResponse, final BeanMapperFlag... flags) throws BeanMappingException {
		try{
			// A null response leaves the activity response untouched, including its parameters.
			if (response == null) {
				return;
			}

			List<MIIParameterValue> outputParams = response.getParameters();
			// This call removes the consumed parameter from the same list object, so the list
			// stored on the next line no longer contains it.
			processOutputParameters(activityResponse.getActivity(), outputParams, activityResponse.getInputDTO());
			activityResponse.setParameters(outputParams);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
            throw new BeanMappingException(ex);
        }
	}

    /**
     * Finds the configured output parameter, strips it from outputParams and merges its converted
     * value into input. Any exception propagates to map, which logs it and wraps it in a
     * BeanMappingException.
     */
    @SuppressWarnings("unchecked")
    protected void processOutputParameters(String activity, List<MIIParameterValue> outputParams, Object input) throws Exception {
        // Write-back needs parameters to search and an input DTO to copy onto; without either,
        // nothing changes.
        if (outputParams == null || outputParams.isEmpty() == true || input == null) {
            return;
        }

        String outputParamName = MIITransactionActivityHelper.getActivityOption(activity, OUTPUT_XML_PARAM_NAME_OPTION);
        // An activity without the option skips write-back and keeps every output parameter.
        if (outputParamName == null) {
            return;
        }

        /*
         * retrieve the value of the modified object that MII may have returned
         */
        MIIParameterValue modifiedInputParam = null;
        // Names are compared case-insensitively and the loop never breaks, so with duplicate names
        // the last matching entry wins.
        for( MIIParameterValue param : outputParams) {
            if (outputParamName.equalsIgnoreCase(param.getName())) {
                modifiedInputParam = param;
            }
        }

        if (modifiedInputParam == null) {
            return;
        }

        Object modifiedInput = modifiedInputParam.getValue();

        /*
         * remove the MIIParameterValue from the outputParams so the response
         * parameters do not include it
         */
        outputParams.remove(modifiedInputParam);

        Object retObj = outputFormattingStrategy.execute(modifiedInput);
        // A null conversion result leaves the input DTO unchanged, although the parameter has
        // already been removed from the list.
        if (retObj == null) {
            return;
        }

        /*
         * copy the attributes of the converted return object onto the
         * original input object
         */
        mapReturnObjectToInputDTO(input, retObj);
    }

    /*
     * Copies the returned object(s) onto the input DTO(s); a list input is
     * mapped element by element.
     */
    @SuppressWarnings("unchecked")
    public void mapReturnObjectToInputDTO(Object input, Object retObj) {
        // A list input is matched element by element. With a list result, element i of the result
        // goes onto input element i. With a single result, that same object is copied onto every
        // input element: for input [a, b] and result r, r is mapped onto both a and b.
        if (input instanceof List) {
            List inputList = (List) input;
            Object retObje =null;
            if(retObj instanceof List){
                List retList = (List)retObj;
                for(int i=0; i< inputList.size(); i++){
                    retObje = retList.get(i);
                    BeanMappingUtils.map(retObje, inputList.get(i), BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS);
                }
            }else{
                for(int i=0; i< inputList.size(); i++){
                    BeanMappingUtils.map(retObj, inputList.get(i), BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS);
                }
            }
        }else{
            // A non-list input receives a single copy, using the same overwrite flag as the list
            // branches.
            BeanMappingUtils.map(retObj, input, BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS);
        }
    }

    /**
     * @param outputFormattingStrategy the outputFormattingStrategy to set
     */
    public void setOutputFormattingStrategy(StrategyInterface outputFormattingStrategy) {
        this.outputFormattingStrategy = outputFormattingStrategy;
    }
}
