/*
 * Writes one value from the current XML element into a JavaBean property of the context's current
 * object. SourceExtractor reads the configured source text, Converter turns it into the property's
 * declared type, and the setter found by bean introspection is invoked reflectively; each failure
 * along the way is reported as a ConfigLoadException.
 */
package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.utils.Converter;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.dom4j.Element;

/**
 * A action that set a value into a property of the current object.
 * 
 * 
 */
public class SetPropertyAction implements PreProcessingActionInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	private String source;

	private String property;

	public void setSource(String source) {
		this.source = source;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * {@inheritDoc}
	 */
	public void preProcess(Element element, ConfigLoaderContext context)
			throws ConfigLoadException {

		PropertyDescriptor propertyDescriptor = null;

		Object object = context.getCurrentObject();

		BeanInfo bi;
		try {
			bi = Introspector.getBeanInfo(object.getClass());
		} catch (IntrospectionException e) {
			throw new ConfigLoadException(
					"Can't set property " + property + " for class "
							+ object.getClass().getName(), e);
		}

		// The match is by exact, case-sensitive name against the property names the introspector
		// derived from the class's accessors.
		PropertyDescriptor[] pds = bi.getPropertyDescriptors();
		for (int i = 0; i < pds.length; i++) {
			PropertyDescriptor pd = pds[i];

			if (pd.getName().equals(property)) {
				propertyDescriptor = pd;
			}
		}

		if (propertyDescriptor == null) {
			throw new ConfigLoadException("Property " + property
					+ " doesn't exist in class " + object.getClass().getName());
		}

		Method writeMethod = propertyDescriptor.getWriteMethod();
		// A property that has only a getter is found above but cannot be written, so it is
		// rejected before any source text is read.
		if (writeMethod == null) {
			throw new ConfigLoadException("Property " + property
					+ " of class " + object.getClass().getName()
					+ " is read only");
		}

		try {

			Object value = SourceExtractor.getText(element, source);
			// A missing source leaves the property untouched, whereas an empty string still
			// reaches Converter and becomes 0, false or the zero char for those primitive types.
			if (value == null) {
				return;
			}

			value = Converter.valueOf(SourceExtractor.getText(element, source),
					propertyDescriptor.getPropertyType(), context);

			writeMethod.invoke(object, value);

		} catch (Exception e) {
			throw new ConfigLoadException(
					"Can't set property " + property + " for class "
							+ object.getClass().getName(), e);
		}
	}
}
