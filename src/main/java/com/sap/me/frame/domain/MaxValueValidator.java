package com.sap.me.frame.domain;

import com.sap.me.frame.configuration.metadata.BasicOverrideConstraint;
import com.zaltero.frame.metadata.MaxValue;

public class MaxValueValidator extends AbstractOverrideConstraintFieldValidator<MaxValue>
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
	public void validate( ValidationRequest<MaxValue> request ) throws FieldValidationException
	{
		MaxValue annotation = request.getAnnotation();
		Object value = request.getFieldValue();
		// Only Number values are checked. Strings and other types pass without comparison.
		if ( request == null || annotation == null || value == null || !(value instanceof Number) ) return;

		Object maxValueObj = getConstraintValue( request );

		// validateMaxValue compares both sides as longs, so a value of 10.9 against a maximum of
		// 10 passes.
		if ( value instanceof Number && maxValueObj instanceof Number )
		{
			ValidationUtils.validateMaxValue( request.getField(), (Number)value, (Number)maxValueObj );
		}
	}

	@Override
	protected Object getDefaultConstraintValue( MaxValue maxLengthAnnotation )
	{
		return maxLengthAnnotation.value();
	}

	/**
	 * The override is the max value taken from the field's BasicOverrideConstraint.
	 */
	@Override
	protected Object getOverrideConstraintValue( ValidationRequest request )
	{
		BasicOverrideConstraint fieldOverrideConstraint = getFieldOverrideConstraintValue( request );
		return fieldOverrideConstraint.getMaxValue();
	}
}
