package com.sap.me.inventory.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

// Business Object
@DataObject(name = "InventoryBO", allowNonUnique = false, prefix = "InventoryAssyDataBO", interfaceClass = "com.sap.me.inventory.InventoryBO", custom = false, dateValidity = false)
// Data Object properties
@Table(name = "INVENTORY_ASSY_DATA")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryAssyDataDO", propOrder = { "sequence", "dataAttr", "inventoryRef", "dataField" })
public class InventoryAssyDataDO
    extends DomainObject
    implements Serializable
{


    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Sequence", name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE")
    protected BigDecimal sequence;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "DataAttr", name = "DATA_ATTR", crudType = "DATA_ATTR")
    protected String dataAttr;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "INVENTORY_BO", parent = "InventoryDO", keyOrder = 1, cascade = true, crudType = "INVENTORY_BO")
    protected String inventoryRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(60)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "DataField", name = "DATA_FIELD", crudType = "DATA_FIELD")
    protected String dataField;

    public InventoryAssyDataDO()
    {
    }

    public InventoryAssyDataDO(BigDecimal sequence, String inventoryRef)
    {
        this.sequence = sequence;
        this.inventoryRef = inventoryRef;
    }

    public BigDecimal getSequence()
    {
        return sequence;
    }

    public void setSequence(BigDecimal value)
    {
        sequence = value;
    }

    public String getDataAttr()
    {
        return dataAttr;
    }

    public void setDataAttr(String value)
    {
        dataAttr = value;
    }

    public String getInventoryRef()
    {
        return inventoryRef;
    }

    public void setInventoryRef(String value)
    {
        inventoryRef = value;
    }

    public String getDataField()
    {
        return dataField;
    }

    public void setDataField(String value)
    {
        dataField = value;
    }

    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof InventoryAssyDataDO))
        {
            return false;
        }
        InventoryAssyDataDO compareValue = ((InventoryAssyDataDO) value);
        if (sequence != null)
        {
            if (!sequence.equals(compareValue.getSequence()))
            {
                return false;
            }
        }
        if (sequence == null)
        {
            if (compareValue.getSequence() != null)
            {
                return false;
            }
        }
        if (inventoryRef != null)
        {
            if (!inventoryRef.equals(compareValue.getInventoryRef()))
            {
                return false;
            }
        }
        if (inventoryRef == null)
        {
            if (compareValue.getInventoryRef() != null)
            {
                return false;
            }
        }
        return true;
    }

    public int hashCode()
    {
        int result = 0;
        if (sequence!= null)
        {
            result += sequence.hashCode();
        }
        if (inventoryRef!= null)
        {
            result += inventoryRef.hashCode();
        }
        return result;
    }

}
