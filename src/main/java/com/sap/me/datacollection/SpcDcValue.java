package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The value for SpcDc.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "SpcDcValue",
    propOrder = { "sfcRef" }
)
public class SpcDcValue
    extends LogBasicDcValue
    implements Serializable
{

    // Keep this value fixed for serialization compatibility. Only sfcRef is listed in propOrder,
    // and the inherited fields come from LogBasicDcValue.
    private static final long serialVersionUID = 1001L;

    /**
     * The reference for a containing SFC.
     */
    @MaxLength(412)
    protected String sfcRef;

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setSfcRef(String value) {
        // The value is stored as given, and the 412-character limit is not checked here.
        this.sfcRef = value;
    }

}
