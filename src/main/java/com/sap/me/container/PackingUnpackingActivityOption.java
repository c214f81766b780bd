package com.sap.me.container;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PackingUnpackingActivityOption complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackingUnpackingActivityOption", propOrder = { "allowInqueueSfc", "allowActiveSfc", "allowDoneSfc",
		"accessOpenContainer", "accessClosedContainer", "allowPack", "allowUnpack", "isAllowMixedOrdersInHu",
		"autoStartSfc", "autoCompleteSfc", "sfcMustBeAtOperation", "erpItemFilter", "erpReportingStep", "erpOperation",
		"erpSequence" })
public class PackingUnpackingActivityOption implements Serializable{

	// Option flags for packing and unpacking, carried inside PackingSFCRequest. The propOrder must
	// list every field, and the serialVersionUID must stay 1001L so that stored instances still
	// deserialize.
	private static final long serialVersionUID = 1001L;
	// Every flag is a Boolean, so null ("not set") is distinct from false. Code such as if
	// (opt.isAllowPack()) throws NullPointerException when the flag is null, so callers must test
	// for null or use Boolean.TRUE.equals.
	protected Boolean allowInqueueSfc;
	protected Boolean allowActiveSfc;
	protected Boolean allowDoneSfc;
	protected Boolean accessOpenContainer;
	protected Boolean accessClosedContainer;
	protected Boolean allowPack;
	protected Boolean allowUnpack;
	// Separate from the field of the same name in PackingSFCRequest. Neither class copies the
	// value to the other.
	protected Boolean isAllowMixedOrdersInHu;
	protected Boolean autoStartSfc;
	protected Boolean autoCompleteSfc;
	protected Boolean sfcMustBeAtOperation;
	// Free text. Unlike the reference fields of PackingSFCRequest, these carry no length or
	// pattern annotations.
	protected String erpItemFilter;
	protected String erpReportingStep;
	protected String erpOperation;
	protected String erpSequence;

	/**
	 * Gets the value of the allowInqueueSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllowInqueueSfc() {
		// The JavaBeans convention only treats an is-prefixed reader as a property getter when it
		// returns primitive boolean. Bean tools therefore find these Boolean properties through
		// the get-variants further down, and both forms read the same field.
		return allowInqueueSfc;
	}

	/**
	 * Sets the value of the allowInqueueSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllowInqueueSfc(Boolean value) {
		this.allowInqueueSfc = value;
	}

	/**
	 * Gets the value of the allowActiveSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllowActiveSfc() {
		return allowActiveSfc;
	}

	/**
	 * Sets the value of the allowActiveSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllowActiveSfc(Boolean value) {
		this.allowActiveSfc = value;
	}

	/**
	 * Gets the value of the allowDoneSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllowDoneSfc() {
		return allowDoneSfc;
	}

	/**
	 * Sets the value of the allowDoneSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllowDoneSfc(Boolean value) {
		this.allowDoneSfc = value;
	}

	/**
	 * Gets the value of the accessOpenContainer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAccessOpenContainer() {
		return accessOpenContainer;
	}

	/**
	 * Sets the value of the accessOpenContainer property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAccessOpenContainer(Boolean value) {
		this.accessOpenContainer = value;
	}

	/**
	 * Gets the value of the accessClosedContainer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAccessClosedContainer() {
		return accessClosedContainer;
	}

	/**
	 * Sets the value of the accessClosedContainer property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAccessClosedContainer(Boolean value) {
		this.accessClosedContainer = value;
	}

	/**
	 * Gets the value of the allowPack property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllowPack() {
		return allowPack;
	}

	/**
	 * Sets the value of the allowPack property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllowPack(Boolean value) {
		this.allowPack = value;
	}

	/**
	 * Gets the value of the allowUnpack property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllowUnpack() {
		return allowUnpack;
	}

	/**
	 * Sets the value of the allowUnpack property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAllowUnpack(Boolean value) {
		this.allowUnpack = value;
	}

	/**
	 * Gets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsAllowMixedOrdersInHu() {
		// The doubled "Is" follows from the field name isAllowMixedOrdersInHu plus the is-prefix.
		return isAllowMixedOrdersInHu;
	}

	/**
	 * Sets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsAllowMixedOrdersInHu(Boolean value) {
		this.isAllowMixedOrdersInHu = value;
	}

	/**
	 * Gets the value of the autoStartSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAutoStartSfc() {
		return autoStartSfc;
	}

	/**
	 * Sets the value of the autoStartSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAutoStartSfc(Boolean value) {
		this.autoStartSfc = value;
	}

	/**
	 * Gets the value of the autoCompleteSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAutoCompleteSfc() {
		return autoCompleteSfc;
	}

	/**
	 * Sets the value of the autoCompleteSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAutoCompleteSfc(Boolean value) {
		this.autoCompleteSfc = value;
	}

	/**
	 * Gets the value of the sfcMustBeAtOperation property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSfcMustBeAtOperation() {
		return sfcMustBeAtOperation;
	}

	/**
	 * Sets the value of the sfcMustBeAtOperation property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSfcMustBeAtOperation(Boolean value) {
		this.sfcMustBeAtOperation = value;
	}

	/**
	 * Gets the value of the erpItemFilter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpItemFilter() {
		return erpItemFilter;
	}

	/**
	 * Sets the value of the erpItemFilter property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErpItemFilter(String value) {
		this.erpItemFilter = value;
	}

	/**
	 * Gets the value of the erpReportingStep property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpReportingStep() {
		return erpReportingStep;
	}

	/**
	 * Sets the value of the erpReportingStep property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErpReportingStep(String value) {
		this.erpReportingStep = value;
	}

	/**
	 * Gets the value of the erpOperation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpOperation() {
		return erpOperation;
	}

	/**
	 * Sets the value of the erpOperation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErpOperation(String value) {
		this.erpOperation = value;
	}

	/**
	 * Gets the value of the erpSequence property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpSequence() {
		return erpSequence;
	}

	/**
	 * Sets the value of the erpSequence property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErpSequence(String value) {
		this.erpSequence = value;
	}
	
	/**
	 * Gets the value of the allowInqueueSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAllowInqueueSfc() {
		// From here on, the get-variants mirror the is-getters field for field. Renaming a field
		// means changing both readers. The four erp strings already use get and need no twin.
		return allowInqueueSfc;
	}
	
	/**
	 * Gets the value of the allowActiveSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAllowActiveSfc() {
		return allowActiveSfc;
	}

	/**
	 * Gets the value of the allowDoneSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAllowDoneSfc() {
		return allowDoneSfc;
	}

	/**
	 * Gets the value of the accessOpenContainer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAccessOpenContainer() {
		return accessOpenContainer;
	}

	/**
	 * Gets the value of the accessClosedContainer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAccessClosedContainer() {
		return accessClosedContainer;
	}

	/**
	 * Gets the value of the allowPack property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAllowPack() {
		return allowPack;
	}

	/**
	 * Gets the value of the allowUnpack property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAllowUnpack() {
		return allowUnpack;
	}

	/**
	 * Gets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getIsAllowMixedOrdersInHu() {
		return isAllowMixedOrdersInHu;
	}

	/**
	 * Gets the value of the autoStartSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAutoStartSfc() {
		return autoStartSfc;
	}

	/**
	 * Gets the value of the autoCompleteSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAutoCompleteSfc() {
		return autoCompleteSfc;
	}

	/**
	 * Gets the value of the sfcMustBeAtOperation property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getSfcMustBeAtOperation() {
		return sfcMustBeAtOperation;
	}


}
