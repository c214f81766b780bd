/*
 * Validates the value entered for a data collection parameter according to its data type, in two
 * modes: on save and on value change. The constructor fills one map per mode from data type to a
 * validator. NUMBER and FORMULA go to numeric checks, DATA_FIELD_LIST is matched against the data
 * field's valid values, and BOOLEAN and TEXT pass unchecked. The public entry points pick the
 * validator for the parameter's type and, when the caller gives no number service, fall back to a
 * user number service that is fetched once and cached. Save mode skips limit checks for existing
 * or overridden values and honours override and soft-limit flags; value-change mode enforces
 * limits strictly.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCParameterInternalDTO;
import com.sap.me.datacollection.InvalidNumberException;
import com.sap.me.datacollection.LowerLimitExceededException;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.PerformOverridesException;
import com.sap.me.datacollection.UpperLimitExceededException;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValidValue;
import com.sap.me.datatype.ValueNotMatchedInListException;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;


public class DataCollectionValidationUtils {

    /**
     * Null until getNumberService is first called; after that it holds the fetched instance.
     */
    private NumberGlobalizationServiceInterface numberGlobalizationService;
    /**
     * Used only by checkIsValidValueForAssignedList, to read the data field's valid value list.
     */
    private DataFieldConfigurationServiceInterface dataFieldConfigurationService;

    /**
     * Both maps are private and final, and are filled only in the constructor, so the set of
     * supported types is fixed per instance.
     */
    private final Map<ParameterDataType, IParameterValidator> dataTypeToValidatorOnSave;
    private final Map<ParameterDataType, IParameterValidator> dataTypeToValidatorOnValueChange;

    public DataCollectionValidationUtils(final DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
        this.dataFieldConfigurationService = dataFieldConfigurationService;

        dataTypeToValidatorOnSave = new HashMap<ParameterDataType, IParameterValidator>();
        // NUMBER and FORMULA share validateNumberOnSave, so a FORMULA parameter's value gets the
        // same format and limit checks as a number.
        dataTypeToValidatorOnSave.put(ParameterDataType.NUMBER, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                validateNumberOnSave(dcParameter, numberService);
            }
        });
        dataTypeToValidatorOnSave.put(ParameterDataType.BOOLEAN, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                // no additional validations are needed.
            }
        });
        // List values are checked the same way in both modes: the value must exactly equal one
        // configured valid value.
        dataTypeToValidatorOnSave.put(ParameterDataType.DATA_FIELD_LIST, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                checkIsValidValueForAssignedList(dcParameter);
            }
        });
        dataTypeToValidatorOnSave.put(ParameterDataType.FORMULA, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                validateNumberOnSave(dcParameter, numberService);
            }
        });
        dataTypeToValidatorOnSave.put(ParameterDataType.TEXT, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                // no additional validations are needed.
            }
        });

        // Covers the same five types as the save map, but numeric types use
        // validateNumberOnValueChange, which has no override or soft-limit exceptions.
        dataTypeToValidatorOnValueChange = new HashMap<ParameterDataType, IParameterValidator>();
        dataTypeToValidatorOnValueChange.put(ParameterDataType.NUMBER, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                validateNumberOnValueChange(dcParameter, numberService);
            }
        });
        dataTypeToValidatorOnValueChange.put(ParameterDataType.BOOLEAN, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                // no additional validations are needed.
            }
        });
        dataTypeToValidatorOnValueChange.put(ParameterDataType.DATA_FIELD_LIST, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                checkIsValidValueForAssignedList(dcParameter);
            }
        });
        dataTypeToValidatorOnValueChange.put(ParameterDataType.FORMULA, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                validateNumberOnValueChange(dcParameter, numberService);
            }
        });
        dataTypeToValidatorOnValueChange.put(ParameterDataType.TEXT, new IParameterValidator() {
            public void validate(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
                    throws BusinessException {
                // no additional validations are needed.
            }
        });

    }

    public void validateOnSave(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
            throws BusinessException {
        final IParameterValidator validator = dataTypeToValidatorOnSave.get(dcParameter.getDataType());

        // A data type with no entry in the map is rejected with UnsupportedOperationException instead of
        // being accepted.
        if (validator == null) {
            throw new UnsupportedOperationException();
        }
        // A service passed by the caller wins; with null, for example from the one-argument
        // overload, the cached user service is used instead.
        NumberGlobalizationServiceInterface localNumberService = numberService;
        if (localNumberService == null) {
            localNumberService = getNumberService();
        }

        validator.validate(dcParameter, localNumberService);
    }

    /**
     * Passes null so the number service is resolved through getNumberService.
     */
    public void validateOnSave(final DCParameterInternalDTO dcParameter) throws BusinessException {
        validateOnSave(dcParameter, null);
    }

    /**
     * Mirrors validateOnSave but looks up the value-change map; an unmapped type also throws
     * UnsupportedOperationException.
     */
    public void validateOnValueChange(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
            throws BusinessException {
        final IParameterValidator validator = dataTypeToValidatorOnValueChange.get(dcParameter.getDataType());

        if (validator == null) {
            throw new UnsupportedOperationException();
        }
        NumberGlobalizationServiceInterface localNumberService = numberService;
        if (localNumberService == null) {
            localNumberService = getNumberService();
        }

        validator.validate(dcParameter, localNumberService);
    }

    public void validateOnValueChange(final DCParameterInternalDTO dcParameter) throws BusinessException {
        validateOnValueChange(dcParameter, null);
    }

    /**
     * Fetches the user number service on the first call and returns that same instance on every
     * later call on this object.
     */
    public NumberGlobalizationServiceInterface getNumberService() {
        if (numberGlobalizationService == null) {
            numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        }
        return numberGlobalizationService;

    }

    /**
     * Strategy for one data type; the entry points always pass it the resolved number service,
     * either the caller's or the cached one.
     */
    private interface IParameterValidator {
        void validate(final DCParameterInternalDTO dcParameter, NumberGlobalizationServiceInterface numberService)
                throws BusinessException;
    }

    /**
     * The number format is checked first and for every value, even existing or overridden ones;
     * only after that can the limit checks be skipped.
     */
    private void validateNumberOnSave(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
            throws BusinessException {
        if (!numberService.isValidNumber(NumberFormatStyle.NUMBER, dcParameter.getValue())) {
            throw new InvalidNumberException(dcParameter.getParameterName(), null);
        }

        // Values already stored, or already overridden, are exempt from the limit checks.
        if (!dcParameter.isExistingValue() && !dcParameter.isOverrideDone()) {

            final BigDecimal value = numberService.parseAsBigDecimal(dcParameter.getValue());
            final BigDecimal minValue = dcParameter.getMinValue();
            final BigDecimal maxValue = dcParameter.getMaxValue();

            // Example: min 10, value 5. If override is required, PerformOverridesException is
            // thrown. If override is not allowed and a soft-limit check is confirmed with TRUE, no
            // exception. If the confirmation is null or FALSE, LowerLimitExceededException is
            // thrown.
            if (minValue != null && (value.compareTo(minValue) < 0)) {
                if (dcParameter.isOverrideRequired()) {
                    throw new PerformOverridesException();
                }
                // Boolean.TRUE.equals treats a null confirmation as not confirmed, so a soft limit
                // only passes once it is explicitly confirmed.
                if (!dcParameter.isOverrideAllowed()
                        && (!dcParameter.isSoftLimitCheck() || !Boolean.TRUE.equals(dcParameter.isSoftLimitCheckConfirmed()))) {
                    throw new LowerLimitExceededException(dcParameter.getParameterName(), null, value);
                }
            }
            // BigDecimal.compareTo ignores scale, so a max of 20 accepts "20.00". Only values
            // strictly above it, such as 20.01, reach the override checks.
            if (maxValue != null && (value.compareTo(maxValue) > 0)) {
                if (dcParameter.isOverrideRequired()) {
                    throw new PerformOverridesException();
                }
                if (!dcParameter.isOverrideAllowed()
                        && (!dcParameter.isSoftLimitCheck() || !Boolean.TRUE.equals(dcParameter.isSoftLimitCheckConfirmed()))) {
                    throw new UpperLimitExceededException(dcParameter.getParameterName(), null, value);
                }
            }
        }
    }

    /**
     * Unlike the save check, any value outside the limits throws at once, whatever the override or
     * soft-limit flags.
     */
    private void validateNumberOnValueChange(final DCParameterInternalDTO dcParameter, final NumberGlobalizationServiceInterface numberService)
            throws BusinessException {

        // The text service is looked up on every call, not cached like the number service.
        final ResourceBundleGlobalizationServiceInterface lstService  = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        String missingValue = lstService.getString("MDC.MISSING_VALUE", "");

        // The missing-value marker is accepted only when the parameter allows missing values;
        // otherwise the marker goes through the number-format check like any other text.
        if (dcParameter.isAllowedMissingValue() && missingValue.equals(dcParameter.getValue())) {
            return;
        }

        if (!numberService.isValidNumber(NumberFormatStyle.NUMBER, dcParameter.getValue())) {
            throw new InvalidNumberException(dcParameter.getParameterName(), null);
        }

        // Limits are inclusive. Example: min 1, max 5: "5" passes because compareTo returns 0, and
        // "5.01" throws UpperLimitExceededException.
        final BigDecimal value = numberService.parseAsBigDecimal(dcParameter.getValue());
        final BigDecimal minValue = dcParameter.getMinValue();
        final BigDecimal maxValue = dcParameter.getMaxValue();

        if (minValue != null && (value.compareTo(minValue) < 0)) {
            throw new LowerLimitExceededException(dcParameter.getParameterName(), null, value);
        }
        if (maxValue != null && (value.compareTo(maxValue) > 0)) {
            throw new UpperLimitExceededException(dcParameter.getParameterName(), null, value);
        }
    }

    /**
     * Reads the data field configuration on each call and compares with case-sensitive
     * String.equals. The parameter value must be non-null. An empty valid value list always ends
     * in ValueNotMatchedInListException.
     */
    public void checkIsValidValueForAssignedList(final DCParameterInternalDTO dcParameter) throws BusinessException {
        final DataFieldFullConfiguration dataFieldFullConfiguration = dataFieldConfigurationService.readDataField(new ObjectReference(dcParameter.getDataFieldRef()));
        for (DataFieldValidValue dataFieldValidValue : dataFieldFullConfiguration.getValidValueList()) {
            if (dcParameter.getValue().equals(dataFieldValidValue.getValue())) {
                return;
            }
        }
        throw new ValueNotMatchedInListException(dcParameter.getParameterName(), dcParameter.getValue());
    }

}
