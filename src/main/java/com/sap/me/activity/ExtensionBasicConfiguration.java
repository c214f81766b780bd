package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ExtensionBasicConfiguration represents the basic configuration of an
 * extension.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionBasicConfiguration", propOrder = {
		"vendorId",
		"activityRef",
		"sequence",
		"enabled",
		"asynchronous",
		"extensionInvocationType",
		"runtimeType"
})
public class ExtensionBasicConfiguration
		extends ExtensionKeyData
		implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Optional, with a declared maximum length of 256; null unless set.
	@MaxLength(256)
	protected String vendorId;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String activityRef;
	// Field initializers give sequence 0, enabled true and asynchronous false for both
	// constructors, matching the XML defaults. The setters still accept null, so readers of these
	// Boolean fields must allow for null.
	@XmlElement(defaultValue = "0")
	protected BigDecimal sequence = new BigDecimal("0");
	@XmlElement(defaultValue = "true")
	protected Boolean enabled = Boolean.TRUE;
	@XmlElement(defaultValue = "false")
	protected Boolean asynchronous = Boolean.FALSE;
	@XmlElement(required = true)
	protected ExtensionInvocationTypeEnum extensionInvocationType;
	// Optional and without a default, so it stays null unless set.
	protected ActivityRuntimeType runtimeType;

	/**
	 * Creates an empty ExtensionBasic Configuration
	 * 
	 */
	public ExtensionBasicConfiguration() {
		// default constructor
	}

	/**
	 * Creates an ExtensionBasicConfiguration with given extension name,
	 * extensionPointId, activityRef and extensionInvocationType
	 * 
	 * @param inExtensionName
	 * @param inExtensionPointId
	 * @param inActivityRef
	 * @param inExtensionInvocationType
	 */
	public ExtensionBasicConfiguration(String inExtensionName, String inExtensionPointId, String inActivityRef,
			ExtensionInvocationTypeEnum inExtensionInvocationType) {
		// Only name and extension point ID reach the key data; ref stays null. Since equality uses
		// ref alone, any two such new instances compare equal until a ref is assigned.
		super(inExtensionName, inExtensionPointId);
		activityRef = inActivityRef;
		extensionInvocationType = inExtensionInvocationType;
	}

	/**
	 * Returns vendor id
	 * 
	 * @return String - vendor id associated to this extension
	 */
	public String getVendorId() {
		return vendorId;
	}

	/**
	 * Sets vendor id
	 * 
	 * @param inVendorId
	 *            - vendor id to set in this extension
	 */
	public void setVendorId(String inVendorId) {
		vendorId = inVendorId;
	}

	/**
	 * Returns activity reference
	 * 
	 * @return String - activity reference for this extension
	 */
	public String getActivityRef() {
		return activityRef;
	}

	/**
	 * Sets activity reference
	 * 
	 * @param inActivityReference
	 *            - activity reference
	 */
	public void setActivityRef(String inActivityReference) {
		activityRef = inActivityReference;
	}

	/**
	 * Returns sequence
	 * 
	 * @return BigDecimal - sequence
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets sequence
	 * 
	 * @param inSequence
	 *            - sequence to set for this extension
	 */
	public void setSequence(BigDecimal inSequence) {
		sequence = inSequence;
	}

	/**
	 * Returns enable status
	 * 
	 * @return Boolean - flag if set true enabled otherwise disabled
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets enabled status
	 * 
	 * @param inEnabled
	 *            - flag to set enabled status
	 */
	public void setEnabled(Boolean inEnabled) {
		enabled = inEnabled;
	}

	/**
	 * Returns asynchronous
	 * 
	 * @return Boolean - flag indicating if this extension is async or sync
	 */
	public Boolean isAsynchronous() {
		return asynchronous;
	}

	/**
	 * Sets asynchronous
	 * 
	 * @param inAsynchronous
	 *            - flag to set the extension to sync or async
	 */
	public void setAsynchronous(Boolean inAsynchronous) {
		asynchronous = inAsynchronous;
	}

	/**
	 * Returns extension invocationType
	 * 
	 * @return ExtensionInvocationTypeEnum - extension invocation type
	 */
	public ExtensionInvocationTypeEnum getExtensionInvocationType() {
		return extensionInvocationType;
	}

	/**
	 * Sets invocation type
	 * 
	 * @param inExtensionInvocationType
	 *            - extension invocation type
	 */
	public void setExtensionInvocationType(ExtensionInvocationTypeEnum inExtensionInvocationType) {
		extensionInvocationType = inExtensionInvocationType;
	}

	/**
	 * Returns runtime Type.
	 * 
	 * @return ActivityRuntimeType - runtime type
	 */
	public ActivityRuntimeType getRuntimeType() {
		return runtimeType;
	}

	/**
	 * Sets runtime Type.
	 * 
	 * @param inRuntimeType
	 *            - runtime type
	 */
	public void setRuntimeType(ActivityRuntimeType inRuntimeType) {
		runtimeType = inRuntimeType;
	}

	/**
	 * @return the enabled
	 */
	public Boolean getEnabled() {
		// Same field as isEnabled. JavaBeans introspection honours the "is" prefix only for
		// primitive boolean, so this get form is what exposes the Boolean as a bean property.
		return enabled;
	}

	/**
	 * @return the asynchronous
	 */
	public Boolean getAsynchronous() {
		// Same field as isAsynchronous, exposed under the get prefix for the same bean reason as
		// getEnabled.
		return asynchronous;
	}

}
