package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;

/**
 * Maps an array property directly into the containing Data object instead of a nested one.
 */
public class InlineArrayPropertyMapper extends ArrayPropertyMapper {
	/** Revision info */
	public static final String classRevision = "$Revision: #1 $";

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToData(java.beans.PropertyDescriptor,
	 *      java.lang.Object, java.lang.Object,
	 *      com.sap.me.frame.Data)
	 */
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		// A null or zero-length array adds nothing. Otherwise the elements go straight into
		// resultData, with no nested key.
		if (value == null) {
			return;
		}

		int len = Array.getLength(value);
		if (len == 0) {
			return;
		}
		mapArrayToData(len, value, resultData);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.PropertyMapper#mapToVO(java.beans.PropertyDescriptor,
	 *      com.sap.me.frame.Data, java.lang.Object)
	 */
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// originalData is wrapped under the property's data key so the base mapper finds the
		// nested layout it reads.
		Data dwrap = new Data();
		dwrap.put(getDataKey(pd), originalData);
		super.mapToVO(pd, dwrap, resultVO);
	}
}
