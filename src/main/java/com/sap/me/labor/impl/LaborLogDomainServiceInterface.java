/*
 * Domain service contract for labor logs, adding a search that combines example values on a log
 * and on its member rows.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.labor.domain.LaborLogDO;
import com.sap.me.labor.domain.LaborLogMemberDO;

import java.util.Collection;

public interface LaborLogDomainServiceInterface extends DomainServiceInterface<LaborLogDO> {

	Collection<LaborLogDO> findLaborLogRecords(LaborLogDO laborLogDo, LaborLogMemberDO laborLogMemberDo) throws BusinessException;

}
