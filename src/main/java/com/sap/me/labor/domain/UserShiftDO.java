package com.sap.me.labor.domain;

import com.sap.me.labor.ProductionDay;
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
 * DO UserShift defined by: UserShiftBO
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
    "isERP",
    "userShiftDefinitionList",
    "userShiftOverridesList",
    "userShiftTranslationList"
})
@DataObject(
    name = "UserShiftBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.labor.UserShiftBO",
    custom = true,
    dateValidity = false,
    prefix = "UserShiftBO"
)
@Table(
    name = "USER_SHIFT"
)
public class UserShiftDO
    extends LockableObject
    implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private final static long serialVersionUID = 1001;

    // Each weekday has one ProductionDayClassDO handle and one ProductionDay value. XML element
    // order follows the propOrder list on the class, not the order of these declarations. Every
    // name in that list must match a field, so renaming a field means updating propOrder as well.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "THU_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String thuProductionDayClassRef;
    @XmlElement(required = true)
    @Column(
        name = "SAT_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay satProductionDay;
    @XmlElement(required = true)
    @Column(
        name = "TUE_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay tueProductionDay;
    @XmlElement(required = true)
    @Column(
        name = "MON_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay monProductionDay;
    @XmlElement(required = true)
    @Column(
        name = "THU_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay thuProductionDay;
    // Site is key column 1 and name is key column 2. Only these two fields take part in equals and
    // hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
        name = "SITE",
        keyOrder = 1,
        crudType = "SITE",
        globalConstraintName = "Site"
    )
    protected String site;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "SAT_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String satProductionDayClassRef;
    @XmlElement(required = true)
    @Column(
        name = "WED_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay wedProductionDay;
    @XmlElement(required = true)
    @Column(
        name = "SUN_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay sunProductionDay;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "TUE_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String tueProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "FRI_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String friProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "MON_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String monProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "SUN_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String sunProductionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(
        name = "NAME",
        keyOrder = 2,
        crudType = "SHIFT_NAME",
        globalConstraintName = "ShiftName"
    )
    protected String name;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(
        name = "DESCRIPTION",
        crudType = "DESCRIPTION",
        globalConstraintName = "Description"
    )
    protected String description;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "WED_PRODUCTION_DAY_CLASS_BO",
        parent = "ProductionDayClassDO",
        crudType = "PRODUCTION_DAY_CLASS_BO",
        globalConstraintName = "Handle"
    )
    protected String wedProductionDayClassRef;
    @XmlElement(required = true)
    @Column(
        name = "FRI_PRODUCTION_DAY",
        crudType = "PRODUCTION_DAY",
        globalConstraintName = "ProductionDay"
    )
    protected ProductionDay friProductionDay;
    // This field has no XmlElement annotation, but under FIELD access it is still bound as an
    // element. It is not marked required, so it may be null after unmarshalling or after the
    // default constructor.
    @Column(
        name = "IS_ERP",
        crudType = "IS_ERP",
        globalConstraintName = "Boolean"
    )
    protected Boolean isERP;
    // The three child lists are required in XML but start null. Their getters create an empty list
    // on first call.
    @XmlElement(required = true)
    @CollectionElementType(UserShiftDefinitionDO.class)
    protected List<UserShiftDefinitionDO> userShiftDefinitionList;
    @XmlElement(required = true)
    @CollectionElementType(UserShiftOverridesDO.class)
    protected List<UserShiftOverridesDO> userShiftOverridesList;
    @XmlElement(required = true)
    @CollectionElementType(UserShiftTDO.class)
    protected List<UserShiftTDO> userShiftTranslationList;

    /**
     * Default Constructor
     */
    public UserShiftDO() {
        // Every field stays null here. The three lists remain null until their getters run.
        super();
    }

    /**
     * Constructor for the required attributes
     * 
     * @param thuProductionDayClassRef
     * @param satProductionDay
     * @param tueProductionDay
     * @param monProductionDay
     * @param thuProductionDay
     * @param site
     * @param satProductionDayClassRef
     * @param wedProductionDay
     * @param sunProductionDay
     * @param tueProductionDayClassRef
     * @param friProductionDayClassRef
     * @param monProductionDayClassRef
     * @param sunProductionDayClassRef
     * @param name
     * @param wedProductionDayClassRef
     * @param friProductionDay
     */
    public UserShiftDO(String thuProductionDayClassRef, ProductionDay satProductionDay, ProductionDay tueProductionDay, ProductionDay monProductionDay, ProductionDay thuProductionDay, String site, String satProductionDayClassRef, ProductionDay wedProductionDay, ProductionDay sunProductionDay, String tueProductionDayClassRef, String friProductionDayClassRef, String monProductionDayClassRef, String sunProductionDayClassRef, String name, String wedProductionDayClassRef, ProductionDay friProductionDay) {
        // Parameters follow the propOrder sequence, not weekday order. Many of them share a type,
        // so swapped ProductionDay or String arguments compile without any error. Description,
        // isERP and the three lists are left unset.
        super();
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
     * Getter for thuProductionDayClassRef
     * 
     * @return String thuProductionDayClassRef
     */
    public String getThuProductionDayClassRef() {
        return thuProductionDayClassRef;
    }

    /**
     * Setter for thuProductionDayClassRef
     * 
     * @param value thuProductionDayClassRef to set
     */
    public void setThuProductionDayClassRef(String value) {
        this.thuProductionDayClassRef = value;
    }

    /**
     * Getter for satProductionDay
     * 
     * @return ProductionDay satProductionDay
     */
    public ProductionDay getSatProductionDay() {
        return satProductionDay;
    }

    /**
     * Setter for satProductionDay
     * 
     * @param value satProductionDay to set
     */
    public void setSatProductionDay(ProductionDay value) {
        this.satProductionDay = value;
    }

    /**
     * Getter for tueProductionDay
     * 
     * @return ProductionDay tueProductionDay
     */
    public ProductionDay getTueProductionDay() {
        return tueProductionDay;
    }

    /**
     * Setter for tueProductionDay
     * 
     * @param value tueProductionDay to set
     */
    public void setTueProductionDay(ProductionDay value) {
        this.tueProductionDay = value;
    }

    /**
     * Getter for monProductionDay
     * 
     * @return ProductionDay monProductionDay
     */
    public ProductionDay getMonProductionDay() {
        return monProductionDay;
    }

    /**
     * Setter for monProductionDay
     * 
     * @param value monProductionDay to set
     */
    public void setMonProductionDay(ProductionDay value) {
        this.monProductionDay = value;
    }

    /**
     * Getter for thuProductionDay
     * 
     * @return ProductionDay thuProductionDay
     */
    public ProductionDay getThuProductionDay() {
        return thuProductionDay;
    }

    /**
     * Setter for thuProductionDay
     * 
     * @param value thuProductionDay to set
     */
    public void setThuProductionDay(ProductionDay value) {
        this.thuProductionDay = value;
    }

    /**
     * Getter for site
     * 
     * @return String site
     */
    public String getSite() {
        return site;
    }

    /**
     * Setter for site
     * 
     * @param value site to set
     */
    public void setSite(String value) {
        // Changing site or name changes hashCode, so do not call these setters while the object is
        // held in a hash-based set or used as a map key.
        this.site = value;
    }

    /**
     * Getter for satProductionDayClassRef
     * 
     * @return String satProductionDayClassRef
     */
    public String getSatProductionDayClassRef() {
        return satProductionDayClassRef;
    }

    /**
     * Setter for satProductionDayClassRef
     * 
     * @param value satProductionDayClassRef to set
     */
    public void setSatProductionDayClassRef(String value) {
        this.satProductionDayClassRef = value;
    }

    /**
     * Getter for wedProductionDay
     * 
     * @return ProductionDay wedProductionDay
     */
    public ProductionDay getWedProductionDay() {
        return wedProductionDay;
    }

    /**
     * Setter for wedProductionDay
     * 
     * @param value wedProductionDay to set
     */
    public void setWedProductionDay(ProductionDay value) {
        this.wedProductionDay = value;
    }

    /**
     * Getter for sunProductionDay
     * 
     * @return ProductionDay sunProductionDay
     */
    public ProductionDay getSunProductionDay() {
        return sunProductionDay;
    }

    /**
     * Setter for sunProductionDay
     * 
     * @param value sunProductionDay to set
     */
    public void setSunProductionDay(ProductionDay value) {
        this.sunProductionDay = value;
    }

    /**
     * Getter for tueProductionDayClassRef
     * 
     * @return String tueProductionDayClassRef
     */
    public String getTueProductionDayClassRef() {
        return tueProductionDayClassRef;
    }

    /**
     * Setter for tueProductionDayClassRef
     * 
     * @param value tueProductionDayClassRef to set
     */
    public void setTueProductionDayClassRef(String value) {
        this.tueProductionDayClassRef = value;
    }

    /**
     * Getter for friProductionDayClassRef
     * 
     * @return String friProductionDayClassRef
     */
    public String getFriProductionDayClassRef() {
        return friProductionDayClassRef;
    }

    /**
     * Setter for friProductionDayClassRef
     * 
     * @param value friProductionDayClassRef to set
     */
    public void setFriProductionDayClassRef(String value) {
        this.friProductionDayClassRef = value;
    }

    /**
     * Getter for monProductionDayClassRef
     * 
     * @return String monProductionDayClassRef
     */
    public String getMonProductionDayClassRef() {
        return monProductionDayClassRef;
    }

    /**
     * Setter for monProductionDayClassRef
     * 
     * @param value monProductionDayClassRef to set
     */
    public void setMonProductionDayClassRef(String value) {
        this.monProductionDayClassRef = value;
    }

    /**
     * Getter for sunProductionDayClassRef
     * 
     * @return String sunProductionDayClassRef
     */
    public String getSunProductionDayClassRef() {
        return sunProductionDayClassRef;
    }

    /**
     * Setter for sunProductionDayClassRef
     * 
     * @param value sunProductionDayClassRef to set
     */
    public void setSunProductionDayClassRef(String value) {
        this.sunProductionDayClassRef = value;
    }

    /**
     * Getter for name
     * 
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * Setter for name
     * 
     * @param value name to set
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Getter for description
     * 
     * @return String description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter for description
     * 
     * @param value description to set
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Getter for wedProductionDayClassRef
     * 
     * @return String wedProductionDayClassRef
     */
    public String getWedProductionDayClassRef() {
        return wedProductionDayClassRef;
    }

    /**
     * Setter for wedProductionDayClassRef
     * 
     * @param value wedProductionDayClassRef to set
     */
    public void setWedProductionDayClassRef(String value) {
        this.wedProductionDayClassRef = value;
    }

    /**
     * Getter for friProductionDay
     * 
     * @return ProductionDay friProductionDay
     */
    public ProductionDay getFriProductionDay() {
        return friProductionDay;
    }

    /**
     * Setter for friProductionDay
     * 
     * @param value friProductionDay to set
     */
    public void setFriProductionDay(ProductionDay value) {
        this.friProductionDay = value;
    }

    /**
     * Getter for isERP
     * 
     * @return Boolean isERP
     */
    public Boolean isIsERP() {
        // Reads the same field as getIsERP. Both return null when the flag is unset, and unboxing
        // that null to boolean throws NullPointerException.
        return isERP;
    }

    /**
     * Setter for isERP
     * 
     * @param value isERP to set
     */
    public void setIsERP(Boolean value) {
        this.isERP = value;
    }

    /**
     * Getter for userShiftDefinitionList
     * 
     * @return List userShiftDefinitionList
     */
    @CollectionElementType(UserShiftDefinitionDO.class)
    public List<UserShiftDefinitionDO> getUserShiftDefinitionList() {
        // Because of lazy creation, this getter never returns null. The list returned is the
        // stored one, so adding to or removing from it changes this object directly.
        if (userShiftDefinitionList == null) {
            userShiftDefinitionList = new ArrayList<UserShiftDefinitionDO>();
        }
        return userShiftDefinitionList;
    }

    /**
     * Getter for userShiftOverridesList
     * 
     * @return List userShiftOverridesList
     */
    @CollectionElementType(UserShiftOverridesDO.class)
    public List<UserShiftOverridesDO> getUserShiftOverridesList() {
        // Same lazy creation as the definition list: the getter never returns null, and the
        // returned list is the stored one.
        if (userShiftOverridesList == null) {
            userShiftOverridesList = new ArrayList<UserShiftOverridesDO>();
        }
        return userShiftOverridesList;
    }

    /**
     * Getter for userShiftTranslationList
     * 
     * @return List userShiftTranslationList
     */
    @CollectionElementType(UserShiftTDO.class)
    public List<UserShiftTDO> getUserShiftTranslationList() {
        // Same lazy creation as the definition list: the getter never returns null, and the
        // returned list is the stored one.
        if (userShiftTranslationList == null) {
            userShiftTranslationList = new ArrayList<UserShiftTDO>();
        }
        return userShiftTranslationList;
    }

    /**
     * Getter for isERP
     * 
     * @return Boolean isERP
     */
    public Boolean getIsERP() {
        // Duplicate of isIsERP under the get prefix. Keep both reading the same field so the two
        // accessors never disagree.
        return isERP;
    }

    /**
     * Equals implementation based on the key attributes
     * 
     * @param value the object to compare
     * @return boolean
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftDO)) {
            return false;
        }
        UserShiftDO compareValue = ((UserShiftDO) value);
        // Equality uses only site and name. Weekday settings, description, isERP and the child
        // lists are ignored, so two shifts with the same key but different schedules compare
        // equal.
        if ((site!= null)&&(!site.equals(compareValue.getSite()))) {
            return false;
        }
        // A null key field matches only a null field on the other object, so two shifts with both
        // keys unset are equal.
        if ((site == null)&&(compareValue.getSite()!= null)) {
            return false;
        }
        if ((name!= null)&&(!name.equals(compareValue.getName()))) {
            return false;
        }
        if ((name == null)&&(compareValue.getName()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * Hash Code implementation based on the key attributes
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        // This is the sum of the key hashes, with null contributing 0, which keeps it consistent
        // with equals. Addition ignores order, so site "A" with name "B" hashes the same as site
        // "B" with name "A" (65 + 66 = 131). Int overflow wraps silently.
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (name!= null) {
            result += name.hashCode();
        }
        return result;
    }

    // Stores the given list itself, not a copy, so later changes to the caller's list show up
    // here. Null is accepted, and the getter then replaces it with a new empty list.
    public void setUserShiftDefinitionList(List<UserShiftDefinitionDO> userShiftDefinitionList) {
		this.userShiftDefinitionList = userShiftDefinitionList;
	}

	// Stores the reference as given, without copying. A null is replaced by an empty list on the
	// next getter call.
	public void setUserShiftOverridesList(List<UserShiftOverridesDO> userShiftOverridesList) {
		this.userShiftOverridesList = userShiftOverridesList;
	}

	// Stores the reference as given, without copying. A null is replaced by an empty list on the
	// next getter call.
	public void setUserShiftTranslationList(List<UserShiftTDO> userShiftTranslationList) {
		this.userShiftTranslationList = userShiftTranslationList;
	}

}
