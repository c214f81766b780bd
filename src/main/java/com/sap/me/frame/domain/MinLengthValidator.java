package com.sap.me.frame.domain;

import com.zaltero.frame.metadata.MinLength;

public class MinLengthValidator extends AbstractOverrideConstraintFieldValidator<MinLength>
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
	public void validate( ValidationRequest<MinLength> request ) throws FieldValidationException
	{
		Object value = request.getFieldValue();

		if ( request == null || request.getAnnotation() == null || value == null )
		{
			return;
		}

		// A constraint that is not a Number skips the check. Strings are checked by length,
		// Numbers by value.
		Object minLengthObject = getConstraintValue( request );

		if ( minLengthObject instanceof Number )
		{
			ValidationUtils.validateMinLength( request.getField(), value, (Number)minLengthObject );
		}
	}

	@Override
	protected Object getDefaultConstraintValue( MinLength minLengthAnnotation )
	{
		return minLengthAnnotation.value();
	}

	/**
	 * No field override constraint is read here. The override is always Long.MIN_VALUE.
	 */
	@Override
	protected Object getOverrideConstraintValue( ValidationRequest request )
	{
		return Long.MIN_VALUE;
	}
}
