package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UnloadSlotGroupRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UnloadSlotGroupRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnloadSlotGroupRequest", propOrder = {
    "resourceRef"
})
public class UnloadSlotGroupRequest implements Serializable {

    // Changing this value stops previously serialized instances from being read back. resourceRef
    // is the only element.
    private final static long serialVersionUID = 1001L;
    // Required in the schema, limited to 412 characters, and not whitespace-collapsed.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /**
     * constructeur par defaut
     * 
     */
    public UnloadSlotGroupRequest() {
        // JAXB uses this constructor when unmarshalling. resourceRef stays null until set, and a
        // null field is left out of the marshalled XML.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UnloadSlotGroupRequest(String resourceRef) {
        super();
        this.resourceRef = resourceRef;
    }

    /**
     * Obtient la valeur de la propriete resourceRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Definir la valeur de la propriete resourceRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

}
