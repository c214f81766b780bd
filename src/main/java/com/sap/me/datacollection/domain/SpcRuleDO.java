package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Rows are keyed by four columns in the key order spcRule, keyId, site, rulesetFile.
 * messageTypeRef is the only field outside the key.
 */
@DataObject(name = "SpcRuleBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.SpcRuleBO", custom = false, dateValidity = false, prefix = "SpcRuleBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcRuleDO", propOrder = {"keyId", "spcRule", "messageTypeRef", "site", "rulesetFile"})
@Table(name = "SPC_RULE")
public class SpcRuleDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Column(name = "KEY_ID", keyOrder = 2, crudType = "KEY_ID", globalConstraintName = "decimal")
    protected BigDecimal keyId;
    @XmlElement(required = true)
    @Column(name = "SPC_RULE", keyOrder = 1, crudType = "TYPE", globalConstraintName = "Type")
    @MaxLength(value = 1)
    protected String spcRule;
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String messageTypeRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "SITE", keyOrder = 3, crudType = "SITE", globalConstraintName = "Site")
    @MaxLength(value = 6)
    protected String site;
    @XmlElement(required = true)
    @Column(name = "RULESET_FILE", keyOrder = 4, crudType = "SPC_CHART_CHART_TITLE1", globalConstraintName = "SpcChartChartTitle1")
    @MaxLength(value = 50)
    protected String rulesetFile;

    /**
     * Default no-arg constructor
     * 
     */
    public SpcRuleDO() {
        super();
    }

    /**
     * Key value constructor
     * 
     */
    public SpcRuleDO(final BigDecimal keyId, final String spcRule, final String site, final String rulesetFile) {
        // messageTypeRef is not part of the key and stays null until it is set.
        this.keyId = keyId;
        this.spcRule = spcRule;
        this.site = site;
        this.rulesetFile = rulesetFile;
    }

    /**
     * Gets the value of the keyId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    /**
     * Gets the value of the spcRule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpcRule() {
        return spcRule;
    }

    /**
     * Sets the value of the spcRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpcRule(String value) {
        this.spcRule = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the rulesetFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRulesetFile() {
        return rulesetFile;
    }

    /**
     * Sets the value of the rulesetFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRulesetFile(String value) {
        this.rulesetFile = value;
    }

    // Equality covers the four key fields and ignores messageTypeRef. Two rules that point at
    // different message types compare equal when their keys match.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SpcRuleDO)) {
            return false;
        }
        SpcRuleDO compareValue = ((SpcRuleDO) value);
        // BigDecimal.equals is scale-sensitive, so a keyId of 5 and one of 5.00 make the objects
        // unequal. Their hashes differ too, which keeps hashCode consistent.
        if (keyId!= null &&! keyId.equals(compareValue.getKeyId())) {
            return false;
        }
        // A null key field matches only null, so two partly filled objects with the same nulls and
        // values compare equal.
        if (keyId == null && compareValue.getKeyId()!= null) {
            return false;
        }
        if (spcRule!= null &&! spcRule.equals(compareValue.getSpcRule())) {
            return false;
        }
        if (spcRule == null && compareValue.getSpcRule()!= null) {
            return false;
        }
        if (site!= null &&! site.equals(compareValue.getSite())) {
            return false;
        }
        if (site == null && compareValue.getSite()!= null) {
            return false;
        }
        if (rulesetFile!= null &&! rulesetFile.equals(compareValue.getRulesetFile())) {
            return false;
        }
        if (rulesetFile == null && compareValue.getRulesetFile()!= null) {
            return false;
        }
        return true;
    }

    // Sums the hashes of the four fields that equals compares, with null adding 0. If the field
    // set of either method changes without the other, hash-based collections can no longer find
    // equal rules.
    public int hashCode() {
        int result = 0;
        if (keyId!= null) {
            result += keyId.hashCode();
        }
        if (spcRule!= null) {
            result += spcRule.hashCode();
        }
        if (site!= null) {
            result += site.hashCode();
        }
        if (rulesetFile!= null) {
            result += rulesetFile.hashCode();
        }
        return result;
    }

}
