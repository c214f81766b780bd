/*
 * Converts between a Boolean and the CreateTrackableSFC flag in either direction, choosing the
 * direction from the source value's runtime type and writing through the destination property's
 * setter. A null source leaves the destination unchanged; any other type, and any reflection
 * failure, surfaces as a BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.me.CreateTrackableSFC;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class CreateTrackableSFCMapper implements 
		BeanPropertyMapperInterface {

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
    	if (srcValue == null) return;
		try{
			if(srcValue instanceof Boolean){
				Boolean b = (Boolean)srcValue;
				CreateTrackableSFC ctsfc = null;
				// Only true yields Y; false yields N.
				if(b)
					ctsfc = CreateTrackableSFC.Y;
				else
					ctsfc = CreateTrackableSFC.N;
				dstpd.getWriteMethod().invoke(dstBean, ctsfc); 
			}else if(srcValue instanceof CreateTrackableSFC){
				CreateTrackableSFC ctsfc = (CreateTrackableSFC)srcValue;
				Boolean b = null;
				// Only Y becomes true; N or any other constant becomes false.
				if(ctsfc == CreateTrackableSFC.Y)
					b = true;
				else
					b = false;
				dstpd.getWriteMethod().invoke(dstBean, b); 
			}else
				//Throw an exception
				throw new BeanMappingException("Invalid srcValue. Passed value " +
									"should be instance of Boolean or " +
									"CreateTrackableSFC.");
		}catch(IllegalArgumentException e){
	         throw new BeanMappingException(e);
		}catch (IllegalAccessException e) {
         throw new BeanMappingException(e);
		}
		catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
