package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UpdateSfcStepEwmTbSentFlagRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSfcStepEwmTbSentFlagRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfcStepRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ewmTbSent" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSfcStepEwmTbSentFlagRequest", propOrder = {
    "sfcStepRef",
    "ewmTbSent"
})
public class UpdateSfcStepEwmTbSentFlagRequest implements Serializable {

    // The XML type name is distinct from the two erpSent request types, and the flag element is
    // named ewmTbSent, not erpSent.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStepRef;
    // This primitive cannot be null: it defaults to false when the element is absent, and it is
    // always written on marshal.
    protected boolean ewmTbSent;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSfcStepEwmTbSentFlagRequest() {
        // Leaves sfcStepRef null and ewmTbSent false until set.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UpdateSfcStepEwmTbSentFlagRequest(String sfcStepRef, boolean ewmTbSent) {
        // Sets both elements, in the order fixed by propOrder.
        super();
        this.sfcStepRef = sfcStepRef;
        this.ewmTbSent = ewmTbSent;
    }

    /**
     * Obtient la valeur de la propriete sfcStepRef.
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
     * Definir la valeur de la propriete sfcStepRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    /**
     * Obtient la valeur de la propriete ewmTbSent.
     * 
     */
    public boolean isEwmTbSent() {
        return ewmTbSent;
    }

    /**
     * Definir la valeur de la propriete ewmTbSent.
     * 
     */
    public void setEwmTbSent(boolean value) {
        this.ewmTbSent = value;
    }

}
