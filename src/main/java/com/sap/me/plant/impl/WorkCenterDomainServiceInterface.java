/*
 * Types the generic domain service contract to WorkCenterDO and declares nothing further.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.plant.domain.WorkCenterDO;

public interface WorkCenterDomainServiceInterface extends DomainServiceInterface<WorkCenterDO>
{

}
