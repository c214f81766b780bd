package com.sap.me.productiondate.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Stores the information of work day 
 * 
 * <p>Java class for ProductionDateDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDateDO", propOrder = {
    "endDateTime",
    "productionDate",
    "productionDateId",
    "productionShiftRef",
    "site",
    "startDateTime",
    "productionDayTypeRef"
})
@DataObject(name = "ProductionDateBO", allowNonUnique = false, interfaceClass = "com.sap.me.productiondate.ProductionDateBO", custom = false, dateValidity = false, prefix = "ProductionDateBO")
@Table(name = "PRODUCTION_DATE")
public class ProductionDateDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "END_DATE_TIME", crudType = "END_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDateTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PRODUCTION_DATE", crudType = "PRODUCTION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface productionDate;
    @XmlElement(required = true)
    @MaxLength(value = 36)
    @Column(name = "PRODUCTION_DATE_ID", keyOrder = 2, crudType = "PRODUCTION_DATE_ID", globalConstraintName = "string")
    protected String productionDateId;
    @XmlElement(required = true)
    @Generated
    @MaxLength(value = 412)
    @Column(name = "PRODUCTION_SHIFT_BO", parent = "ProductionShiftDO", cascade = true, keyOrder = 3, crudType = "PRODUCTION_SHIFT_BO", globalConstraintName = "Handle")
    protected String productionShiftRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDateTime;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "PRODUCTION_DAY_TYPE_BO", parent = "ProductionDayTypeDO", crudType = "PRODUCTION_DAY_TYPE_BO", globalConstraintName = "Handle")
    protected String productionDayTypeRef;

    /**
     * Constructor without any required fields
     */
    public ProductionDateDO() {
    }

    /**
     * Constructor with required fields
     */
    public ProductionDateDO(DateTimeInterface endDateTime, DateTimeInterface productionDate, String productionDateId, String productionShiftRef, String site, DateTimeInterface startDateTime, String productionDayTypeRef) {
        this.endDateTime = endDateTime;
        this.productionDate = productionDate;
        this.productionDateId = productionDateId;
        this.productionShiftRef = productionShiftRef;
        this.site = site;
        this.startDateTime = startDateTime;
        this.productionDayTypeRef = productionDayTypeRef;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the productionDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getProductionDate() {
        return productionDate;
    }

    /**
     * Sets the value of the productionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setProductionDate(DateTimeInterface value) {
        this.productionDate = value;
    }

    /**
     * Gets the value of the productionDateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionDateId() {
        return productionDateId;
    }

    /**
     * Sets the value of the productionDateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionDateId(String value) {
        this.productionDateId = value;
    }

    /**
     * Gets the value of the productionShiftRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionShiftRef() {
        return productionShiftRef;
    }

    /**
     * Sets the value of the productionShiftRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionShiftRef(String value) {
        this.productionShiftRef = value;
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
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the productionDayTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionDayTypeRef() {
        return productionDayTypeRef;
    }

    /**
     * Sets the value of the productionDayTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionDayTypeRef(String value) {
        this.productionDayTypeRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ProductionDateDO)) {
            return false;
        }
        ProductionDateDO compareValue = ((ProductionDateDO) value);
        if (productionDateId!= null) {
            if (!productionDateId.equals(compareValue.getProductionDateId())) {
                return false;
            }
        } else {
            if (compareValue.getProductionDateId()!= null) {
                return false;
            }
        }
        if (productionShiftRef!= null) {
            if (!productionShiftRef.equals(compareValue.getProductionShiftRef())) {
                return false;
            }
        } else {
            if (compareValue.getProductionShiftRef()!= null) {
                return false;
            }
        }
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result  = 0;
        if (productionDateId!= null) {
            result += productionDateId.hashCode();
        }
        if (productionShiftRef!= null) {
            result += productionShiftRef.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

}
