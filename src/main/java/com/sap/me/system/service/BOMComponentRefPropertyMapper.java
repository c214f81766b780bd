package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;

/**
 * Bean property mapper that reads the component reference into the VO but writes nothing back to the RDO.
 */

public class BOMComponentRefPropertyMapper extends BeanPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	public BOMComponentRefPropertyMapper() {
		super();
	}

	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		super.mapToVO(pd, originalData, resultVO);
	}

	/**
	 * Left empty so the component reference is never written to the RDO. Reading still goes
	 * through the plain bean mapping in mapToVO.
	 */
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {

		// do not write anything to RDO

	}
}
