package com.sap.me.messaging;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Archive message log by days response.
 *         
 * 
 * <p>Java class for MessageLogArchiveResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MessageLogArchiveResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArchiveCount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageLogArchiveResponse", propOrder = {
    "archiveCount"
})
public class MessageLogArchiveResponse
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema, but the no-arg constructor leaves it null. It must be set before
    // marshalling, or the value constructor used instead.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal archiveCount;

    /**
     * Default no-arg constructor
     * 
     */
    public MessageLogArchiveResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public MessageLogArchiveResponse(final BigDecimal archiveCount) {
        super();
        // Stored as given, and null is accepted.
        this.archiveCount = archiveCount;
    }

    /**
     * Gets the value of the archiveCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getArchiveCount() {
        return archiveCount;
    }

    /**
     * Sets the value of the archiveCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setArchiveCount(final BigDecimal value) {
        this.archiveCount = value;
    }

}
