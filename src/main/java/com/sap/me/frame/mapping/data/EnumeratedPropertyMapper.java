/*
 * Converts an enum-like property between a value object and a Data record: writing stores the
 * result of the constant's getValue(), and reading passes the stored string to the class's static
 * fromValue(String) and sets it through the property's write method. Both methods are looked up
 * once in the constructor, and isEnumeratedType decides which classes qualify.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EnumeratedPropertyMapper extends AbstractPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	Class enumClass;
	Method getValue;
	Method fromValue;

	public EnumeratedPropertyMapper(Class enumClass) {
		super();
		this.enumClass = enumClass;
		this.fromValue = getFromValueMethod(enumClass);
		try {
			// getValue is required, so a missing method or a security refusal aborts construction
			// with BusinessRuntimeException, while the fromValue lookup swallows both and leaves
			// null.
			this.getValue = enumClass.getMethod( "getValue", new Class[]{});
		} catch (SecurityException e) {
			throw new BusinessRuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new BusinessRuntimeException(e);
		}
	}

	private static Method getFromValueMethod(Class enumClass) {		
		Method fromValue = null;
		try {
			fromValue = enumClass.getMethod("fromValue", new Class[] { String.class });
		} catch (SecurityException e) {
			// ignore SecurityException
		} catch ( NoSuchMethodException e) {
			// ignore NoSuchMethodException
		}
		return fromValue;
	}
	
	private Object getEnumeratedValue(String value) throws IllegalAccessException, InvocationTargetException {
		// Invoked with a null target, so fromValue is called as a static factory on the stored
		// string.
		return fromValue.invoke(null, new Object[] { value } );
	}

	public void mapToData(final PropertyDescriptor pd, final Object value,
			Object originalVO, final Data resultData) throws MappingException {
		// A null property leaves the Data key unset instead of storing null.
		if (value == null) return;

		Object resultValue = null;
		try {
			resultValue = getValue.invoke(value);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}

		resultData.put(getDataKey(pd), resultValue);

	}

	public void mapToVO(final PropertyDescriptor pd, Data originalData, final Object resultVO)
			throws MappingException {
		Object value = originalData.get(getDataKey(pd));
		if (value == null) return;

		try {			
			// The stored value is cast to String, so a non-string value fails here with a
			// ClassCastException, which is not wrapped as MappingException.
			Object resultValue = getEnumeratedValue((String)value);
			pd.getWriteMethod().invoke(resultVO, new Object[] { resultValue });
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}
	
	static public boolean isEnumeratedType(Class c) {

		// Only classes under this package prefix that also declare a public fromValue(String)
		// qualify, so any other enum is rejected here.
		if( !c.getName().startsWith("com.zaltero")) return false;
		
		java.lang.reflect.Method m = getFromValueMethod(c);
		if( m == null ) return false;
		else return true;
	}

}
