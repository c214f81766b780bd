package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for SfcTransferOption complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SfcTransferOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transferDataRef" type="{http://www.sap.com/me/common}CollapsedString412" minOccurs="0"/>
 *         &lt;element name="transferSite" type="{http://www.sap.com/me/common}CollapsedString6" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcTransferOption", propOrder = {
        "transferDataRef",
        "transferSite",
        "description"
})
public class SfcTransferOption implements Serializable {
    // This is kept fixed so serialized instances stay compatible between builds. Change it only
    // when the serialized form must be incompatible.
    private final static long serialVersionUID = 1001L;
    // Up to 412 characters. No collapsing adapter is applied, so whitespace is kept exactly as
    // received, unlike transferSite.
    @MaxLength(412)
    protected String transferDataRef;
    // Whitespace is collapsed on unmarshal and the length is at most 6. The key pattern allows
    // only digits, uppercase letters, underscore, space and the listed punctuation, so lowercase
    // input fails the check.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String transferSite;
    // This element lives in the common namespace, not in this type's namespace. It is optional and
    // limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    /**
     * Gets the value of the transferDataRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransferDataRef() {
        return transferDataRef;
    }

    /**
     * Sets the value of the transferDataRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransferDataRef(String value) {
        this.transferDataRef = value;
    }

    /**
     * Gets the value of the transferSite property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
