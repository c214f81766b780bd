package com.sap.me.integration.impl.mapper;

import com.sap.me.common.NameValueObject;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.integration.ExecuteMIITransactionRequest;
import com.sap.me.integration.MIIParameterValue;
import com.sap.me.integration.impl.MIITransactionActivityHelper;
import com.sap.me.integration.internal.ExecuteMIITransactionActivityRequest;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.service.StrategyInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maps an activity request onto a transaction request. NameValueObject-typed properties of the
 * input DTO(s) are cleared while the input is formatted, then put back, and the parameter list is
 * built from the activity's parameter string plus the formatted input.
 */
public class ExecuteMIITransactionActivityRequestMapper implements BeanMapperInterface<ExecuteMIITransactionActivityRequest, ExecuteMIITransactionRequest> {
    private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(ExecuteMIITransactionActivityRequestMapper.class.getName());
	private static final String INPUT_XML_PARAM_NAME_OPTION = "INPUT_XML_PARAM_NAME";

	protected StrategyInterface inputFormattingStrategy;

	public ExecuteMIITransactionActivityRequestMapper() {
		super();
	}

    @Override
    public void map(ExecuteMIITransactionActivityRequest activityInput, ExecuteMIITransactionRequest request, final BeanMapperFlag... flags) throws BeanMappingException {
        try {
            List<List<DTORestoreValue>> restoreValueLists = new ArrayList<List<DTORestoreValue>>();
            // Each converted DTO appends one restore list. restoreServiceInput later reads these
            // lists back by position, in the same order.
            Object serviceInput = convertServiceInput(activityInput.getInputDTO(), restoreValueLists);

            // Formatting runs while the NameValueObject values are cleared, so they do not appear
            // in the formatted string.
            String formattedServiceInput = (String) inputFormattingStrategy.execute(serviceInput);
            // Puts the cleared values back, so the caller's DTOs hold their original values once
            // mapping returns.
            restoreServiceInput(serviceInput, restoreValueLists);

            List<MIIParameterValue> parameterList = captureParameters(activityInput.getActivity(), formattedServiceInput, activityInput.getParameters());
            String transactionName = activityInput.getTransactionName();

            // Only used when no transaction name is set. A parameter named transactionName,
            // matched ignoring case, supplies it; if several match, the last one wins.
            if (Utils.isBlank(transactionName) && !Utils.isEmpty(parameterList)) {
                for (MIIParameterValue param : parameterList) {
                    if (param.getName().equalsIgnoreCase("transactionName")) {
                        transactionName = (String) param.getValue();
                    }
                }
            }
            request.setTransactionName(transactionName);
            request.setParameters(parameterList);
            request.setExecuteTransactionWithoutXA(activityInput.getExecuteTransactionWithoutXA());
        } catch (Exception ex) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
            throw new BeanMappingException(ex);
        }
    }

    /**
     * This method mainly used to remove all of the java object types that it
     * contains. In the case where it is a single DTO, it will return the
     * modified DTO itself. If its a list of DTOs, (Object[] or list) it will
     * convert the list into a List of modified DTOs.
     *
     * @param input the single DTO, array or iterable of DTOs
     * @param restoreValueLists receives the removed values of each DTO
     * @return the input itself or a List of the modified DTOs
     */
    @SuppressWarnings("unchecked")
    protected Object convertServiceInput(final Object input, List<List<DTORestoreValue>> restoreValueLists) throws InvocationTargetException, IllegalAccessException {
        // A null input is returned as-is, and no restore list is added.
        if (input == null) {
            return input;
        }

        Object tmpObj = input;
        Object[] inputArray = null;
        Iterator<Object> iterator = null;
        List<Object> inputList = new ArrayList<Object>();

        // An empty array or empty iterable is returned unchanged and adds no restore lists. A
        // non-empty one is returned as a new List that holds the same element objects, which are
        // changed in place.
        if (input instanceof Object[]) {
            if (((Object[]) input).length <= 0) {
                return input;
            }

            inputArray = (Object[]) input;
            for (int i = 0; i < inputArray.length; i++) {
                tmpObj = inputArray[i];
                restoreValueLists.add(convertSingleServiceInputDTO(tmpObj));
                inputList.add(tmpObj);
            }
        } else if (input instanceof Iterable) {
            iterator = ((Iterable)input).iterator();
            if (iterator.hasNext() == false) {
                return input;
            }

            while (iterator.hasNext()) {
                tmpObj = iterator.next();
                restoreValueLists.add(convertSingleServiceInputDTO(tmpObj));
                inputList.add(tmpObj);
            }
        } else {
            // A single DTO is changed in place, returned itself, and gets exactly one restore
            // list.
            restoreValueLists.add(convertSingleServiceInputDTO(input));
            return input;
        }

        return inputList;
    }

    /**
     * This method restores all of the modified DTOs such that the list passing
     * into this method have its DTO objects restored back to their original
     * form.
     *
     * @param input
     * @param restoreValueLists
     */
    @SuppressWarnings("unchecked")
    protected void restoreServiceInput(Object input, List<List<DTORestoreValue>> restoreValueLists) throws InvocationTargetException, IllegalAccessException {
        if (input == null) {
            return;
        }

        Object tmpObj = null;
        Object[] inputArray = null;
        Iterator<Object> iterator = null;
        int index = -1;
        List<DTORestoreValue> restoreValues = null;

        // The n-th element takes the n-th restore list, so iteration order must match the order
        // used in convertServiceInput.
        if (input instanceof Object[]) {
            if (((Object[]) input).length > 0) {
                inputArray = (Object[]) input;
                for (int i = 0; i < inputArray.length; i++) {
                    tmpObj = inputArray[i];
                    ++index;
                    restoreValues = restoreValueLists.get(index);
                    restoreValues(tmpObj, restoreValues);
                }
            }
        } else if (input instanceof Iterable) {
            iterator = ((Iterable) input).iterator();
            while (iterator.hasNext()) {
                ++index;
                tmpObj = iterator.next();
                restoreValues = restoreValueLists.get(index);
                restoreValues(tmpObj, restoreValues);
            }
        } else {
            // A single DTO always uses the only restore list, at index 0.
            restoreValues = restoreValueLists.get(0);
            restoreValues(input, restoreValues);
        }
    }

	/**
     * This method is responsible for modifying a single DTO object into a form
     * which MII can understand. It will modify objects with object types
     * java.util.List or com.sap.me.common.NameValueObject.
     *
     * These values will be noted and returned back to caller. The caller will
     * then invoke a the restore method to restore those values to their
     * original values.
     *
     * @param inputDTO
     * @return A list of DTORestoreValue objects which contain all pertinent
     * information to restore the object back to the original form.
     */
    @SuppressWarnings("unchecked")
    public List<DTORestoreValue> convertSingleServiceInputDTO(Object inputDTO) throws InvocationTargetException, IllegalAccessException {
        if (inputDTO == null) {
            return null;
        }

        List<DTORestoreValue> restoreValues = new ArrayList<DTORestoreValue>();
        // getMethods returns public methods, including inherited ones; any method with exactly one
        // parameter is a candidate.
        Method[] methods = inputDTO.getClass().getMethods();

        for (Method method : methods) {
            Class<?>[] paramTypes = method.getParameterTypes();
            if (paramTypes == null || paramTypes.length != 1) {
                continue;
            } else {
				removeNameValueObject(inputDTO, method, paramTypes[0], restoreValues);
            }
        }
        return restoreValues;
    }

    @SuppressWarnings("unchecked")
    public void removeNameValueObject(Object inputDTO, Method method, Class<?> paramType, List<DTORestoreValue> restoreValues) throws InvocationTargetException, IllegalAccessException {
        Object value = null;
        Object[] nullParam = new Object[1];
        nullParam[0] = null;
        boolean removeValue = false;

        // Any one-argument method taking a NameValueObject qualifies, not only those named set*.
        // The getter name is still derived from the method name.
        if (NameValueObject.class.equals(paramType)) {

            removeValue = true;
            value = invokeGetterMethod(inputDTO, method);
        } else if (List.class.equals(paramType) && method.getName().startsWith("set")) {

            value = invokeGetterMethod(inputDTO, method);
            List valueList = (List) value;
            if (!Utils.isEmpty(valueList) && NameValueObject.class.equals(valueList.get(0).getClass())) {
                removeValue = true;
            }
        }

        // A null getter result, which includes a missing getter, records nothing and leaves the
        // property as it is.
        if (removeValue && value != null) {
            // Calls the setter with a single null argument.
            method.invoke(inputDTO, nullParam);
            // Stores the setter and the old value, so restoreValues can call the setter again with
            // that value.
            restoreValues.add(new DTORestoreValue(method, value));
            logger.log(Level.FINEST, "inputDTO class " + inputDTO + " contains method " + method.getName() + "(). Removing arbitrary object types.");
        }
    }

    public void restoreValues(Object inputDTO, List<DTORestoreValue> restoreValues) throws InvocationTargetException, IllegalAccessException {
        if (Utils.isEmpty(restoreValues)) {
            return;
        }

        for (DTORestoreValue restoreValue : restoreValues) {
            restoreValue.getMethod().invoke(inputDTO, restoreValue.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    protected Object invokeGetterMethod(Object inputDTO, Method setterMethod) throws InvocationTargetException, IllegalAccessException {
        // For example, setItems gives getItems; "is" accessors are not looked up.
        String getterMethodName = "get" + setterMethod.getName().substring("set".length());
        try {
            Method getterMethod = inputDTO.getClass().getMethod(getterMethodName, (Class<?>[]) null);
            return getterMethod.invoke(inputDTO, (Object[]) null);
        } catch (NoSuchMethodException ex) {
            logger.log(Level.FINEST, "inputDTO class " + inputDTO + " does not contain accessor method " + getterMethodName + "().");
        }
        return null;
    }

    /**
     * This method is responsible for constructing the actual parameter list
     * for the transaction call. This list is based on the "key=value;..."
     * parameter string that is passed into this method.
     *
     * @param parameterListStr
     * @return the parameter list, including the formatted input if present
     */
    protected List<MIIParameterValue> captureParameters(String activity, String formattedServiceInput, String parameterListStr) throws BusinessException {
        List<MIIParameterValue> parameterList = new ArrayList<MIIParameterValue>();

        if (!Utils.isBlank(parameterListStr)) {
            // For example, "a=1;b=2" gives (a,1) and (b,2). Empty tokens from ";;" are skipped by
            // StringTokenizer.
            StringTokenizer tokenizer = new StringTokenizer(parameterListStr, ";");
            String key, value, token;
            int pos;

            while (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken();
                pos = token.indexOf("=");
                key = token.substring(0, pos);
                // The value keeps everything after the first '=', so "c=x=y" gives the value
                // "x=y".
                value = token.substring(pos + 1);
                parameterList.add(new MIIParameterValue(key, value));
            }
        }

        /*
         * the formatted input is only passed on when formatting produced a
         * result, under the parameter name configured for the activity.
         */
        if (formattedServiceInput != null) {
            // Added after the parsed parameters, under the name set by the activity's
            // INPUT_XML_PARAM_NAME option.
            String inputParamName = MIITransactionActivityHelper.getActivityOption(activity, INPUT_XML_PARAM_NAME_OPTION);
            parameterList.add(new MIIParameterValue(inputParamName, formattedServiceInput));
        }
        return parameterList;
    }

	/**
	 * @param inputFormattingStrategy the inputFormattingStrategy to set
	 */
	public void setInputFormattingStrategy(StrategyInterface inputFormattingStrategy)
	{
		this.inputFormattingStrategy = inputFormattingStrategy;
	}

    /*
     * Helper class which is used to store information about the list of DTO
     * objects. The caller will use these objects to restore the list back into
     * its original object form.
     */
    public static class DTORestoreValue {

        /**
         * Pairs a setter with the value it cleared.
         */
        private Method method;
        private Object value;

        public DTORestoreValue(Method method, Object value) {
            this.method = method;
            this.value = value;
        }

        /**
         * @return the method
         */
        public Method getMethod() {
            return method;
        }

        /**
         * @return the value
         */
        public Object getValue() {
            return value;
        }
    }
}
