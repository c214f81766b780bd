package com.sap.me.productdefinition.domain;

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
@XmlType(name = "ProfileSelectionRuleDO", propOrder = {
    "erpProfileRef",
    "selectionRule",
    "description"
})
@DataObject(name="ErpProfileSelectionRuleBO", prefix="ErpProfileSelectionRuleBO", dateValidity=false, allowNonUnique=false, custom=false, interfaceClass="com.sap.me.productdefinition.ErpProfileSelectionRuleBO")
@Table(name="ERP_PROFILE_SELECTION_RULE")

public class ProfileSelectionRuleDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
	@MaxLength(412)
    @Generated
    @Column(name="ERP_PROFILE_BO", keyOrder = 1, crudType="ERP_PROFILE_BO", globalConstraintName="Handle", parent="ProfileDO", cascade = true)
    protected String erpProfileRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(30)
    @Column(name="SELECTION_RULE", keyOrder = 2, crudType="SELECTION_RULE", globalConstraintName="SelectionRule")
    protected String selectionRule;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
    protected String description;

    /**
     * Creates a new instance of ProfileSelectionRuleDO
     */
    public ProfileSelectionRuleDO() {
        super();
    }

    /**
     * Creates a parameterized new instance of ProfileSelectionRuleDO
     */
    public ProfileSelectionRuleDO(String erpProfileRef, String selectionRule) {
    	this.erpProfileRef = erpProfileRef;
    	this.selectionRule = selectionRule;
    }

    /**
     * Gets the value of the erpProfileRef property.
     * 
     */
    public String getErpProfileRef() {
        return erpProfileRef;
    }

    /**
     * Sets the value of the erpProfileRef property.
     * 
     */
    public void setErpProfileRef(String value) {
        this.erpProfileRef = value;
    }

    /**
     * Gets the value of the selectionRule property.
     * 
     */
    public String getSelectionRule() {
        return selectionRule;
    }

    /**
     * Sets the value of the selectionRule property.
     * 
     */
    public void setSelectionRule(String value) {
        this.selectionRule = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ProfileSelectionRuleDO)) {
            return false;
        }
        ProfileSelectionRuleDO compareValue = ((ProfileSelectionRuleDO) value);
        if (erpProfileRef!= null) {
            if (!erpProfileRef.equals(compareValue.getErpProfileRef())) {
                return false;
            }
        } else {
            if (compareValue.getErpProfileRef() != null) {
                return false;
            }
        }
        if (selectionRule!= null) {
            if (!selectionRule.equals(compareValue.getSelectionRule())) {
                return false;
            }
        } else {
            if (compareValue.getSelectionRule() != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (erpProfileRef!= null) {
            result += erpProfileRef.hashCode();
        }
        if (selectionRule!= null) {
            result += selectionRule.hashCode();
        }
        return result;
    }

}
