package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftOverrides", propOrder = {
    "ref",
    "userShiftRef",
    "overrideDate",
    "productionDayClass",
    "productionDay"
})
public class UserShiftOverrides
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional element with no required flag, limited to 412 characters like userShiftRef.
    @MaxLength(412)
    protected String ref;
    @MaxLength(412)
    protected String userShiftRef;
    // Held as a plain string of at most 8 characters. No date parsing or check happens here.
    @XmlElement(required = true)
    @MaxLength(8)
    protected String overrideDate;
    @XmlElement(required = true)
    protected ProductionDayClassType productionDayClass;
    @XmlElement(required = true)
    protected ProductionDay productionDay;

    public UserShiftOverrides() {
        super();
    }

    // Sets only the three required elements. ref and userShiftRef stay null until they are set.
    public UserShiftOverrides(String overrideDate, ProductionDayClassType productionDayClass, ProductionDay productionDay) {
        super();
        this.overrideDate = overrideDate;
        this.productionDayClass = productionDayClass;
        this.productionDay = productionDay;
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
     * UserShiftOverride date. Gets the value of the overrideDate property.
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
     * Production Day Class. Gets the value of the productionDayClass property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionDayClassType }
     *     
     */

    public ProductionDayClassType getProductionDayClass() {
        return productionDayClass;
    }

    /**
     * Sets the value of the productionDayClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionDayClassType }
     *     
     */

    public void setProductionDayClass(ProductionDayClassType value) {
        this.productionDayClass = value;
    }

    /**
     * ProductionDay information. Gets the value of the productionDay property.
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

    // Only ref decides equality. overrideDate, userShiftRef, productionDayClass and productionDay
    // are not compared, so two overrides for different dates are equal when their refs match. Two
    // overrides with a null ref are always equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftOverrides)) {
            return false;
        }
        UserShiftOverrides compareValue = ((UserShiftOverrides) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Hashes ref alone to match equals. A null ref hashes to 0, so unsaved overrides share one
    // bucket.
    @Override
    public int hashCode() {
        int result = 0;
        result += ((this.ref!= null)?this.ref.hashCode():0);
        return result;
    }

}
