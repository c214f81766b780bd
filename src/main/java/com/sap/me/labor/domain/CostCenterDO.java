package com.sap.me.labor.domain;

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
 * Instances of CostCenter are handles for records in the COST_CENTER table.
 * 
 * <p>
 * Java class for CostCenterDO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CostCenterDO">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject">
 *       &lt;sequence>
 *         &lt;element name="statusRef" type="{http://www.sap.com/me/common/domain}Handle"/>
 *         &lt;element name="costCenter" type="{http://www.sap.com/me/common/domain}String128"/>
 *         &lt;element name="lccRef" type="{http://www.sap.com/me/common/domain}Handle"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common/domain}Description" minOccurs="0"/>
 *         &lt;element name="rollupCcRef" type="{http://www.sap.com/me/common/domain}Handle" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostCenterDO", propOrder =
        { 
    "statusRef", 
    "costCenter", 
    "lccRef", 
    "site", 
    "description", 
    "rollupCcRef"
        })
@DataObject(name = "CostCenterBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.CostCenterBO", custom = true, dateValidity = false, prefix = "CostCenterBO")
@Table(name = "COST_CENTER")
public class CostCenterDO extends LockableObject implements Serializable
{

    // Shared serial version. Changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    // Second key column (keyOrder 2), up to 128 characters. Unlike the attendance log, this data
    // object does not allow non-unique keys. A site may hold each cost center name only once.
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "COST_CENTER", keyOrder = 2, crudType = "COST_CENTER", globalConstraintName = "string")
    protected String costCenter;
    // Required in XML. It holds a handle of up to 412 characters, like the other reference fields.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "LCC_BO", parent = "LaborChargeCodeDO", crudType = "LCC_BO", globalConstraintName = "Handle")
    protected String lccRef;
    // First key column (keyOrder 1), in the common domain namespace. Equals and hashCode depend on
    // it.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Its parent is CostCenterDO itself, so one cost center can refer to another of the same
    // table. It is optional and may be null.
    @MaxLength(412)
    @Column(name = "ROLLUP_CC_BO", parent = "CostCenterDO", crudType = "ROLLUP_CC_BO", globalConstraintName = "Handle")
    protected String rollupCcRef;

    // Leaves all fields null. JAXB uses it when unmarshalling.
    public CostCenterDO()
    {

    }

    // Sets the four elements the schema requires. Description and rollupCcRef stay null.
    public CostCenterDO(String statusRef, String costCenter, String lccRef, String site)
    {
        this.statusRef = statusRef;
        this.costCenter = costCenter;
        this.lccRef = lccRef;
        this.site = site;
    }

    /**
     * 
     * statusRef is the handle of the STATUS record for this cost center.
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatusRef()
    {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatusRef(String value)
    {
        this.statusRef = value;
    }

    /**
     * Gets the value of the costCenter property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCostCenter()
    {
        return costCenter;
    }

    /**
     * Sets the value of the costCenter property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCostCenter(String value)
    {
        this.costCenter = value;
    }

    /**
     * 
     * lccRef is the handle of the LABOR_CHARGE_CODE record for this cost center.
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLccRef()
    {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLccRef(String value)
    {
        this.lccRef = value;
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
     * 
     * rollupCcRef is the handle of an optional higher level cost center to which this cost center rolls up.
     * 
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRollupCcRef()
    {
        return rollupCcRef;
    }

    /**
     * Sets the value of the rollupCcRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRollupCcRef(String value)
    {
        this.rollupCcRef = value;
    }

    // Equality follows the key: costCenter plus site, with null equal only to null. Status, charge
    // code, description and roll-up are ignored, so edited copies of one record stay equal.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof CostCenterDO))
        {
            return false;
        }
        CostCenterDO compareValue = (CostCenterDO)value;
        if (costCenter != null && !costCenter.equals(compareValue.getCostCenter()))
        {
            return false;
        }
        if (costCenter == null && compareValue.getCostCenter() != null)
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

    // Sums the hashes of the two fields equals uses, so it stays consistent with equals. A null
    // field adds 0. Both null gives 0.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (costCenter != null)
        {
            result += costCenter.hashCode();
        }
        if (site != null)
        {
            result += site.hashCode();
        }
        return result;
    }
}
