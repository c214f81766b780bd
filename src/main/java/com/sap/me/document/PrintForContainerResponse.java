package com.sap.me.document;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ref:PrintForContainerResponse
 * 
 * <p>Java class for PrintForContainerResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintForContainerResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{}PrintForContainerRequest">
 *       &lt;sequence>
 *         &lt;element name="numberPrinted" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 *  
 * @NillableProxy
 * @AbstractMEVisiblePO
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForContainerResponse", propOrder = {
    "numberPrinted"
})
public class PrintForContainerResponse
    extends PrintForContainerRequest
    implements Serializable
{

    // Declared separately from the superclass value. Changing it affects only serialized
    // responses.
    private final static long serialVersionUID = 1001L;
    // Required, but left null by the no-arg constructor. Since propOrder lists only this field, it
    // is written after every inherited request element.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal numberPrinted;

    /**
     * Default no-arg constructor
     * 
     */
    public PrintForContainerResponse() {
        super();
    }

    /**
     * Required-args Constructor
     * 
     */
    public PrintForContainerResponse(final String containerDataRef, final BigDecimal numberPrinted) {
        // Passes containerDataRef up, so both required elements are set. All other inherited
        // fields start null, and the document list is created lazily.
        super(containerDataRef);
        this.numberPrinted = numberPrinted;
    }

    /**
     * Gets the value of the numberPrinted property.
     * 
     * @return possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNumberPrinted() {
        return numberPrinted;
    }

    /**
     * Sets the value of the numberPrinted property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNumberPrinted(BigDecimal value) {
        // Accepts null, which leaves the required count unset.
        this.numberPrinted = value;
    }

}
