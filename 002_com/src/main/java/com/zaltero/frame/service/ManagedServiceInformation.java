/*
 * Describes the properties and methods a managed service exposes for management. The constructor
 * records the instance and its runtime class, then passes itself to packInformation so the service
 * can register entries through addProperty and addMethod. Each entry is resolved by reflection
 * against that class and kept in a map keyed by name. loadProperties later reads current values
 * through each property's getter into the entries, and the collection getters expose them.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.utils.AppRuntimeException;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ManagedServiceInformation {

	public static final String classRevision = "$Revision$";

	private Class serviceClass;
	private Object instance; // managed service

	/**
	 * Returns a new array holding the same element references, or null for null, so later writes
	 * to the caller's array do not reach the holder.
	 */
	public static String[] copyArray(String[] source) {
		if (source == null) {
			return null;
		}
		String[] result = new String[source.length];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}

	/**
	 * One exposed bean property: its descriptor, display caption, optional allowed string values
	 * and the value last read by loadProperties.
	 */
	public static class PropertyInformation {

		private String name;
		private boolean readonly;
		private PropertyDescriptor propertyDescriptor;
		private String caption;
		private String[] validValues;
		private Object value;

		public Object getValue() {
			return value;
		}

		public void setValue(Object obj) {
			value = obj;
		}

		public String getName() {
			return name;
		}

		public void setName(String propertyName) {
			name = propertyName;
		}

		public boolean getReadonly() {
			return readonly;
		}

		public void setReadonly(boolean propertyReadonly) {
			readonly = propertyReadonly;
		}

		public PropertyDescriptor getPropertyDescriptor() {
			return propertyDescriptor;
		}

		public void setPropertyDescriptor(PropertyDescriptor pd) {
			propertyDescriptor = pd;
		}

		public String getCaption() {
			return caption;
		}

		public void setCaption(String caption) {
			this.caption = caption;
		}

		public String[] getValidValues() {
			return validValues;
		}

		public void setValidValues(String[] validValues) {
			// Stores the caller's array as given, unlike ParameterInformation, which copies it.
			this.validValues = validValues;
		}

		public boolean getHasValidValues() {
			return validValues != null;
		}

		public boolean isBoolean() {
			// True only for primitive boolean; a Boolean wrapper property returns false.
			return propertyDescriptor.getPropertyType().equals(boolean.class);
		}
	}

	/**
	 * One exposed operation: the resolved public method, its caption and a display description per
	 * parameter.
	 */
	public static class MethodInformation {

		private String name;
		private String caption;
		private Method method;
		private ParameterInformation[] parameters;

		public String getName() {
			return name;
		}

		public void setName(String methodName) {
			this.name = methodName;
		}

		public String getCaption() {
			return caption;
		}

		public void setCaption(String caption) {
			this.caption = caption;
		}

		public Method getMethod() {
			return method;
		}

		public void setMethod(Method method) {
			this.method = method;
		}

		public ParameterInformation[] getParameters() {
			return parameters;
		}

		public void setParameters(ParameterInformation[] parameters) {
			this.parameters = parameters;
		}
	}

	public static class ParameterInformation {

		private String caption;
		private String[] validValues;

		public ParameterInformation() {
		}

		public ParameterInformation(String caption, String[] validValues) {
			this.caption = caption;
			this.validValues = validValues;
		}

		public String getCaption() {
			return caption;
		}

		public void setCaption(String caption) {
			this.caption = caption;
		}

		public String[] getValidValues() {
			return validValues;
		}

		public void setValidValues(String[] validValues) {
			this.validValues = copyArray(validValues);
		}

		public boolean getHasValidValues() {
			return validValues != null;
		}
	}
	/**
	 * Keyed by name, so registering the same name again replaces the earlier entry; overloaded
	 * methods therefore share one slot and the last one added wins.
	 */
	private Map properties = new HashMap();
	private Map methods = new HashMap();

	public ManagedServiceInformation(ManagedServiceInterface msi) {
		instance = msi;
		serviceClass = msi.getClass();
		// Called last so that serviceClass and instance are already set when the service's
		// callbacks resolve names against the class.
		msi.packInformation(this);
	}

	public void addMethod(String name, Class[] signature, String caption,
			ParameterInformation[] parameters) {
		Method method;

		try {
			// getMethod finds public methods only, inherited ones included; an unknown name or
			// mismatched signature becomes an unchecked AppRuntimeException.
			method = serviceClass.getMethod(name, signature);
		} catch (NoSuchMethodException e) {
			throw new AppRuntimeException(e);
		}

		MethodInformation info = new MethodInformation();

		info.setName(name);
		info.setMethod(method);
		info.setCaption(caption);
		// A null parameter list becomes an empty array so callers can iterate without checking for
		// null.
		info.setParameters(parameters != null ? parameters
				: new ParameterInformation[0]);
		methods.put(name, info);
	}

	public void addProperty(String name, boolean readonly, String caption,
			String[] validValues) {
		PropertyDescriptor descriptor;

		try {
			// This constructor requires both a bean getter and a setter, so a property without a
			// setter fails here even when readonly is true.
			descriptor = new PropertyDescriptor(name, serviceClass);
		} catch (IntrospectionException e) {
			throw new AppRuntimeException(e);
		}
		PropertyInformation info = new PropertyInformation();

		info.setName(name);
		info.setCaption(caption);
		info.setPropertyDescriptor(descriptor);
		info.setValidValues(validValues);
		info.setReadonly(readonly);
		properties.put(name, info);
	}

	public void loadProperties() {
		Iterator i = properties.values().iterator();
		PropertyInformation info;

		for (; i.hasNext();) {
			info = (PropertyInformation) i.next();
			// Each getter runs on the stored instance; an exception thrown inside it is unwrapped
			// so AppRuntimeException carries the real cause, and the loop stops there with earlier
			// entries already updated.
			try {
				info.setValue(info.getPropertyDescriptor().getReadMethod()
						.invoke(instance));
			} catch (IllegalAccessException e) {
				throw new AppRuntimeException(e);
			} catch (InvocationTargetException e) {
				throw new AppRuntimeException(e.getCause());
			}
		}
	}

	public boolean getPropertiesExist() {
		return properties.size() != 0;
	}

	public boolean getMethodsExist() {
		return methods.size() != 0;
	}

	/**
	 * Returns the map's live view, so properties added later appear in it.
	 */
	public Collection getProperties() {
		return properties.values();
	}

	public Collection getMethods() {
		return methods.values();
	}

	public MethodInformation getMethod(String name) {
		return (MethodInformation) methods.get(name);
	}
}
