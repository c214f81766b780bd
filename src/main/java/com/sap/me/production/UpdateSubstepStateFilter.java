package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java pour UpdateSubstepStateFilter complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSubstepStateFilter"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stepId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="substepId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSubstepStateFilter", propOrder = {
    "sfc",
    "stepId",
    "substepId"
})
public class UpdateSubstepStateFilter implements Serializable {

    // All three elements are required and qualified in the common namespace rather than in this
    // type's own. An element sent without that namespace is not bound on unmarshal, and its field
    // stays null.
    private final static long serialVersionUID = 1001L;
    // sfc allows up to 128 characters and is whitespace-collapsed on unmarshal. Unlike the step
    // fields, its pattern also admits '#'; only upper-case letters, digits, space and the listed
    // punctuation match.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    // stepId and substepId are each limited to 6 characters and use the pattern without '#'.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSubstepStateFilter() {
        // Leaves all three identifiers null until set.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UpdateSubstepStateFilter(String sfc, String stepId, String substepId) {
        // Sets all three required identifiers at once.
        super();
        this.sfc = sfc;
        this.stepId = stepId;
        this.substepId = substepId;
    }

    /**
     * Obtient la valeur de la propriete sfc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Definir la valeur de la propriete sfc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Obtient la valeur de la propriete stepId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Definir la valeur de la propriete stepId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Obtient la valeur de la propriete substepId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Definir la valeur de la propriete substepId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

}
