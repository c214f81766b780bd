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
    The Router Substep Component entity object represents the usage of a BOM Component within a Router substep,
    with the quantity used.
 * <p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p/>
 * <pre>
 * &lt;complexType name="RouterSubstepComponent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bomComponentRef" type="{http://www.sap.com/me/common}ReferenceType"/>
 *         &lt;element name="quantity" type="{http://www.sap.com/me/common}QuantityType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstepComponent", propOrder = {"bomComponentRef", "quantity"})
public class RouterSubstepComponent implements Serializable {

    // Changing this value breaks deserialization of instances written with the old value.
    private static final long serialVersionUID = 1001L;

    // Required element of at most 412 characters. It takes the package namespace because no
    // namespace is given.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomComponentRef;
    // Required in the schema, but neither the constructor nor the setter rejects null or negative
    // values.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;

    /**
     * Creates a new RouterSubstepComponent object.
     */
    public RouterSubstepComponent() {
    }

    /**
     * Creates a new RouterSubstepComponent object with the specified field values.
     *
     * @param bomComponentRef the BOM component referenced by the substep
     * @param quantity        the amount of this BOM component consumed at the given substep.
     */
    public RouterSubstepComponent(final String bomComponentRef,
                                  final BigDecimal quantity) {
        // Both values are stored as given, without checks or copies.
        this.bomComponentRef = bomComponentRef;
        this.quantity = quantity;
    }

    /**
     * Gets the bomComponentRef value for this RouterSubstepComponent object.
     *
     * @return bomComponentRef     the BOM component referenced by the substep.
     */
    public String getBomComponentRef() {

        return bomComponentRef;
    }

    /**
     * Sets the bomComponentRef value for this RouterSubstepComponent object.
     *
     * @param value     the BOM component referenced by the substep.
     */
    public void setBomComponentRef(final String value) {
        bomComponentRef = value;
    }

    /**
     * Gets the quantity value for this RouterSubstepComponent object.
     *
     * @return quantity     the amount of this BOM component consumed at the given substep.
     */
    public BigDecimal getQuantity() {

        return quantity;
    }

    /**
     * Sets the quantity value for this RouterSubstepComponent object.
     *
     * @param value     the amount of this BOM component consumed at the given substep.
     */
    public void setQuantity(final BigDecimal value) {
        quantity = value;
    }


}
