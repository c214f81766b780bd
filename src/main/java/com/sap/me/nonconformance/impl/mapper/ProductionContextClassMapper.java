package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;

public class ProductionContextClassMapper extends GenericClassMapper {

	private static final String _classRevision_ = "$Revision$";

	/**
	 * The constructor for the ProductionContextClassMapper.
	 */
	public ProductionContextClassMapper() {
		// No parent exists yet, so useHandleObjects returns true here and handle mappers are
		// registered.
		this.registerPropertyMappers();
	}

	/**
	 * Registers the property mappers for "stepIdentifier", "resourceRef" and
	 * "workCenterRef", the latter two depending on whether handle objects are
	 * used.
	 */
	protected void registerPropertyMappers() {
		this.registerClassPrivatePM("stepIdentifier", new StepIdentifierPropertyMapper());
		if (this.useHandleObjects()) {
			// These mappers convert the ref strings to RESOURCE_BO and WORK_CENTER_BO handles; the
			// others pass strings through.
			this.registerClassPrivatePM("resourceRef", new BOHandleStringPropertyMapper("RESOURCE_BO"));
			this.registerClassPrivatePM("workCenterRef", new BOHandleStringPropertyMapper("WORK_CENTER_BO"));
		} else {
			this.registerClassPrivatePM("resourceRef", new SimpleTypePropertyMapper());
			this.registerClassPrivatePM("workCenterRef", new SimpleTypePropertyMapper());
		}
	}

	@Override
	public void setParent(final ClassMapper parent) {
		super.setParent(parent);
		// Registration is repeated once the parent is known. The constructor's choice was made
		// with no parent and may be wrong for it.
		this.registerPropertyMappers();
	}

	// Asks the nearest NCClassMapper among the parents whether handle objects
	// are used; true if there is none.
	protected boolean useHandleObjects() {
		boolean useHandleObjects = true;
		ClassMapper parent = this.getParent();
		while ((parent != null) && !(parent instanceof NCClassMapper)) {
			parent = parent.getParent();
		}
		if (parent != null) {
			useHandleObjects = ((NCClassMapper) parent).useHandleObjects();
		}
		return useHandleObjects;
	}
}
