/*
 * Declares the domain-service contract for looking up SFC ID history records.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.SfcIdHistoryDO;

/**
 *
 * Interface for the SfcIdHistoryDomainService class
 *
 */
public interface SfcIdHistoryDomainServiceInterface extends DomainServiceInterface<SfcIdHistoryDO> {
	/**
	 * Returns null when no history record exists for sfcRef.
	 */
	SfcIdHistoryDO findLastSfcIdHistoryBySfcRef(String sfcRef);
}
