/*
 * Maps an array-typed VO property to and from application VOs one element at a time. mapToVO
 * converts one incoming value with the component service mapper and appends it to the array the VO
 * already holds, so repeated calls grow the array. mapToAppVO maps each array element separately
 * into its own ApplicationVO and returns them as a list. Reflection failures are wrapped as
 * BasicBOBeanException 10001, with the message under EXCEPTION.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ArrayPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.system.base.ApplicationVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Vector;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class NestedArrayPropertyMapper extends ArrayPropertyMapper
{
	public void mapToVO(PropertyDescriptor pd, String appVOKey, Object value,
			ApplicationVO origAppVO, Object resultVO) throws BasicBOBeanException {
		
		List values = new Vector();
		
		if(value==null)
			return;
		
		// The single value is wrapped in a list because mapAppVOToArray works on a list of values.
		values.add(value);
		
		// The result is an array of the property's component type, built from the one wrapped
		// value.
		Object resultValue = mapAppVOToArray(values, pd.getPropertyType().getComponentType(), getComponentServiceMapper());
		
		Object arrayValue = null;
		try {
			// The getter returns the array mapped by earlier calls; when it is null, the freshly
			// mapped array is set as is.
			arrayValue = pd.getReadMethod().invoke(resultVO, (Object[])null);
		} catch (IllegalAccessException e) {
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
		} catch (InvocationTargetException e) {
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
		}
		
		Object newArray = resultValue;
		
		// Append the newly mapped element to the array already present on the VO
		if(arrayValue!=null)
		{
			// For an existing array of length 2, a length-3 array is built: slots 0 and 1 are
			// copied and slot 2 takes the new element.
			int len = java.lang.reflect.Array.getLength(arrayValue);
			
			newArray = java.lang.reflect.Array.newInstance(pd.getPropertyType().getComponentType(), len+1);
			
			for(int i=0; i<len; i++)
			{
				Object arrayIndexValue = java.lang.reflect.Array.get(arrayValue, i);
				java.lang.reflect.Array.set(newArray, i, arrayIndexValue);  
			}	
			
			// Only the first element of the freshly mapped array is taken into the last slot.
			Object arrayIndexValue = java.lang.reflect.Array.get(resultValue, 0);
			java.lang.reflect.Array.set(newArray, len, arrayIndexValue);  
		}
			
		try {
			pd.getWriteMethod().invoke(resultVO, newArray);
		} catch (IllegalAccessException e) {
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
		} catch (InvocationTargetException e) {
			throw new BasicBOBeanException(10001, e, new Data("EXCEPTION", e.getMessage()));
		}
	}
	public Object mapToAppVO(PropertyDescriptor pd, String appVOKey,
			Object value, Object originalVO, ApplicationVO inAppVO,
			ApplicationVO resultAppVO) throws BasicBOBeanException {
		
		if(value==null)
			return null;
		
		int len = java.lang.reflect.Array.getLength(value);
		
		// An empty array gives null, the same as null input, rather than an empty list.
		if (len==0)
			return null;
		
		Class componentClass = pd.getPropertyType().getComponentType();
		
		// One mapper for the component class is looked up once and reused for every element.
		ClassMapper mapper = MapperFactory.instance().getMapper(getComponentServiceMapper(), componentClass);
		
		List resultList = new Vector();
		
		for(int i=0; i<len; i++)
		{
			Object arrayValueIndex = java.lang.reflect.Array.get(value, i);
			
			// Each element is wrapped in its own list and mapped with the same inAppVO, giving one
			// ApplicationVO per element in array order.
			List voList = new Vector();
			voList.add(arrayValueIndex);
			
			ApplicationVO compAppVO = mapper.mapVOToAppVO(voList, inAppVO); 
			resultList.add(compAppVO);
		}
		
		// A List of ApplicationVO is returned as Object, not a single ApplicationVO.
		return resultList;
	}
 	
}
