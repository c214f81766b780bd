/*
 * Declares the service contract for application settings: reading one setting's value, creating a
 * setting, and searching by key fields.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface ApplicationSettingServiceInterface {
	
	/**
	 * Answers with only the value string, not a configuration object.
	 */
	public FindApplicationSettingResponse findApplicationSetting(FindApplicationSettingRequest applicationSettingKey) throws BusinessException;
	
	public ApplicationSettingFullConfiguration createApplicationSetting(ApplicationSettingConfiguration applicationSettingConfiguration) throws BusinessException;
	
	public Collection <ApplicationSettingBasicConfiguration> findApplicationSettingByKeyFields(FindApplicationSettingByKeyFieldsRequest applicationSettingKey) throws BusinessException;
}
