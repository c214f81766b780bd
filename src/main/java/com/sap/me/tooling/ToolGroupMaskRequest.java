package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mask type context for representation of a tool group. Simple identifier for a
 * tool group and its associated masks.
 * 
 * <p>
 * Java class for ToolGroupMaskRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupMaskRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolGroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="trackingControl" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupMaskRequest", propOrder = {"toolGroupName", "trackingControl"})
public class ToolGroupMaskRequest
    implements Serializable
{

    // Fixed serial version; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // Required and limited to 32 characters. Unlike toolGroup in the configuration types, no
    // whitespace collapsing or key pattern applies, so " TG1" keeps its leading space.
    @XmlElement(required = true)
    @MaxLength(32)
    protected String toolGroupName;
    // Optional one-character code; null when omitted.
    @MaxLength(1)
    protected String trackingControl;

    public ToolGroupMaskRequest() {
        // default constructor
    }

    // Sets only the required name; trackingControl stays null.
    public ToolGroupMaskRequest(String toolGroupName) {
        this.toolGroupName = toolGroupName;
    }

    /**
     * Gets the value of the toolGroupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToolGroupName() {
        return toolGroupName;
    }

    /**
     * Sets the value of the toolGroupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setToolGroupName(String value) {
        this.toolGroupName = value;
    }

    /**
     * Gets the value of the trackingControl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTrackingControl() {
        return trackingControl;
    }

    /**
     * Sets the value of the trackingControl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTrackingControl(String value) {
        this.trackingControl = value;
    }

}
