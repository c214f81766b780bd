package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.productdefinition.domain.SubstepDO;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;
import java.util.List;

public interface SubstepDomainServiceInterface extends RevisionableDomainServiceInterface<SubstepDO> {
	/**
	 * Finds substeps whose status is one of the given statuses, only current revisions when currentRevisionOnly is set.
	 */
	public Collection<SubstepDO> findSubstepsByStatus( List<String> statuses, boolean currentRevisionOnly)
			throws AppRuntimeException;

}
