/*
 * Domain service contract for ResourceTimeLogDO records, adding nothing to the generic
 * DomainServiceInterface.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.ResourceTimeLogDO;

public interface ResourceTimeLogDomainServiceInterface extends DomainServiceInterface<ResourceTimeLogDO> {}
