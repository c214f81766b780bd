package com.sap.me.productiondate.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stores Production Shift related information
 * 
 * <p>Java class for ProductionShiftDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionShiftDO", propOrder = {
    "endTimeType",
    "endTime",
    "productionShift",
    "startTime",
    "startTimeType",
    "description",
    "productionDayTypeRef"
})
@DataObject(name = "ProductionShiftBO", allowNonUnique = false, interfaceClass = "com.sap.me.productiondate.ProductionShiftBO", custom = false, dateValidity = false, prefix = "ProductionShiftBO")
@Table(name = "PRODUCTION_SHIFT")
public class ProductionShiftDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 1)
    @Column(name = "END_TIME_TYPE", crudType = "END_TIME_TYPE", globalConstraintName = "string")
    protected String endTimeType;
    @XmlElement(required = true)
    @Column(name = "END_TIME", crudType = "END_TIME", globalConstraintName = "decimal")
    protected BigDecimal endTime;
    @XmlElement(required = true)
    @MaxLength(value = 20)
    @Column(name = "PRODUCTION_SHIFT", keyOrder = 2, crudType = "PRODUCTION_SHIFT", globalConstraintName = "string")
    protected String productionShift;
    @XmlElement(required = true)
    @Column(name = "START_TIME", crudType = "START_TIME", globalConstraintName = "decimal")
    protected BigDecimal startTime;
    @MaxLength(value = 1)
    @Column(name = "START_TIME_TYPE", crudType = "START_TIME_TYPE", globalConstraintName = "string")
    protected String startTimeType;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(required = true)
    @Generated
    @MaxLength(value = 412)
    @Column(name = "PRODUCTION_DAY_TYPE_BO", parent = "ProductionDayTypeDO", cascade = true, keyOrder = 1, crudType = "PRODUCTION_DAY_TYPE_BO", globalConstraintName = "Handle")
    protected String productionDayTypeRef;

    /**
     * Constructor without any required fields
     */
    public ProductionShiftDO() {
    }

    /**
     * Constructor with required fields
     */
    public ProductionShiftDO(BigDecimal endTime, String productionShift, BigDecimal startTime, String productionDayTypeRef) {
        this.endTime = endTime;
        this.productionShift = productionShift;
        this.startTime = startTime;
        this.productionDayTypeRef = productionDayTypeRef;
    }

    /**
     * Gets the value of the endTimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndTimeType() {
        return endTimeType;
    }

    /**
     * Sets the value of the endTimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndTimeType(String value) {
        this.endTimeType = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndTime(BigDecimal value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the productionShift property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionShift() {
        return productionShift;
    }

    /**
     * Sets the value of the productionShift property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionShift(String value) {
        this.productionShift = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStartTime(BigDecimal value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the startTimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartTimeType() {
        return startTimeType;
    }

    /**
     * Sets the value of the startTimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartTimeType(String value) {
        this.startTimeType = value;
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
        if (!(value instanceof ProductionShiftDO)) {
            return false;
        }
        ProductionShiftDO compareValue = ((ProductionShiftDO) value);
        if (productionShift!= null) {
            if (!productionShift.equals(compareValue.getProductionShift())) {
                return false;
            }
        } else {
            if (compareValue.getProductionShift()!= null) {
                return false;
            }
        }
        if (productionDayTypeRef!= null) {
            if (!productionDayTypeRef.equals(compareValue.getProductionDayTypeRef())) {
                return false;
            }
        } else {
            if (compareValue.getProductionDayTypeRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result  = 0;
        if (productionShift!= null) {
            result += productionShift.hashCode();
        }
        if (productionDayTypeRef!= null) {
            result += productionDayTypeRef.hashCode();
        }
        return result;
    }

}
