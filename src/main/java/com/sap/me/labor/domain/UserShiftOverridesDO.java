package com.sap.me.labor.domain;

import com.sap.me.labor.ProductionDay;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <pre>
 * This data object represents an override of a user shift for a specific date.
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftOverridesDO", propOrder = {
	"overrideDay",
	"overrideMonth",
	"productionDayClassRef",
	"userShiftRef",
	"overrideDate",
	"overrideYear",
	"productionDay"
})
@DataObject(name = "UserShiftBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.UserShiftBO", custom = false, dateValidity = false, prefix = "UserShiftOverridesBO")
@Table(name = "USER_SHIFT_OVERRIDES")
public class UserShiftOverridesDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(2)
    @Column(name = "OVERRIDE_DAY", crudType = "DATE_PART", globalConstraintName = "DatePart")
    protected String overrideDay;
    @XmlElement(required = true)
    @MaxLength(2)
    @Column(name = "OVERRIDE_MONTH", crudType = "DATE_PART", globalConstraintName = "DatePart")
    protected String overrideMonth;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String productionDayClassRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_SHIFT_BO", parent = "UserShiftDO", cascade = true, keyOrder = 1, crudType = "USER_SHIFT_BO", globalConstraintName = "Handle")
    protected String userShiftRef;
    @XmlElement(required = true)
    @MaxLength(8)
    @Column(name = "OVERRIDE_DATE", keyOrder = 2, crudType = "DATE_COMPONENT", globalConstraintName = "DateComponent")
    protected String overrideDate;
    @XmlElement(required = true)
    @MaxLength(4)
    @Column(name = "OVERRIDE_YEAR", crudType = "DATE_PART_LONG", globalConstraintName = "DatePartLong")
    protected String overrideYear;
    @XmlElement(required = true)
    @Column(name = "PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay productionDay;

    /**
     * Used by JAXB and should not be called directly from client code.
     *
     */
    public UserShiftOverridesDO() {
        super();
    }

    public UserShiftOverridesDO(final String overrideDay, final String overrideMonth, final String productionDayClassRef, final String userShiftRef, final String overrideDate, final String overrideYear, final ProductionDay productionDay) {
        super();
        this.overrideDay = overrideDay;
        this.overrideMonth = overrideMonth;
        this.productionDayClassRef = productionDayClassRef;
        this.userShiftRef = userShiftRef;
        this.overrideDate = overrideDate;
        this.overrideYear = overrideYear;
        this.productionDay = productionDay;
    }

    /**
     * Gets the value of the overrideDay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideDay() {
        return overrideDay;
    }

    /**
     * Sets the value of the overrideDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideDay(String value) {
        this.overrideDay = value;
    }

    /**
     * Gets the value of the overrideMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideMonth() {
        return overrideMonth;
    }

    /**
     * Sets the value of the overrideMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideMonth(String value) {
        this.overrideMonth = value;
    }

    /**
     * Gets the value of the productionDayClassRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionDayClassRef() {
        return productionDayClassRef;
    }

    /**
     * Sets the value of the productionDayClassRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionDayClassRef(String value) {
        this.productionDayClassRef = value;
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
     * Gets the value of the overrideDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideDate() {
        return overrideDate;
    }

    /**
     * Sets the value of the overrideDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideDate(String value) {
        this.overrideDate = value;
    }

    /**
     * Gets the value of the overrideYear property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideYear() {
        return overrideYear;
    }

    /**
     * Sets the value of the overrideYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideYear(String value) {
        this.overrideYear = value;
    }

    /**
     * Gets the value of the productionDay property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDay }
     *     
     */
    public ProductionDay getProductionDay() {
        return productionDay;
    }

    /**
     * Sets the value of the productionDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDay }
     *     
     */
    public void setProductionDay(ProductionDay value) {
        this.productionDay = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftOverridesDO)) {
            return false;
        }
        UserShiftOverridesDO compareValue = ((UserShiftOverridesDO) value);
        if (this.userShiftRef!= null) {
            if (!this.userShiftRef.equals(compareValue.getUserShiftRef())) {
                return false;
            }
        } else {
            if (compareValue.getUserShiftRef()!= null) {
                return false;
            }
        }
        if (this.overrideDate!= null) {
            if (!this.overrideDate.equals(compareValue.getOverrideDate())) {
                return false;
            }
        } else {
            if (compareValue.getOverrideDate()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.userShiftRef!= null) {
            result = (result + this.userShiftRef.hashCode());
        }
        if (this.overrideDate!= null) {
            result = (result + this.overrideDate.hashCode());
        }
        return result;
    }

}
