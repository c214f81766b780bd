/*
 * Converts a property value between Boolean and YesNo before handing it to the inherited property
 * mapper. True becomes YesNo.YES and false becomes YesNo.NO, while YES becomes true and any other
 * YesNo value becomes false.
 */
package com.sap.me.collaboration.impl.mapper;

import com.sap.me.common.domain.YesNo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/***
 * This Bean mapper which is specifically used for mapping YesNo to Boolean and Boolean to YesNo.
 */
public class CollaborationDirectiveClassMapper extends SimpleBeanPropertyMapper {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		if(srcValue instanceof Boolean){
			Boolean sourceVal = (Boolean)srcValue;
			if(sourceVal){
				srcValue = YesNo.YES;
			} else {
				srcValue = YesNo.NO;
			}
		} else if(srcValue instanceof YesNo){
			YesNo yesNo = (YesNo)srcValue;
			if(yesNo.equals(YesNo.YES)){
				srcValue = true;
			} else {
				srcValue = false;
			}
		}
		// Null and values of any other type reach the inherited mapper unchanged.
		super.map(srcValue, dstpd, dstBean, flags);
	}
}
