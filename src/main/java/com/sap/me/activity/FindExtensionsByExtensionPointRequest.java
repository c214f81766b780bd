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
 * Request naming one extension point by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindExtensionsByExtensionPointRequest", propOrder = {
    "extensionPointId"
})
public class FindExtensionsByExtensionPointRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Trimmed and whitespace-collapsed on unmarshal, up to 412 characters. Unlike the extension
    // name pattern, this one allows lowercase letters and '#' but not '/', so "a/b" fails.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(412)
    @KeyField(pattern = "^[0-9A-Za-z_$!)(+~@^=\\-\\*\\. #]+$")
    protected String extensionPointId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FindExtensionsByExtensionPointRequest() {
    }

    /**
     * 
     * @param extensionPointId
     */
    public FindExtensionsByExtensionPointRequest(String extensionPointId) {
        this.extensionPointId = extensionPointId;
    }

    /**
     * Gets the value of the extensionPointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * Sets the value of the extensionPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionPointId(String value) {
        this.extensionPointId = value;
    }

}
