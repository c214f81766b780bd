package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ArrayPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;

/**
 * <OL>
 * <LI><B>Important Semantics:</B> Called when converting from VO to RDO 
 *                                 so that an empty Data object is passed instead of null for a null or empty
 *                                 BOMComponentVO[] components array.</OL> 
 */


public class BOMComponentVOArrayClassMapper extends ArrayPropertyMapper {
    public static final String _classRevision_ = "$Revision$";
    
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
	{
    	// Null and zero-length arrays both produce an empty Data under the property's key, so the
    	// RDO gets a container rather than no entry. Other arrays use the normal array mapping.
    	if (value == null || Array.getLength(value) == 0) { 
    		resultData.put(getDataKey(pd), new Data());
    	}
    	else {
    		super.mapToData(pd, value, originalVO, resultData);
    	}
	}
}
