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
 *             track actions for a message.
 *         
 * 
 * <p>Java class for MessageLog complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageLog">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Action" type="Action"/>
 *         &lt;element name="UserRef" type="UserRef"/>
 *         &lt;element name="DateTime" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="ActivityRef" type="ActivityRef" minOccurs="0"/>
 *         &lt;element name="Comments" type="Comments" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLog", propOrder = {
    "action",
    "userRef",
    "dateTime",
    "activityRef",
    "comments"
})
public class MessageLog
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Action and userRef are the required elements and the only values the constructor takes. The
    // other fields are optional and stay null until set.
    @XmlElement(required = true)
    protected Action action;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
    // On the XML side this is a String of schema type date, converted to and from
    // DateTimeInterface by Adapter2. Because the field type differs from the XML type, type =
    // String.class is declared.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateTime;
    @MaxLength(412)
    protected String activityRef;
    // Declared up to 2000 characters, longer than the 412 allowed for the ref fields.
    @MaxLength(2000)
    protected String comments;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageLog() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageLog(final Action action, final String userRef) {
        // Both values are stored unchecked, so null or over-long values are accepted here.
        super();
        this.action = action;
        this.userRef = userRef;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link Action }
     *     
     */
    public Action getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link Action }
     *     
     */
    public void setAction(final Action value) {
        this.action = value;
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

    /**
     * Gets the value of the activityRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityRef(final String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(final String value) {
        this.comments = value;
    }

}
