/*
 * Declares the standard rate domain service: the common domain operations for StandardRateDO plus
 * the most-specific-match lookup.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.schedulingstandards.StandardRateMostSpecificMatchRequest;
import com.sap.me.schedulingstandards.domain.StandardRateDO;

import java.util.Collection;

public interface StandardRateDomainServiceInterface extends DomainServiceInterface<StandardRateDO> {

	Collection<StandardRateDO> findStandardRateDOMostSpecificMatch(StandardRateMostSpecificMatchRequest standardRate);

	
}
