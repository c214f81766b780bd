package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inquiry object for an NC Client
 * 
 * 
 * <p>Java class for NCClientBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCClientBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}NCClientKeyData">
 *       &lt;sequence>
 *         &lt;element name="description" type="String40" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCClientBasicConfiguration", propOrder = {
    "description"
})
public class NCClientBasicConfiguration
    extends NCClientKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Written in the common namespace rather than this type's own, so readers must match that
    // namespace. It is optional, and null leaves the element out.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    /**
     * Constructor
     * 
     */
    public NCClientBasicConfiguration() {
        super();
    }

    /**
     * Constructor
     * 
     * @param ncClient
     * 
     */
    public NCClientBasicConfiguration(final String ncClient) {
        // Sets only the inherited ncClient, leaving ref and description null. Inherited equality
        // ignores description.
        super(ncClient);
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
