/*
 * Converts a property value between a String and an SPC chart enum, in either direction, before
 * handing it to the inherited enum mapping. A String source becomes the enum chosen by the
 * destination property name. An enum source becomes its string value. Null sources are skipped,
 * and any other type is rejected with a BeanMappingException.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.SpcChartControlLimitUsage;
import com.sap.me.datacollection.SpcChartSpecLimitUsage;
import com.sap.me.datacollection.SpcChartTrendRules;
import com.sap.me.datacollection.SpcChartType;
import com.sap.me.datacollection.SpcChartXTickLabel;
import com.sap.me.datacollection.SpcChartYAxisScale;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.EnumPropertyMapper;

import java.beans.PropertyDescriptor;

public class SpcChartEnumPropertyMapper extends EnumPropertyMapper {
	@SuppressWarnings("rawtypes")
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd,
			Object dstBean, BeanMapperFlag... flags)
			throws BeanMappingException {
		
		// A null source leaves the destination property untouched.
		if(srcValue == null)
			return;
		if(srcValue instanceof String){
			mapFromString((String)srcValue, dstpd, dstBean, flags);
		}else if(srcValue.getClass().isEnum()){
			mapFromEnum(srcValue, dstpd, dstBean, flags);			
		}else{
			throw new BeanMappingException("Invalid mapping source field. It should be instance of String or Enum!");
		}
	}

	private void mapFromString(String srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException
	{
		// Destination names other than the six listed keep the raw string, which reaches the
		// superclass unchanged. The name match is exact and case-sensitive, so "xtickLabel"
		// matches but "xTickLabel" does not.
		Object enumValue = srcValue;
		if(dstpd.getName().equals("chartType")){
			enumValue = SpcChartType.fromValue(srcValue);
		}else if(dstpd.getName().equals("xtickLabel")){
			enumValue = SpcChartXTickLabel.fromValue(srcValue);
		}else if(dstpd.getName().equals("yaxisScale")){
			enumValue = SpcChartYAxisScale.fromValue(srcValue);
		}else if(dstpd.getName().equals("controlLimitUsage")){
			enumValue = SpcChartControlLimitUsage.fromValue(srcValue);
		}else if(dstpd.getName().equals("specLimitUsage")){
			enumValue = SpcChartSpecLimitUsage.fromValue(srcValue);
		}else if(dstpd.getName().equals("trendRules")){
			enumValue = SpcChartTrendRules.fromValue(srcValue);
		}			
		super.map(enumValue, dstpd, dstBean, flags);
		
	}
	private <T extends Enum<T>> void mapFromEnum(Object srcValue,  PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException
	{
		// The result of getValueMethodResult is preferred; getStringValue is used only when that
		// result is null.
		String value = getValueMethodResult(srcValue);
		if(value == null)
			value = getStringValue(srcValue);
		super.map(value, dstpd, dstBean, flags);		
	}
}
