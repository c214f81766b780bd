package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.zaltero.frame.service.PropertySetterHelper;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;

import org.w3c.dom.Node;

/**
 * 
 * Base bean strategy for extracting data attributes using introspection. The
 * strategy can be configured to include only required fields (JAXB
 * {@code required}) and/or only a set of significant data fields, and to
 * skip classes from excluded packages.
 * 
 */
public class BeanDataExtractionStrategy implements
		DataExtractionStrategyInterface {

	private static final Logger logger = Logger
			.getLogger(BeanDataExtractionStrategy.class.getName());

	/**
	 * Defaults are no significant fields, required fields only, and no excluded packages.
	 */
	private Map<String, String> significantFields = Collections.emptyMap();

	private boolean requiredFieldsOnly = true;

	private boolean significantFieldsOnly = false;

	private List<String> excludePackageList = Collections.emptyList();

	public Collection<AttributeValue> execute(final Object payload) {
		// Returns null, not an empty collection, for a null or DOM Node payload. Callers must
		// check for null.
		if ((payload == null) || (payload instanceof Node)) {
			return null;
		}

		// The sorted set merges the results of all array elements and drops duplicate pairs.
		Collection<AttributeValue> result = new TreeSet<AttributeValue>(
				new AttributeValueComparator());

		Object[] payloadArray = null;
		// An Object[] payload is treated as several independent beans.
		if (payload instanceof Object[]) {
			payloadArray = (Object[]) payload;
		} else {
			payloadArray = new Object[1];
			payloadArray[0] = payload;
		}

		for (int i = 0; i < payloadArray.length; i++) {
			result.addAll(extractValues(payloadArray[i]));
		}

		return result;
	}

	/**
	 * Extract the property values from the payload.
	 * 
	 * @param payload
	 *            payload to extract properties from
	 * @return collection of extract properties as key value pairs
	 */
	protected Collection<AttributeValue> extractValues(Object payload) {
		Class payloadClass = payload.getClass();
		// Excluding a class also skips all nested values reached through it.
		if (isExcludedPackage(payloadClass.getName())) {
			return Collections.emptySet();
		}

		PropertySetterHelper ps = PropertySetterHelper
				.createPropertySetterHelper(payload.getClass());
		Collection<AttributeValue> result = new TreeSet<AttributeValue>(
				new AttributeValueComparator());
		Object value = null;

		// Walks up the superclasses so inherited fields are included; stops before Object.
		while (payloadClass != Object.class) {
			Collection<Field> fields = filterFields(payloadClass);
			for (Field field : fields) {
				// The value is read through the property helper by field name, not directly from
				// the Field. Null values are skipped.
				value = ps.getPropertyValue(field.getName(), payload);
				if (value == null) {
					continue;
				}
				// Classification uses the runtime value class, not the declared field type. Leaves
				// become attributes, Iterables recurse per element, and anything else recurses as
				// a bean.
				if (DataTypes.isPrimitive(value.getClass())) {
					result.add(makeAttribute(field, value));
				} else if (value instanceof Iterable) {
					processCollection(result, (Iterable) value);
				} else {
					processNestedBean(result, value);
				}

			}
			payloadClass = payloadClass.getSuperclass();
		}
		return result;
	}

	/**
	 * Plain prefix match on the fully qualified class name, so "com.a" also excludes "com.ab.X".
	 */
	protected boolean isExcludedPackage(String packageName) {
		for (String excludePackage : excludePackageList) {
			if (packageName.startsWith(excludePackage)) {
				return true;
			}
		}
		return false;
	}

	protected AttributeValue makeAttribute(Field field, Object value) {
		// A significant-field mapping overrides the generated key name.
		String key = significantFields.get(field.getName());
		if (key == null) {
			key = DataNamingHelper.getDataKey(field.getName());
		}
		return new AttributeValue(key, String.valueOf(value));
	}

	protected void processNestedBean(Collection<AttributeValue> result,
			Object value) {
		result.addAll(extractValues(value));
	}

	protected void processCollection(Collection<AttributeValue> result,
			Iterable value) {
		for (Object object : value) {
			processNestedBean(result, object);
		}
	}

	protected Collection<Field> filterFields(Class payloadClass) {
		Field[] fields = payloadClass.getDeclaredFields();
		LinkedList<Field> result = new LinkedList<Field>();
		boolean isPrimitiveField;
		for (Field field : fields) {
			isPrimitiveField = DataTypes.isPrimitive(field.getType());
			if (includeField(field, isPrimitiveField)) {
				if (isPrimitiveField) {
					// Primitive-typed fields are listed first, complex ones after them.
					result.addFirst(field);
				} else {
					result.addLast(field);
				}
			}
		}

		return result;
	}

	/**
	 * Based on payload structure and user settings of the strategy, determine
	 * if the field should be included in the results.
	 * 
	 * @param field
	 *            field to test
	 * @param isPrimitive
	 *            true if primitive field
	 * @return true if field should be included
	 */
	protected boolean includeField(Field field, boolean isPrimitive) {
		// return if include all fields
		if (!significantFieldsOnly && !requiredFieldsOnly) {
			return true;
		}
		// return if field is contained in significant field map
		if (significantFields.containsKey(field.getName())) {
			return true;
		}
		// return if JAXB required property is true
		if (requiredFieldsOnly) {
			XmlElement xmlElement = field.getAnnotation(XmlElement.class);
			if ((xmlElement != null) && xmlElement.required()) {
				return true;
			}
		}
		// return if using significant fields data only and bean complex type
		// (e.g. don't just use pure nested data)
		if (significantFieldsOnly && !isPrimitive) {
			// Complex fields are kept so nested beans can still be searched for significant
			// fields.
			return true;
		}

		return false;
	}

	/**
	 * @param significantFields
	 *            the significantFields to set
	 */
	public void setSignificantFields(Map<String, String> significantFields) {
		this.significantFields = significantFields;
	}

	/**
	 * @param requiredFieldsOnly
	 *            true to store only required fields
	 */
	public void setRequiredFieldsOnly(boolean requiredFieldsOnly) {
		this.requiredFieldsOnly = requiredFieldsOnly;
	}

	/**
	 * @param significantFieldsOnly
	 *            the significantFieldsOnly to set
	 */
	public void setSignificantFieldsOnly(boolean significantFieldsOnly) {
		this.significantFieldsOnly = significantFieldsOnly;
	}

	/**
	 * @param excludePackageList
	 *            the excludePackageList to set
	 */
	public void setExcludePackageList(List<String> excludePackageList) {
		this.excludePackageList = excludePackageList;
	}

}
