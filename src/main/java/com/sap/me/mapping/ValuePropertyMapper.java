package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;
import com.sap.me.frame.mapping.data.PropertyMapperFactory;
import com.zaltero.frame.utils.MRUCache;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * A property mapper to be used for types that have another type of property
 * with a name of "value". It will get/set the main bean (which is often a long/BigDecimal/String
 * value) and set it back in the returned object. Pass an implementation of this
 * to the .getPropertyMapper method to override the mapper for this type of property
 * 
 *
 */
public class ValuePropertyMapper extends AbstractPropertyMapper {

	/**
	 * Bean info is shared by all instances and keyed by class name.
	 */
	static MRUCache cache;
	
	static {
		cache = new MRUCache(100);
	}

	/**
	 * 
	 * @see
	 * com.sap.me.frame.mapping.data.AbstractPropertyMapper#mapToData(java.
	 * beans.PropertyDescriptor, java.lang.Object, java.lang.Object,
	 * com.sap.me.frame.Data)
	 */
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		
		try {
			if (value == null) {
				return;
			}
			
			resultData.put(getDataKey(pd),  getValue(pd, value)); 
				
		} catch(Exception e) {
			if ((e instanceof MappingException)) {
				throw (MappingException) e;
			} 
			throw new MappingException(e);
		}
	}

	/**
	 * @param pd - pd 
	 * @param value - value to get "value" from  
	 * @return - returns the value of value 
	 * @throws Exception 
	 */
	protected Object getValue(PropertyDescriptor pd, Object value) throws Exception {
		
		// The declared property type must have a public getValue method. Otherwise the reflection
		// error reaches mapToData and is wrapped as a MappingException.
		Object resultVal = pd.getPropertyType().getMethod("getValue").invoke(value);
		
		if (resultVal != null) {
			BeanInfo bi = getBeanInfo(value);
			
			PropertyDescriptor[] pds = bi.getPropertyDescriptors();
			PropertyDescriptor pdValue = null;
	
			// There is no break, so the last descriptor named "value" wins; if there is none,
			// pdValue stays null.
			for (int i=0; i<pds.length; i++) {
				if (pds[i].getName().equals("value")) {
					pdValue = pds[i];
				}
			}
			
			Data tmpData = new Data();

			//Map the contained value with a mapper that shares this mapper's parent
			PropertyMapper pm = PropertyMapperFactory.instance().getPropertyMapper(resultVal.getClass());
			pm.setParent(getParent());
			pm.mapToData(pdValue, resultVal, value, tmpData);

			return tmpData.get(getDataKey(pdValue));
		} else {
			return null;
		}
	}

	/**
	 * @param value - value to get bean info from 
	 * @return - the bean info for value 
	 * @throws IntrospectionException  
	 */
	private BeanInfo getBeanInfo(Object value) throws IntrospectionException {
		// Keyed by name, so same-named classes from different class loaders share one entry.
		BeanInfo bi = (BeanInfo) cache.get(value.getClass().getName());
		if (bi == null) {
			// Stopping at Object leaves getClass out of the descriptors.
			bi = Introspector.getBeanInfo(value.getClass(), Object.class);
			cache.put(value.getClass().getName(),  bi);
		}
		
		return bi;
	}

	/**
	 * 
	 * @see
	 * com.sap.me.frame.mapping.data.AbstractPropertyMapper#mapToVO(java.beans
	 * .PropertyDescriptor, com.sap.me.frame.Data, java.lang.Object)
	 */
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// Missing data or a missing target makes this a no-op.
		if (originalData == null) {
			return;
		} else if (resultVO == null) {
			return;
		}
		
		try {
			Object value = originalData.get(getDataKey(pd));
			if (value != null) {
				
				// The property type needs an accessible no-argument constructor.
				Object targetValue = pd.getPropertyType().newInstance();
				populateTargetValue(pd, value, targetValue);
				pd.getWriteMethod().invoke(resultVO, targetValue);
			}
		} catch(Exception e) {
			throw new MappingException(e);
		}
	}

	/**
	 * @param pd - pd
	 * @param value - value to help pull the data from
	 * @param targetValue - the value to populate the data from pd and value
	 * @throws Exception 
	 */
	protected void populateTargetValue(PropertyDescriptor pd, Object value, Object targetValue) throws Exception {
		BeanInfo bi = getBeanInfo(targetValue);
		PropertyDescriptor[] pds = bi.getPropertyDescriptors();
		PropertyDescriptor pdValue = null;

		for (int i=0; i<pds.length; i++) {
			if (pds[i].getName().equals("value")) {
				pdValue = pds[i];
			}
		}

		Data tmpData = new Data();
		// The value is placed under the inner property's key so the inner mapper reads it as if it
		// came from the original data.
		tmpData.put(getDataKey(pdValue), value);

		//Map the contained value with a mapper that shares this mapper's parent
		PropertyMapper pm = PropertyMapperFactory.instance().getPropertyMapper(pdValue.getPropertyType());
		pm.setParent(getParent());
		pm.mapToVO(pdValue, tmpData, targetValue);
	}

}
