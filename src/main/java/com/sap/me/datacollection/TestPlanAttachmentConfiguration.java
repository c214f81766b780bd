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
 * Links a test plan to a user, operation, item, resource and router through reference strings. For
 * equals and hashCode, identity is the ref field alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanAttachmentConfiguration", propOrder = {
    "ref",
    "userRef",
    "operationRef",
    "itemRef",
    "resourceRef",
    "testPlanRef",
    "attribute",
    "routerRef",
    "sequence",
    "currentRev"
})
public class TestPlanAttachmentConfiguration
    implements Serializable
{

    // Keep fixed. Changing it breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String testPlanRef;
    // Unlike the other strings, attribute and sequence are bound to the common namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(128)
    protected String attribute;
    @MaxLength(412)
    protected String routerRef;
    // The only field the XML type requires, and the only one the one-argument constructor sets.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Boxed, so it is null when never set. isCurrentRev and getCurrentRev return this same field.
    protected Boolean currentRev;

    public TestPlanAttachmentConfiguration() {
    }

    public TestPlanAttachmentConfiguration(BigDecimal sequence) {
        this.sequence = sequence;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the testPlanRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestPlanRef() {
        return testPlanRef;
    }

    /**
     * Sets the value of the testPlanRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestPlanRef(String value) {
        this.testPlanRef = value;
    }

    /**
     * Gets the value of the attribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * Sets the value of the attribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttribute(String value) {
        this.attribute = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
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
     * Gets the value of the currentRev property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRev() {
        return currentRev;
    }

    /**
     * Sets the value of the currentRev property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRev(Boolean value) {
        this.currentRev = value;
    }

    // Returns the same field as isCurrentRev, so the two getters can never disagree.
    public Boolean getCurrentRev() {
        return currentRev;
    }

    // Two instances are equal when their ref values are equal or both null, and every other field
    // is ignored. Entries with a null ref therefore compare equal even if they point at different
    // test plans. Because of instanceof, a subclass instance can equal an instance of this class.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TestPlanAttachmentConfiguration)) {
            return false;
        }
        TestPlanAttachmentConfiguration compareValue = ((TestPlanAttachmentConfiguration) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref== null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Depends only on ref, matching equals. A null ref hashes to 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
