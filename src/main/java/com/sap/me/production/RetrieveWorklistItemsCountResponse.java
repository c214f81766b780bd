package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetrieveWorklistItemsCountResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrieveWorklistItemsCountResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}count"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveWorklistItemsCountResponse", propOrder = {
    "count"
})
public class RetrieveWorklistItemsCountResponse
    implements Serializable
{

    // Fixed at 1001L. Changing it breaks deserialization of previously serialized responses.
    private static final long serialVersionUID = 1001L;
    // Required in the schema, yet the no-argument constructor leaves it null until set.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal count;

    // JAXB needs a no-argument constructor to create the object during unmarshal.
    public RetrieveWorklistItemsCountResponse() {
    }

    // Stores the given value unchanged; nothing checks it for null or a negative count.
    public RetrieveWorklistItemsCountResponse(BigDecimal count) {
        this.count = count;
    }

    /**
     * Gets the value of the count property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCount(BigDecimal value) {
        this.count = value;
    }

}
