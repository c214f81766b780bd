package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds one optional sfcRef element, declared with a maximum length of 412. No constructor takes
 * it, so set it through setSfcRef.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCollectedSfcDataFieldsByContextRequest", propOrder = {
    "sfcRef"
})
public class FindCollectedSfcDataFieldsByContextRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String sfcRef;

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
