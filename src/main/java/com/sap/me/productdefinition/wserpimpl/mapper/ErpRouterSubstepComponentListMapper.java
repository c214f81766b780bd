/*
 * Maps a router substep component list property by passing all its arguments and flags to
 * SimpleBeanPropertyMapper's map. An ERPGenericBeanMapper can be set and read through the accessor
 * pair.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class ErpRouterSubstepComponentListMapper extends SimpleBeanPropertyMapper implements BeanPropertyMapperInterface{

	private ERPGenericBeanMapper erpRouterSubstepComponentMapper;
	public ERPGenericBeanMapper getErpRouterSubstepComponentMapper() {
		return erpRouterSubstepComponentMapper;
	}
	public void setErpRouterSubstepComponentMapper(
			ERPGenericBeanMapper erpRouterSubstepComponentMapper) {
		this.erpRouterSubstepComponentMapper = erpRouterSubstepComponentMapper;
	}
	
	/**
	 * The override changes nothing, so its result is exactly the superclass mapping for the same
	 * source, property, bean and flags.
	 */
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {			
		super.map(srcValue, dstpd, dstBean, flags);
	}	
}
