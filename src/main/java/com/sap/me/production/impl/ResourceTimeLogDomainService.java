/*
 * Domain service for ResourceTimeLogDO records that takes all its behavior from
 * DefaultDomainService unchanged.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.ResourceTimeLogDO;

public class ResourceTimeLogDomainService extends DefaultDomainService<ResourceTimeLogDO> implements ResourceTimeLogDomainServiceInterface {}
