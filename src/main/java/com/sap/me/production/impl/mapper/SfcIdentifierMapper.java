/*
 * Adds the plain SFC value to the generic VO-to-Data result by parsing it out of the identifier's
 * sfcRef handle string.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.SfcIdentifier;

public class SfcIdentifierMapper extends GenericClassMapper {
	
	protected Data mapVOToDataExtension(Object resultVO, Data data){
		
		Data result = super.mapVOToDataExtension(resultVO, data);
		
		// The type check runs after the superclass has already mapped the object, and any VO that
		// is not an SfcIdentifier ends in MappingException.
		if(!(resultVO instanceof SfcIdentifier))
			throw new MappingException("Invalid mapping object. Object should be instance of SfcIdentifier.");
		
		SfcIdentifier sfcId = (SfcIdentifier)resultVO;
		
		String sfcRef = sfcId.getSfcRef();
		
		// A null or empty sfcRef leaves SFC unset; otherwise SFCBOHandle parses the ref and its
		// SFC part is stored.
		if(sfcRef != null && !"".equals(sfcRef)) {
			SFCBOHandle srfcHandle = new SFCBOHandle(sfcRef);
			String sfc = srfcHandle.getSFC();
			result.put("SFC", sfc);
		}
		
		return result;
	}

}
