/*
 * Maps one row of the NEXT_NUMBER table to an XML-bindable object holding the settings and running
 * state of a number sequence: prefix, suffix, increment, limits, thresholds, current value, reset
 * rule and references to related objects. The key is site, nextNumberType and definedBy, in that
 * order, and equals and hashCode compare only those three. The class itself is plain accessors,
 * and no method here checks or relates one field to another. Each Boolean flag has both an
 * is-style and a get-style getter that return the same field.
 */
package com.sap.me.numbering.domain;

import com.sap.me.common.domain.ItemOrGroupGbo;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.Reset;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DataObject(name = "NextNumberBO", allowNonUnique = false, interfaceClass = "com.sap.me.numbering.NextNumberBO", custom = false, dateValidity = false, prefix = "NextNumberBO")
@Table(name = "NEXT_NUMBER")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumberDO", propOrder = { "reset", "activity", "prefix", "incr", "site", "warningThreshold", "minSequence", "contOnImport", "sequenceBase", 
		"commitImmediately", "itemOrGroupGbo", "maxValueAlarmRef", "suffix", "userPromptType", "nextNumberType", "maxSequence", "currentSequence", 
		"shopOrderTypeRef", "containerRef", "definedBy", "sequenceLength", "changeStamp" })
public class NextNumberDO
	extends LockableObject
	implements Serializable
{

	// Fixed serialization version; changing it breaks deserializing instances stored under the old
	// value.
	private final static long serialVersionUID = 1001L;

	// Optional element; the XML namespace comes from the common domain.
	@Column(name="RESET", crudType="RESET", globalConstraintName="Reset")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	protected Reset reset;
	@Column(name="ACTIVITY", crudType="ACTIVITY", globalConstraintName="Activity")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MaxLength(20)
	protected String activity;
	@Column(name="PREFIX", crudType="PREFIX", globalConstraintName="Prefix")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MaxLength(128)
	protected String prefix;
	// Optional element with no default; callers get null when it was never set.
	@Column(name="INCR", crudType="INCR", globalConstraintName="Incr")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	protected BigDecimal incr;
	// First key column; a required XML element limited to 6 characters.
	@Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	protected String site;
	@Column(name="WARNING_THRESHOLD", crudType="WARNING_THRESHOLD", globalConstraintName="WarningThreshold")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	protected BigDecimal warningThreshold;
	@Column(name="MIN_SEQUENCE", crudType="MIN_SEQUENCE", globalConstraintName="MinSequence")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	protected BigDecimal minSequence;
	// There is no XmlElement annotation, but field access still binds it to XML under its field
	// name. It is a wrapper type, so it can be null as well as true or false.
	@Column(name="CONT_ON_IMPORT", crudType="BOOLEAN", globalConstraintName="Boolean")
	protected Boolean contOnImport;
	// Required element whose annotations carry the limits 2 and 36, although the field is a
	// number.
	@Column(name="SEQUENCE_BASE", crudType="SEQUENCE_BASE", globalConstraintName="SequenceBase")
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	@MaxLength(36)
	@MinLength(2)
	protected BigDecimal sequenceBase;
	// Like contOnImport, it is bound by field access without an explicit element annotation and
	// may be null.
	@Column(name="COMMIT_IMMEDIATELY", crudType="BOOLEAN", globalConstraintName="Boolean")
	protected Boolean commitImmediately;
	@Column(name="ITEM_OR_GROUP_GBO", crudType="ITEM_OR_GROUP_GBO", globalConstraintName="ItemOrGroupGbo")
	@XmlElement(required = true)
	protected ItemOrGroupGbo itemOrGroupGbo;
	// Handle string of up to 412 characters; it is optional in XML because it has no required
	// element annotation.
	@Column(name="MAX_VALUE_ALARM_BO", crudType="ALARM_BO", globalConstraintName="Handle")
	@MaxLength(412)
	protected String maxValueAlarmRef;
	@Column(name="SUFFIX", crudType="SUFFIX", globalConstraintName="Suffix")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MaxLength(128)
	protected String suffix;
	// Limited to a single character and optional.
	@Column(name="USER_PROMPT_TYPE", crudType="USER_PROMPT_TYPE", globalConstraintName="string")
	@MaxLength(1)
	protected String userPromptType;
	// Second key column; it takes one of the NextNumberType constants and is compared in equals.
	@Column(name="NEXT_NUMBER_TYPE", keyOrder=2, crudType="NEXT_NUMBER_TYPE", globalConstraintName="NextNumberType")
	@XmlElement(namespace="http://www.sap.com/me/numbering/domain", required = true)
	protected NextNumberType nextNumberType;
	@Column(name="MAX_SEQUENCE", crudType="MAX_SEQUENCE", globalConstraintName="MaxSequence")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	protected BigDecimal maxSequence;
	// Required element holding the running sequence value; this class only stores it and never
	// changes it itself.
	@Column(name="CURRENT_SEQUENCE", crudType="CURRENT_SEQUENCE", globalConstraintName="CurrentSequence")
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	protected BigDecimal currentSequence;
	@Column(name="SHOP_ORDER_TYPE_BO", crudType="SHOP_ORDER_TYPE_BO", globalConstraintName="Handle")
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderTypeRef;
	@Column(name="CONTAINER_BO", crudType="CONTAINER_BO", globalConstraintName="Handle")
	@MaxLength(412)
	protected String containerRef;
	// Third key column, typed as Object. Equality and hashing therefore use whatever equals and
	// hashCode the runtime type of the stored value provides.
	@Column(name="DEFINED_BY", keyOrder=3, crudType="DEFINED_BY", globalConstraintName="anyType")
	@XmlElement(required = true)
	protected Object definedBy;
	@Column(name="SEQUENCE_LENGTH", crudType="SEQUENCE_LENGTH", globalConstraintName="decimal")
	protected BigDecimal sequenceLength;
	// Optional numeric stamp; it is not part of equality.
	@Column(name="CHANGE_STAMP", crudType="CHANGE_STAMP", globalConstraintName="ChangeStamp")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	protected BigDecimal changeStamp;

	public NextNumberDO() {
	}

	// Sets exactly the seven fields marked as required XML elements, including all three key
	// fields. Every other field stays null.
	public NextNumberDO(String site, BigDecimal sequenceBase, ItemOrGroupGbo itemOrGroupGbo, NextNumberType nextNumberType, BigDecimal currentSequence, String shopOrderTypeRef, Object definedBy) {
		this.site = site;
		this.sequenceBase = sequenceBase;
		this.itemOrGroupGbo = itemOrGroupGbo;
		this.nextNumberType = nextNumberType;
		this.currentSequence = currentSequence;
		this.shopOrderTypeRef = shopOrderTypeRef;
		this.definedBy = definedBy;
	}

	/**
	 * Returns the Reset
	 * 
	 */
	public Reset getReset() {
		return reset;
	}

	/**
	 * Sets the Reset
	 * 
	 */
	public void setReset(Reset value) {
		this.reset = value;
	}

	/**
	 * Returns the Activity
	 * 
	 */
	public String getActivity() {
		return activity;
	}

	/**
	 * Sets the Activity
	 * 
	 */
	public void setActivity(String value) {
		this.activity = value;
	}

	/**
	 * Returns the Prefix
	 * 
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Sets the Prefix
	 * 
	 */
	public void setPrefix(String value) {
		this.prefix = value;
	}

	/**
	 * Returns the Incr
	 * 
	 */
	public BigDecimal getIncr() {
		return incr;
	}

	/**
	 * Sets the Incr
	 * 
	 */
	public void setIncr(BigDecimal value) {
		this.incr = value;
	}

	/**
	 * Returns the Site
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the Site
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Returns the WarningThreshold
	 * 
	 */
	public BigDecimal getWarningThreshold() {
		return warningThreshold;
	}

	/**
	 * Sets the WarningThreshold
	 * 
	 */
	public void setWarningThreshold(BigDecimal value) {
		this.warningThreshold = value;
	}

	/**
	 * Returns the MinSequence
	 * 
	 */
	public BigDecimal getMinSequence() {
		return minSequence;
	}

	/**
	 * Sets the MinSequence
	 * 
	 */
	public void setMinSequence(BigDecimal value) {
		this.minSequence = value;
	}

	/**
	 * Returns the ContOnImport
	 * 
	 */
	public Boolean isContOnImport() {
		return contOnImport;
	}

	/**
	 * Sets the ContOnImport
	 * 
	 */
	public void setContOnImport(Boolean value) {
		this.contOnImport = value;
	}

	/**
	 * Returns the SequenceBase
	 * 
	 */
	public BigDecimal getSequenceBase() {
		return sequenceBase;
	}

	/**
	 * Sets the SequenceBase
	 * 
	 */
	public void setSequenceBase(BigDecimal value) {
		this.sequenceBase = value;
	}

	/**
	 * Returns the CommitImmediately
	 * 
	 */
	public Boolean isCommitImmediately() {
		return commitImmediately;
	}

	/**
	 * Sets the CommitImmediately
	 * 
	 */
	public void setCommitImmediately(Boolean value) {
		this.commitImmediately = value;
	}

	/**
	 * Returns the ItemOrGroupGbo
	 * 
	 */
	public ItemOrGroupGbo getItemOrGroupGbo() {
		return itemOrGroupGbo;
	}

	/**
	 * Sets the ItemOrGroupGbo
	 * 
	 */
	public void setItemOrGroupGbo(ItemOrGroupGbo value) {
		this.itemOrGroupGbo = value;
	}

	/**
	 * Returns the MaxValueAlarmRef
	 * 
	 */
	public String getMaxValueAlarmRef() {
		return maxValueAlarmRef;
	}

	/**
	 * Sets the MaxValueAlarmRef
	 * 
	 */
	public void setMaxValueAlarmRef(String value) {
		this.maxValueAlarmRef = value;
	}

	/**
	 * Returns the Suffix
	 * 
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * Sets the Suffix
	 * 
	 */
	public void setSuffix(String value) {
		this.suffix = value;
	}

	/**
	 * Returns the UserPromptType
	 * 
	 */
	public String getUserPromptType() {
		return userPromptType;
	}

	/**
	 * Sets the UserPromptType
	 * 
	 */
	public void setUserPromptType(String value) {
		this.userPromptType = value;
	}

	/**
	 * Returns the NextNumberType
	 * 
	 */
	public NextNumberType getNextNumberType() {
		return nextNumberType;
	}

	/**
	 * Sets the NextNumberType
	 * 
	 */
	public void setNextNumberType(NextNumberType value) {
		this.nextNumberType = value;
	}

	/**
	 * Returns the MaxSequence
	 * 
	 */
	public BigDecimal getMaxSequence() {
		return maxSequence;
	}

	/**
	 * Sets the MaxSequence
	 * 
	 */
	public void setMaxSequence(BigDecimal value) {
		this.maxSequence = value;
	}

	/**
	 * Returns the CurrentSequence
	 * 
	 */
	public BigDecimal getCurrentSequence() {
		return currentSequence;
	}

	/**
	 * Sets the CurrentSequence
	 * 
	 */
	public void setCurrentSequence(BigDecimal value) {
		this.currentSequence = value;
	}

	/**
	 * Returns the ShopOrderTypeRef
	 * 
	 */
	public String getShopOrderTypeRef() {
		return shopOrderTypeRef;
	}

	/**
	 * Sets the ShopOrderTypeRef
	 * 
	 */
	public void setShopOrderTypeRef(String value) {
		this.shopOrderTypeRef = value;
	}

	/**
	 * Returns the ContainerRef
	 * 
	 */
	public String getContainerRef() {
		return containerRef;
	}

	/**
	 * Sets the ContainerRef
	 * 
	 */
	public void setContainerRef(String value) {
		this.containerRef = value;
	}

	/**
	 * Returns the DefinedBy
	 * 
	 */
	public Object getDefinedBy() {
		return definedBy;
	}

	/**
	 * Sets the DefinedBy
	 * 
	 */
	public void setDefinedBy(Object value) {
		this.definedBy = value;
	}

	/**
	 * Returns the SequenceLength
	 * 
	 */
	public BigDecimal getSequenceLength() {
		return sequenceLength;
	}

	/**
	 * Sets the SequenceLength
	 * 
	 */
	public void setSequenceLength(BigDecimal value) {
		this.sequenceLength = value;
	}

	/**
	 * Returns the ChangeStamp
	 * 
	 */
	public BigDecimal getChangeStamp() {
		return changeStamp;
	}

	/**
	 * Sets the ChangeStamp
	 * 
	 */
	public void setChangeStamp(BigDecimal value) {
		this.changeStamp = value;
	}	
	
	// Returns the same field as isContOnImport, including null when the field is unset.
	public Boolean getContOnImport() {
		return contOnImport;
	}

	// Returns the same field as isCommitImmediately, including null when the field is unset.
	public Boolean getCommitImmediately() {
		return commitImmediately;
	}

	// Compares the three key fields in order and returns false at the first mismatch. Any other
	// field may differ between equal objects.
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		if (!(value instanceof NextNumberDO)) {
			return false;
		}

		NextNumberDO compareValue = ((NextNumberDO) value);

		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return false;
			}
		} else {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		if (nextNumberType != null) {
			if (!nextNumberType.equals(compareValue.getNextNumberType())) {
				return false;
			}
		} else {
			if (compareValue.getNextNumberType() != null) {
				return false;
			}
		}
		// When definedBy is non-null, the comparison uses its own equals method with the other
		// object's value as the argument.
		if (definedBy != null) {
			if (!definedBy.equals(compareValue.getDefinedBy())) {
				return false;
			}
		} else {
			if (compareValue.getDefinedBy() != null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {

		// Sums the hashes of the three fields equals uses, treating null as 0. This keeps equal
		// objects on equal hashes, while objects that swap values between fields can still
		// collide.
		int result = 0;

		if (site != null) {
			result += site.hashCode();
		}
		if (nextNumberType != null) {
			result += nextNumberType.hashCode();
		}
		if (definedBy != null) {
			result += definedBy.hashCode();
		}
		return result;
	}

}
