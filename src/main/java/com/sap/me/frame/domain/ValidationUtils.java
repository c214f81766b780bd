/*
 * Shared bound checks used by the length and value validators, plus a static entry that hands a
 * whole object to one shared GenericSchemaValidator. Length checks apply to strings; for a Number
 * they fall through to the matching value check, so a length annotation on a numeric field bounds
 * its value instead. Each failure throws with the field name's first letter upper-cased and the
 * bound converted to long.
 */
package com.sap.me.frame.domain;

import com.sap.me.frame.utils.StringUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/**
 * Common methods for schema validations
 * 
 */
public class ValidationUtils
{

	private static GenericSchemaValidator validator = new GenericSchemaValidator();

	/**
	 * Validates an object against its schema. If the exception is thrown, then at least one field has not passed
	 * validation. The exception will contain the information where the error occurred.
	 * 
	 * @throws BusinessValidationException
	 */
	public static void validate( Object request ) throws BusinessValidationException
	{
		validator.validate( request );
	}

	static void validateMinLength( Field field, Object value, Number minLengthObject ) throws LengthOutOfBoundsException,
			LimitValidationException
	{
		// A null value or missing bound means nothing to check; values that are neither String nor
		// Number pass silently.
		if ( value == null || minLengthObject == null )
		{
			return;
		}

		if ( value instanceof String )
		{
			String strVal = (String)value;
			// Strict less-than: with a minimum of 3, "ab" fails and "abc" passes.
			if ( strVal.length() < minLengthObject.longValue() )
			{
				String fieldName = StringUtils.toUpperFirst( field.getName() );
				throw new LengthOutOfBoundsException( LengthOutOfBoundsException.BELOW_MIN_LENGTH_ERROR, fieldName, strVal, field
						.getDeclaringClass(), minLengthObject.longValue() );
			}
		}
		else if ( value instanceof Number )
		{
			// check Number's min value
			validateMinValue( field, (Number)value, minLengthObject );

		}
	}

	static void validateMinValue( Field field, Number nbVal, Number minLengthObject ) throws LimitValidationException
	{
		if ( nbVal == null || minLengthObject == null )
		{
			return;
		}

		boolean failed = false;
		// BigDecimal is compared exactly: -0.5 against a minimum of 0 fails here, whereas
		// longValue would truncate it to 0 and pass. The bound itself is still truncated to a
		// long.
		if ( nbVal instanceof BigDecimal )
		{
			BigDecimal bigDecimal = (BigDecimal)nbVal;
			BigDecimal minBigDecimal = new BigDecimal( minLengthObject.longValue() );
			failed = bigDecimal.compareTo( minBigDecimal ) == -1;
		}
		else
		{
			failed = nbVal.longValue() < minLengthObject.longValue();
		}

		if ( failed )
		{
			String fieldName = StringUtils.toUpperFirst( field.getName() );
			throw new LimitValidationException(
					LimitValidationException.BELOW_LIMIT_ERROR, fieldName, nbVal.toString(), field
							.getDeclaringClass(), minLengthObject.longValue() );
		}
	}

	static void validateMaxLength( Field field, Object value, Number maxLengthObject ) throws LengthOutOfBoundsException,
			LimitValidationException
	{
		if ( value == null || maxLengthObject == null )
		{
			return;
		}
		if ( value instanceof String )
		{
			String fieldName = StringUtils.toUpperFirst( field.getName() );
			String strVal = (String)value;

			// allow assignment of an empty value to the string which is having max length restriction

			if ( strVal.length() > maxLengthObject.longValue() )
			{
				throw new LengthOutOfBoundsException( LengthOutOfBoundsException.EXCEED_MAX_LENGTH_ERROR, fieldName, strVal, field
						.getDeclaringClass(), maxLengthObject.longValue() );
			}
		}

		else if ( value instanceof Number )
		{
			// check Number's max value
			validateMaxValue( field, (Number)value, maxLengthObject );

		}
	}

	static void validateMaxValue( Field field, Number nbVal, Number maxLengthObject ) throws LimitValidationException
	{
		if ( nbVal == null || maxLengthObject == null )
		{
			return;
		}

		// Both sides are truncated to long, so 10.9 against a maximum of 10 passes, because 10 is
		// not greater than 10.
		if ( nbVal.longValue() > maxLengthObject.longValue() )
		{
			String fieldName = StringUtils.toUpperFirst( field.getName() );
			throw new LimitValidationException(
					LimitValidationException.EXCEED_LIMIT_ERROR, fieldName, nbVal.toString(), field
							.getDeclaringClass(), maxLengthObject.longValue() );
		}
	}
}
