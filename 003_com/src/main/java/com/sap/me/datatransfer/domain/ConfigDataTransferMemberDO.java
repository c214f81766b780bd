package com.sap.me.datatransfer.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferMemberDO", propOrder = {
    "groupRef",
    "sequence",
    "transferRef"
})
@DataObject(name = "ConfigDataTransferBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.ConfigDataTransferBO", custom = false, dateValidity = false, prefix = "ConfigDataTransferMemberBO")
@Table(name = "CONFIG_DATA_TRANSFER_MEMBER")
public class ConfigDataTransferMemberDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "GROUP_BO", keyOrder = 2, crudType = "CONFIG_DATA_GROUP_BO", globalConstraintName = "Handle")
    protected String groupRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "TRANSFER_BO", parent = "ConfigDataTransferDO", cascade = true, keyOrder = 1, crudType = "CONFIG_DATA_TRANSFER_BO", globalConstraintName = "Handle")
    protected String transferRef;

    public ConfigDataTransferMemberDO() {
    }

    public ConfigDataTransferMemberDO(String groupRef, String transferRef) {
        this.groupRef = groupRef;
        this.transferRef = transferRef;
    }

    /**
     * Gets the value of the groupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupRef() {
        return groupRef;
    }

    /**
     * Sets the value of the groupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupRef(String value) {
        this.groupRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the transferRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransferRef() {
        return transferRef;
    }

    /**
     * Sets the value of the transferRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransferRef(String value) {
        this.transferRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ConfigDataTransferMemberDO)) {
            return false;
        }
        ConfigDataTransferMemberDO compareValue = ((ConfigDataTransferMemberDO) value);
        if (this.groupRef!= null) {
            if (!this.groupRef.equals(compareValue.getGroupRef())) {
                return false;
            }
        }
        if (this.groupRef == null) {
            if (compareValue.getGroupRef()!= null) {
                return false;
            }
        }
        if (this.transferRef!= null) {
            if (!this.transferRef.equals(compareValue.getTransferRef())) {
                return false;
            }
        }
        if (this.transferRef == null) {
            if (compareValue.getTransferRef()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.groupRef!= null) {
            result += this.groupRef.hashCode();
        }
        if (this.transferRef!= null) {
            result += this.transferRef.hashCode();
        }
        return result;
    }

}
