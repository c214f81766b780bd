package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <summary> Represents an extension activity option. This class is used to
 * describe configurable properties of activities. It also carries information
 * about the setting. </summary>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionActivityOption", propOrder = { "setting" })
public class ExtensionActivityOption extends ActivityOptionFieldDefinition implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Declared with a maximum length of 1024. Neither constructor sets it, so it stays null until
	// setSetting is called.
	@MaxLength(1024)
	protected String setting;

	/**
	 * Creates a new instance.
	 * 
	 */
	public ExtensionActivityOption() {
		super();
	}

	/**
	 * Creates a new instance with specified field definition.
	 * 
	 * @param name
	 * @param activityOptionType
	 * @param required
	 */
	public ExtensionActivityOption(String name, ActivityOptionType activityOptionType, boolean required) {
		// Name, option type and required flag are held by the parent field definition; this class
		// adds only the setting.
		super(name, activityOptionType, required);
	}

	/**
	 * Returns the setting.
	 * 
	 * @return setting.
	 */
	public String getSetting() {
		return setting;
	}

	/**
	 * Sets the setting.
	 * 
	 * @param value
	 *            setting.
	 */
	public void setSetting(String value) {
		setting = value;
	}

}
