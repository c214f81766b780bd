package com.sap.me.datatype;

import com.sap.me.common.InvalidBooleanValueException;
import com.sap.me.common.InvalidDateValueException;
import com.sap.me.common.InvalidNumberValueException;
import com.sap.me.frame.domain.BusinessException;

/**
 * DataValueServiceInterface contains declarations of dataValue service operations
 * 
 */
public interface DataValueServiceInterface {

	/**
	 * Validation method that provides the ability to compare entered data values against
	 * the definitions of the corresponding data fields. The method performs checks for
	 * datatype and required value, as well as checking value lists.
	 * @param request data values to validate
	 * @throws RequiredValueValidationException thrown if there are one or more required
	 * fields without values
	 * @throws InvalidBooleanValueException thrown if the value for a boolean field is invalid
	 * @throws InvalidDateValueException thrown if the value of a date field is invalid
	 * @throws InvalidNumberValueException thrown if the value of a number field is invalid
	 * @throws ValueNotMatchedInListException thrown if the value does not match an entry
	 * in the value list
	 * @throws BusinessException thrown on other validation errors
	 */
	public void validate(ValidateDataFieldsRequest request) throws RequiredValueValidationException, InvalidBooleanValueException,
			InvalidDateValueException, ValueNotMatchedInListException, InvalidNumberValueException, BusinessException;

	/**
	 * Validation method that provides the ability to compare entered data values against
	 * the definitions of the corresponding data fields. The method performs checks for datatype.
	 * Does not check for required value.
	 * @param request data values to validate
	 * @throws BusinessException thrown if a value does not match its datatype
	 */
	public void validateType(ValidateDataFieldsRequest request)
			throws BusinessException;

	/**
	 * Validation method that provides the ability to compare entered data values against
	 * the definitions of the corresponding data fields. The method performs checks for required value.
	 * @param request data values to validate
	 * @throws RequiredValueValidationException thrown if there are one or more required
	 * fields without values
	 * @throws BusinessException thrown on other validation errors
	 */
	public void verifyRequired(ValidateDataFieldsRequest request) throws RequiredValueValidationException, BusinessException;


	/**
	 * Validates and calculates the data fields that are based upon other values or fields
	 * @param request contains the data fields that require validation
	 * @return data fields with the calculated values
	 * @throws RequiredValueValidationException if any required field is missing a value
	 * @throws ValueNotMatchedInListException if a field value does not match an entry in the value list
	 * @throws DataFieldValidationActivityIsNotPassedException if a data field validation activity fails
	 * @throws ValidationActivityIsNotPassedException if a validation activity fails
	 * @throws BusinessException thrown on other validation or calculation errors
	 */
	public ValidateDataFieldsResponse validateAndCalculate(ValidateDataFieldsRequest request) throws RequiredValueValidationException,
			InvalidBooleanValueException, InvalidDateValueException, ValueNotMatchedInListException, InvalidNumberValueException,
			DataFieldValidationActivityIsNotPassedException, ValidationActivityIsNotPassedException, BusinessException;

}
