package com.sap.me.rtw.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly, so the paired is and get accessors below add no
 * duplicate elements. The propOrder list must name every bound field; adding or renaming a field
 * without updating it makes JAXB context creation fail. Fields with no namespace set take the
 * package namespace.
 */
@DataObject(name = "RTWConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.rtw.RTWConfigBO", custom = false, dateValidity = false, prefix = "RTWConfigBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RtwConfigDO", propOrder = { "eventLogCounterReset",
		"rtwName", "messageTypeRef", "site", "operation",
		"productionShiftCounterReset", "alarmSentCounterReset", "description",
		"item", "enabled", "resource", "rtwConfigValuesList",
		"rtwConsecNcConfigValuesList" })
@Table(name = "RTW_CONFIG")
public class RtwConfigDO extends LockableObject implements Serializable {

	/** serialVersionUID, set to the version of this class. **/
	private static final long serialVersionUID = 1001L;

	// The counter-reset flags are boxed Booleans, so an unset flag stays null rather than false.
	// They are bound under their field names even without XmlElement.
	@Column(name = "EVENT_LOG_COUNTER_RESET", crudType = "EVENT_LOG_COUNTER_RESET", globalConstraintName = "boolean")
	protected Boolean eventLogCounterReset;

	@XmlElement(required = true)
	@MaxLength(20)
	@Column(name = "RTW_NAME", crudType = "RTW_NAME", globalConstraintName = "string", keyOrder = 5)
	protected String rtwName;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String messageTypeRef;

	// Site is key column 1. With item, operation, resource and rtwName it forms the five-part key
	// that equals and hashCode compare.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(36)
	@Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation", keyOrder = 3)
	protected String operation;

	@Column(name = "PRODUCTION_SHIFT_COUNTER_RESET", crudType = "PRODUCTION_SHIFT_COUNTER_RESET", globalConstraintName = "boolean")
	protected Boolean productionShiftCounterReset;

	@Column(name = "ALARM_SENT_COUNTER_RESET", crudType = "ALARM_SENT_COUNTER_RESET", globalConstraintName = "boolean")
	protected Boolean alarmSentCounterReset;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(128)
	@Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item", keyOrder = 2)
	protected String item;

	// This flag is primitive, so it defaults to false and is never null, unlike the counter-reset
	// flags.
	@Column(name = "ENABLED", crudType = "ENABLED", globalConstraintName = "boolean")
	protected boolean enabled;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(36)
	@Column(name = "RESRCE", crudType = "RESRCE", globalConstraintName = "Resrce", keyOrder = 4)
	protected String resource;

	@XmlElement(required = true)
	@CollectionElementType(RtwConfigValuesDO.class)
	protected List<RtwConfigValuesDO> rtwConfigValuesList;

	@XmlElement(required = true)
	@CollectionElementType(RtwConsecNcConfigValuesDO.class)
	protected List<RtwConsecNcConfigValuesDO> rtwConsecNcConfigValuesList;

	public RtwConfigDO() {
		//no-op
	}

	// Sets only the required fields. The description, the counter-reset flags and both child lists
	// stay null until set; the lists are created on first read.
	public RtwConfigDO(String rtwName, String messageTypeRef, String site,
			String operation, String item, boolean enabled, String resource) {
		this.rtwName = rtwName;
		this.messageTypeRef = messageTypeRef;
		this.site = site;
		this.operation = operation;
		this.item = item;
		this.enabled = enabled;
		this.resource = resource;
	}

	/**
	 * Returns the value of the eventLogCounterReset property.
	 */
	public Boolean isEventLogCounterReset() {
		return eventLogCounterReset;
	}

	/**
	 * Sets the value of the eventLogCounterReset property.
	 */
	public void setEventLogCounterReset(Boolean value) {
		this.eventLogCounterReset = value;
	}

	/**
	 * Returns the value of the rtwName property.
	 */
	public String getRtwName() {
		return rtwName;
	}

	/**
	 * Sets the value of the rtwName property.
	 */
	public void setRtwName(String value) {
		this.rtwName = value;
	}

	/**
	 * Returns the value of the messageTypeRef property.
	 */
	public String getMessageTypeRef() {
		return messageTypeRef;
	}

