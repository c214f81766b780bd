/*
 * Maps the context GBO list of a ContextList between BoHandleReference entries and indexed rows of
 * Data under the property's data key. mapToData builds a BOHandle of the named class for each
 * reference, stores the handles at consecutive row indices in a scratch Data, then appends all its
 * rows to the result. mapToVO reads the value at each row index and appends a reference built from
 * it to the ContextList's GBO list. Both directions do nothing unless the value object is a
 * ContextList.
 */
package com.sap.me.common.impl;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;

public class ContextGBOListPropertyMapper extends CollectionPropertyMapper {

	public ContextGBOListPropertyMapper() {
	}

	public ContextGBOListPropertyMapper(String defaultMapper) {
		super(defaultMapper);
	}

	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		if (value == null) {
			return;
		}
		if (!(value instanceof Collection)) {
			return;
		}
		if (!(originalVO instanceof ContextList)) {
			return;
		}
		Collection valueList = (Collection) value;
		Data resultValue = null;
		// An empty collection adds no rows and leaves the result untouched.
		if (valueList.size() > 0) {
			resultValue = new Data();
			int i = 0;
			for (Iterator iterator = valueList.iterator(); iterator.hasNext();) {
				Object bean = iterator.next();
				// Nulls and non-reference entries are skipped without using up an index, so the
				// rows stay dense. For example, [ref, null, ref] fills rows 0 and 1.
				if (bean == null  || !(bean instanceof BoHandleReference)) {
					continue;
				}
				BoHandleReference boRef = (BoHandleReference)bean;
				String handleValue = boRef.getValue();
				String handleClassName = boRef.getHandleClassName();
				try{
					Class<? extends BOHandle> handleClass = Class.forName(handleClassName, false,
							ContextGBOListPropertyMapper.class.getClassLoader()).asSubclass(BOHandle.class);
					Constructor<? extends BOHandle> ctor = handleClass.getConstructor(String.class);
					BOHandle handle = ctor.newInstance(handleValue);
					// Each handle gets its own row index, which the counter advances only after a
					// successful put.
					resultValue.put(getDataKey(pd), handle, i);
					i++;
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
			// The rows are collected apart and appended in one step, after the result's existing
			// rows.
			resultData.addAllRowsFrom(resultValue);

		}
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		if (originalData == null) {
			return;
		}
		if (!(resultVO instanceof ContextList)) {
			return;
		}
		Class type = pd.getPropertyType();
		if (!Collection.class.isAssignableFrom(type)) {
			return;
		}
		// The loop runs once per row of the source data, and rows with no value for this key are
		// skipped.
		for (int i = 0; i < originalData.size(); i++) {
			Object obj = originalData.get(getDataKey(pd), i);
			if(obj != null){
				BoHandleReference boHandleRef = new BoHandleReference();
				// The stored text comes from toString() and the class name from the object's
				// runtime class.
				boHandleRef.setValue(obj.toString());
				boHandleRef.setHandleClassName(obj.getClass().getName());
				((ContextList)resultVO).getContextGBO().add(boHandleRef);
			}
		}
	}

}
