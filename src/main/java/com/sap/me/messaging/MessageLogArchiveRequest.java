package com.sap.me.messaging;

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
 * 
 *             Archive message log by days.
 *         
 * 
 * <p>Java class for MessageLogArchiveRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageLogArchiveRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="KeepDays" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="SiteToArchive" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLogArchiveRequest", propOrder = {
    "keepDays",
    "siteToArchive"
})
public class MessageLogArchiveRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Schema type decimal maps to BigDecimal, so a fractional value such as 1.5 can be carried.
    // Nothing in this class rounds or rejects it.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal keepDays;
    // Optional, at most 6 characters. The pattern accepts only uppercase letters, digits, space
    // and the listed punctuation, so "SITE1" matches and "site1" does not.
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String siteToArchive;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageLogArchiveRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageLogArchiveRequest(final BigDecimal keepDays) {
        super();
        this.keepDays = keepDays;
    }

    /**
     * Gets the value of the keepDays property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getKeepDays() {
        return keepDays;
    }

    /**
     * Sets the value of the keepDays property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setKeepDays(final BigDecimal value) {
        this.keepDays = value;
    }

    /**
     * Gets the value of the siteToArchive property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteToArchive() {
        return siteToArchive;
    }

    /**
     * Sets the value of the siteToArchive property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteToArchive(final String value) {
        // A value set directly bypasses the adapter and is stored exactly as passed.
        this.siteToArchive = value;
    }

}
