package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for GenerateRMANumberWithSuffixRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateRMANumberWithSuffixRequest", propOrder = {
    "rmaNumber"
})
public class GenerateRMANumberWithSuffixRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional, at most 36 characters, with whitespace collapsed on unmarshalling. It uses the
    // same KeyField pattern as the shop order key, so lower-case letters do not match. Only the
    // default constructor exists.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(
            pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$"
    )
    protected String rmaNumber;

    /**
     * Gets the value of the rmaNumber property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRmaNumber()
    {
        return rmaNumber;
    }

    /**
     * Sets the value of the rmaNumber property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRmaNumber(String value)
    {
        this.rmaNumber = value;
    }

}
