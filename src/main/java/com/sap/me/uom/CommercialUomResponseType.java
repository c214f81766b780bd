package com.sap.me.uom;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CommercialUomResponseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "CommercialUomResponseType", propOrder = {
    "commercialUom",
    "erpPrimary",
    "locale"
})
public class CommercialUomResponseType implements Serializable
{

    // Every class in this package uses 1001; changing it breaks reading instances serialized with
    // the current value.
    private final static long serialVersionUID = 1001L;
    // JAXB binds these fields directly because of FIELD access, so renaming one renames its XML
    // element. Elements are written in propOrder order, commercialUom, erpPrimary, locale, and a
    // null field is left out.
    protected String commercialUom;
    protected String erpPrimary;
    protected String locale;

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
     * Gets the value of the erpPrimary property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getErpPrimary() {
        return erpPrimary;
    }

    /**
     * Sets the value of the erpPrimary property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setErpPrimary(String value) {
        this.erpPrimary = value;
    }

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

}
