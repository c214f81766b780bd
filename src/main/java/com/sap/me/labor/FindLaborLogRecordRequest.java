package com.sap.me.labor;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindLaborLogRecordRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborLogRecordRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="userRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="status" type="{http://www.sap.com/me/labor}LaborLogStatusEnum" minOccurs="0"/&gt;
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="stepId" type="{http://www.sap.com/me/labor/common}StepIdType" minOccurs="0"/&gt;
 *         &lt;element name="stepSequence" type="{http://www.sap.com/me/labor/common}RouteStepSequenceType" minOccurs="0"/&gt;
 *         &lt;element name="ignoreLaborLogMemberRecords" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0" defaultValue="false"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborLogRecordRequest", propOrder = {
    "userRef",
    "sfcRef",
    "status",
    "operationRef",
    "resourceRef",
    "itemRef",
    "routerRef",
    "stepId",
    "stepSequence",
    "ignoreLaborLogMemberRecords"
})
public class FindLaborLogRecordRequest implements Serializable {

    // Fixed serial version; changing it makes previously serialized requests unreadable.
    private static final long serialVersionUID = 1001L;
    // Every filter field in this request is optional and may be null. Reference fields like this
    // one are limited to 412 characters; the setters do not check the limit.
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String sfcRef;
    // Optional; null leaves the status out of the request.
    protected LaborLogStatusEnum status;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String routerRef;
    // When reading XML, the adapter trims stepId and collapses inner whitespace runs to one space.
    // The key pattern admits only digits, uppercase letters, space and the listed symbols, so
    // lowercase input does not match. At most 6 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // The length annotations are metadata only; the field itself accepts any BigDecimal or null.
    @MinLength(0)
    @MaxLength(999999999)
    protected BigDecimal stepSequence;
    // Starts as false, so a new request, or one read from XML without this element, reports false.
    // A later setIgnoreLaborLogMemberRecords(null) still makes both getters return null.
    @XmlElement(defaultValue = "false")
    protected Boolean ignoreLaborLogMemberRecords = false;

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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link LaborLogStatusEnum }
     *     
     */
    public LaborLogStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborLogStatusEnum }
     *     
     */
    public void setStatus(LaborLogStatusEnum value) {
        this.status = value;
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
        // Stores the value as given. Whitespace collapsing happens only when reading XML, and the
        // pattern and length rules come from the field annotations, not from this setter.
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
     * Gets the value of the ignoreLaborLogMemberRecords property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreLaborLogMemberRecords() {
        // Returns a Boolean, not a boolean, so callers that unbox it must handle null.
        return ignoreLaborLogMemberRecords;
    }

    /**
     * Sets the value of the ignoreLaborLogMemberRecords property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreLaborLogMemberRecords(Boolean value) {
        // Accepts null, which replaces the false default.
        this.ignoreLaborLogMemberRecords = value;
    }

	
	/**
     * Gets the value of the ignoreLaborLogMemberRecords property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIgnoreLaborLogMemberRecords() {
        // Reads the same field as isIgnoreLaborLogMemberRecords, so the two accessors always
        // agree.
        return ignoreLaborLogMemberRecords;
    }
}
