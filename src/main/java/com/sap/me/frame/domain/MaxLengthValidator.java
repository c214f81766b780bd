package com.sap.me.frame.domain;

import com.sap.me.frame.configuration.metadata.BasicOverrideConstraint;
import com.zaltero.frame.metadata.MaxLength;

public class MaxLengthValidator extends AbstractOverrideConstraintFieldValidator<MaxLength>
{

	/**
	 * Validates the data field. The field may be a plain type or a collection.
	 * 
	 * @param request
	 *            Contains the data field and the field's annotation.
	 * 
	 * @throws FieldValidationException
	 *             if the value of the field does not match the definition in
	 *             the annotation, or any implementation specific constraints
	 * 
	 */
	@Override
	public void validate( ValidationRequest<MaxLength> request ) throws FieldValidationException
	{
		MaxLength annotation = request.getAnnotation();
		if ( request == null || annotation == null ) return;

		// Null values are never checked. An empty string passes any non-negative maximum.
		if ( request.getFieldValue() == null ) return;

		Object value = request.getFieldValue();

		Object maxLength = getConstraintValue( request );

		// A constraint that is not a Number, including null, skips the check. Strings are checked
		// by length and Numbers by value.
		if ( maxLength instanceof Number )
		{
			ValidationUtils.validateMaxLength( request.getField(), value, (Number)maxLength );
		}
	}

	@Override
	protected Object getDefaultConstraintValue( MaxLength maxLengthAnnotation )
	{
		return maxLengthAnnotation.value();
	}

	/**
	 * The override is the max length taken from the field's BasicOverrideConstraint.
	 */
	@Override
	protected Object getOverrideConstraintValue( ValidationRequest request )
	{
		BasicOverrideConstraint fieldOverrideConstraint = getFieldOverrideConstraintValue( request );
		return fieldOverrideConstraint.getMaxLength();
	}
}
