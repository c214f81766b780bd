package com.sap.me.datatransfer.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every mapped field. The constructor below takes its arguments in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferLogDO", propOrder = {
    "endDateTime",
    "action",
    "recordGbo",
    "startDateTime",
    "sequence",
    "groupMemberRef",
    "transferRef"
})
@Table(name = "CONFIG_DATA_TRANSFER_LOG")
public class ConfigDataTransferLogDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Stored as a BigDecimal time component. Only a minimum length of 0 is declared.
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "END_DATE_TIME", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal endDateTime;
    // At most one character.
    @XmlElement(required = true)
    @MaxLength(1)
    @Column(name = "ACTION", crudType = "CONFIG_DATA_TRANSFER_ACTION", globalConstraintName = "string")
    protected String action;
    // Persisted as a single column whose value type is the wrapper class, not a plain string.
    @XmlElement(required = true)
    @Column(name = "RECORD_GBO", crudType = "CONFIG_DATA_TRANSFER_RECORD_GBO", globalConstraintName = "ConfigDataTransferRecordGbo")
    protected ConfigDataTransferRecordGbo recordGbo;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "START_DATE_TIME", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal startDateTime;
    // The only key column, and the only field equals and hashCode use.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 1, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "GROUP_MEMBER_BO", crudType = "CONFIG_DATA_GROUP_MEMBER_BO", globalConstraintName = "Handle")
    protected String groupMemberRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "TRANSFER_BO", crudType = "CONFIG_DATA_TRANSFER_BO", globalConstraintName = "Handle")
    protected String transferRef;

    public ConfigDataTransferLogDO() {
    }

    // The order follows propOrder, so end time comes first and start time fourth. Both are
    // BigDecimal, so swapping them still compiles.
    public ConfigDataTransferLogDO(BigDecimal endDateTime, String action, ConfigDataTransferRecordGbo recordGbo, BigDecimal startDateTime, BigDecimal sequence, String groupMemberRef, String transferRef) {
        this.endDateTime = endDateTime;
        this.action = action;
        this.recordGbo = recordGbo;
        this.startDateTime = startDateTime;
        this.sequence = sequence;
        this.groupMemberRef = groupMemberRef;
        this.transferRef = transferRef;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndDateTime(BigDecimal value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the value of the recordGbo property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigDataTransferRecordGbo }
     *     
     */
    public ConfigDataTransferRecordGbo getRecordGbo() {
        return recordGbo;
    }

    /**
     * Sets the value of the recordGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigDataTransferRecordGbo }
     *     
     */
    public void setRecordGbo(ConfigDataTransferRecordGbo value) {
        this.recordGbo = value;
    }

    /**
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStartDateTime(BigDecimal value) {
        this.startDateTime = value;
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
     * Gets the value of the groupMemberRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupMemberRef() {
        return groupMemberRef;
    }

    /**
     * Sets the value of the groupMemberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupMemberRef(String value) {
        this.groupMemberRef = value;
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

    // Entries with equal sequence are equal whatever their action, times or refs. Two entries with
    // null sequence are also equal. BigDecimal.equals is scale-sensitive, so 1 and 1.0 differ.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ConfigDataTransferLogDO)) {
            return false;
        }
        ConfigDataTransferLogDO compareValue = ((ConfigDataTransferLogDO) value);
        if (this.sequence!= null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if (this.sequence == null) {
            if (compareValue.getSequence()!= null) {
                return false;
            }
        }
        return true;
    }

    // The result is 0 when sequence is null, otherwise the BigDecimal hash. It stays consistent
    // with equals because both use sequence alone.
    public int hashCode() {
        int result = 0;
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
