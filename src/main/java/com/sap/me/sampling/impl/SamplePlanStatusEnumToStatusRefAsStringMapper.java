/*
 * Converts a sample plan status between its ProductDefinitionGroupStatusEnum form and a status
 * handle string during bean mapping. The converted value is written through the destination
 * property's setter, and the direction is chosen by the runtime type of the source value.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Mapper class implementation translating a {@link ProductDefinitionGroupStatusEnum} 
 * into its status handle string form and back.
 *
 */
public class SamplePlanStatusEnumToStatusRefAsStringMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			// Nothing to do
			return;
		try {		          
			if (srcValue instanceof ProductDefinitionGroupStatusEnum) {
				ProductDefinitionGroupStatusEnum samplePlanStatusEnum = (ProductDefinitionGroupStatusEnum) srcValue;
				// The handle is built for the current site from ServiceContext, so the same status
				// yields different strings on different sites.
				StatusBOHandle statusBOHandle = new StatusBOHandle(ServiceContext.instance().getSite(), samplePlanStatusEnum.value());
				String handle = statusBOHandle.toString();
				dstpd.getWriteMethod().invoke(dstBean, handle);
			}
			else if (srcValue instanceof String) {
				String handleString = (String) srcValue;
				StatusBOHandle statusBOHandle = new StatusBOHandle(handleString);
				// Only the status part of the parsed handle is used; the site it carries is
				// ignored.
				ProductDefinitionGroupStatusEnum samplePlanStatusEnum = ProductDefinitionGroupStatusEnum.fromValue(statusBOHandle.getStatus());
				dstpd.getWriteMethod().invoke(dstBean, samplePlanStatusEnum);
			}
			else {
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of RouterRef or String.");
			}
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
