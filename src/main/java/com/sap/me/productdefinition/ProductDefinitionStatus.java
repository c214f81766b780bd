/*
 * Lists the statuses a product definition can take, each bound to a stored code: numeric strings
 * for the first five constants and text codes for the four HOLD-prefixed ones after them. JAXB
 * writes the constant name in XML, while value() and fromValue convert to and from the code.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProductDefinitionStatus")
@XmlEnum
public enum ProductDefinitionStatus
{

    @XmlEnumValue("RELEASABLE")
    RELEASABLE("201"),
    @XmlEnumValue("FROZEN")
    FROZEN("202"),
    @XmlEnumValue("OBSOLETE")
    OBSOLETE("203"),
    @XmlEnumValue("HOLD")
    HOLD("204"),
    @XmlEnumValue("NEW")
    NEW("205"),
    @XmlEnumValue("HOLDYIELDRATE")
    HOLDYIELDRATE("HOLD_YLD_RATE_O"),
    @XmlEnumValue("HOLDCONSECUTIVENC")
    HOLDCONSECUTIVENC("HOLD_CONSEC_NC_O"),
    @XmlEnumValue("HOLDSPCVIOLATION")
    HOLDSPCVIOLATION("HOLD_SPC_VIOL_O"),
    @XmlEnumValue("HOLDSPCWARNING")
    HOLDSPCWARNING("HOLD_SPC_WARN_O");
    private final String value;

    ProductDefinitionStatus(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Matching is an exact, case-sensitive linear search, so "201" gives RELEASABLE but
     * "hold_yld_rate_o" or null throws IllegalArgumentException.
     */
    public static ProductDefinitionStatus fromValue(String v)
    {
        for (ProductDefinitionStatus c : ProductDefinitionStatus.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
