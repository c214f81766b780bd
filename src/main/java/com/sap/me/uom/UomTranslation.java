package com.sap.me.uom;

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
 * <p>Java class for UomTranslation complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "UomTranslation", propOrder = {
    "locale",
    "commercialUom",
    "technicalUom"
})
public class UomTranslation implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // locale is required, belongs to the common namespace rather than uom, and has its whitespace
    // collapsed on unmarshal. The pattern accepts forms like en_US (5 characters), but MaxLength 7
    // rejects longer matches such as deu_DEU (7 passes) or english.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    // commercialUom and technicalUom are optional and have no length or pattern limit here.
    protected String commercialUom;
    protected String technicalUom;

    /**
     * Gets the value of the locale property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the commercialUom property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getCommercialUom() {
        return commercialUom;
    }

    /**
     * Sets the value of the commercialUom property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setCommercialUom(String value) {
        this.commercialUom = value;
    }

    /**
     * Gets the value of the technicalUom property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getTechnicalUom() {
        return technicalUom;
    }

    /**
     * Sets the value of the technicalUom property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setTechnicalUom(String value) {
        this.technicalUom = value;
    }

    public UomTranslation() {
    }

    // This sets only the required locale and leaves both Uom texts null.
    public UomTranslation(String locale) {
        this.locale = locale;
    }

}
