package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddItemHookResultDTO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddItemHookResultDTO", propOrder = {
    "sfcBO"
})
public class AddItemHookResultDTO
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Same 412-character limit as the other reference fields in this package; no required flag, so
    // null when the element is absent.
    @MaxLength(412)
    protected String sfcBO;

    /**
     * Gets the value of the sfcBO property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSfcBO() {
        return sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSfcBO(String value) {
        this.sfcBO = value;
    }

}
