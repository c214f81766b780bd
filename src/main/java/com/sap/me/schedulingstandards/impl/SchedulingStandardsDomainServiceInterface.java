/*
 * Binds the generic domain service contract to ScheduleStandardDO and adds no methods.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

public interface SchedulingStandardsDomainServiceInterface extends DomainServiceInterface<ScheduleStandardDO>
{
    
}
