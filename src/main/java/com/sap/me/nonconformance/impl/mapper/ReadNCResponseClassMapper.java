package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.CollectionPropertyMapper;

public class ReadNCResponseClassMapper extends NCClassMapper {

	private static final String _classRevision_ = "$Revision$";

	/**
	 * Registers the property mappers of the parent and adds a private
	 * {@link CollectionPropertyMapper} for "components".
	 */
	@Override
	protected void registerPropertyMappers() {
		super.registerPropertyMappers();
		// components is a list and is mapped element by element.
		this.registerClassPrivatePM("components", new CollectionPropertyMapper());
	}

	@Override
	protected boolean useHandleObjects() {
		// Child mappers such as ProductionContextClassMapper and OperationIdPropertyMapper find
		// this parent and map refs as plain strings, not handle objects.
		return false;
	}
}
