/*
 * Copies one DispositionResponse into another through the generic bean mapper. The
 * sfcRoutingResponseWS property is bound to a mapper that does nothing, so that property is never
 * copied. After the copy, map always replaces the destination's routing response with a new
 * SfcDoneResponse.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.common.impl.GenerateDataBeanMapper;
import com.sap.me.nonconformance.DispositionResponse;
import com.sap.me.nonconformance.SfcDoneResponse;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class DispositionResponseGenerateDataBeanMapper extends GenerateDataBeanMapper {

	public DispositionResponseGenerateDataBeanMapper() {
		super();
		setClassA(DispositionResponse.class);
		setClassB(DispositionResponse.class);
		registerPropertyMapper("sfcRoutingResponseWS", new EmptyPropertyMapper());
	}	
	
	/**
	 * Both methods have empty bodies, so any property registered with this mapper is skipped
	 * during bean mapping.
	 */
	public static class EmptyPropertyMapper extends BeanPropertyMapper {

		public void map(Object srcValue, PropertyDescriptor dstpd,
				Object dstBean, BeanMapperFlag... flags)
				throws BeanMappingException {
			
		}

		protected void mapBean(Object srcValue, Object dstValue,
				BeanMapperFlag... flags) {
			
		}		
	}

	@Override
	public void map(Object src, Object dst, BeanMapperFlag... flags)
			throws BeanMappingException {
		// The superclass copy must run first. Otherwise it could overwrite the SfcDoneResponse set
		// below, and the destination must be a DispositionResponse for the cast to succeed.
		super.map(src, dst, flags);
		SfcDoneResponse doneResponse = new SfcDoneResponse();
		((DispositionResponse)dst).setSfcRoutingResponse(doneResponse);
	}

	
}
