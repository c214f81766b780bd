/*
 * Converts custom fields between the web service CustomFieldList and a List of CustomValue,
 * picking the direction from the source's runtime type. Each element is copied into a new target
 * bean by BeanMappingUtils in source order, and the new collection is set through the destination
 * property's setter. A null source is ignored; any other type, and reflection failures, raise a
 * BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.me.common.CustomValue;
import com.sap.xi.me.CustomField;
import com.sap.xi.me.CustomFieldList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class CustomFieldListMapper implements 
		BeanPropertyMapperInterface {

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
    	if (srcValue == null) return;
		try{
			if(srcValue instanceof CustomFieldList){
				CustomFieldList list = (CustomFieldList)srcValue;
				List<CustomField> srcList = list.getCustomField();
				// An empty source list still produces an empty ArrayList, which is written to the
				// destination.
				List<CustomValue> dstList = new ArrayList<CustomValue>();
				for(CustomField cf : srcList){
					CustomValue cf2 = new CustomValue();
					BeanMappingUtils.map(cf, cf2);
					dstList.add(cf2);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}else if(srcValue instanceof List){
				// Any List passes the instanceof check, and each element is cast to CustomValue as
				// the loop reads it, so the list must hold only CustomValue objects.
				List<CustomValue> srcList = (List)srcValue;
				CustomFieldList dstList = new CustomFieldList();
				List<CustomField> l2 = dstList.getCustomField();
				for(CustomValue cf : srcList){
					CustomField cf2 = new CustomField();
					BeanMappingUtils.map(cf, cf2);
					l2.add(cf2);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);				
			}else
				//Throw an exception
				throw new BeanMappingException("Invalid srcValue. Passed value " +
									"should be instance of CustomFieldList or " +
									"List<CustomValue>.");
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
