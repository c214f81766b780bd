package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UpdateSfcWithAinEquipmentIdRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSfcWithAinEquipmentIdRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sfc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ainEquipmentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSfcWithAinEquipmentIdRequest", propOrder = {
    "sfc",
    "ainEquipmentId"
})
public class UpdateSfcWithAinEquipmentIdRequest implements Serializable {

    // Both elements are optional. With only a no-argument constructor, every value comes through
    // the setters or from unmarshalling.
    private final static long serialVersionUID = 1001L;
    // sfc is a plain value of up to 412 characters, with no whitespace collapsing and no key
    // pattern.
    @MaxLength(412)
    protected String sfc;
    // ainEquipmentId is limited to 32 characters and may be null.
    @MaxLength(32)
    protected String ainEquipmentId;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSfcWithAinEquipmentIdRequest() {
        // Leaves both fields null; null fields are left out of the marshalled XML.
        super();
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
     * Obtient la valeur de la propriete ainEquipmentId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAinEquipmentId() {
        return ainEquipmentId;
    }

    /**
     * Definir la valeur de la propriete ainEquipmentId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAinEquipmentId(String value) {
        this.ainEquipmentId = value;
    }

}
