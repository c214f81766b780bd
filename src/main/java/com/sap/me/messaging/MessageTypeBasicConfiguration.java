package com.sap.me.messaging;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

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
 * Java class for MessageTypeBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeBasicConfiguration", propOrder = {
	"ref",
	"messageType",
	"description",
	"severity",
	"processWorkflowRef",
	"enabled",
	"subject",
	"body",
	"autoClosedByWf",
	"autoClose",
	"autoCloseInterval",
	"autoCloseIntervalUnit",
	"signalFlag"
})
public class MessageTypeBasicConfiguration implements Serializable {
    
    // Fixed serialVersionUID keeps serialized instances readable across builds. Changing it makes
    // existing streams fail to deserialize with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // The value constructor leaves ref unset, yet ref is the only field that equals and hashCode
    // look at.
    @MaxLength(412)
    protected String ref;
    // CollapsedStringAdapter trims the ends and collapses inner whitespace on unmarshal, so "  AB
    // C " arrives as "AB C". The KeyField pattern admits no lower-case letters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String messageType;
    @MaxLength(40)
    protected String description;
    // Required in the XML type and set by the value constructor. The Java field itself may still
    // be null.
    @XmlElement(required = true)
    protected MessageSeverity severity;
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("PROCESS_WF")
    protected String processWorkflowRef;
    // Primitive, so it defaults to false and is never null. That is why it has only an is-getter.
    protected boolean enabled;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String subject;
    @MaxLength(1024)
    protected String body;
    // Wrapper Booleans here are tri-state: null means unset, which differs from false. Unboxing a
    // null value throws NullPointerException.
    protected Boolean autoClosedByWf;
    protected Boolean autoClose;
    @MinLength(1)
    protected BigDecimal autoCloseInterval;
    protected AutoCloseIntervalUnit autoCloseIntervalUnit;
    protected Boolean signalFlag;

    /**
     * Default constructor
     * 
     */
    public MessageTypeBasicConfiguration() {
        super();
    }

    /**
     * Value constructor for the required properties
     * 
     * @param messageType
     * @param severity
     * @param processWorkflowRef
     * @param enabled
     * @param subject
     */
    public MessageTypeBasicConfiguration(final String messageType, final MessageSeverity severity, final String processWorkflowRef, final boolean enabled, final String subject) {
        // Sets only the five required properties. ref, description, body and all auto-close and
        // signal fields stay null.
        super();
        this.messageType = messageType;
        this.severity = severity;
        this.processWorkflowRef = processWorkflowRef;
        this.enabled = enabled;
        this.subject = subject;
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
     * Gets the value of the messageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * Sets the value of the messageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageType(String value) {
        this.messageType = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link MessageSeverity }
     *     
     */
    public MessageSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageSeverity }
     *     
     */
    public void setSeverity(MessageSeverity value) {
        this.severity = value;
    }

    /**
     * Gets the value of the processWorkflowRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessWorkflowRef() {
        return processWorkflowRef;
    }

    /**
     * Sets the value of the processWorkflowRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessWorkflowRef(String value) {
        this.processWorkflowRef = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the subject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBody(String value) {
        this.body = value;
    }

    /**
     * Gets the value of the autoClosedByWf property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoClosedByWf() {
        return autoClosedByWf;
    }

    /**
     * Sets the value of the autoClosedByWf property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoClosedByWf(Boolean value) {
        this.autoClosedByWf = value;
    }

    /**
     * Gets the value of the autoClose property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoClose() {
        return autoClose;
    }

    /**
     * Sets the value of the autoClose property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoClose(Boolean value) {
        this.autoClose = value;
    }

    /**
     * Gets the value of the autoCloseInterval property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAutoCloseInterval() {
        return autoCloseInterval;
    }

    /**
     * Sets the value of the autoCloseInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAutoCloseInterval(BigDecimal value) {
        this.autoCloseInterval = value;
    }

    /**
     * Gets the value of the autoCloseIntervalUnit property.
     * 
     * @return
     *     possible object is
     *     {@link AutoCloseIntervalUnit }
     *     
     */
    public AutoCloseIntervalUnit getAutoCloseIntervalUnit() {
        return autoCloseIntervalUnit;
    }

    /**
     * Sets the value of the autoCloseIntervalUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link AutoCloseIntervalUnit }
     *     
     */
    public void setAutoCloseIntervalUnit(AutoCloseIntervalUnit value) {
        this.autoCloseIntervalUnit = value;
    }

    /**
     * Gets the value of the signalFlag property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSignalFlag() {
        return signalFlag;
    }

    /**
     * Sets the value of the signalFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSignalFlag(Boolean value) {
        this.signalFlag = value;
    }
    
    // JavaBeans introspection recognises the is-prefix only for primitive boolean. These
    // get-variants expose the Boolean wrappers to such tools and must return the same field as the
    // matching is-getter.
    public Boolean getAutoClosedByWf() {

        return this.autoClosedByWf;
    }
    
    public Boolean getAutoClose() {

        return this.autoClose;
    }
    
    public Boolean getSignalFlag() {

        return this.signalFlag;
    }
    
    // Identity is ref alone. Two instances with equal refs are equal whatever their other fields
    // hold, and two instances with null refs are equal. Because instanceof is used, a subclass
    // instance can equal a base instance.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof MessageTypeBasicConfiguration)) {
            return false;
        }
        MessageTypeBasicConfiguration compareValue = ((MessageTypeBasicConfiguration) value);
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (null!= compareValue.getRef()) {
                return false;
            }
        }
        return true;
    }

    // Sums only ref's hash, giving 0 when ref is null, so it stays consistent with equals.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
