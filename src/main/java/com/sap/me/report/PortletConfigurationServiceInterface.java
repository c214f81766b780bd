/*
 * Service contract that creates a portlet configuration and returns its fuller form, or finds
 * basic configurations that match key fields; either call may throw BusinessException.
 */
package com.sap.me.report;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface PortletConfigurationServiceInterface
{

    PortletFullConfiguration createProtletConfiguration(PortletConfiguration configuration) throws BusinessException;

    Collection<PortletBasicConfiguration> findPortletConfigurationByKeyFields(
            FindPortletConfigurationByKeyFieldsRequest request) throws BusinessException;

}
