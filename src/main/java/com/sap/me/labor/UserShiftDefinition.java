package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Allows a user shift to be defined.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDefinition", propOrder = {
    "ref",
    "userShiftRef",
    "validFrom",
    "validTo",
    "shiftBegin",
    "clockInStart",
    "clockInEnd",
    "shiftEnd",
    "clockOutStart",
    "clockOutEnd",
    "laborAssignment",
    "userShiftDefinitionBreaksList"
})
public class UserShiftDefinition
	implements Serializable {

    // Changing this serial number stops previously serialized definitions from being read back.
    private static final long serialVersionUID = 1001L;
    /**
     * Unique id that identifies this element.
     */
    @MaxLength(412)
    protected String ref;
    /**
	 * Reference to the owning user shift.
	 */
    @MaxLength(412)
    protected String userShiftRef;
    /**
	 * First day the shift definition is valid.
	 */
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validFrom;
    /**
	 * Last day the shift definition is valid.
	 */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validTo;
    /**
	 * Decimal representing the beginning shift time (i.e. 08.00 for 08:00 AM).
	 */
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal shiftBegin;
    /**
	 * Decimal representing the beginning clock-in time (i.e. 07.30 for 07:30 AM).
	 */
    @MinLength(value = 0)
    protected BigDecimal clockInStart;
    /**
	 * Decimal representing the ending clock-in time (i.e. 08.30 for 08:30 AM).
	 */
    @MinLength(value = 0)
    protected BigDecimal clockInEnd;
    /**
	 * Decimal representing the shift end time (i.e. 17.00 for 05:00 PM).
	 */
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal shiftEnd;
    /**
	 * Decimal representing the beginning clock-out time (i.e. 17.15 for 05:15 PM).
	 */
    @MinLength(value = 0)
    protected BigDecimal clockOutStart;
    /**
	 * Decimal representing the ending clock-out time (i.e. 18.00 for 06:00 PM).
	 */
    @MinLength(value = 0)
    protected BigDecimal clockOutEnd;
    // Not marked required, so this may be null in both the object and the XML.
    protected LaborAssignment laborAssignment;
    // This list stays null until the getter creates it or the setter assigns it.
    @CollectionElementType(UserShiftDefinitionBreaks.class)
    protected List<UserShiftDefinitionBreaks> userShiftDefinitionBreaksList;

    /**
	 * Default constructor.
	 */
	public UserShiftDefinition() {
		super();
	}

	/**
	 * Constructor with parameters.
	 */
	public UserShiftDefinition(
			final DateTimeInterface validFrom,
			final BigDecimal shiftBegin,
			final BigDecimal shiftEnd) {
		// Only the three required elements are set here. The ref and userShiftRef stay null until
		// assigned, and equals() and hashCode() rely on ref.
		super();
		this.validFrom = validFrom;
		this.shiftBegin = shiftBegin;
		this.shiftEnd = shiftEnd;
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
	 * Gets the value of the userShiftRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getUserShiftRef() {
		return userShiftRef;
	}

	/**
	 * Sets the value of the userShiftRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setUserShiftRef(String value) {
		this.userShiftRef = value;
	}

	/**
	 * Gets the value of the validFrom property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *
	 */
	public DateTimeInterface getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *
	 */
	public void setValidFrom(DateTimeInterface value) {
		this.validFrom = value;
	}

	/**
	 * Gets the value of the validTo property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *
	 */
	public DateTimeInterface getValidTo() {
		return validTo;
	}

	/**
	 * Sets the value of the validTo property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *
	 */
	public void setValidTo(DateTimeInterface value) {
		this.validTo = value;
	}

	/**
	 * Gets the value of the shiftBegin property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getShiftBegin() {
		return shiftBegin;
	}

	/**
	 * Sets the value of the shiftBegin property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setShiftBegin(BigDecimal value) {
		this.shiftBegin = value;
	}

	/**
	 * Gets the value of the clockInStart property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getClockInStart() {
		return clockInStart;
	}

	/**
	 * Sets the value of the clockInStart property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setClockInStart(BigDecimal value) {
		this.clockInStart = value;
	}

	/**
	 * Gets the value of the clockInEnd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getClockInEnd() {
		return clockInEnd;
	}

	/**
	 * Sets the value of the clockInEnd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setClockInEnd(BigDecimal value) {
		this.clockInEnd = value;
	}

	/**
	 * Gets the value of the shiftEnd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getShiftEnd() {
		return shiftEnd;
	}

	/**
	 * Sets the value of the shiftEnd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setShiftEnd(BigDecimal value) {
		this.shiftEnd = value;
	}

	/**
	 * Gets the value of the clockOutStart property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getClockOutStart() {
		return clockOutStart;
	}

	/**
	 * Sets the value of the clockOutStart property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setClockOutStart(BigDecimal value) {
		this.clockOutStart = value;
	}

	/**
	 * Gets the value of the clockOutEnd property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *
	 */
	public BigDecimal getClockOutEnd() {
		return clockOutEnd;
	}

	/**
	 * Sets the value of the clockOutEnd property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *
	 */
	public void setClockOutEnd(BigDecimal value) {
		this.clockOutEnd = value;
	}

	/**
	 * Gets the value of the laborAssignment property.
	 *
	 * @return
	 *     possible object is
	 *     {@link LaborAssignment }
	 *
	 */
	public LaborAssignment getLaborAssignment() {
		return laborAssignment;
	}

	/**
	 * Sets the value of the laborAssignment property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link LaborAssignment }
	 *
	 */
	public void setLaborAssignment(LaborAssignment value) {
		this.laborAssignment = value;
	}

	/**
	 * Gets the value of the userShiftDefinitionBreaksList property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getUserShiftDefinitionBreaksList().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UserShiftDefinitionBreaks }
	 */
	@CollectionElementType(UserShiftDefinitionBreaks.class)
	public List<UserShiftDefinitionBreaks> getUserShiftDefinitionBreaksList() {
		// Created on first access, so the getter never returns null. Breaks added to the returned
		// list belong to this definition.
		if (userShiftDefinitionBreaksList == null) {
			userShiftDefinitionBreaksList = new ArrayList<UserShiftDefinitionBreaks>();
		}
		return this.userShiftDefinitionBreaksList;
	}

	/**
	 * Compares this object with another object by their ref keys only.
	 */
	@Override
	public boolean equals(
			final Object value) {
		// Equality depends only on ref. Two definitions with the same ref are equal even if their
		// dates, times or breaks differ, so a Set keeps only the first one added.
		if (value == null)
		{
			return false;
		}

		// Uses instanceof rather than a class comparison, so an instance of a subclass can be
		// equal to an instance of this class.
		if (!(value instanceof UserShiftDefinition))
		{
			return false;
		}

		UserShiftDefinition compareValue = (UserShiftDefinition) value;

		// A non-null ref matches only an equal string. If the other object's ref is null, the
		// result is false.
		if ((ref != null) && (!ref.equals(compareValue.getRef())))
		{
			return false;
		}

		// Two definitions that both have a null ref compare as equal. For example, two new
		// definitions with different shift times are equal before either gets a ref.
		if ((ref == null) && (compareValue.getRef() != null))
		{
			return false;
		}

		return true;
	}

	// Must stay consistent with equals(). A null ref hashes to 0, and any other value hashes the
	// same as ref's string hash.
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
	public void setUserShiftDefinitionBreaksList(List<UserShiftDefinitionBreaks> userShiftDefinitionBreaksList) {
		this.userShiftDefinitionBreaksList = userShiftDefinitionBreaksList;
	}
}
