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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferLogDO", propOrder = {"endDateTime",
    "action",
    "recordGbo",
    "startDateTime",
    "sequence",
    "groupMemberRef",
    "transferRef"})
@Table(name = "CONFIG_DATA_TRANSFER_LOG")
public class ConfigDataTransferLogDO 
    extends LockableObject  implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "END_DATE_TIME", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal endDateTime;
    // The action code is limited to one character by @MaxLength(1).
    @XmlElement(required = true)
    @MaxLength(1)
    @Column(name = "ACTION", crudType = "CONFIG_DATA_TRANSFER_ACTION", globalConstraintName = "string")
    protected String action;
    @XmlElement(required = true)
    @Column(name = "RECORD_GBO", crudType = "CONFIG_DATA_TRANSFER_RECORD_GBO", globalConstraintName = "ConfigDataTransferRecordGbo")
    protected ConfigDataTransferRecordGbo recordGbo;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "START_DATE_TIME", crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal startDateTime;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 1, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "GROUP_MEMBER_BO", parent = "ConfigDataGroupMemberDO", crudType = "CONFIG_DATA_GROUP_MEMBER_BO", globalConstraintName = "Handle")
    protected String groupMemberRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "TRANSFER_BO", parent = "ConfigDataTransferDO", crudType = "CONFIG_DATA_TRANSFER_BO", globalConstraintName = "Handle")
    protected String transferRef;

    /**
     * Required for internal usage only.
     */
    public ConfigDataTransferLogDO() {
        super();
    }

    /**
     * Constructor.
     * 
     */
    public ConfigDataTransferLogDO(BigDecimal endDateTime, String action, ConfigDataTransferRecordGbo recordGbo, BigDecimal startDateTime, BigDecimal sequence, String groupMemberRef, String transferRef) {
        // All seven arguments are assigned exactly as given, with no checks, so any of them may be
        // null.
        super();
        this.endDateTime = endDateTime;
        this.action = action;
        this.recordGbo = recordGbo;
        this.startDateTime = startDateTime;
        this.sequence = sequence;
        this.groupMemberRef = groupMemberRef;
        this.transferRef = transferRef;
    }

    /**
     * Gets the property endDateTime.
     * 
     * @return
     *     A BigDecimal representation of the property value. 
     */
    public BigDecimal getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A BigDecimal representation of the value for the property. 
     */
    public void setEndDateTime(BigDecimal value) {
        this.endDateTime = value;
    }

    /**
     * Gets the property action.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the property recordGbo.
     * 
     * @return
     *     A ConfigDataTransferRecordGbo representation of the property value. 
     */
    public ConfigDataTransferRecordGbo getRecordGbo() {
        return recordGbo;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A ConfigDataTransferRecordGbo representation of the value for the property. 
     */
    public void setRecordGbo(ConfigDataTransferRecordGbo value) {
        this.recordGbo = value;
    }

    /**
     * Gets the property startDateTime.
     * 
     * @return
     *     A BigDecimal representation of the property value. 
     */
    public BigDecimal getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A BigDecimal representation of the value for the property. 
     */
    public void setStartDateTime(BigDecimal value) {
        this.startDateTime = value;
    }

    /**
     * Gets the property sequence.
     * 
     * @return
     *     A BigDecimal representation of the property value. 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A BigDecimal representation of the value for the property. 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the property groupMemberRef.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getGroupMemberRef() {
        return groupMemberRef;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setGroupMemberRef(String value) {
        this.groupMemberRef = value;
    }

    /**
     * Gets the property transferRef.
     * 
     * @return
     *     A String representation of the property value. 
     */
    public String getTransferRef() {
        return transferRef;
    }

    /**
     * Sets the property value.
     * 
     * @param value
     *     A String representation of the value for the property. 
     */
    public void setTransferRef(String value) {
        this.transferRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof ConfigDataTransferLogDO)) {
            return false;
        }
        ConfigDataTransferLogDO compareValue = (ConfigDataTransferLogDO) value;
        // BigDecimal.equals compares scale as well as value. A sequence of 10 and one of 10.0 are
        // therefore unequal, and log entries must use a consistent scale to match. A null sequence
        // equals only another null sequence.
        if (this.sequence != null && !this.sequence.equals(compareValue.getSequence())) {
            return false;
        } else if (this.sequence == null && compareValue.getSequence() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals. A null
        // sequence hashes to 0, so every log without a sequence falls into the same bucket and
        // compares equal to the others.
        if (this.sequence != null) {
            result += this.sequence.hashCode();
        }

        return result;
    }

}
