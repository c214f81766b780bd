package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterStepComponent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "RouterStepComponent", 

        propOrder = {
    "bomComponentRef",
    "quantity"
})
public class RouterStepComponent
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    
    /** The bom component ref. */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    
    /** The quantity. */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;

    // JAXB needs this no-argument constructor. Both required fields start null.
    public RouterStepComponent() {
    }

    // Both arguments map to required elements. Neither is checked, so a null reference or a
    // negative quantity is stored as given, despite MinLength(0) on the field.
    public RouterStepComponent(String bomComponentRef, BigDecimal quantity) {
        this.bomComponentRef = bomComponentRef;
        this.quantity = quantity;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

}
