package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DCShortRun complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCShortRun">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcParameterRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="item" type="{http://www.sap.com/me/common}ItemIdentifierType"/>
 *         &lt;element name="target" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="range" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCShortRun", propOrder = {
    "dcParameterRef",
    "item",
    "target",
    "range"
})
public class DCShortRun
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The reference holds up to 412 characters, the same limit used in DCUserDefinedField and
    // DCUserOption.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcParameterRef;
    // Whitespace is collapsed before the key pattern applies. The pattern admits only upper-case
    // letters, digits, space and the listed symbols, so "PART-01" matches but "part-01" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    // BigDecimal keeps the exact value and scale from the XML. As a result, 1.50 and 1.5 are not
    // equal under equals.
    @XmlElement(required = true)
    protected BigDecimal target;
    @XmlElement(required = true)
    protected BigDecimal range;

    /**
     * Default no-arg constructor
     *
     */
    public DCShortRun() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public DCShortRun(final String dcParameterRef, final String item, final BigDecimal target, final BigDecimal range) {
        // Stores the arguments as given. No null, length or pattern checks run here.
        super();
        this.dcParameterRef = dcParameterRef;
        this.item = item;
        this.target = target;
        this.range = range;
    }

    /**
     * Gets the value of the dcParameterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Sets the value of the dcParameterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * Gets the value of the target property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setTarget(BigDecimal value) {
        this.target = value;
    }

    /**
     * Gets the value of the range property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setRange(BigDecimal value) {
        this.range = value;
    }

}
