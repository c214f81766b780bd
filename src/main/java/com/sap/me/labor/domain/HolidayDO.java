package com.sap.me.labor.domain;

import com.sap.me.labor.ProductionDay;
import com.sap.me.common.domain.LockableObject;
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
 * 				Instances of Holiday are handles for records in the HOLIDAY table.
 * 			
 * 
 * <p>Java class for HolidayDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HolidayDO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="holidayMonth" type="{http://www.sap.com/me/labor/domain}DatePart"/&gt;
 *         &lt;element name="holidayDate" type="{http://www.sap.com/me/common/domain}DateComponent"/&gt;
 *         &lt;element name="name" type="{http://www.sap.com/me/labor/domain}HolidayName"/&gt;
 *         &lt;element name="holidayDay" type="{http://www.sap.com/me/labor/domain}DatePart"/&gt;
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/&gt;
 *         &lt;element name="productionDayClassRef" type="{http://www.sap.com/me/common/domain}Handle"/&gt;
 *         &lt;element name="holidayYear" type="{http://www.sap.com/me/labor/domain}DatePartLong" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.sap.com/me/common/domain}Description" minOccurs="0"/&gt;
 *         &lt;element name="productionDay" type="{http://www.sap.com/me/labor/domain}ProductionDay"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HolidayDO", propOrder =
        { 
    "holidayMonth", 
    "holidayDate", 
    "name", 
    "holidayDay", 
    "site", 
    "productionDayClassRef", 
    "holidayYear", 
    "description", 
    "productionDay"
        })
@DataObject(name = "HolidayBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.HolidayBO", custom = false, dateValidity = false, prefix = "HolidayBO")
@Table(name = "HOLIDAY")
public class HolidayDO extends LockableObject implements Serializable
{

    // Shared serial version. Changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1001L;
    // Kept as a string of at most two characters, not as a number. Required in XML.
    @XmlElement(required = true)
    @MaxLength(2)
    @Column(name = "HOLIDAY_MONTH", crudType = "DATE_PART", globalConstraintName = "DatePart")
    protected String holidayMonth;
    // Second key column (keyOrder 2), up to 8 characters. With site it identifies a holiday, and
    // duplicates are not allowed. So one site cannot hold two holidays on the same date value.
    @XmlElement(required = true)
    @MaxLength(8)
    @Column(name = "HOLIDAY_DATE", keyOrder = 2, crudType = "DATE_COMPONENT", globalConstraintName = "DateComponent")
    protected String holidayDate;
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "NAME", crudType = "HOLIDAY_NAME", globalConstraintName = "HolidayName")
    protected String name;
    // Same type and limit as holidayMonth, and equally required.
    @XmlElement(required = true)
    @MaxLength(2)
    @Column(name = "HOLIDAY_DAY", crudType = "DATE_PART", globalConstraintName = "DatePart")
    protected String holidayDay;
    // First key column (keyOrder 1), in the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Required handle to the production day class record.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "PRODUCTION_DAY_CLASS_BO", parent = "ProductionDayClassDO", crudType = "PRODUCTION_DAY_CLASS_BO", globalConstraintName = "Handle")
    protected String productionDayClassRef;
    // Optional, up to four characters. Unlike the month and day it may be null.
    @MaxLength(4)
    @Column(name = "HOLIDAY_YEAR", crudType = "DATE_PART_LONG", globalConstraintName = "DatePartLong")
    protected String holidayYear;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Required enum value. It is not a string, so its persisted form comes from the enum.
    @XmlElement(required = true)
    @Column(name = "PRODUCTION_DAY", crudType = "PRODUCTION_DAY", globalConstraintName = "ProductionDay")
    protected ProductionDay productionDay;

    // Leaves all fields null. JAXB uses it when unmarshalling.
    public HolidayDO()
    {

    }

    // Sets the seven elements the schema requires. holidayYear and description are not parameters
    // and stay null.
    public HolidayDO(String holidayMonth, String holidayDate, String name, String holidayDay, String site, String productionDayClassRef, ProductionDay productionDay)
    {
        this.holidayMonth = holidayMonth;
        this.holidayDate = holidayDate;
        this.name = name;
        this.holidayDay = holidayDay;
        this.site = site;
        this.productionDayClassRef = productionDayClassRef;
        this.productionDay = productionDay;
    }

    /**
     * Gets the value of the holidayMonth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHolidayMonth()
    {
        return holidayMonth;
    }

    /**
     * Sets the value of the holidayMonth property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHolidayMonth(String value)
    {
        this.holidayMonth = value;
    }

    /**
     * Gets the value of the holidayDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHolidayDate()
    {
        return holidayDate;
    }

    /**
     * Sets the value of the holidayDate property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHolidayDate(String value)
    {
        this.holidayDate = value;
    }

    /**
     * 
     * 						name is the name for the holiday.
     * 					
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the holidayDay property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHolidayDay()
    {
        return holidayDay;
    }

    /**
     * Sets the value of the holidayDay property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHolidayDay(String value)
    {
        this.holidayDay = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite()
    {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSite(String value)
    {
        this.site = value;
    }

    /**
     * Gets the value of the productionDayClassRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProductionDayClassRef()
    {
        return productionDayClassRef;
    }

    /**
     * Sets the value of the productionDayClassRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setProductionDayClassRef(String value)
    {
        this.productionDayClassRef = value;
    }

    /**
     * Gets the value of the holidayYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHolidayYear()
    {
        return holidayYear;
    }

    /**
     * Sets the value of the holidayYear property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHolidayYear(String value)
    {
        this.holidayYear = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the productionDay property.
     * 
     * @return possible object is {@link ProductionDay }
     * 
     */
    public ProductionDay getProductionDay()
    {
        return productionDay;
    }

    /**
     * Sets the value of the productionDay property.
     * 
     * @param value allowed object is {@link ProductionDay }
     * 
     */
    public void setProductionDay(ProductionDay value)
    {
        this.productionDay = value;
    }

    // Equality uses only holidayDate and site, with null equal only to null. Two holidays with the
    // same date and site compare equal even if name, month, day, year or production day differ.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof HolidayDO))
        {
            return false;
        }
        HolidayDO compareValue = (HolidayDO)value;
        // Each key field is checked both ways, so a null on either side never throws.
        if (holidayDate != null && !holidayDate.equals(compareValue.getHolidayDate()))
        {
            return false;
        }
        if (holidayDate == null && compareValue.getHolidayDate() != null)
        {
            return false;
        }
        if (site != null && !site.equals(compareValue.getSite()))
        {
            return false;
        }
        if (site == null && compareValue.getSite() != null)
        {
            return false;
        }
        return true;
    }

    // Sums the hashes of the two fields equals uses, keeping it consistent with equals. A null
    // field adds 0, and both null gives 0.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (holidayDate != null)
        {
            result += holidayDate.hashCode();
        }
        if (site != null)
        {
            result += site.hashCode();
        }
        return result;
    }
}
