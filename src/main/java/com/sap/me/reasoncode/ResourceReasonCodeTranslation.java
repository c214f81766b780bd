package com.sap.me.reasoncode;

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
 * <p>Java class for ResourceReasonCodeTranslation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResourceReasonCodeTranslation">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="locale" type="{http://www.sap.com/me/common}locale-option"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}description"/>
 *         &lt;element name="resourceReasonCodeRef" type="{http://www.sap.com/me/persistence}string-412" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeTranslation", propOrder = {
    "locale",
    "description",
    "resourceReasonCodeRef"
})
public class ResourceReasonCodeTranslation
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // locale and description use the common namespace, overriding the package default. The adapter
    // trims and collapses whitespace when unmarshalling, so "  en_US " reads as "en_US". Values
    // must match the key pattern, for example de or en_US, and stay within 7 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    // description is required by the schema and limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(40)
    protected String description;
    // This reference is optional in the schema and is not set by the value constructor.
    @MaxLength(412)
    protected String resourceReasonCodeRef;

    /**
     * Default constructor
     */
    public ResourceReasonCodeTranslation() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public ResourceReasonCodeTranslation(final String locale, final String description) {
        // Only the two schema-required fields are set here, so resourceReasonCodeRef stays null.
        super();
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the locale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLocale(String value) {
        this.locale = value;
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

    /**
     * Gets the value of the resourceReasonCodeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

}
