package com.sap.me.reporting;

import com.sap.me.report.Adapter1;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DeviceHistoryWorkInstructionLogView complex type.
 * 
 
 * <pre>
 * &lt;complexType name="DeviceHistoryWorkInstructionLogView">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dateViewed" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="userId" type="{http://xmlns.oracle.com/adfm/validation/mfwk}EventUser"/>
 *         &lt;element name="operation" type="{http://xmlns.oracle.com/adfm/validation/mfwk}NCCodeNodeName"/>
 *         &lt;element name="operationRevision" type="{http://xmlns.oracle.com/adfm/validation/mfwk}WHNameRev"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 
 * <p>
 * Valid CDDL String:
 * {key dateViewed: DateTimeInterface,userId: EventUser,operation: NCCodeNodeName,operationRevision: WHNameRev}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryWorkInstructionLogView", propOrder = {
    "dateViewed",
    "userId",
    "operation",
    "operationRevision"
})
public class DeviceHistoryWorkInstructionLogView implements Serializable {

    // Keep this unchanged so previously serialized instances can still be read back.
    private static final long serialVersionUID = 1001L;
    // Required. The adapter converts between the date-time object and its text form, so the value
    // appears in XML as a string element rather than as a nested type.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateViewed;
    // Required. Whitespace is collapsed on unmarshal, and the value must match the upper-case key
    // pattern within 30 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // Required, with the same key pattern but a 36-character limit.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // Required, with the same key pattern and a 20-character limit, matching the revision field of
    // the work instruction.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operationRevision;

    /**
     * Default constructor for DeviceHistoryWorkInstructionLogView.
     */
    public DeviceHistoryWorkInstructionLogView() {
    }

    /**
     * Constructor for DeviceHistoryWorkInstructionLogView
     */
    public DeviceHistoryWorkInstructionLogView(DateTimeInterface dateViewed, String userId, String operation, String operationRevision) {
    	
    	// Values are stored without validation; length and pattern limits are not checked here.
    	// The class defines no equals, so instances compare by identity.
    	this.dateViewed = dateViewed;
    	this.userId = userId;
    	this.operation = operation;
    	this.operationRevision = operationRevision;
    }

	/**
     * Gets the value of the dateViewed property.
     * 
     * @return
     *     possible object is {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateViewed() {
        return dateViewed;
    }

    /**
     * Sets the value of the dateViewed property.
     * 
     * @param value
     *     allowed object is {@link DateTimeInterface }
     *     
     */
    public void setDateViewed(DateTimeInterface value) {
        this.dateViewed = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the operationRevision property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getOperationRevision() {
        return operationRevision;
    }

    /**
     * Sets the value of the operationRevision property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setOperationRevision(String value) {
        this.operationRevision = value;
    }

}
