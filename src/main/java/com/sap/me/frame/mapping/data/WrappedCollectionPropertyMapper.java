/*
 * Maps a property whose value is a bean wrapping a collection, treating the wrapper's collection
 * property as if it were the property itself. Writing to Data introspects the wrapper and passes
 * each Collection-typed property to the inherited collection mapping. Reading back finds the
 * collection property on the declared wrapper type and rebuilds the collection from its child
 * Data. It then creates a new wrapper holding that collection and sets it on the value object.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.utils.AppRuntimeException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

/**
 * Property mapper for collections wrapped inside special java beans.
 * Maps the collection as all others, except for a double
 * indirection with the wrapper.
 * @see com.sap.me.frame.mapping.data.ClassMapper
 * @see com.sap.me.frame.mapping.data.PropertyMapper
 * @see com.sap.me.frame.mapping.data.PropertyMapperFactory
 */
public class WrappedCollectionPropertyMapper extends CollectionPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	/*
	 * (non-Javadoc)
	 * @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#mapToData(java.beans.PropertyDescriptor, java.lang.Object, java.lang.Object, com.sap.me.frame.Data)
	 */
	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		// A null wrapper adds nothing to the Data.
		if (value == null)
			return;
		try {
			BeanInfo beanInfo = Introspector.getBeanInfo(value.getClass());
			PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
			// BeanInfo may return null descriptors, which leaves nothing to map.
			if ( propertyDescriptors == null ) {
				return;
			}
			
			for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
				if ( Collection.class.isAssignableFrom(propertyDescriptor.getPropertyType())) {
					Method readMethod = propertyDescriptor.getReadMethod();
					try {
						Object collectionProperty = readMethod.invoke(value);
						// Passes the inner descriptor, not pd, so the Data key is derived from the
						// inner property; several collection properties are each written under
						// their own key in the same Data.
						super.mapToData(propertyDescriptor, collectionProperty, originalVO, resultData);
					} catch (IllegalAccessException e) {
						throw new AppRuntimeException(e);
					} catch (InvocationTargetException e) {
						throw new AppRuntimeException(e);
					}
				}
			}
		} catch (IntrospectionException e) {
			throw new AppRuntimeException(e);
		}
 		
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#mapToVO(java.beans.PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
	 */
	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		if (originalData == null)
			return;
		PropertyDescriptor innerPd = null;
		try {
			BeanInfo beanInfo = Introspector.getBeanInfo(pd.getPropertyType());
			PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
			// If the wrapper type has several Collection properties, the last one in the
			// descriptor array is used.
			for (PropertyDescriptor propertyDescriptor : propertyDescriptors) 
				if ( Collection.class.isAssignableFrom(propertyDescriptor.getPropertyType()))
					innerPd = propertyDescriptor;
		} catch (IntrospectionException e) {
			throw new AppRuntimeException(e);
		}
		
		if ( innerPd == null )
			throw new AppRuntimeException("No Collection property is found. Try to use another mapper.");
		
		// No child Data under the inner key leaves the value object's property untouched.
		Data value = getChildData(getDataKey(innerPd), originalData);
		if (value == null)
			return;
	
		Class elementType = null;
		// The element type comes first from the inner property's generic argument, then from a
		// CollectionElementType annotation looked up with the inner descriptor and the wrapper
		// type; without either, mapping fails.
		elementType = findGenericArgument(innerPd);
		// look for collection element annotation
		if (elementType == null) {			
			CollectionElementType elementTypeAnnotation = findCollectionAnnotation(innerPd, pd.getPropertyType());
			if ( elementTypeAnnotation != null ) 
				elementType = elementTypeAnnotation.value();
		} 

		if (elementType == null)
			throw new AppRuntimeException("Invalid Object %s. It should contain CollectionElementType annotation definition for child %s",
					new Object[] { resultVO.getClass(), pd.getName() });
		
		try {
			Object resultValue = mapDataToCollection(value, elementType);
			// The wrapper type needs a no-arg constructor. The wrapper receives the rebuilt
			// collection before it is set on the value object, and any failure here, including
			// from mapDataToCollection, becomes a MappingException.
			Object wrapper = (pd.getPropertyType()).newInstance();
					
			innerPd.getWriteMethod().invoke(wrapper, new Object[] { resultValue});
			pd.getWriteMethod().invoke(resultVO, new Object[] { wrapper });
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		} catch (Exception e) {
			throw new MappingException(e);
		}
		
	}
}
