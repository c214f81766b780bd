package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCurrentSfcStepsByRefRequest", propOrder = {
    "sfcRef"
})
public class FindCurrentSfcStepsByRefRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required in the schema, but the no-arg constructor leaves it null, so callers must
    // set it before sending.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    // JAXB needs this no-arg constructor to create instances while unmarshalling.
    public FindCurrentSfcStepsByRefRequest() {
        super();
    }

    public FindCurrentSfcStepsByRefRequest(String sfcRef) {
        this.sfcRef = sfcRef;
    }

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
