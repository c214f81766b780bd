package com.sap.me.frame.domain;

import com.zaltero.frame.metadata.MinValue;

public class MinValueValidator extends AbstractOverrideConstraintFieldValidator<MinValue>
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
	public void validate( ValidationRequest<MinValue> request ) throws FieldValidationException
	{
		Object value = request.getFieldValue();
		if ( request == null || request.getAnnotation() == null || value == null )
		{
			return;
		}
		Object minValueObj = getConstraintValue( request );

		// Values that are not Numbers pass unchecked. BigDecimal values are compared exactly, and
		// other Numbers are compared after truncation to long.
		if ( value instanceof Number && minValueObj instanceof Number )
		{
			ValidationUtils.validateMinValue( request.getField(), (Number)value, (Number)minValueObj );
		}
	}

	@Override
	protected Object getDefaultConstraintValue( MinValue minLengthAnnotation )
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
