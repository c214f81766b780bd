/*
 * Maps each supported annotation class to one shared validator instance, all built once when this
 * class loads. A lookup by annotation class returns that validator, or null when the class is null
 * or not registered, so callers must skip annotations that have no validator.
 */
package com.sap.me.frame.domain;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MaxValue;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.MinValue;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;

public class SchemaValidatorFactory
{
	/**
	 * Created eagerly, so the map is already filled before instance() can first be called.
	 */
	private static SchemaValidatorFactory currentInstance = new SchemaValidatorFactory();
	private Map<Class, FieldValidationInterface> schemaValidators = new HashMap<Class, FieldValidationInterface>();

	public static SchemaValidatorFactory instance()
	{
		return currentInstance;
	}

	private SchemaValidatorFactory()
	{
		registerValidators();
	}

	private void registerValidators()
	{
		// Keys are the annotation types themselves; putting a second validator under the same key
		// in this HashMap replaces the first.
		schemaValidators.put( XmlElement.class, new XmlElementValidator() );
		schemaValidators.put( MinLength.class, new MinLengthValidator() );
		schemaValidators.put( MaxLength.class, new MaxLengthValidator() );
		schemaValidators.put( MinValue.class, new MinValueValidator() );
		schemaValidators.put( MaxValue.class, new MaxValueValidator() );
		schemaValidators.put( KeyField.class, new KeyFieldValidator() );
		schemaValidators.put( CollectionElementType.class, new CollectionElementValidator() );
	}

	public final FieldValidationInterface getValidator( Class propertyAnnotationClass )
	{
		FieldValidationInterface resultValidator = null;
		if ( propertyAnnotationClass == null ) return resultValidator;
		resultValidator = schemaValidators.get( propertyAnnotationClass );

		return resultValidator;
	}

}
