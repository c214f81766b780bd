package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LogActivityResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogActivityResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logDateTime" type="{http://www.sap.com/me/activity}MaxDateTime"/>
 *         &lt;element name="actionCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@SuppressWarnings("PMD.UnusedPrivateField") @XmlAccessorType(XmlAccessType.FIELD)  @XmlType(name = "LogActivityResponse", propOrder = {
    "transactionId",
    "logDateTime",
    "actionCode"
})
public class LogActivityResponse
    implements Serializable
{

    // Fixed serial version; changing it makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // With FIELD access, JAXB binds these fields directly and never calls the setters. The setters
    // do not check the 50-character limit.
    @XmlElement(required = true)
    @MaxLength(50)
    protected String transactionId;
    // On the wire this is a plain string; Adapter1 converts between that string and
    // DateTimeInterface in both directions.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface logDateTime;
    // Required in the schema. The 20-character limit is annotation metadata, and nothing in this
    // class checks it.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String actionCode;

    /**
     * Default no-arg constructor
     * 
     */
    public LogActivityResponse() {
        // JAXB needs this to create the object during unmarshalling; all three fields start null.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public LogActivityResponse(final String transactionId, final DateTimeInterface logDateTime, final String actionCode) {
        // Stored without null or length checks; the date object is kept by reference, not copied.
        this.transactionId = transactionId;
        this.logDateTime = logDateTime;
        this.actionCode = actionCode;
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
    public void setTransactionId(final String value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the logDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getLogDateTime() {
        return logDateTime;
    }

    /**
     * Sets the value of the logDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setLogDateTime(final DateTimeInterface value) {
        this.logDateTime = value;
    }

    /**
     * Gets the value of the actionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionCode() {
        return actionCode;
    }

    /**
     * Sets the value of the actionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionCode(final String value) {
        this.actionCode = value;
    }

}
