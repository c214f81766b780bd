package com.sap.me.eco.domain;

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
@XmlType(name = "EcoActionGroupActionDO", propOrder = {
    "userRef",
    "targetRouterStepRef",
    "action",
    "messageTypeRef",
    "ecoActionGroupRef",
    "activityRef",
    "targetOperationRef",
    "sequence",
    "message",
    "targetGbo"
})
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false, dateValidity = false, prefix = "ECOAGABO")
@Table(name = "ECO_ACTION_GROUP_ACTION")
public class EcoActionGroupActionDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @MaxLength(value = 412)
    @Column(name = "TARGET_ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String targetRouterStepRef;
    @XmlElement(required = true)
    @Column(name = "ACTION", keyOrder = 2, crudType = "ECO_ACTION", globalConstraintName = "EcoAction")
    protected EcoAction action;
    @MaxLength(value = 412)
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
    protected String messageTypeRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "ECO_ACTION_GROUP_BO", parent = "EcoActionGroupDO", cascade = true, keyOrder = 1, crudType = "ECO_ACTION_GROUP_BO", globalConstraintName = "Handle")
    protected String ecoActionGroupRef;
    @MaxLength(value = 412)
    @Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String activityRef;
    @MaxLength(value = 412)
    @Column(name = "TARGET_OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String targetOperationRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @MaxLength(value = 2000)
    @Column(name = "MESSAGE", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String message;
    @Column(name = "TARGET_GBO", crudType = "TARGET_GBO", globalConstraintName = "TargetGbo")
    protected TargetGbo targetGbo;

    public EcoActionGroupActionDO() {
    }

    /**
     *
     * all non nullable attributes constructor
     */
    public EcoActionGroupActionDO(String userRef, EcoAction action, String ecoActionGroupRef, BigDecimal sequence) {
        this.userRef = userRef;
        this.action = action;
        this.ecoActionGroupRef = ecoActionGroupRef;
        this.sequence = sequence;
    }
    /**
     * Gets the value of the userRef property.
     */

    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     */

    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the targetRouterStepRef property.
     */

    public String getTargetRouterStepRef() {
        return targetRouterStepRef;
    }

    /**
     * Sets the value of the targetRouterStepRef property.
     */

    public void setTargetRouterStepRef(String value) {
        this.targetRouterStepRef = value;
    }

    /**
     * Gets the value of the action property.
     */

    public EcoAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     */

    public void setAction(EcoAction value) {
        this.action = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     */

    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     */

    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the ecoActionGroupRef property.
     */

    public String getEcoActionGroupRef() {
        return ecoActionGroupRef;
    }

    /**
     * Sets the value of the ecoActionGroupRef property.
     */

    public void setEcoActionGroupRef(String value) {
        this.ecoActionGroupRef = value;
    }

    /**
     * Gets the value of the activityRef property.
     */

    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     */

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the targetOperationRef property.
     */

    public String getTargetOperationRef() {
        return targetOperationRef;
    }

    /**
     * Sets the value of the targetOperationRef property.
     */

    public void setTargetOperationRef(String value) {
        this.targetOperationRef = value;
    }

    /**
     * Gets the value of the sequence property.
     */

    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     */

    public void setSequence(BigDecimal value) {
        this.sequence= value;
    }

    /**
     * Gets the value of the message property.
     */

    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     */

    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the targetGbo property.
     */

    public TargetGbo getTargetGbo() {
        return targetGbo;
    }

    /**
     * Sets the value of the targetGbo property.
     */

    public void setTargetGbo(TargetGbo value) {
        this.targetGbo = value;
    }

    /**
     * Compares this object with the specified object by its key fields.
     *
     * @param value
     * @return
     *     true if the value has the same key
     *
     */

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof EcoActionGroupActionDO)) {
            return false;
        }
        EcoActionGroupActionDO compareValue = ((EcoActionGroupActionDO) value);
        if (this.action!= null) {
            if (!this.action.equals(compareValue.getAction())) {
                return false;
            }
        } else {
            if (action == null && compareValue.getAction() != null) {
                return false;
            }
        }
        if (this.ecoActionGroupRef!= null) {
            if (!this.ecoActionGroupRef.equals(compareValue.getEcoActionGroupRef())) {
                return false;
            }
        } else {
            if (ecoActionGroupRef == null && compareValue.getEcoActionGroupRef() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the hash code of this object.
     *
     * @return
     *     a hash code value for this object.
     *
     */

    @Override
    public int hashCode() {
        int result = 0;
        if (action!= null) {
            result += action.hashCode();
        }
        if (ecoActionGroupRef!= null) {
            result += ecoActionGroupRef.hashCode();
        }
        return result;
    }

}
