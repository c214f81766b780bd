/*
 * Checks an object against its fields' annotations. validate walks the class chain from the
 * topmost superclass below Object down to the runtime class. At each level it reads the value of
 * every non-static annotated declared field and passes it, with the annotation, to the validator
 * the SchemaValidatorFactory holds for that annotation type. Field data for each class is built
 * once and kept in a static cache of 400 entries shared by all instances.
 */
package com.sap.me.frame.domain;

import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.MRUCache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Validates a business object using the fields annotations by applying the
 * {@link FieldValidationInterface} validator associated with that annotation. <br/>
 * <br/>
 * Field validators are registered with the SchemaValidatorFactory.
 * 
 * 
 * 
 */
public class GenericSchemaValidator implements BusinessValidationInterface
{
	private static SchemaValidatorFactory schemaValidatorFactory = SchemaValidatorFactory.instance();
	/**
	 * Keyed by Class and holding ClassValidationInfo, so reflection over declared fields runs once
	 * per class until the entry is evicted.
	 */
	private static final MRUCache fieldCache = new MRUCache(400);
	/**
	 * Defines whether to validate children (if they are in collections)
	 * 
	 */
	private boolean validateChildren = true;

	protected boolean isValidateChildren()
	{
		return validateChildren;
	}

	public void setValidateChildren(boolean validateChildren)
	{
		this.validateChildren = validateChildren;
	}

	@Override
	public void validate(Object request) throws BusinessValidationException
	{
		if (request == null)
			return;
		validateObjectAgainstClassFields(request, request.getClass());
	}

	private void validateObjectAgainstClassFields(Object request, Class validateClass) throws FieldValidationException
	{
		// Validate based on fields defined in base classes first
		if (!Object.class.equals(validateClass.getSuperclass()))
			validateObjectAgainstClassFields(request, validateClass.getSuperclass());

		ClassValidationInfo fields = (ClassValidationInfo) fieldCache.get(validateClass);
		if (fields == null)
		{
			fields = new ClassValidationInfo(validateClass);
			fieldCache.put(validateClass, fields);
		}
		// Built for the runtime class of request, since fields of a base class are still read from
		// the concrete object.
		PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(request.getClass());
		FieldValidationInterface validator;

		for (FieldValidationInfo field : fields.getFields())
		{
			Object fieldValue = ps.getPropertyValue(field.getName(), request);

			for (Annotation annotation : field.getAnnotations())
			{
				// Skip only this collection field, not the remaining fields
				if (fieldValue instanceof Collection && !isValidateChildren())
					break;
				// Annotations with no registered validator are passed over.
				validator = schemaValidatorFactory.getValidator(annotation.annotationType());
				if (validator != null)
				{
					// TODO: flyweight pattern?
					ValidationRequest validationRequest = new ValidationRequest(request, field.getField(), fieldValue,
							annotation);
					// The first FieldValidationException propagates out of validate and stops the
					// checking of all later fields.
					validator.validate(validationRequest);
					
				}
			}
		}
	}

	private static class ClassValidationInfo
	{

		private Collection<FieldValidationInfo> fieldInfos = new LinkedList<FieldValidationInfo>();

		public ClassValidationInfo(Class forClass)
		{
			FieldValidationInfo fieldInfo;
			// Only fields declared on this exact class are read; inherited ones are covered by the
			// recursive calls for each superclass.
			for (Field field : forClass.getDeclaredFields())
			{
				fieldInfo = new FieldValidationInfo(field);
				if (fieldInfo.isValid())
					fieldInfos.add(fieldInfo);
			}
		}

		public Collection<FieldValidationInfo> getFields()
		{
			return fieldInfos;
		}

	}

	private static class FieldValidationInfo
	{
		private Field field;
		private Annotation[] annotations;

		public FieldValidationInfo(Field field)
		{
			this.field = field;
			this.annotations = field.getAnnotations();
		}

		boolean isValid()
		{
			// A field qualifies when it carries at least one annotation and is not static.
			return annotations != null && annotations.length > 0
					&& ((field.getModifiers() & Modifier.STATIC) == 0);
		}

		public Field getField()
		{
			return field;
		}

		public Annotation[] getAnnotations()
		{
			return annotations;
		}

		public String getName()
		{
			return field.getName();
		}

	}

}
