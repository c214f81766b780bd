/*
 * Declares the failure tracking configuration service: creating a configuration returns its full
 * form, and a key-field request returns the matching basic configurations, with both calls able to
 * throw BusinessException.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface FailureTrackingConfigurationServiceInterface {

    FailureTrackingFullConfiguration createFailureTrackingConfiguration(FailureTrackingConfiguration config) throws InvalidValueSpecifiedForPcaMaxChartBarsException, BusinessException;
    
    Collection<FailureTrackingBasicConfiguration> FindFailureTrackingConfigurationsByKeyFields(FindFailureTrackingConfigurationsByKeyFieldsRequest request) throws BusinessException;

}
