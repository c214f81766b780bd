package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpQuantityResponse", propOrder = {
    "erpQuantity"
})
public class FindErpQuantityResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required element. BigDecimal keeps its scale, so 5 and 5.00 are equal by compareTo but not
    // by equals.
    @XmlElement(required = true)
    protected BigDecimal erpQuantity;

    // JAXB needs this no-arg constructor to create instances while unmarshalling.
    public FindErpQuantityResponse() {
        super();
    }

    public FindErpQuantityResponse(BigDecimal erpQuantity) {
        this.erpQuantity = erpQuantity;
    }

    /**
     * Gets the value of the erpQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getErpQuantity() {
        return erpQuantity;
    }

    /**
     * Sets the value of the erpQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setErpQuantity(BigDecimal value) {
        this.erpQuantity = value;
    }

}
