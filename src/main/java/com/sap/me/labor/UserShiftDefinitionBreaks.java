package com.sap.me.labor;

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
 * UserShiftDefinitionBreaks allows to define work breaks details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDefinitionBreaks", propOrder = {
    "ref",
    "userShiftDefinitionRef",
    "shiftTypeBreakRef",
    "description",
    "breakStart",
    "breakEnd",
    "breakType",
    "breakGroupID",
    "breakID",
    "userShiftDefinitionBreaksTranslationList"
})
public class UserShiftDefinitionBreaks
	implements Serializable {

    // Changing this serial number stops previously serialized breaks from being read back.
    private static final long serialVersionUID = 1001L;
    /**
     * Unique id that identifies this element.
     */
    @MaxLength(412)
    protected String ref;
    // Limited to 412 characters, the same limit as the ref of UserShiftDefinition.
    @MaxLength(412)
    protected String userShiftDefinitionRef;
    // Also limited to 412 characters. This field is optional and not marked required.
    @MaxLength(412)
    protected String shiftTypeBreakRef;
    /**
	 * Description of the shift definition breaks.
	 */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    /**
	 * Decimal representing the shift break start time (i.e. 10.15 for 10:15 AM).
	 */
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal breakStart;
    /**
	 * Decimal representing the shift break end time (i.e. 10.30 for 10:30 AM).
	 */
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal breakEnd;
    /**
	 * Type of break.
	 */
    @XmlElement(required = true)
    protected String breakType;
    /**
	 * Break group ID that links breaks to a break group.
	 */
    @MaxLength(4)
    protected String breakGroupID;
    /**
	 * ID of the break.
	 */
    @MinLength(value = 0)
    protected BigDecimal breakID;
    // This list stays null until the getter creates it or the setter assigns it.
    @CollectionElementType(UserShiftDefinitionBreaksTranslation.class)
    protected List<UserShiftDefinitionBreaksTranslation> userShiftDefinitionBreaksTranslationList;

    /**
	 * Default constructor.
	 */
	public UserShiftDefinitionBreaks() {
		super();
	}

	/**
	 * Constructor with parameters.
	 */
	public UserShiftDefinitionBreaks(
			final BigDecimal breakStart,
			final BigDecimal breakEnd,
			final String breakType) {
		// Sets the three required elements. The ref stays null, so every break made this way is
		// equal to every other break that has no ref.
		super();
		this.breakStart = breakStart;
		this.breakEnd = breakEnd;
		this.breakType = breakType;
	}

	/**
	 * Gets the value of the ref property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the userShiftDefinitionRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getUserShiftDefinitionRef() {
		return userShiftDefinitionRef;
	}

	/**
	 * Sets the value of the userShiftDefinitionRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setUserShiftDefinitionRef(String value) {
		this.userShiftDefinitionRef = value;
	}

	/**
	 * Gets the value of the shiftTypeBreakRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getShiftTypeBreakRef() {
		return shiftTypeBreakRef;
	}

	/**
	 * Sets the value of the shiftTypeBreakRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setShiftTypeBreakRef(String value) {
		this.shiftTypeBreakRef = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the breakStart property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getBreakStart() {
		return breakStart;
	}

	/**
	 * Sets the value of the breakStart property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setBreakStart(BigDecimal value) {
		this.breakStart = value;
	}

	/**
	 * Gets the value of the breakEnd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getBreakEnd() {
		return breakEnd;
	}

	/**
	 * Sets the value of the breakEnd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setBreakEnd(BigDecimal value) {
		this.breakEnd = value;
	}

	/**
	 * Gets the value of the breakType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getBreakType() {
		return breakType;
	}

	/**
	 * Sets the value of the breakType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setBreakType(String value) {
		this.breakType = value;
	}

	/**
	 * Gets the value of the breakGroupID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getBreakGroupID() {
		return breakGroupID;
	}

	/**
	 * Sets the value of the breakGroupID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setBreakGroupID(String value) {
		this.breakGroupID = value;
	}

	/**
	 * Gets the value of the breakID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getBreakID() {
		return breakID;
	}

	/**
	 * Sets the value of the breakID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setBreakID(BigDecimal value) {
		this.breakID = value;
	}

	/**
	 * Gets the value of the userShiftDefinitionBreaksTranslationList property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getUserShiftDefinitionBreaksTranslationList().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UserShiftDefinitionBreaksTranslation }
	 */
	@CollectionElementType(UserShiftDefinitionBreaksTranslation.class)
	public List<UserShiftDefinitionBreaksTranslation> getUserShiftDefinitionBreaksTranslationList() {
		// Created on first access, so the getter never returns null. Translations added to the
		// returned list belong to this break.
		if (userShiftDefinitionBreaksTranslationList == null) {
			userShiftDefinitionBreaksTranslationList = new ArrayList<UserShiftDefinitionBreaksTranslation>();
		}
		return this.userShiftDefinitionBreaksTranslationList;
	}

	/**
	 * Compares this object with another object by their ref keys only.
	 */
	@Override
	public boolean equals(
			final Object value) {
		// Equality depends only on ref. Breaks with the same ref but different times, types or
		// descriptions are equal, so a Set keeps only one of them.
		if (value == null)
		{
			return false;
		}

		if (!(value instanceof UserShiftDefinitionBreaks))
		{
			return false;
		}

		UserShiftDefinitionBreaks compareValue = (UserShiftDefinitionBreaks) value;

		// A non-null ref matches only an equal string. If the other object's ref is null, the
		// result is false.
		if ((ref != null) && (!ref.equals(compareValue.getRef())))
		{
			return false;
		}

		// Two breaks that both have a null ref compare as equal.
		if ((ref == null) && (compareValue.getRef() != null))
		{
			return false;
		}

		return true;
	}

	// Must stay consistent with equals(). This returns 0 for a null ref, and otherwise the string
	// hash of ref.
	@Override
	public int hashCode() {
		int result = 0;

		if (ref != null)
		{
			result += ref.hashCode();
		}

		return result;
	}

	// The list is stored as given, and null is replaced by an empty list on the next getter call.
	public void setUserShiftDefinitionBreaksTranslationList(List<UserShiftDefinitionBreaksTranslation> userShiftDefinitionBreaksTranslationList) {
		this.userShiftDefinitionBreaksTranslationList = userShiftDefinitionBreaksTranslationList;
	}
}
