package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.ListConfigDO;

import java.util.Collection;

/**
 * Domain access to list configurations, with an added lookup by list type and name.
 */
public interface ListConfigDomainServiceInterface extends DomainServiceInterface<ListConfigDO> {

	/**
	 * Find a list configuration by list type and name.
	 */
	Collection<ListConfigDO> findListConfig(String listType, String name);

}
