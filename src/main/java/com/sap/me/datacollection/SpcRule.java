package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries a rule setting together with its rule set file and an optional message type and key.
 * equals and hashCode are not overridden, so two instances are equal only when they are the same
 * object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcRule", propOrder = {
    "spcRule",
    "messageTypeRef",
    "ruleSetFile",
    "keyId"
})
public class SpcRule
    implements Serializable
{

    // Keep this value fixed. Changing it makes previously serialized instances fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in XML and limited to a single character.
    @XmlElement(required = true)
    @MaxLength(1)
    protected String spcRule;
    @MaxLength(412)
    protected String messageTypeRef;
    @XmlElement(required = true)
    protected RuleSetFile ruleSetFile;
    @MinLength(1)
    protected BigDecimal keyId;

    public SpcRule() {
    }

    // Sets only the two fields the XML type requires. messageTypeRef and keyId stay null until
    // set.
    public SpcRule(String spcRule, RuleSetFile ruleSetFile) {
        this.spcRule = spcRule;
        this.ruleSetFile = ruleSetFile;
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
     * Gets the value of the ruleSetFile property.
     * 
     * @return
     *     possible object is
     *     {@link RuleSetFile }
     *     
     */
    public RuleSetFile getRuleSetFile() {
        return ruleSetFile;
    }

    /**
     * Sets the value of the ruleSetFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link RuleSetFile }
     *     
     */
    public void setRuleSetFile(RuleSetFile value) {
        this.ruleSetFile = value;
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

}
