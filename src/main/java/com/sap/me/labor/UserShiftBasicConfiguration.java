package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic user shift configuration: production days and day classes per weekday,
 * shift definitions and shift overrides.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftBasicConfiguration", propOrder = {
    "description",
    "sundayProductionDay",
    "sundayDayClass",
    "mondayProductionDay",
    "mondayDayClass",
    "tuesdayProductionDay",
    "tuesdayDayClass",
    "wednesdayProductionDay",
    "wednesdayDayClass",
    "thursdayProductionDay",
    "thursdayDayClass",
    "fridayProductionDay",
    "fridayDayClass",
    "saturdayProductionDay",
    "saturdayDayClass",
    "isERP",
    "userShiftDefinitionList",
    "userShiftOverridesList"
})

public class UserShiftBasicConfiguration
	extends UserShiftKeyData
	implements Serializable {

    // Each field name must also appear in the propOrder list above. Renaming or adding a field
    // without updating that list makes JAXB reject the class when its context is built. Changing
    // this serial number stops previously serialized instances from being read back.
    private static final long serialVersionUID = 1001L;
    // Only this element is qualified with the common namespace. The weekday elements use the
    // class's own namespace. The 40-character limit is metadata only, and this class never
    // enforces it.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
	protected String description;
    // Setting required = true makes each weekday element mandatory in the schema JAXB generates.
    // The Java field can still be null, for example after the default constructor, and no code
    // here checks it.
    @XmlElement(required = true)
	protected ProductionDay sundayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType sundayDayClass;
    @XmlElement(required = true)
	protected ProductionDay mondayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType mondayDayClass;
    @XmlElement(required = true)
	protected ProductionDay tuesdayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType tuesdayDayClass;
    @XmlElement(required = true)
	protected ProductionDay wednesdayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType wednesdayDayClass;
    @XmlElement(required = true)
	protected ProductionDay thursdayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType thursdayDayClass;
    @XmlElement(required = true)
	protected ProductionDay fridayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType fridayDayClass;
    @XmlElement(required = true)
	protected ProductionDay saturdayProductionDay;
    @XmlElement(required = true)
	protected ProductionDayClassType saturdayDayClass;
	// This is a Boolean rather than a boolean, so null means "not set" and JAXB leaves the element
	// out. It is not marked required, unlike the weekday elements.
	protected Boolean isERP;
    // Both lists stay null until their getter is first called or a setter assigns them.
    @CollectionElementType(UserShiftDefinition.class)
    protected List<UserShiftDefinition> userShiftDefinitionList;
    @CollectionElementType(UserShiftOverrides.class)
    protected List<UserShiftOverrides> userShiftOverridesList;

	/**
	 * Default constructor.
	 */
	public UserShiftBasicConfiguration() {
		// JAXB needs this no-argument constructor to unmarshal. It leaves every field null,
		// including the required weekday values.
		super();
	}

    /**
     * Constructor with parameters.
     */
    public UserShiftBasicConfiguration(
    		final String name,
    		final ProductionDay sundayProductionDay,
    		final ProductionDayClassType sundayDayClass,
    		final ProductionDay mondayProductionDay,
    		final ProductionDayClassType mondayDayClass,
    		final ProductionDay tuesdayProductionDay,
    		final ProductionDayClassType tuesdayDayClass,
    		final ProductionDay wednesdayProductionDay,
    		final ProductionDayClassType wednesdayDayClass,
    		final ProductionDay thursdayProductionDay,
    		final ProductionDayClassType thursdayDayClass,
    		final ProductionDay fridayProductionDay,
    		final ProductionDayClassType fridayDayClass,
    		final ProductionDay saturdayProductionDay,
    		final ProductionDayClassType saturdayDayClass ) {
    	// The name goes to UserShiftKeyData. The description, isERP and both lists are left null.
    	super(name);
    	this.sundayProductionDay = sundayProductionDay;
    	this.sundayDayClass = sundayDayClass;
    	this.mondayProductionDay = mondayProductionDay;
    	this.mondayDayClass = mondayDayClass;
    	this.tuesdayProductionDay = tuesdayProductionDay;
    	this.tuesdayDayClass = tuesdayDayClass;
    	this.wednesdayProductionDay = wednesdayProductionDay;
    	this.wednesdayDayClass = wednesdayDayClass;
    	this.thursdayProductionDay = thursdayProductionDay;
    	this.thursdayDayClass = thursdayDayClass;
    	this.fridayProductionDay = fridayProductionDay;
    	this.fridayDayClass = fridayDayClass;
    	this.saturdayProductionDay = saturdayProductionDay;
    	this.saturdayDayClass = saturdayDayClass;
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
	 * Gets the value of the sundayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getSundayProductionDay() {
		return sundayProductionDay;
	}

	/**
	 * Sets the value of the sundayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setSundayProductionDay(ProductionDay value) {
		this.sundayProductionDay = value;
	}

	/**
	 * Gets the value of the sundayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getSundayDayClass() {
		return sundayDayClass;
	}

	/**
	 * Sets the value of the sundayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setSundayDayClass(ProductionDayClassType value) {
		this.sundayDayClass = value;
	}

	/**
	 * Gets the value of the mondayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getMondayProductionDay() {
		return mondayProductionDay;
	}

	/**
	 * Sets the value of the mondayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setMondayProductionDay(ProductionDay value) {
		this.mondayProductionDay = value;
	}

	/**
	 * Gets the value of the mondayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getMondayDayClass() {
		return mondayDayClass;
	}

	/**
	 * Sets the value of the mondayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setMondayDayClass(ProductionDayClassType value) {
		this.mondayDayClass = value;
	}

	/**
	 * Gets the value of the tuesdayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getTuesdayProductionDay() {
		return tuesdayProductionDay;
	}

	/**
	 * Sets the value of the tuesdayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setTuesdayProductionDay(ProductionDay value) {
		this.tuesdayProductionDay = value;
	}

	/**
	 * Gets the value of the tuesdayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getTuesdayDayClass() {
		return tuesdayDayClass;
	}

	/**
	 * Sets the value of the tuesdayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setTuesdayDayClass(ProductionDayClassType value) {
		this.tuesdayDayClass = value;
	}

	/**
	 * Gets the value of the wednesdayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getWednesdayProductionDay() {
		return wednesdayProductionDay;
	}

	/**
	 * Sets the value of the wednesdayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setWednesdayProductionDay(ProductionDay value) {
		this.wednesdayProductionDay = value;
	}

	/**
	 * Gets the value of the wednesdayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getWednesdayDayClass() {
		return wednesdayDayClass;
	}

	/**
	 * Sets the value of the wednesdayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setWednesdayDayClass(ProductionDayClassType value) {
		this.wednesdayDayClass = value;
	}

	/**
	 * Gets the value of the thursdayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getThursdayProductionDay() {
		return thursdayProductionDay;
	}

	/**
	 * Sets the value of the thursdayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setThursdayProductionDay(ProductionDay value) {
		this.thursdayProductionDay = value;
	}

	/**
	 * Gets the value of the thursdayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getThursdayDayClass() {
		return thursdayDayClass;
	}

	/**
	 * Sets the value of the thursdayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setThursdayDayClass(ProductionDayClassType value) {
		this.thursdayDayClass = value;
	}

	/**
	 * Gets the value of the fridayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getFridayProductionDay() {
		return fridayProductionDay;
	}

	/**
	 * Sets the value of the fridayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setFridayProductionDay(ProductionDay value) {
		this.fridayProductionDay = value;
	}

	/**
	 * Gets the value of the fridayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getFridayDayClass() {
		return fridayDayClass;
	}

	/**
	 * Sets the value of the fridayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setFridayDayClass(ProductionDayClassType value) {
		this.fridayDayClass = value;
	}

	/**
	 * Gets the value of the saturdayProductionDay property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDay }
	 *
	 */
	public ProductionDay getSaturdayProductionDay() {
		return saturdayProductionDay;
	}

	/**
	 * Sets the value of the saturdayProductionDay property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDay }
	 *
	 */
	public void setSaturdayProductionDay(ProductionDay value) {
		this.saturdayProductionDay = value;
	}

	/**
	 * Gets the value of the saturdayDayClass property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public ProductionDayClassType getSaturdayDayClass() {
		return saturdayDayClass;
	}

	/**
	 * Sets the value of the saturdayDayClass property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ProductionDayClassType }
	 *
	 */
	public void setSaturdayDayClass(ProductionDayClassType value) {
		this.saturdayDayClass = value;
	}

	/**
	 * Gets the value of the isERP property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *
	 */
	public Boolean isIsERP() {
		return isERP;
	}

	/**
	 * Sets the value of the isERP property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *
	 */
	public void setIsERP(Boolean value) {
		this.isERP = value;
	}

	/**
	 * Gets the value of the userShiftDefinitionList property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getUserShiftDefinitionList().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UserShiftDefinition }
	 *
	 */
	@CollectionElementType(UserShiftDefinition.class)
	public List<UserShiftDefinition> getUserShiftDefinitionList() {
		// The list is created on first access, so this getter never returns null. Callers add
		// items to the returned list directly, and the changes stay in this object.
		if (userShiftDefinitionList == null) {
			userShiftDefinitionList = new ArrayList<UserShiftDefinition>();
		}
		return this.userShiftDefinitionList;
	}

	/**
	 * Gets the value of the userShiftOverridesList property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getUserShiftOverridesList().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UserShiftOverrides }
	 */
	@CollectionElementType(UserShiftOverrides.class)
	public List<UserShiftOverrides> getUserShiftOverridesList() {
		// This is lazily created just like the shift definition list. An empty list and an unset
		// list look the same to callers.
		if (userShiftOverridesList == null) {
			userShiftOverridesList = new ArrayList<UserShiftOverrides>();
		}
		return this.userShiftOverridesList;
	}

	// This reads the same field as isIsERP(). The two names only give different accessor styles
	// for one value.
	public Boolean getIsERP() {
		return isERP;
	}

	// The caller's list is stored as given, not copied, so later changes to it show up here.
	// Passing null is allowed; the next getter call replaces it with a new empty list.
	public void setUserShiftDefinitionList(List<UserShiftDefinition> userShiftDefinitionList) {
		this.userShiftDefinitionList = userShiftDefinitionList;
	}

	// The list is stored by reference, not copied. A null value is replaced by an empty list on
	// the next getter call.
	public void setUserShiftOverridesList(List<UserShiftOverrides> userShiftOverridesList) {
		this.userShiftOverridesList = userShiftOverridesList;
	}



}
