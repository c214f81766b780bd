package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ResourceTimeMemberBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceTimeMemberBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}resourceTimeLogRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/definition}userRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}sfcRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}operationRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}itemRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}routerRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}startDateTime" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}endDateTime" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}stepId" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}quantity" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}shopOrderRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}bomRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}odsEffDateTime" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}partitionDate" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}transactionId" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTimeMemberBasicConfiguration", propOrder = {
    "resourceTimeLogRef",
    "userRef",
    "sfcRef",
    "operationRef",
    "itemRef",
    "routerRef",
    "startDateTime",
    "endDateTime",
    "stepId",
    "quantity",
    "shopOrderRef",
    "bomRef",
    "odsEffDateTime",
    "partitionDate",
    "transactionId"
})
public class ResourceTimeMemberBasicConfiguration
    implements Serializable
{

    // Fixed at 1001L. Changing it makes previously serialized instances fail to deserialize. With
    // FIELD access, JAXB reads and writes these fields directly, bypassing the setters, so any
    // check added to a setter does not run on unmarshal.
    private static final long serialVersionUID = 1001L;
    // Every element of this type is optional in the schema, so null is a valid value for each
    // field. Reference fields are limited to 412 characters through the MaxLength metadata.
    @MaxLength(412)
    protected String resourceTimeLogRef;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String routerRef;
    // DateTimeInterface is an interface that JAXB cannot bind by itself. Adapter1 converts it, and
    // type = String.class makes the element a plain string in the XML.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface endDateTime;
    // CollapsedStringAdapter trims and collapses whitespace only on unmarshal. For example, "  10
    // " read from XML becomes "10", while a value passed to setStepId is stored as given. At most
    // 6 characters. The pattern admits digits, uppercase letters, space and the listed symbols, so
    // lowercase letters fail it.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // BigDecimal keeps the exact scale of a fractional quantity. Null means the element was
    // absent.
    @MinLength(0)
    protected BigDecimal quantity;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String bomRef;
    // Same string conversion through Adapter1 as the start and end times.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface odsEffDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface partitionDate;
    // Limited to 50 characters, much shorter than the 412 allowed for references.
    @MaxLength(50)
    protected String transactionId;

    /**
     * Gets the value of the resourceTimeLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceTimeLogRef() {
        return resourceTimeLogRef;
    }

    /**
     * Sets the value of the resourceTimeLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceTimeLogRef(String value) {
        this.resourceTimeLogRef = value;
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
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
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
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        // Stores the reference as given. Nothing in this class checks that the end time is after
        // the start time.
        this.startDateTime = value;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        // Neither the length limit nor the key pattern is checked here; the value is stored
        // unchanged.
        this.stepId = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        // No sign or range check is made, so a negative quantity is stored as given.
        this.quantity = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the odsEffDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getOdsEffDateTime() {
        return odsEffDateTime;
    }

    /**
     * Sets the value of the odsEffDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setOdsEffDateTime(DateTimeInterface value) {
        this.odsEffDateTime = value;
    }

    /**
     * Gets the value of the partitionDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getPartitionDate() {
        return partitionDate;
    }

    /**
     * Sets the value of the partitionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setPartitionDate(DateTimeInterface value) {
        this.partitionDate = value;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

}
