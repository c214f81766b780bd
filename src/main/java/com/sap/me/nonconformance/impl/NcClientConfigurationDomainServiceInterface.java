/*
 * Declares the lookup of one failure-tracking configuration by NC client name, on top of the
 * domain service operations inherited for that record type.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.nonconformance.domain.FailureTrackingConfigDO;

public interface NcClientConfigurationDomainServiceInterface extends
		DomainServiceInterface<FailureTrackingConfigDO> {

	public abstract FailureTrackingConfigDO findNcClientConfigurationByName(
			String name) throws BusinessException;
}
