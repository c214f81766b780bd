package com.sap.me.frame.domain;

import com.zaltero.frame.metadata.Generated;

import java.lang.reflect.Field;

import javax.xml.bind.annotation.XmlElement;

/**
 * Custom validator for XmlElement elements
 * 
 */
public class XmlElementValidator extends AbstractFieldValidator<XmlElement>
{

	/**
	 * Fields carrying Generated are exempt from the required check.
	 */
	protected boolean isFieldGenerated( Field field )
	{
		return field.getAnnotation( Generated.class ) != null;
	}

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
	public void validate( ValidationRequest<XmlElement> request ) throws FieldValidationException
	{
		if ( request == null || request.getAnnotation() == null ) return;

		Field field = request.getField();
		boolean isFieldGenerated = isFieldGenerated( field );
		// Fails only when required is true, the value is null or blank, and the field is not
		// Generated.
		if ( request.getAnnotation().required() && isEmptyOrNull( request ) && !isFieldGenerated )
		{
			// No value is attached, because none was supplied.
			throw new RequiredValueValidationException( field.getName(), null, field.getDeclaringClass() );
		}
	}

	private boolean isEmptyOrNull( ValidationRequest<XmlElement> request )
	{
		Object value = request.getFieldValue();
		if ( value == null )
		{
			return true;
		} ;
		if ( value instanceof String )
		{
			// a string of only whitespace counts as empty
			return ( (String)value ).trim().length() == 0;
		}
		// Non-string values count as empty only when null, so an empty collection is treated as
		// present.
		return false;
	}

}
