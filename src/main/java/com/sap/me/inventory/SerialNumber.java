package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SerialNumber complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerialNumber", propOrder = {
    "serialNumber"
})
public class SerialNumber implements Serializable {
    private static final long serialVersionUID = 1001L;
    // This is an optional element. The class declares no constructor, so the implicit one leaves
    // the field null. JAXB binds the field directly, so renaming it changes the XML element name.
    @MaxLength(128)
    protected String serialNumber;

    /**
     * Gets the value of the serialNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

}
