/*
 * Fills a preset exception instance from legacy Data rather than creating a new object.
 * setException stores the instance and sets the bean class, which introspects the exception type
 * and caches its property descriptors. mapDataToVO then runs the property mapper for each cached
 * property, skipping the standard Throwable properties, and publishes the exception in the
 * ServiceContext while mapping runs. setException must be called before mapDataToVO.
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DocumentExceptionClassMapper extends GenericClassMapper {

	/**
	 * Properties inherited from Throwable plus the error details and code, which getPropertyMapper
	 * excludes from mapping.
	 */
	protected static String[] BYPASS_PROPERTY_LIST = { "cause", "details",
			"errorCode", "localizedMessage", "message", "stackTrace" };

	protected Exception exception;

	protected PropertyDescriptor[] propertyDescriptors;

	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		Object resultVO = exception;
		// The exception is registered under its class in ServiceContext while mapping runs, and
		// the finally block clears it even if a mapper throws.
		ServiceContext.instance().setProperty(resultVO.getClass(),
				resultVO);
		try {
			for (int i = 0; i < propertyDescriptors.length; i++) {

				PropertyDescriptor pd = propertyDescriptors[i];

				PropertyMapper propertyMapper = getPropertyMapper(
						pd.getPropertyType(), pd.getName());
				// A NullPointerException from a single property's mapper is caught and ignored, so
				// the loop moves on to the next property.
				try {
					if (propertyMapper != null) {
						propertyMapper.mapToVO(pd, data, resultVO);
					}
				} catch (NullPointerException nEx) {
					int dummy = 0;
					dummy++;
				}
			}
			// The extension hook runs after all properties and may return a different object,
			// which is the one cleared and returned.
			resultVO = mapDataToVOExtension(data, resultVO);
		} finally {
			ServiceContext.instance().setProperty(resultVO.getClass(),
					null);
		}
		return resultVO;
	}

	@Override
	public void setBeanClass(Class cls) {
		super.setBeanClass(cls);
		initBeanInfo(cls);
	}

	@SuppressWarnings("unchecked")
	private void initBeanInfo(Class cls) {
		try {
			// IGNORE_ALL_BEANINFO makes introspection rely on getters and setters alone, ignoring
			// any BeanInfo classes.
			BeanInfo bi = Introspector.getBeanInfo(cls, Introspector.IGNORE_ALL_BEANINFO);
			List props = Arrays.asList(bi.getPropertyDescriptors());
			ArrayList filteredProps = new ArrayList();
			for (Iterator i = props.iterator(); i.hasNext();) {
				PropertyDescriptor pd = (PropertyDescriptor) i.next();
				// Custom data keys from the data key map are attached to the descriptor as
				// DATA_KEY; the synthetic "class" property is then dropped.
				String dataKey = (String) getDataKeyMap().get(pd.getName());
				if (dataKey != null) {
					pd.setValue("DATA_KEY", dataKey);
				}
				if (!pd.getName().equals("class")) {
					filteredProps.add(pd);
				}
			}
			propertyDescriptors = new PropertyDescriptor[filteredProps.size()];
			filteredProps.toArray(propertyDescriptors);
		} catch (IntrospectionException e) {
			String message = "Could not obtain bean info for class "
					+ cls.getName();
			// An introspection failure is rethrown as an unchecked BusinessRuntimeException naming
			// the class.
			throw new BusinessRuntimeException(message, e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected PropertyMapper getPropertyMapper(Class propertyClass,
			String propertyName) throws MappingException {
		// Returning null for a bypassed name makes mapDataToVO skip it; for example "message" is
		// found at index 4, so it is skipped.
		int valueIndex = Arrays.asList(BYPASS_PROPERTY_LIST).indexOf(
				propertyName);
		if (valueIndex >= 0) {
			return null;
		} else {
			return super.getPropertyMapper(propertyClass, propertyName);
		}
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
		setBeanClass(exception.getClass());
	}
}
