/*
 * Class mapper for the NC data type read response; its only customization is a private
 * DataFieldsPropertyMapper registered for dataFields at construction.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class ReadNCDataTypeResponseClassMapper extends GenericClassMapper {
	private static final String _classRevision_ = "$Revision$";

	/**
	 * Sets up the property mappers.
	 */
	public ReadNCDataTypeResponseClassMapper() {
		this.registerClassPrivatePM("dataFields", new DataFieldsPropertyMapper());
	}
}
