package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             core message data.  This is the ref, status, type ref, etc.
 *         
 * 
 * <p>Java class for MessageBasicData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageBasicData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ref" type="MessageRef"/>
 *         &lt;element name="MessageTypeRef" type="MessageTypeRef"/>
 *         &lt;element name="Status" type="MessageStatus"/>
 *         &lt;element name="Severity" type="MessageSeverity"/>
 *         &lt;element name="Subject" type="MessageSubject" minOccurs="0"/>
 *         &lt;element name="Body" type="MessageBody" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBasicData", propOrder = {
    "ref",
    "messageTypeRef",
    "status",
    "severity",
    "subject",
    "body"
})
public class MessageBasicData
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize. The
    // subclasses shown declare the same value.
    private final static long serialVersionUID = 1001L;
    // The four required fields are the ones the value constructor takes. Subject and body are
    // optional elements and stay null until set.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageTypeRef;
    @XmlElement(required = true)
    protected MessageStatus status;
    @XmlElement(required = true)
    protected MessageSeverity severity;
    @MaxLength(1024)
    protected String subject;
    @MaxLength(1024)
    protected String body;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageBasicData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageBasicData(final String ref, final String messageTypeRef, final MessageStatus status, final MessageSeverity severity) {
        super();
        // Values are stored as given, with no null or length check, so the declared maximum of 412
        // is not checked here.
        this.ref = ref;
        this.messageTypeRef = messageTypeRef;
        this.status = status;
        this.severity = severity;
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
    public void setRef(final String value) {
        this.ref = value;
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
    public void setMessageTypeRef(final String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link MessageStatus }
     *     
     */
    public MessageStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageStatus }
     *     
     */
    public void setStatus(final MessageStatus value) {
        this.status = value;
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
    public void setSeverity(final MessageSeverity value) {
        this.severity = value;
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
    public void setSubject(final String value) {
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
    public void setBody(final String value) {
        this.body = value;
    }

    // Equality rests on ref alone. Two messages with the same ref are equal even if status,
    // severity, subject or body differ, and two messages with a null ref are equal. Because the
    // test uses instanceof, a subclass instance with the same ref also compares equal, and none of
    // the subclasses shown override this.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof MessageBasicData)) {
            return false;
        }
        MessageBasicData compareValue = ((MessageBasicData) value);
        // Non-null ref is compared with String.equals, so a null ref on the other side gives
        // false.
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // A null ref is equal only to another null ref.
        if (this.ref == null) {
            if (compareValue.getRef() != null) {
                return false;
            }
        }

        return true;
    }

    // Kept consistent with equals: the hash depends only on ref and is 0 when ref is null. Calling
    // setRef changes the hash, so an instance held in a hash-based collection must not have its
    // ref changed.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
