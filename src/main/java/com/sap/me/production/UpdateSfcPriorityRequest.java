package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UpdateSfcPriorityRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSfcPriorityRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSfcPriorityRequest", propOrder = {
    "sfcRef",
    "priority"
})
public class UpdateSfcPriorityRequest implements Serializable {

    // Both elements are required, and propOrder puts sfcRef before priority in the XML. Changing
    // this value stops previously serialized instances from being read back.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // priority can hold any BigDecimal, including zero or negative values. The length annotations
    // are only declared here; no code in this class checks them.
    @XmlElement(required = true)
    @MaxLength(999)
    @MinLength(1)
    protected BigDecimal priority;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSfcPriorityRequest() {
        // Both fields stay null until set, and a null field is left out of the marshalled XML even
        // though the element is required.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UpdateSfcPriorityRequest(String sfcRef, BigDecimal priority) {
        // This is the only constructor that sets both required values.
        super();
        this.sfcRef = sfcRef;
        this.priority = priority;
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
     * Obtient la valeur de la propriete priority.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Definir la valeur de la propriete priority.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

}
