/*
 * Converts between a BoHandleReference on a value object, which holds a handle string and a class
 * name, and a BOHandle stored in Data under the property's data key. mapToData loads the named
 * class reflectively and builds the handle from the string. mapToVO goes the other way: it records
 * the stored object's value and its runtime class name, then writes the reference through the
 * property's setter.
 */
package com.sap.me.common.impl;

import com.sap.me.common.BoHandleReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class BoHandleReferencePropertyMapper extends SimpleTypePropertyMapper{

	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		if (value == null) {
			return;
		}
		
		// Values of any other type are ignored and nothing is put into the result.
		if(value instanceof BoHandleReference){
			BoHandleReference boRef = (BoHandleReference)value;
			String handleValue = boRef.getValue();
			String handleClassName = boRef.getHandleClassName();
			try{
				// The class is loaded without being initialised. It must be a BOHandle subtype
				// with a public constructor taking a String, or the lookup fails and the error
				// surfaces as a MappingException.
				Class<? extends BOHandle> handleClass = Class.forName(handleClassName, false,
						BoHandleReferencePropertyMapper.class.getClassLoader()).asSubclass(BOHandle.class);
				Constructor<? extends BOHandle> ctor = handleClass.getConstructor(String.class);
				BOHandle handle = ctor.newInstance(handleValue);
				resultData.put(getDataKey(pd), handle);
			} catch (IllegalArgumentException e) {
				throw new MappingException(e);
			} catch (ClassNotFoundException e) {
				throw new MappingException(e);
			} catch (InstantiationException e) {
				throw new MappingException(e);
			} catch (IllegalAccessException e) {
				throw new MappingException(e);
			} catch (InvocationTargetException e) {
				throw new MappingException(e);
			} catch (SecurityException e) {
				throw new MappingException(e);
			} catch (NoSuchMethodException e) {
				throw new MappingException(e);
			}
		}
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		if (originalData == null) {
			return;
		}

		Object handle = originalData.get(getDataKey(pd));
		if (handle == null){
			return;
		}
		// Only properties declared exactly as BoHandleReference are filled; the property type is
		// checked after the data lookup.
		if (pd.getPropertyType() != BoHandleReference.class){
			return;
		}
		BoHandleReference boref = new BoHandleReference();
		if (handle instanceof BOHandle){
			boref.setValue(((BOHandle)handle).getValue());
			boref.setHandleClassName(handle.getClass().getName());
		} else {
			boref.setValue(handle.toString());
			boref.setHandleClassName("java.lang.String");
		}
		try {
			// Assumes the property has a write method; reflective failures are rethrown as
			// MappingException.
			pd.getWriteMethod().invoke(resultVO, new Object[] { boref });
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}
	
}
