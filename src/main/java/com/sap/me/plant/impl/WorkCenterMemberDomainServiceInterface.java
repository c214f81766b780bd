/*
 * Extends the generic domain service contract for WorkCenterMemberDO with one lookup from an SFC
 * step reference to a work center reference.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.plant.domain.WorkCenterMemberDO;

public interface WorkCenterMemberDomainServiceInterface extends DomainServiceInterface<WorkCenterMemberDO>
{
	public String findWorkCenterFromResourceBySfcStepRef(String sfcStepRef);
}
