package com.sap.me.productiondate.domain;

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
 * Stores information related to production day type
 * 
 * <p>Java class for ProductionDayTypeDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayTypeDO", propOrder = {
    "dayType",
    "site",
    "description",
    "productionShiftList"
})
@DataObject(name = "ProductionDayTypeBO", allowNonUnique = false, interfaceClass = "com.sap.me.productiondate.ProductionDayTypeBO", custom = false, dateValidity = false, prefix = "ProductionDayTypeBO")
@Table(name = "PRODUCTION_DAY_TYPE")
public class ProductionDayTypeDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // dayType (keyOrder 2) and site (keyOrder 1) form the key, and equals and hashCode use exactly
    // these.
    @XmlElement(required = true)
    @MaxLength(value = 20)
    @Column(name = "DAY_TYPE", keyOrder = 2, crudType = "DAY_TYPE", globalConstraintName = "string")
    protected String dayType;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // This list has no @Column, and @CollectionElementType declares its element type. XML marks it
    // required, yet the field stays null until the getter or setter runs.
    @XmlElement(required = true)
    @CollectionElementType(value = ProductionShiftDO.class)
    protected List<ProductionShiftDO> productionShiftList;

    /**
     * Constructor without any required fields
     */
    public ProductionDayTypeDO() {
    }

    /**
     * Constructor with required fields
     */
    public ProductionDayTypeDO(String dayType, String site) {
        // description and productionShiftList are left null.
        this.dayType = dayType;
        this.site = site;
    }

    /**
     * Gets the value of the dayType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDayType() {
        return dayType;
    }

    /**
     * Sets the value of the dayType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDayType(String value) {
        this.dayType = value;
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
     * Gets the value of the productionShiftList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductionShiftList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProductionShiftDO }
     * 
     * 
     */
    @CollectionElementType(value = ProductionShiftDO.class)
    public List<ProductionShiftDO> getProductionShiftList() {
        // The list is created lazily, so the getter never returns null and callers can add to it
        // directly. As a result, merely reading the list on an unset object stores an empty
        // ArrayList in it.
        if (productionShiftList == null) {
            productionShiftList = new ArrayList<ProductionShiftDO>();
        }
        return productionShiftList;
    }

    // Only dayType and site are compared. Day types that differ in description or in their shift
    // lists therefore count as equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ProductionDayTypeDO)) {
            return false;
        }
        ProductionDayTypeDO compareValue = ((ProductionDayTypeDO) value);
        if (dayType!= null) {
            if (!dayType.equals(compareValue.getDayType())) {
                return false;
            }
        } else {
            if (compareValue.getDayType()!= null) {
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

    // This sums the key hashes in line with equals; null adds 0. Order is lost, so dayType "X"
    // with site "Y" hashes the same as the swap.
    @Override
    public int hashCode() {
        int result  = 0;
        if (dayType!= null) {
            result += dayType.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        return result;
    }

    /**
     * Sets the value of the productionShiftList property.
     * 
     * @param productionShiftList
     *     allowed object is
     *     {@link List }{@code <}{@link ProductionShiftDO }{@code >}
     *     
     */
    public void setProductionShiftList(List<ProductionShiftDO> productionShiftList) {
        // The caller's list is stored as-is, so later changes to it show here. Passing null is
        // allowed, and the next get then replaces it with an empty list.
        this.productionShiftList = productionShiftList;
    }

}
