package com.sap.me.eco.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoActionGroupDO", propOrder = {
    "ecoRef",
    "actionRouterStepRef",
    "userRef",
    "actionGroupSeqId",
    "captureRouterRef",
    "actionRouterRef",
    "captureOperationRef",
    "actionOperationRef",
    "captureRouterStepRef",
    "captureQualifier",
    "message",
    "ecoActionGroupActionList",
    "ecoActionGroupSfcList"
})
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false, dateValidity = false, prefix = "ECOAGBO")
@Table(name = "ECO_ACTION_GROUP")
public class EcoActionGroupDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "ECO_BO", parent = "EcoDO", cascade = true, keyOrder = 1, crudType = "ECO_BO", globalConstraintName = "Handle")
    protected String ecoRef;
    @MaxLength(value = 412)
    @Column(name = "ACTION_ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String actionRouterStepRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name = "ACTION_GROUP_SEQ_ID", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal actionGroupSeqId;
    @MaxLength(value = 412)
    @Column(name = "CAPTURE_ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String captureRouterRef;
    @MaxLength(value = 412)
    @Column(name = "ACTION_ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String actionRouterRef;
    @MaxLength(value = 412)
    @Column(name = "CAPTURE_OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String captureOperationRef;
    @MaxLength(value = 412)
    @Column(name = "ACTION_OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String actionOperationRef;
    @MaxLength(value = 412)
    @Column(name = "CAPTURE_ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String captureRouterStepRef;
    @XmlElement(required = true)
    @Column(name = "CAPTURE_QUALIFIER", crudType = "ECO_CAPTURE_QUALIFIER", globalConstraintName = "EcoCaptureQualifier")
    protected EcoCaptureQualifier captureQualifier;
    @MaxLength(value = 2000)
    @Column(name = "MESSAGE", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String message;
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.eco.domain.EcoActionGroupActionDO.class)
    protected List<EcoActionGroupActionDO> ecoActionGroupActionList;
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.eco.domain.EcoActionGroupSfcDO.class)
    protected List<EcoActionGroupSfcDO> ecoActionGroupSfcList;

    public EcoActionGroupDO() {
    }

    /**
     *
     * all non nullable attributes constructor
     */
    public EcoActionGroupDO(String ecoRef, String userRef, BigDecimal actionGroupSeqId, EcoCaptureQualifier captureQualifier) {
        this.ecoRef = ecoRef;
        this.userRef = userRef;
        this.actionGroupSeqId = actionGroupSeqId;
        this.captureQualifier = captureQualifier;
    }
    /**
     * Gets the value of the ecoRef property.
     */

    public String getEcoRef() {
        return ecoRef;
    }

    /**
     * Sets the value of the ecoRef property.
     */

    public void setEcoRef(String value) {
        this.ecoRef = value;
    }

    /**
     * Gets the value of the actionRouterStepRef property.
     */

    public String getActionRouterStepRef() {
        return actionRouterStepRef;
    }

    /**
     * Sets the value of the actionRouterStepRef property.
     */

    public void setActionRouterStepRef(String value) {
        this.actionRouterStepRef = value;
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
     * Gets the value of the actionGroupSeqId property.
     */

    public BigDecimal getActionGroupSeqId() {
        return actionGroupSeqId;
    }

    /**
     * Sets the value of the actionGroupSeqId property.
     */

    public void setActionGroupSeqId(BigDecimal value) {
        this.actionGroupSeqId = value;
    }

    /**
     * Gets the value of the captureRouterRef property.
     */

    public String getCaptureRouterRef() {
        return captureRouterRef;
    }

    /**
     * Sets the value of the captureRouterRef property.
     */

    public void setCaptureRouterRef(String value) {
        this.captureRouterRef = value;
    }

    /**
     * Gets the value of the actionRouterRef property.
     */

    public String getActionRouterRef() {
        return actionRouterRef;
    }

    /**
     * Sets the value of the actionRouterRef property.
     */

    public void setActionRouterRef(String value) {
        this.actionRouterRef = value;
    }

    /**
     * Gets the value of the captureOperationRef property.
     */

    public String getCaptureOperationRef() {
        return captureOperationRef;
    }

    /**
     * Sets the value of the captureOperationRef property.
     */

    public void setCaptureOperationRef(String value) {
        this.captureOperationRef = value;
    }

    /**
     * Gets the value of the actionOperationRef property.
     */

    public String getActionOperationRef() {
        return actionOperationRef;
    }

    /**
     * Sets the value of the actionOperationRef property.
     */

    public void setActionOperationRef(String value) {
        this.actionOperationRef = value;
    }

    /**
     * Gets the value of the captureRouterStepRef property.
     */

    public String getCaptureRouterStepRef() {
        return captureRouterStepRef;
    }

    /**
     * Sets the value of the captureRouterStepRef property.
     */

    public void setCaptureRouterStepRef(String value) {
        this.captureRouterStepRef = value;
    }

    /**
     * Gets the value of the captureQualifier property.
     */

    public EcoCaptureQualifier getCaptureQualifier() {
        return captureQualifier;
    }

    /**
     * Sets the value of the captureQualifier property.
     */

    public void setCaptureQualifier(EcoCaptureQualifier value) {
        this.captureQualifier = value;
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

    @CollectionElementType(value = EcoActionGroupActionDO.class)

    public List<EcoActionGroupActionDO> getEcoActionGroupActionList() {
        if (ecoActionGroupActionList == null) {
            {
                ecoActionGroupActionList = (new ArrayList<EcoActionGroupActionDO>());
            }
        }
        return this.ecoActionGroupActionList;
    }

    @CollectionElementType(value = EcoActionGroupSfcDO.class)

    public List<EcoActionGroupSfcDO> getEcoActionGroupSfcList() {
        if (ecoActionGroupSfcList == null) {
            {
                ecoActionGroupSfcList = (new ArrayList<EcoActionGroupSfcDO>());
            }
        }
        return this.ecoActionGroupSfcList;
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
        if (!(value instanceof EcoActionGroupDO)) {
            return false;
        }
        EcoActionGroupDO compareValue = ((EcoActionGroupDO) value);
        if (this.ecoRef!= null) {
            if (!this.ecoRef.equals(compareValue.getEcoRef())) {
                return false;
            }
        } else {
            if (ecoRef == null && compareValue.getEcoRef() != null) {
                return false;
            }
        }
        if (this.actionGroupSeqId!= null) {
            if (!this.actionGroupSeqId.equals(compareValue.getActionGroupSeqId())) {
                return false;
            }
        } else {
            if (actionGroupSeqId == null && compareValue.getActionGroupSeqId() != null) {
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
        if (ecoRef!= null) {
            result += ecoRef.hashCode();
        }
        if (actionGroupSeqId!= null) {
            result += actionGroupSeqId.hashCode();
        }
        return result;
    }

    public void setEcoActionGroupActionList(List<EcoActionGroupActionDO> ecoActionGroupActionList) {
        this.ecoActionGroupActionList = ecoActionGroupActionList;
    }

    public void setEcoActionGroupSfcList(List<EcoActionGroupSfcDO> ecoActionGroupSfcList) {
        this.ecoActionGroupSfcList = ecoActionGroupSfcList;
    }

}
