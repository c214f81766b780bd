package com.sap.me.certification;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends the basic configuration with extension, alarm, warning, user group and custom data
 * settings, emitted after the inherited elements in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationConfiguration", propOrder = { "extensionUnits", "numberOfExtensions",
        "maximumExtensionDuration", "expirationAlarmRef", "warningAlarmRef", "warningDays", "userGroupCertificationList",
        "customData" })
public class CertificationConfiguration extends CertificationBasicConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	protected ExtensionUnit extensionUnits;
	@MinLength(value = 0)
	protected BigDecimal numberOfExtensions;
	@MinLength(value = 0)
	protected BigDecimal maximumExtensionDuration;
	@MaxLength(value = 412)
	protected String expirationAlarmRef;
	@MaxLength(value = 412)
	protected String warningAlarmRef;
	@MinLength(value = 0)
	protected BigDecimal warningDays;
	// Marked required in the schema, but the field itself may be null until the getter or setter
	// touches it.
	@XmlElement(required = true)
	@CollectionElementType(value = UserGroupCertification.class)
	protected List<UserGroupCertification> userGroupCertificationList;
	@CollectionElementType(value = CustomValue.class)
	protected List<CustomValue> customData;

	// Both list fields start null; the getters create them on first access.
	public CertificationConfiguration() {
		super();
	}

	// Only the certification key is set; extension, alarm, warning and list fields stay null.
	public CertificationConfiguration(String certification) {
		super(certification);
	}

	public ExtensionUnit getExtensionUnits() {
		return extensionUnits;
	}

	public void setExtensionUnits(ExtensionUnit value) {
		this.extensionUnits = value;
	}

	public BigDecimal getNumberOfExtensions() {
		return numberOfExtensions;
	}

	public void setNumberOfExtensions(BigDecimal value) {
		this.numberOfExtensions = value;
	}

	public BigDecimal getMaximumExtensionDuration() {
		return maximumExtensionDuration;
	}

	public void setMaximumExtensionDuration(BigDecimal value) {
		this.maximumExtensionDuration = value;
	}

	public String getExpirationAlarmRef() {
		return expirationAlarmRef;
	}

	public void setExpirationAlarmRef(String value) {
		this.expirationAlarmRef = value;
	}

	public String getWarningAlarmRef() {
		return warningAlarmRef;
	}

	public void setWarningAlarmRef(String value) {
		this.warningAlarmRef = value;
	}

	public BigDecimal getWarningDays() {
		return warningDays;
	}

	public void setWarningDays(BigDecimal value) {
		this.warningDays = value;
	}

	/**
	 * Gets the value of the userGroupCertificationList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserGroupCertificationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UserGroupCertification }
	 * 
	 * 
	 */
	@CollectionElementType(value = UserGroupCertification.class)
	public List<UserGroupCertification> getUserGroupCertificationList() {
		// Lazy creation means this getter never returns null, so callers can add items without
		// checking first.
		if (userGroupCertificationList == null) {
			userGroupCertificationList = new ArrayList<UserGroupCertification>();
		}
		return this.userGroupCertificationList;
	}

	/**
	 * Gets the value of the customData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CustomValue }
	 * 
	 * 
	 */
	@CollectionElementType(value = CustomValue.class)
	public List<CustomValue> getCustomData() {
		// Same lazy creation as the user group list: the first call creates and stores an empty
		// list, later calls return that same list.
		if (customData == null) {
			customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	// Stores the given reference as is; passing null makes the next getter call create a fresh
	// empty list.
	public void setUserGroupCertificationList(List<UserGroupCertification> userGroupCertificationList) {
		this.userGroupCertificationList = userGroupCertificationList;
	}

	// Stores the caller's list, so later changes made through either reference are visible to
	// both.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
