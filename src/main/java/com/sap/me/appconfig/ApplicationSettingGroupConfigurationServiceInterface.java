/*
 * Declares the service contract for application setting groups: lookup by object reference, search
 * by key fields, and creation, each of which may throw BusinessException.
 */
package com.sap.me.appconfig;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.util.Collection;

public interface ApplicationSettingGroupConfigurationServiceInterface {

	public ApplicationSettingGroupBasicConfiguration  findApplicationSettingGroupByRef(@ReferenceType("APPLICATION_SETTING_GROUP")ObjectReference applicationSettingGroupRef) throws BusinessException;
	
	public Collection <ApplicationSettingGroupBasicConfiguration> findApplicationSettingGroupByKeyFields(FindApplicationSettingGroupByKeyFieldsRequest findApplicationSettingGroupByKeyFieldsRequest) throws BusinessException;
	
	/**
	 * Takes the configuration without a timestamp and returns the full form, whose added field is
	 * the required modifiedDateTime.
	 */
	public ApplicationSettingGroupFullConfiguration createApplicationSettingGroup(ApplicationSettingGroupConfiguration applicationSettingGroupConfiguration) throws BusinessException;
}
