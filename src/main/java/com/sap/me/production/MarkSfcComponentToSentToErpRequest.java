package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are required in the schema and are written in the order listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkSfcComponentToSentToErpRequest", propOrder = {
    "sfcRef",
    "sfcStepRef"
})
public class MarkSfcComponentToSentToErpRequest implements Serializable {

    // Fixed serial version; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcStepRef;

    public MarkSfcComponentToSentToErpRequest() {
        super();
    }

    // Sets both required references without any null or length check. The 412 limit is only
    // metadata here.
    public MarkSfcComponentToSentToErpRequest(String sfcRef, String sfcStepRef) {
        super();
        this.sfcRef = sfcRef;
        this.sfcStepRef = sfcStepRef;
    }

    /**
     * ruft den Wert der sfcRef-Eigenschaft ab.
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
     * legt den Wert der sfcRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * ruft den Wert der sfcStepRef-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcStepRef() {
        return sfcStepRef;
    }

    /**
     * legt den Wert der sfcStepRef-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

}
