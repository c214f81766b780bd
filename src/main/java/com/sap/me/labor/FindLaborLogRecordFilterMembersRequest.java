package com.sap.me.labor;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindLaborLogRecordFilterMembersRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborLogRecordFilterMembersRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userRef" type="ObjectReference" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="ObjectReference" minOccurs="0"/>
 *         &lt;element name="status" type="LaborLogStatusEnum" minOccurs="0"/>
 *         &lt;element name="operationRef" type="ObjectReference" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="ObjectReference" minOccurs="0"/>
 *         &lt;element name="itemRef" type="ObjectReference" minOccurs="0"/>
 *         &lt;element name="routerRef" type="ObjectReference" minOccurs="0"/>
 *         &lt;element name="stepId" type="StepIdType" minOccurs="0"/>
 *         &lt;element name="stepSequence" type="StepSequenceType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborLogRecordFilterMembersRequest", propOrder = {
    "userRef",
    "sfcRef",
    "status",
    "operationRef",
    "resourceRef",
    "itemRef",
    "routerRef",
    "stepId",
    "stepSequence"
})
public class FindLaborLogRecordFilterMembersRequest implements Serializable {

    // 1001L is shared with the other message classes. Changing it makes instances serialized
    // earlier unreadable.
    private static final long serialVersionUID = 1001L;
    // Every filter member is optional, and a null one is left out of the XML. The schema types the
    // references as ObjectReference, but here each is held as a plain string of at most 412
    // characters, so callers pass the reference text itself.
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String sfcRef;
    // Optional status filter. When null, JAXB omits the element.
    protected LaborLogStatusEnum status;
    // Operation reference string, same 412-character limit as the other references.
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String routerRef;
    // Step ID. Whitespace is collapsed on unmarshal, and the ID is limited to 6 characters
    // matching the key pattern of uppercase letters, digits, space and the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // The bounds come through the length annotations on a BigDecimal. MinLength is 0 and MaxLength
    // is 999999999, the largest nine-digit value. The schema names the type StepSequenceType,
    // which maps to BigDecimal here.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal stepSequence;

    /**
     * Gets the value of the userRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link LaborLogStatusEnum }
     */
    public LaborLogStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link LaborLogStatusEnum }
     */
    public void setStatus(LaborLogStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return possible object is {@link String }
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the stepSequence property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
    }

}
