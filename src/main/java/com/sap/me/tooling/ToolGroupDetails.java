package com.sap.me.tooling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Short display name for tool group
 * 
 * <p>
 * Java class for ToolGroupDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolGroup" type="{http://www.sap.com/me/common}localNameIdentifier" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}name" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/common}localNameIdentifier" minOccurs="0"/>
 *         &lt;element name="toolGroupRef" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="qtyLogged" type="{http://www.w3.org/2001/XMLSchema}bigDecimal" minOccurs="0"/>
 *         &lt;element name="trackingControl" type="{http://www.sap.com/me/tooling}TrackingControl" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupDetails", propOrder = {"toolGroup", "description", "status", "toolGroupRef", "qtyLogged",
        "trackingControl"})
public class ToolGroupDetails
    implements Serializable
{

    // Fixed serial version. No constructor is declared, so the implicit no-argument one leaves
    // every field null, matching a schema in which every element is optional.
    private static final long serialVersionUID = 1001L;
    // Whitespace is collapsed and the value must fit the key pattern within 32 characters, the
    // same rules as ToolGroupBasicConfiguration.toolGroup.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String toolGroup;
    @MaxLength(40)
    protected String description;
    // A plain key of up to 16 characters, collapsed and pattern-checked like toolGroup.
    // ToolGroupBasicConfiguration instead holds a 412-character statusRef.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String status;
    // Reference form of the tool group, up to 412 characters, while toolGroup holds the
    // 32-character key.
    @MaxLength(412)
    protected String toolGroupRef;
    // Optional; null means not reported, which is distinct from zero logged.
    @MinLength(value = 0)
    protected BigDecimal qtyLogged;
    // Typed as TrackingControl, unlike the String field of the same name in
    // ToolGroupBasicConfiguration and ToolGroupMaskRequest.
    protected TrackingControl trackingControl;

    /**
     * Gets the value of the toolGroup property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToolGroup() {
        return toolGroup;
    }

    /**
     * Sets the value of the toolGroup property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setToolGroup(String value) {
        this.toolGroup = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the toolGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToolGroupRef() {
        return toolGroupRef;
    }

    /**
     * Sets the value of the toolGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setToolGroupRef(String value) {
        this.toolGroupRef = value;
    }

    /**
     * Gets the value of the qtyLogged property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQtyLogged() {
        return qtyLogged;
    }

    /**
     * Sets the value of the qtyLogged property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQtyLogged(BigDecimal value) {
        this.qtyLogged = value;
    }

    /**
     * Gets the value of the trackingControl property.
     * 
     * @return possible object is {@link TrackingControl }
     * 
     */
    public TrackingControl getTrackingControl() {
        return trackingControl;
    }

    /**
     * Sets the value of the trackingControl property.
     * 
     * @param value
     *            allowed object is {@link TrackingControl }
     * 
     */
    public void setTrackingControl(TrackingControl value) {
        this.trackingControl = value;
    }

}
