/*
 * Turns a list of operation ref strings into a list of OperationBOHandle objects stored under the
 * property's data key; mapToVO is inherited from NCStatusPropertyMapper.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.OperationBOHandle;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class OperationListPropertyMapper extends NCStatusPropertyMapper {
	/**
	 * 
	 * @param pd
	 *            object of type PropertyDescriptor
	 * @param value
	 *            object of type Object
	 * @param resultData
	 *            The result data calculated from the mapped value.
	 */
	public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO, final Data resultData)
	        throws MappingException {

		if (originalVO == null || value == null) {
			return;
		}

		final List<String> operRefList = (List<String>) value;
		// For a null or empty list the key is not written at all, so no empty list is stored.
		if (operRefList == null || operRefList.isEmpty()) {
			return;
		}

		final List<BOHandle> handleList = new ArrayList<BOHandle>(operRefList.size());
		for (String operRef : operRefList) {
			final OperationBOHandle handle = new OperationBOHandle(operRef);
			handleList.add(handle);
		}

		resultData.put(this.getDataKey(pd), handleList);
	}
}
