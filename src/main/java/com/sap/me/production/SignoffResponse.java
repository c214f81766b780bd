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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             Response to SignoffService
 *         
 * 
 * <p>Java class for SignoffResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignoffResponse", propOrder = {
    "operationRef",
    "resourceRef",
    "sfcRef",
    "itemRef",
    "shopOrderRef",
    "previousResourceRef",
    "workCenterRef",
    "routerRef",
    "reportingCenterRef",
    "stepId",
    "stepSequence",
    "quantity",
    "timesProcessed",
    "rework",
    "dateTime",
    "dateStarted",
    "dateQueued"
})
public class SignoffResponse
    implements Serializable
{

    // Fields are bound directly, so XML element order comes from the propOrder list above. That
    // list must name every field exactly; a rename it misses stops the JAXB context from being
    // built. Changing serialVersionUID makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // The four refs marked required are the ones the four-argument constructor takes. Neither the
    // constructors nor the setters reject null or a value longer than 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    // Optional refs are left null by both constructors. A null field is left out of the XML
    // output.
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String previousResourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String reportingCenterRef;
    // This element is bound in the common namespace, not in the namespace of this type. Incoming
    // text is whitespace-collapsed: leading and trailing blanks are dropped and inner runs become
    // one space, so "  A  10 " arrives as "A 10". The key pattern allows only digits, uppercase
    // letters, space and the listed punctuation, at least one character. Lowercase fails it.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // stepSequence, quantity and timesProcessed are BigDecimal, so scale is kept: 1 and 1.0 are
    // not equal under equals.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal stepSequence;
    @MinLength(0)
    protected BigDecimal quantity;
    @MinLength(0)
    protected BigDecimal timesProcessed;
    // rework is free text with no length or pattern annotation.
    protected String rework;
    // The three dates are held as DateTimeInterface but carried in XML as text of schema type
    // date. Adapter2 converts in both directions, so all three must keep the same adapter and
    // String element type.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateStarted;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateQueued;

    // JAXB needs a no-argument constructor. This one leaves every field null.
    public SignoffResponse() {
        super();
    }

    // Sets only the required refs. Every other field stays null until its setter runs.
    public SignoffResponse(final String operationRef, final String resourceRef, final String sfcRef, final String itemRef) {
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.sfcRef = sfcRef;
        this.itemRef = itemRef;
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
     * Gets the value of the previousResourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreviousResourceRef() {
        return previousResourceRef;
    }

    /**
     * Sets the value of the previousResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreviousResourceRef(String value) {
        this.previousResourceRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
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
     * Gets the value of the reportingCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportingCenterRef() {
        return reportingCenterRef;
    }

    /**
     * Sets the value of the reportingCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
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
        this.stepId = value;
    }

    /**
     * Gets the value of the stepSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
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
        this.quantity = value;
    }

    /**
     * Gets the value of the timesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the rework property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRework(String value) {
        this.rework = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the dateStarted property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateStarted() {
        return dateStarted;
    }

    /**
     * Sets the value of the dateStarted property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateStarted(DateTimeInterface value) {
        this.dateStarted = value;
    }

    /**
     * Gets the value of the dateQueued property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateQueued() {
        return dateQueued;
    }

    /**
     * Sets the value of the dateQueued property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateQueued(DateTimeInterface value) {
        this.dateQueued = value;
    }

}
