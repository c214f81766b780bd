package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for SerializeSfcDetail complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SerializeSfcDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfc" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;maxLength value="128"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=#\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="location" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;maxLength value="256"/>
 *               &lt;pattern value="^[0-9A-Za-z_$!/)(+~@^=\-\*\. ]+$"/>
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
@XmlType(name = "SerializeSfcDetail", propOrder = {
    "sfc",
    "location"
})
public class SerializeSfcDetail implements Serializable {
    // Both elements are optional, and the class declares no constructor, so JAXB and callers use
    // the implicit no-arg one and both fields start null.
    private static final long serialVersionUID = 1001L;
    // sfc may be up to 128 characters. Its pattern admits '#' in addition to the symbols used in
    // the other key fields, and it does not allow lowercase letters. Whitespace is collapsed only
    // when the value is read from XML.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    // location has the same limit and pattern as SerializeHookDTO.NewSfcList.location: up to 256
    // characters, with lowercase letters allowed.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;

    /**
     * Gets the value of the sfc property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

}
