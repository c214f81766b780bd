package com.sap.me.uom;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUomRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "FindUomRequest", propOrder = {
    "erpInternalUom",
    "uomIsoCode",
    "erpPrimary"
})
public class FindUomRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // All three criteria are optional strings and are omitted from the XML when null. erpPrimary
    // is a String, not a boolean, so its values are not checked here.
    protected String erpInternalUom;
    protected String uomIsoCode;
    protected String erpPrimary;

    /**
     * Gets the value of the erpInternalUom property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getErpInternalUom() {
        return erpInternalUom;
    }

    /**
     * Sets the value of the erpInternalUom property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setErpInternalUom(String value) {
        this.erpInternalUom = value;
    }

    /**
     * Gets the value of the uomIsoCode property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getUomIsoCode() {
        return uomIsoCode;
    }

    /**
     * Sets the value of the uomIsoCode property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setUomIsoCode(String value) {
        this.uomIsoCode = value;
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

}
