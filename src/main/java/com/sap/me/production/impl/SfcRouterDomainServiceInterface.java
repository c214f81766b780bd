/*
 * Declares router lookups for an SFC, each failing with InvalidSfcRoutingException when nothing
 * matches.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.InvalidSfcRoutingException;
import com.sap.me.production.domain.SfcRouterDO;

/**
 *
 * Interface for the SfcRouterDomainService class
 *
 */
public interface SfcRouterDomainServiceInterface extends DomainServiceInterface<SfcRouterDO> {
	/**
	 * Yields the first in-use router found.
	 */
	SfcRouterDO getSfcRouterForSfc(String sfcRef) throws InvalidSfcRoutingException;
	/**
	 * Yields the first processed production router found.
	 */
	SfcRouterDO findSfcProcessedLastProductionRouter(final String sfcRef) throws InvalidSfcRoutingException;
}
