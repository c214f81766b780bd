package com.sap.me.labor.domain;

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
 * <p>Java class for UserShiftDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDO", propOrder = {
	"thuProductionDayClassRef",
	"satProductionDay",
	"tueProductionDay",
	"monProductionDay",
	"thuProductionDay",
	"site",
	"satProductionDayClassRef",
	"wedProductionDay",
	"sunProductionDay",
	"tueProductionDayClassRef",
	"friProductionDayClassRef",
	"monProductionDayClassRef",
	"sunProductionDayClassRef",
	"name",
	"description",
	"wedProductionDayClassRef",
	"friProductionDay",
	"userShiftDefinitionList",
	"userShiftOverridesList"
})
@DataObject(
    name = "UserShiftBO"	
	,allowNonUnique = false
	,interfaceClass = "com.sap.me.labor.UserShiftBO"
	,custom = true
	,dateValidity = false
	,prefix = "UserShiftBO"
)
@Table(
	name="USER_SHIFT"
)
public class
UserShiftDO extends LockableObject implements Serializable 
{

	// Changing this value makes instances serialized under the old value fail to deserialize,
	// because Java compares it on read.
	private static final long serialVersionUID = 1001L;

    // Each ...ProductionDayClassRef field holds a handle of up to 412 characters and points to a
    // ProductionDayClassDO through the column's parent attribute. There is one per weekday, paired
    // with the ProductionDay field of the same day.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="THU_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String thuProductionDayClassRef;
    // ProductionDay columns carry no MaxLength. Their size comes from the ProductionDay type, not
    // from a character limit here.
    @XmlElement(required = true)
    @Column(name="SAT_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay satProductionDay;
    @XmlElement(required = true)
    @Column(name="TUE_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay tueProductionDay;
    @XmlElement(required = true)
    @Column(name="MON_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay monProductionDay;
    @XmlElement(required = true)
    @Column(name="THU_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay thuProductionDay;
    // Site is the first key column (keyOrder 1) and holds at most 6 characters. Its XML element
    // lives in the common domain namespace, not the namespace of the other elements, so renaming
    // or moving that namespace changes the serialized form.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name="SITE", keyOrder=1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="SAT_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String satProductionDayClassRef;
    @XmlElement(required = true)
    @Column(name="WED_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay wedProductionDay;
    @XmlElement(required = true)
    @Column(name="SUN_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay sunProductionDay;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="TUE_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String tueProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="FRI_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String friProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="MON_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String monProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="SUN_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String sunProductionDayClassRef;
    // Name is the second key column (keyOrder 2), up to 40 characters. Together with site it is
    // the only state that equals and hashCode look at.
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name="NAME", keyOrder=2, crudType = "SHIFT_NAME", globalConstraintName = "ShiftName")
    protected String name;
    // Description is the only element not marked required, and it is the one field the
    // field-setting constructor leaves out.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="WED_PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String wedProductionDayClassRef;
    @XmlElement(required = true)
    @Column(name="FRI_PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay friProductionDay;
    // The element type is repeated in the annotation because the generic type is erased at run
    // time. Keep both in step if the list type changes.
    @XmlElement(required = true)
    @CollectionElementType(UserShiftDefinitionDO.class)
    protected List<UserShiftDefinitionDO> userShiftDefinitionList;
    @XmlElement(required = true)
    @CollectionElementType(UserShiftOverridesDO.class)
    protected List<UserShiftOverridesDO> userShiftOverridesList;
    
    /**
	 * Default constructor
	 */
    public UserShiftDO() 
    {
    }
    
    /**
	 * Constructor setting all fields except description and the lists
	 */
    public UserShiftDO(
		String thuProductionDayClassRef
		,ProductionDay satProductionDay
		,ProductionDay tueProductionDay
		,ProductionDay monProductionDay
		,ProductionDay thuProductionDay
		,String site
		,String satProductionDayClassRef
		,ProductionDay wedProductionDay
		,ProductionDay sunProductionDay
		,String tueProductionDayClassRef
		,String friProductionDayClassRef
		,String monProductionDayClassRef
		,String sunProductionDayClassRef
		,String name
		,String wedProductionDayClassRef
		,ProductionDay friProductionDay
    ) 
    {
    	// Description and both lists are not assigned here, so they stay null until set. The list
    	// getters replace a null list on first access.
    	this.thuProductionDayClassRef = thuProductionDayClassRef;
    	this.satProductionDay = satProductionDay;
    	this.tueProductionDay = tueProductionDay;
    	this.monProductionDay = monProductionDay;
    	this.thuProductionDay = thuProductionDay;
    	this.site = site;
    	this.satProductionDayClassRef = satProductionDayClassRef;
    	this.wedProductionDay = wedProductionDay;
    	this.sunProductionDay = sunProductionDay;
    	this.tueProductionDayClassRef = tueProductionDayClassRef;
    	this.friProductionDayClassRef = friProductionDayClassRef;
    	this.monProductionDayClassRef = monProductionDayClassRef;
    	this.sunProductionDayClassRef = sunProductionDayClassRef;
    	this.name = name;
    	this.wedProductionDayClassRef = wedProductionDayClassRef;
    	this.friProductionDay = friProductionDay;
    }

    /**
     * Gets the value of the thuProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThuProductionDayClassRef() {
        return thuProductionDayClassRef;
    }

    /**
     * Sets the value of the thuProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThuProductionDayClassRef(String value) {
        this.thuProductionDayClassRef = value;
    }

    /**
     * Gets the value of the satProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getSatProductionDay() {
        return satProductionDay;
    }

    /**
     * Sets the value of the satProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setSatProductionDay(ProductionDay value) {
        this.satProductionDay = value;
    }

    /**
     * Gets the value of the tueProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getTueProductionDay() {
        return tueProductionDay;
    }

    /**
     * Sets the value of the tueProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setTueProductionDay(ProductionDay value) {
        this.tueProductionDay = value;
    }

    /**
     * Gets the value of the monProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getMonProductionDay() {
        return monProductionDay;
    }

    /**
     * Sets the value of the monProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setMonProductionDay(ProductionDay value) {
        this.monProductionDay = value;
    }

    /**
     * Gets the value of the thuProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getThuProductionDay() {
        return thuProductionDay;
    }

    /**
     * Sets the value of the thuProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setThuProductionDay(ProductionDay value) {
        this.thuProductionDay = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the satProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSatProductionDayClassRef() {
        return satProductionDayClassRef;
    }

    /**
     * Sets the value of the satProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSatProductionDayClassRef(String value) {
        this.satProductionDayClassRef = value;
    }

    /**
     * Gets the value of the wedProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getWedProductionDay() {
        return wedProductionDay;
    }

    /**
     * Sets the value of the wedProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setWedProductionDay(ProductionDay value) {
        this.wedProductionDay = value;
    }

    /**
     * Gets the value of the sunProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getSunProductionDay() {
        return sunProductionDay;
    }

    /**
     * Sets the value of the sunProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setSunProductionDay(ProductionDay value) {
        this.sunProductionDay = value;
    }

    /**
     * Gets the value of the tueProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTueProductionDayClassRef() {
        return tueProductionDayClassRef;
    }

    /**
     * Sets the value of the tueProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTueProductionDayClassRef(String value) {
        this.tueProductionDayClassRef = value;
    }

    /**
     * Gets the value of the friProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFriProductionDayClassRef() {
        return friProductionDayClassRef;
    }

    /**
     * Sets the value of the friProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFriProductionDayClassRef(String value) {
        this.friProductionDayClassRef = value;
    }

    /**
     * Gets the value of the monProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMonProductionDayClassRef() {
        return monProductionDayClassRef;
    }

    /**
     * Sets the value of the monProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMonProductionDayClassRef(String value) {
        this.monProductionDayClassRef = value;
    }

    /**
     * Gets the value of the sunProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSunProductionDayClassRef() {
        return sunProductionDayClassRef;
    }

    /**
     * Sets the value of the sunProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSunProductionDayClassRef(String value) {
        this.sunProductionDayClassRef = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the wedProductionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWedProductionDayClassRef() {
        return wedProductionDayClassRef;
    }

    /**
     * Sets the value of the wedProductionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWedProductionDayClassRef(String value) {
        this.wedProductionDayClassRef = value;
    }

    /**
     * Gets the value of the friProductionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getFriProductionDay() {
        return friProductionDay;
    }

    /**
     * Sets the value of the friProductionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setFriProductionDay(ProductionDay value) {
        this.friProductionDay = value;
    }

    /**
     * Gets the value of the userShiftDefinitionList property.
     * 
     * <p>This accessor method returns a reference to the live list,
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
     * {@link UserShiftDefinitionDO }
     * 
     * 
     */
    @CollectionElementType(UserShiftDefinitionDO.class)
    public List<UserShiftDefinitionDO> getUserShiftDefinitionList() {
        // This getter never returns null. The first call on a null field stores a new empty
        // ArrayList, so items added to the returned list stay on this object.
        if (userShiftDefinitionList == null) {
            userShiftDefinitionList = new ArrayList<UserShiftDefinitionDO>();
        }
        // The live field is returned, not a copy. Callers who modify it modify this object's state
        // directly.
        return this.userShiftDefinitionList;
    }

    /**
     * Gets the value of the userShiftOverridesList property.
     * 
     * <p>This accessor method returns a reference to the live list,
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
     * {@link UserShiftOverridesDO }
     * 
     * 
     */
    @CollectionElementType(UserShiftOverridesDO.class)
    public List<UserShiftOverridesDO> getUserShiftOverridesList() {
        // Same lazy creation as the definition list. A null passed to setUserShiftOverridesList is
        // replaced with a fresh empty list on the next get.
        if (userShiftOverridesList == null) {
            userShiftOverridesList = new ArrayList<UserShiftOverridesDO>();
        }
        return this.userShiftOverridesList;
    }
    
    /**
	 * equals method comparing site and name.
	 * 
	 * @param value
	 *            to be compared
	 */
    @Override
    public boolean equals(Object value) 
    {
    	// A null argument is never equal to this object.
    	if (value == null) 
    	{
    		return false;
    	}
    	
    	// The instanceof test also admits subclasses of UserShiftDO.
    	if (!(value instanceof UserShiftDO)) 
    	{
    		return false;
    	}
    	
    	UserShiftDO compareValue = (UserShiftDO) value;
    	// A non-null site must equal the other object's site. The other object's site is read
    	// through its getter, while this object's site is read from the field.
    	if ((this.site != null) && !this.site.equals(compareValue.getSite()))
    	{
    		return false;
    	}
    	
    	// A null site matches only a null site. With both sites null, the comparison goes on to
    	// the name.
    	if ((this.site == null) && (compareValue.getSite() != null))
    	{
    		return false;
    	}
    	
		// Name follows the same null rules as site: non-null names must be equal, and null matches
		// only null.
		if ((this.name != null)
				&& !this.name.equals(compareValue.getName())) {
			return false;
		}

		if ((this.name == null) && (compareValue.getName() != null)) {
			return false;
		}
		
		
      // Reached only when both site and name match. Production days, class refs, description and
      // both lists are ignored, so two shifts that differ only in those still compare equal and
      // collapse to one entry in a hash-based set.
      return true;
    }

    /**
	 * hashCode method based on site and name.
	 * 
	 * @return hashCode
	 */
    @Override
    public int hashCode() {
        // The hash uses exactly the fields equals compares, so equal objects always get equal
        // hashes. With site and name both null, the result is 0.
        int result = 0;
    	
    	if (this.getSite() != null)
    	{
    		// The two hashes are added, so order is not part of the hash. For example, site "A"
    		// (65) with name "B" (66) and site "B" with name "A" both give 131; equals still tells
    		// them apart. Integer addition wraps on overflow, which is harmless for a hash.
    		result += this.getSite().hashCode();
    	}

	if (this.getName() != null)
     {
        result += this.getName().hashCode();
     }	
    	
    	
        // Any field added to equals must be added here too, or equal objects could land in
        // different hash buckets.
        return result;
    }
    
    /**
	 * Set accessor for property userShiftDefinitionList.
	 * 
	 * @param userShiftDefinitionList
	 *            to be set.
	 */
    public void setUserShiftDefinitionList(List<UserShiftDefinitionDO> userShiftDefinitionList)
    {
    	// The given list is stored as is, including null. Later changes the caller makes to that
    	// list show up in this object.
    	this.userShiftDefinitionList = userShiftDefinitionList;
    }
    
    /**
	 * Set accessor for property userShiftOverridesList.
	 * 
	 * @param userShiftOverridesList
	 *            to be set.
	 */
    public void setUserShiftOverridesList(List<UserShiftOverridesDO> userShiftOverridesList)
    {
    	// As with the definition list, the reference is stored without copying. A null stored here
    	// is only replaced by the next call to getUserShiftOverridesList.
    	this.userShiftOverridesList = userShiftOverridesList;
    }
    
}
