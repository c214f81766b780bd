package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActiveShopOrderScheduleDetails complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActiveShopOrderScheduleDetails">
 *   &lt;complexContent>
 *     &lt;extension base="ShopOrderSchedule">
 *       &lt;sequence>
 *         &lt;element name="ref" type="Handle"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActiveShopOrderScheduleDetails", propOrder = {"ref"})
public class ActiveShopOrderScheduleDetails extends ShopOrderSchedule implements Serializable {

    // Adds only ref to ShopOrderSchedule. propOrder lists just ref because JAXB writes the
    // inherited superclass elements first, before ref.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;

    /**
     * Default no-arg constructor 
     * 
     */
    public ActiveShopOrderScheduleDetails() {
        super();
    }

    /**
     * Fully-initialising value constructor 
     * 
     */
    public ActiveShopOrderScheduleDetails(final String routerStepRef, final BigDecimal sequence, final BigDecimal plannedQuantity, final DateTimeInterface startDate, final String ref) {
        // The first four values go to ShopOrderSchedule; only ref is stored by this class.
        super(routerStepRef, sequence, plannedQuantity, startDate);
        this.ref = ref;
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
    public void setRef(String value) {
        this.ref = value;
    }

    // Equality depends on ref alone. Two details with the same ref but a different sequence,
    // quantity or start date are equal. A null ref equals only another null ref, and a subclass
    // instance with the same ref also matches.
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ActiveShopOrderScheduleDetails)) {
            return false;
        }
        final ActiveShopOrderScheduleDetails compareValue = ((ActiveShopOrderScheduleDetails) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Must agree with equals, so only ref feeds the hash. A null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
