package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.common.domain.CreateTrackableSfc;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Maps between the Boolean type and the CreateTrackableSfc type.
 *
 */
public class CreateTrackableSfcBooleanMapper extends SimpleBeanPropertyMapper {
	private static final String _classRevision_ = "$Revision$";
    @Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... beanMapperFlags)
			throws BeanMappingException {
		
		if(srcValue==null){
			return;
		}
		// Stays null for any enum constant other than Y and N, and in that case null is passed to
		// the setter.
		Object valueToSet=null;
		if(srcValue instanceof CreateTrackableSfc){
			CreateTrackableSfc val=(CreateTrackableSfc)srcValue;
			if(CreateTrackableSfc.I==val){
				//Do nothing, just return.
				return;
			}
			if(CreateTrackableSfc.Y.equals(val)){
				valueToSet=Boolean.TRUE;
			}
			if(CreateTrackableSfc.N.equals(val)){
				valueToSet=Boolean.FALSE;
			}
		}else if(srcValue instanceof Boolean){
			Boolean val=(Boolean)srcValue;
			if(Boolean.TRUE.equals(val)){
				valueToSet=CreateTrackableSfc.Y;
			}
			if(Boolean.FALSE.equals(val)){
				valueToSet=CreateTrackableSfc.N;
			}
		}else{
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance of CreateTrackableSfc!");
		}
		// Every reflection failure, including an exception thrown inside the setter itself, is
		// rethrown wrapped in BeanMappingException.
		try {
			dstpd.getWriteMethod().invoke(dstBean,valueToSet);
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
