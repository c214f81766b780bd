package com.sap.me.uom;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUomIdByIsoCodeResponseType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "FindUomIdByIsoCodeResponseType", propOrder = {
    "uomId",
    "erpPrimary"
})
public class FindUomIdByIsoCodeResponseType implements Serializable
{

    // With FIELD access, these field names are the XML element names, written uomId then
    // erpPrimary. Both are optional and omitted when null.
    private final static long serialVersionUID = 1001L;
    protected String uomId;
    protected String erpPrimary;

    /**
     * Gets the value of the uomId property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getUomId() {
        return uomId;
    }

    /**
     * Sets the value of the uomId property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setUomId(String value) {
        this.uomId = value;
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
