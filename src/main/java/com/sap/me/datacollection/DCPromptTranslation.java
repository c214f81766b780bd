package com.sap.me.datacollection;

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
 * <p>Java class for DCPromptTranslation complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCPromptTranslation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="locale" type="{http://www.sap.com/me/common}LocaleStringType"/>
 *         &lt;element name="prompt">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="60"/>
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
@XmlType(name = "DCPromptTranslation", propOrder = {
    "locale",
    "prompt"
})
public class DCPromptTranslation
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Locale is qualified with the common namespace while prompt uses this type's own.
    // CollapsedStringAdapter trims and collapses whitespace on unmarshal, so " en_US " is read as
    // "en_US", which matches the key pattern.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    // Prompt holds at most 60 characters, as in the schema.
    @XmlElement(required = true)
    @MaxLength(60)
    protected String prompt;

    /**
     * Default no-arg constructor
     *
     */
    public DCPromptTranslation() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public DCPromptTranslation(final String locale, final String prompt) {
        // Stores the arguments as given. The length and pattern limits are annotations and are not
        // checked here.
        super();
        this.locale = locale;
        this.prompt = prompt;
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
     * Gets the value of the prompt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrompt() {
        return prompt;
    }

    /**
     * Sets the value of the prompt property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrompt(String value) {
        this.prompt = value;
    }

}
