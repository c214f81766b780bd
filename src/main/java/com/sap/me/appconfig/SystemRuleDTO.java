package com.sap.me.appconfig;

import com.sap.me.user.UserBOHandle;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable carrier for one rule's description, type, valid settings, and site and override
 * values. It holds no logic.
 */
public class SystemRuleDTO implements Serializable {
	
	/**
	 * Keep this value while the fields stay compatible, or previously serialized instances will
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -7640206010751992715L;
	
	private String systemRule;
	private String description;
	private String type;
	/**
	 * Raw List; this class does not fix the element type.
	 */
	private List validSettings;
	private Object siteSetting;
	/**
	 * Paired with userHandle, which identifies the user holding this override.
	 */
	private Object overrideSetting;
	private UserBOHandle userHandle;

	
	/**
	 * @return the overrideSetting
	 */
	public Object getOverrideSetting() {
		return overrideSetting;
	}

	/**
	 * @param overrideSetting the overrideSetting to set
	 */
	public void setOverrideSetting(Object overrideSetting) {
		this.overrideSetting = overrideSetting;
	}

	/**
	 * @return the UserBOHandle
	 */
	public UserBOHandle getUserHandle() {
		return userHandle;
	}

	/**
	 * @param userHandle the userHandle that has the override setting
	 */
	public void setUserHandle(UserBOHandle userHandle) {
		this.userHandle = userHandle;
	}

	/**
	 * @return the systemRule
	 */
	public String getSystemRule() {
		return systemRule;
	}

	/**
	 * @param systemRule the systemRule to set
	 */
	public void setSystemRule(String systemRule) {
		this.systemRule = systemRule;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param settings the type to set
	 */
	public void setType(String settings) {
		// The parameter is named settings, but it sets the type field.
		this.type = settings;
	}

	/**
	 * @return the siteSetting
	 */
	public Object getSiteSetting() {
		return siteSetting;
	}

	/**
	 * @param siteSetting the siteSetting to set
	 */
	public void setSiteSetting(Object siteSetting) {
		this.siteSetting = siteSetting;
	}
	
	/**
	 * @return the validSettings
	 */
	public List getValidSettings() {
		return validSettings;
	}

	/**
	 * @param validSettings the validSettings to set
	 */
	public void setValidSettings(List validSettings) {
		this.validSettings = validSettings;
	}
	
	
	
	

}
