package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *                 This structure is used to maintain information about message log codes.
 *             
 * 
 * <p>Java class for MessageLogCodes complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageLogCodes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MessageLogCodesRef" type="MessageLogCodesRef" minOccurs="0"/>
 *         &lt;element name="MessageRef" type="MessageRef"/>
 *         &lt;element name="ReasonCodeRef" type="ReasonCodeRef" minOccurs="0"/>
 *         &lt;element name="Cause" type="Cause" minOccurs="0"/>
 *         &lt;element name="Resolution" type="Resolution" minOccurs="0"/>
 *         &lt;element name="UserRef" type="UserRef" minOccurs="0"/>
 *         &lt;element name="DateTime" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLogCodes", propOrder = {
    "messageLogCodesRef",
    "messageRef",
    "reasonCodeRef",
    "cause",
    "resolution",
    "userRef",
    "dateTime"
})
public class MessageLogCodes
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String messageLogCodesRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String messageRef;
    @MaxLength(412)
    protected String reasonCodeRef;
    @MaxLength(2000)
    protected String cause;
    @MaxLength(2000)
    protected String resolution;
    @MaxLength(412)
    protected String userRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageLogCodes() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageLogCodes(final String messageRef) {
        super();
        this.messageRef = messageRef;
    }

    /**
     * Gets the value of the messageLogCodesRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageLogCodesRef() {
        return messageLogCodesRef;
    }

    /**
     * Sets the value of the messageLogCodesRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageLogCodesRef(final String value) {
        this.messageLogCodesRef = value;
    }

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(final String value) {
        this.messageRef = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonCodeRef(final String value) {
        this.reasonCodeRef = value;
    }

    /**
     * Gets the value of the cause property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCause() {
        return cause;
    }

    /**
     * Sets the value of the cause property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCause(final String value) {
        this.cause = value;
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResolution(final String value) {
        this.resolution = value;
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
    public void setUserRef(final String value) {
        this.userRef = value;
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
    public void setDateTime(final DateTimeInterface value) {
        this.dateTime = value;
    }

}
