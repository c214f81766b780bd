package com.sap.me.activity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <summary> Represents an extension execution request. This holds the extension
 * configuration. </summary>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionExecutionRequest", propOrder = "extensionConfiguration")
public class ExtensionExecutionRequest extends ActivityExecutionRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	/**
	 * Required in XML, but only the two-argument constructor sets it; the no-argument form leaves
	 * it null.
	 */
	@XmlElement(required = true)
	protected ExtensionConfiguration extensionConfiguration;

	/**
	 * Creates a new instance.
	 * 
	 */
	public ExtensionExecutionRequest() {
		super();
	}

	/**
	 * Creates a new instance with the given activityReference and extension
	 * configuration.
	 * 
	 * @param activityReference
	 * @param extensionConfiguration
	 */
	public ExtensionExecutionRequest(String activityReference, ExtensionConfiguration extensionConfiguration) {
		// The activity reference goes to the parent request; the configuration is stored as given.
		super(activityReference);
		this.extensionConfiguration = extensionConfiguration;
	}

	/**
	 * Returns the extension configuration.
	 * 
	 * @return extensionConfiguration
	 */
	public ExtensionConfiguration getExtensionConfiguration() {
		return extensionConfiguration;
	}

	/**
	 * Sets the extension configuration.
	 * 
	 * @param value
	 *            extensionConfiguration.
	 */
	public void setExtensionConfiguration(ExtensionConfiguration value) {
		extensionConfiguration = value;
	}

}
