package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindExtensionPointsByMaskRequest", propOrder = {
    "extensionPointMask",
    "regularExpression"
})
public class FindExtensionPointsByMaskRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Optional mask of up to 512 characters, with no character pattern.
    @MaxLength(512)
    protected String extensionPointMask;
    // The schema default covers an empty element. An absent element keeps the FALSE set by the
    // constructor. A setter call can still store null.
    @XmlElement(defaultValue = "false")
    protected Boolean regularExpression;

    /**
     * Gets the value of the extensionPointMask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionPointMask() {
        return extensionPointMask;
    }

    /**
     * Sets the value of the extensionPointMask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionPointMask(String value) {
        this.extensionPointMask = value;
    }

    /**
     * Gets the value of the regularExpression property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRegularExpression() {
        return regularExpression;
    }

    /**
     * Sets the value of the regularExpression property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRegularExpression(Boolean value) {
        this.regularExpression = value;
    }

    // Unmarshalling also uses this constructor, so every instance starts as a plain mask rather
    // than a regular expression.
    public FindExtensionPointsByMaskRequest()
    {
        this.regularExpression = Boolean.FALSE;
    }

    // Same field as isRegularExpression. Bean introspection accepts an is-getter only for
    // primitive boolean.
    public Boolean getRegularExpression()
    {
        return regularExpression;
    }

}