	/**
	 * Sets the value of the messageTypeRef property.
	 */
	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}

	/**
	 * Returns the value of the site property.
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Returns the value of the operation property.
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Returns the value of the productionShiftCounterReset property.
	 */
	public Boolean isProductionShiftCounterReset() {
		return productionShiftCounterReset;
	}

	/**
	 * Sets the value of the productionShiftCounterReset property.
	 */
	public void setProductionShiftCounterReset(Boolean value) {
		this.productionShiftCounterReset = value;
	}

	/**
	 * Returns the value of the alarmSentCounterReset property.
	 */
	public Boolean isAlarmSentCounterReset() {
		return alarmSentCounterReset;
	}

	/**
	 * Sets the value of the alarmSentCounterReset property.
	 */
	public void setAlarmSentCounterReset(Boolean value) {
		this.alarmSentCounterReset = value;
	}

	/**
	 * Returns the value of the description property.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Returns the value of the item property.
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the value of the item property.
	 */
	public void setItem(String value) {
		this.item = value;
	}

	/**
	 * Returns the value of the enabled property.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * Returns the value of the resource property.
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 */
	public void setResource(String value) {
		this.resource = value;
	}

	/**
	 * Returns the child object list.
	 */
	@CollectionElementType(RtwConfigValuesDO.class)
	public List<RtwConfigValuesDO> getRtwConfigValuesList() {
		// Never returns null. A missing list is replaced by an empty one that is stored, so items
		// added to the returned list stay on this object.
		if (rtwConfigValuesList == null) {
			rtwConfigValuesList = new ArrayList<RtwConfigValuesDO>();
		}
		return this.rtwConfigValuesList;
	}

	/**
	 * Returns the child object list.
	 */
	@CollectionElementType(RtwConsecNcConfigValuesDO.class)
	public List<RtwConsecNcConfigValuesDO> getRtwConsecNcConfigValuesList() {
		// Same lazy creation as the values list. A null passed to the setter turns back into an
		// empty list on the next read.
		if (rtwConsecNcConfigValuesList == null) {
			rtwConsecNcConfigValuesList = new ArrayList<RtwConsecNcConfigValuesDO>();
		}
		return this.rtwConsecNcConfigValuesList;
	}

	/**
	 * Gets the value of the eventLogCounterReset property.
	 */
	public Boolean getEventLogCounterReset() {
		// Returns the same field as isEventLogCounterReset; both accessor styles exist for each
		// counter-reset flag, and both may return null.
		return this.eventLogCounterReset;
	}

	/**
	 * Gets the value of the productionShiftCounterReset property.
	 */
	public Boolean getProductionShiftCounterReset() {
		return this.productionShiftCounterReset;
	}

	/**
	 * Gets the value of the alarmSentCounterReset property.
	 */
	public Boolean getAlarmSentCounterReset() {
		return this.alarmSentCounterReset;
	}

	// Equality rests only on the five key fields: site, item, operation, resource and rtwName.
	// Configs that differ in message type, description, flags or child lists are equal. Two nulls
	// in the same field match, and the instanceof test lets a subclass compare equal. Keep this in
	// step with hashCode.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RtwConfigDO)) {
			return false;
		}
		RtwConfigDO compareValue = (RtwConfigDO) value;
		if (this.rtwName != null) {
			if (!this.rtwName.equals(compareValue.getRtwName())) {
				return false;
			}
		} else {
			if (compareValue.getRtwName() != null) {
				return false;
			}
		}
		if (this.site != null) {
			if (!this.site.equals(compareValue.getSite())) {
				return false;
			}
		} else {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		if (this.operation != null) {
			if (!this.operation.equals(compareValue.getOperation())) {
				return false;
			}
		} else {
			if (compareValue.getOperation() != null) {
				return false;
			}
		}
		if (this.item != null) {
			if (!this.item.equals(compareValue.getItem())) {
				return false;
			}
		} else {
			if (compareValue.getItem() != null) {
				return false;
			}
		}
		if (this.resource != null) {
			if (!this.resource.equals(compareValue.getResource())) {
				return false;
			}
		} else {
			if (compareValue.getResource() != null) {
				return false;
			}
		}
		return true;
	}

	// Sums the hash codes of the same five fields that equals compares, and a null field adds 0.
	// The sum may wrap on overflow without harm. Addition ignores order, so swapping values
	// between two key fields leaves the hash unchanged, while equals still tells them apart.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.rtwName != null) {
			result += this.rtwName.hashCode();
		}
		if (this.site != null) {
			result += this.site.hashCode();
		}
		if (this.operation != null) {
			result += this.operation.hashCode();
		}
		if (this.item != null) {
			result += this.item.hashCode();
		}
		if (this.resource != null) {
			result += this.resource.hashCode();
		}
		return result;
	}

	// Stores the given list as passed, null included. The getter later replaces a null with an
	// empty list.
	public void setRtwConfigValuesList(List<RtwConfigValuesDO> valueslist) {
		this.rtwConfigValuesList = valueslist;
	}

	public void setRtwConsecNcConfigValuesList(List<RtwConsecNcConfigValuesDO> list) {
		this.rtwConsecNcConfigValuesList=list;
	}
}
