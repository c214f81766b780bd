package com.sap.me.plant.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.plant.domain.WorkstationDO;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Domain service for WorkstationDO, extended with a check for whether a stored workstation changed
 * since a given time.
 */
public interface WorkstationDomainServiceInterface extends DomainServiceInterface<WorkstationDO>
{
	/**
	 * Checks if the workstation has been modified.
	 *
	 * @param workstationRef The workstation id
	 * @param modifiedDateTime The last modification date
	 * @return <code>true</code> if the workstation was modified, otherwise <code>false</code>
	 * @throws BusinessException
	 */
	public boolean isWorkstationOutdated(String workstationRef, DateTimeInterface modifiedDateTime) throws BusinessException;
}
