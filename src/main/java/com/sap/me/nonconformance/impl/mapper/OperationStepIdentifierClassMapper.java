package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class OperationStepIdentifierClassMapper extends GenericClassMapper {
	private static final String _classRevision_ = "$Revision$";

	/**
	 * The constructor for the OperationStepIdentifierClassMapper. Registers a
	 * private {@link OperationIdPropertyMapper} for "operationId".
	 */
	public OperationStepIdentifierClassMapper() {
		// operationId travels in the Data as an operation handle, not as a plain string.
		this.registerClassPrivatePM("operationId", new OperationIdPropertyMapper());
	}
}
