package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.zaltero.frame.utils.ReflectionUtils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Maps type/handle (String)
 * <br>From VO to Data: creates a handle instance of the configured handle class from the value
 * <br>From Data to VO: writes the string form of the data value, or an empty string, into the related property 
 */
public class TypeHandlePropertyMapper extends AbstractPropertyMapper {

	private Class<BOHandle> boHandleClass;
	
	public TypeHandlePropertyMapper() {
		// Without a configured class, handles are created as plain BOHandle.
		boHandleClass = BOHandle.class;
	}

	public TypeHandlePropertyMapper(Class boHandleClass) {
		this.boHandleClass = boHandleClass;
	}


	/**
	 * Static so that it can be used without a mapper instance; reflection failures become
	 * MappingException.
	 */
	public static void writeValue(PropertyDescriptor pd, Object resultVO, Object value) {
		try {
			pd.getWriteMethod().invoke(resultVO, new Object[] { value });
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}


	@Override
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		// Unlike the other mappers here, a null value is still passed to put under the key.
		Object result = null;
    	if(value != null)
    	{
    		// The handle is built with the raw property value as its only constructor argument.
    		result = ReflectionUtils.instantiate(boHandleClass, new Object[]{value});
    	}		
		resultData.put(this.getDataKey(pd), result);
	}


	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		if(originalData == null)
			return;
		
		// An absent value is written as an empty string, never as null.
		String resultVOStr="";
		if (originalData.get(this.getDataKey(pd)) != null)
			resultVOStr = originalData.get(this.getDataKey(pd)).toString();
		writeValue(pd,resultVO,resultVOStr);
	}


	public void setBoHandleClass(Class<BOHandle> boHandleClass) {
		this.boHandleClass = boHandleClass;
	}
	
}
