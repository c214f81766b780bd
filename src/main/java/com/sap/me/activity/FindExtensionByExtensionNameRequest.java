package com.sap.me.activity;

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
 * Request carrying a single extension name, the only element in its XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindExtensionByExtensionNameRequest", propOrder = {
    "extensionName"
})
public class FindExtensionByExtensionNameRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // On unmarshal the adapter trims the ends and collapses inner whitespace runs, e.g. "  MY
    // EXT " becomes "MY EXT". The pattern allows only uppercase letters, digits, space and the
    // listed symbols, so "my_ext" fails; the limit is 100 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(100)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String extensionName;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FindExtensionByExtensionNameRequest() {
    }

    /**
     * 
     * @param extensionName
     */
    public FindExtensionByExtensionNameRequest(String extensionName) {
        this.extensionName = extensionName;
    }

    /**
     * Gets the value of the extensionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionName() {
        return extensionName;
    }

    /**
     * Sets the value of the extensionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionName(String value) {
        this.extensionName = value;
    }

}
