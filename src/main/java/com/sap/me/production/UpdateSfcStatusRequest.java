package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UpdateSfcStatusRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSfcStatusRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSfcStatusRequest", propOrder = {
    "sfcRef",
    "statusRef"
})
public class UpdateSfcStatusRequest implements Serializable {

    // Both elements are required references of up to 412 characters each. Neither is
    // whitespace-collapsed or matched against a key pattern.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSfcStatusRequest() {
        // JAXB uses this constructor when unmarshalling. Until the setters run, both fields are
        // null and are left out of the marshalled XML.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UpdateSfcStatusRequest(String sfcRef, String statusRef) {
        // Sets both required values at once, in schema order.
        super();
        this.sfcRef = sfcRef;
        this.statusRef = statusRef;
    }

    /**
     * Obtient la valeur de la propriete sfcRef.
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
     * Definir la valeur de la propriete sfcRef.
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
     * Obtient la valeur de la propriete statusRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Definir la valeur de la propriete statusRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

}
