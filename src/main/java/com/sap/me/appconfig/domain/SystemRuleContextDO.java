package com.sap.me.appconfig.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "SystemRuleContextDO", propOrder = {
    "systemRuleRef",
    "contextObjectType"
})
@DataObject(name = "SystemRuleBO", allowNonUnique = false, interfaceClass = "com.sap.me.appconfig.SystemRuleBO", custom = false, dateValidity = false, prefix = "SystemRuleContextBO")
@Table(name = "SYSTEM_RULE_CONTEXT")
public class SystemRuleContextDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SYSTEM_RULE_BO", parent = "SystemRuleDO", keyOrder = 1, cascade = true, crudType = "SYSTEM_RULE_BO", globalConstraintName = "Handle")
    protected String systemRuleRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(60)
    @Column(name = "CONTEXT_OBJECT_TYPE", keyOrder = 2, crudType = "CONTEXT_OBJECT_TYPE", globalConstraintName = "ContextObjectType")
    protected String contextObjectType;

    /**
     * Creates a new instance of SystemRuleContextDO
     */
    public SystemRuleContextDO() {
        super();
    }

    /**
     * Creates a new instance of SystemRuleContextDO
     *
     * @param systemRuleRef
     * @param contextObjectType
     */
    public SystemRuleContextDO(String systemRuleRef, String contextObjectType) {
        this.systemRuleRef = systemRuleRef;
        this.contextObjectType = contextObjectType;
    }

    /**
     * Gets the value of the systemRuleRef property.
     *
     * @return possible object is {@link String }
     */
    public String getSystemRuleRef() {
        return systemRuleRef;
    }

    /**
     * Sets the value of the systemRuleRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSystemRuleRef(String value) {
        this.systemRuleRef = value;
    }

    /**
     * Gets the value of the contextObjectType property.
     *
     * @return possible object is {@link String }
     */
    public String getContextObjectType() {
        return contextObjectType;
    }

    /**
     * Sets the value of the contextObjectType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setContextObjectType(String value) {
        this.contextObjectType = value;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override 
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SystemRuleContextDO)) {
            return false;
        }
        SystemRuleContextDO compareValue = (SystemRuleContextDO) value;
        if ((systemRuleRef != null) && (!systemRuleRef.equals(compareValue.getSystemRuleRef()))) {
            return false;
        }
        if ((systemRuleRef == null) && (compareValue.getSystemRuleRef()!= null)) {
            return false;
        }
        if ((contextObjectType != null) && (!contextObjectType.equals(compareValue.getContextObjectType()))) {
            return false;
        }
        if ((contextObjectType == null) && (compareValue.getContextObjectType()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    
    @Override
    public int hashCode() {
        int result  = 0;
        if (systemRuleRef!= null) {
            result += systemRuleRef.hashCode();
        }
        if (contextObjectType!= null) {
            result += contextObjectType.hashCode();
        }
        return result;
    }
}
