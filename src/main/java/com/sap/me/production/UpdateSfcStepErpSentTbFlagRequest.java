package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UpdateSfcStepErpSentTbFlagRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSfcStepErpSentTbFlagRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfcStepRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="erpSent" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSfcStepErpSentTbFlagRequest", propOrder = {
    "sfcStepRef",
    "erpSent"
})
public class UpdateSfcStepErpSentTbFlagRequest implements Serializable {

    // The fields are identical to UpdateSfcStepErpSentFlagRequest, but the XML type name differs,
    // so the two types are not interchangeable when binding.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStepRef;
    // This primitive cannot be null: it defaults to false when the element is absent, and it is
    // always written on marshal.
    protected boolean erpSent;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSfcStepErpSentTbFlagRequest() {
        // Leaves sfcStepRef null and erpSent false until set.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UpdateSfcStepErpSentTbFlagRequest(String sfcStepRef, boolean erpSent) {
        // Sets both elements, in the order fixed by propOrder.
        super();
        this.sfcStepRef = sfcStepRef;
        this.erpSent = erpSent;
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
     * Obtient la valeur de la propriete erpSent.
     * 
     */
    public boolean isErpSent() {
        return erpSent;
    }

    /**
     * Definir la valeur de la propriete erpSent.
     * 
     */
    public void setErpSent(boolean value) {
        this.erpSent = value;
    }

}
