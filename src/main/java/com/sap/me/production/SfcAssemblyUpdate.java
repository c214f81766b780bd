package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SfcAssemblyUpdate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SfcAssemblyUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcAssyRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="removed" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcAssemblyUpdate", propOrder = {
    "sfcAssyRef",
    "qty",
    "removed"
})
public class SfcAssemblyUpdate implements Serializable {

    private static final long serialVersionUID = 1001L;

    // The schema requires sfcAssyRef and qty, but the no-arg constructor leaves both null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcAssyRef;
    // BigDecimal equals also compares scale, so 1 and 1.0 are unequal. Use compareTo to compare
    // quantities.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;
    // The field starts as FALSE, so an object built in Java, or unmarshalled from XML with no
    // removed element, reads false rather than null. setRemoved(null) can still make it null.
    @XmlElement(defaultValue = "false")
    protected Boolean removed = Boolean.FALSE;


    /**
     * Instantiates a new sfc assembly update.
     */
    public SfcAssemblyUpdate() {
        super();
    }

    /**
     * Instantiates a new sfc assembly update.
     *
     * @param sfcAssyRef the sfc assy ref
     * @param qty the qty
     */
    public SfcAssemblyUpdate(String sfcAssyRef, BigDecimal qty) {
        super();
        this.sfcAssyRef = sfcAssyRef;
        this.qty = qty;
    }

    /**
     * Gets the value of the sfcAssyRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSfcAssyRef() {
        return sfcAssyRef;
    }

    /**
     * Sets the value of the sfcAssyRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSfcAssyRef(String value) {
        this.sfcAssyRef = value;
    }

    /**
     * Gets the value of the qty property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the removed property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isRemoved() {
        // This is the same field as getRemoved. Unboxing the result throws NullPointerException if
        // it was set to null.
        return removed;
    }

    /**
     * Sets the value of the removed property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setRemoved(Boolean value) {
        this.removed = value;
    }

    /**
     * Gets the value of the removed property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getRemoved() {
        return removed;
    }

}
