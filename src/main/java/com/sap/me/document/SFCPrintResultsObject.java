package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Print status of an SFC.
 * 
 * <p>Java class for SFCPrintResultsObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SFCPrintResultsObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="printStatus" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCPrintResultsObject", propOrder = {
    "sfc",
    "printStatus"
})
public class SFCPrintResultsObject
    implements Serializable
{

    // Fixed at 1001 so results serialized earlier still deserialize.
    private static final long serialVersionUID = 1001L;
    // There is no explicit constructor, so JAXB uses the compiler's default one; both fields start
    // null.
    protected String sfc;
    // Boxed so that an absent element stays null; unboxing it into a boolean while unset throws
    // NullPointerException.
    protected Boolean printStatus;

    /**
     * Gets the value of the sfc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Gets the value of the printStatus property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPrintStatus() {
        return printStatus;
    }

    /**
     * Sets the value of the printStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPrintStatus(Boolean value) {
        this.printStatus = value;
    }

    /**
     * Gets the value of the printStatus property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getPrintStatus() {
        // Reads the same field as isPrintStatus, so the two always agree.
        return printStatus;
    }

}
