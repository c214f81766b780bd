package com.sap.me.uom;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindCommercialUomRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "FindCommercialUomRequest", propOrder = {
    "uomIdOrIsoCode",
    "locale"
})
public class FindCommercialUomRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Neither element is marked required, so either may be null and is then omitted. propOrder
    // writes uomIdOrIsoCode before locale.
    protected String uomIdOrIsoCode;
    protected String locale;

    /**
     * Gets the value of the uomIdOrIsoCode property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getUomIdOrIsoCode() {
        return uomIdOrIsoCode;
    }

    /**
     * Sets the value of the uomIdOrIsoCode property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setUomIdOrIsoCode(String value) {
        this.uomIdOrIsoCode = value;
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
