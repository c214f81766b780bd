/*
 * Maps DispositionResponse objects. It registers private property mappers for the routing response
 * and the resource response. The resource mapper writes the active resource reference under
 * REAL_RESOURCE_BO, and when reading it builds a DispositionResourceResponse from that column's
 * handle.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.nonconformance.DispositionResourceResponse;
import com.sap.me.nonconformance.DispositionResponse;

import java.beans.PropertyDescriptor;

public class DispositionResponseClassMapper extends GenericClassMapper {

	public DispositionResponseClassMapper() {
		super();
		registerClassPrivatePM("sfcRoutingResponse", new SfcRoutingResponsePropertyMapper());
		registerClassPrivatePM("resourceResponse", new ResourceResponsePropertyMapper());
	}
	
	public class ResourceResponsePropertyMapper extends SimpleTypePropertyMapper {

		public void mapToData(PropertyDescriptor pd, Object value,
				Object originalVO, Data resultData) throws MappingException {
			// A null resource response writes nothing, so REAL_RESOURCE_BO stays absent from the
			// data.
			if(null != value) {
				resultData.put("REAL_RESOURCE_BO", ((DispositionResourceResponse)value).getActiveResourceRef());
			}
		}

		@Override
		public void mapToVO(PropertyDescriptor pd, Data originalData,
				Object resultVO) {
			if(null == originalData){
				return;
			}
			
			// An empty handle leaves the resource response unset. Otherwise the handle's string
			// form becomes the active resource reference.
			BOHandle activeResourceHandle = originalData.getHandle("REAL_RESOURCE_BO");
			if(!Utils.isEmpty(activeResourceHandle)) {
				((DispositionResponse)resultVO).setResourceResponse(new DispositionResourceResponse(activeResourceHandle.toString()));
			}
		}		
	}
	
}
