package com.sap.me.frame.domain;

import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceLocator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DomainObjectHelper<T>
{

	/**
	 * Sets every non-key field, inherited ones included, to null on the given object and returns
	 * that same object. A template definition must exist for the class name.
	 */
	public T emptyNonKeyFields(T object)
	{
		// Get a reference to MetaRepository
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
		// Get the template for the object
		TemplateDefinition templDef = metaRepository.getTemplateDefinition(object.getClass().getName());
		PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(object.getClass());

		// Get all the key fields
		List<String> keys = new ArrayList<String>();

		for (TemplateField field : templDef.getKeyFields())
		{
			keys.add(field.getFieldName());
		}

		// Now get all the fields from this object
		List<Field> flds = getFields(object.getClass());

		// Now iterate over these
		for (Field field : flds)
		{
			// If this is not a key field then set the value to null
			if (!keys.contains(field.getName()))
			{
				// Key fields are matched only by field name, so any field sharing a key's name is
				// kept.
				helper.setProperty(object, field.getName(), null);
			}
		}

		return object;
	}

	/**
	 * Collects the declared fields of cls and of every superclass, subclass fields first,
	 * including private and static ones.
	 */
	public List<Field> getFields(Class cls)
	{
		return populateFieldList(cls, new ArrayList<Field>());
	}

	private List<Field> populateFieldList(Class cls, List<Field> fields)
	{
		Field[] arr = cls.getDeclaredFields();
		for (Field f : arr)
		{
			fields.add(f);
		}

		if (cls.getSuperclass() != null)
		{
			return populateFieldList(cls.getSuperclass(), fields);
		}
		else
		{
			return fields;
		}
	}
}
