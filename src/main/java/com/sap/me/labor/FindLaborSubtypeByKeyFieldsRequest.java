package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindLaborSubtypeByKeyFieldsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborSubtypeByKeyFieldsRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="laborSubtype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="laborType" type="{http://www.sap.com/me/labor/common}LaborTypeEnum" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborSubtypeByKeyFieldsRequest", propOrder = {
    "laborSubtype",
    "laborType"
})
public class FindLaborSubtypeByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Both key fields are optional and may be null. laborSubtype is limited to 128 characters,
    // which the setter does not check.
    @MaxLength(128)
    protected String laborSubtype;
    // The same LaborType (D, I) as LaborChargeCodeBasicConfiguration holds.
    protected LaborType laborType;

    /**
     * Gets the value of the laborSubtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborSubtype() {
        return laborSubtype;
    }

    /**
     * Sets the value of the laborSubtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborSubtype(String value) {
        // Stores the value unchanged, with no trimming or case change.
        this.laborSubtype = value;
    }

    /**
     * Gets the value of the laborType property.
     * 
     * @return
     *     possible object is
     *     {@link LaborTypeEnum }
     *     
     */
    public LaborType getLaborType() {
        return laborType;
    }

    /**
     * Sets the value of the laborType property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborTypeEnum }
     *     
     */
    public void setLaborType(LaborType value) {
        this.laborType = value;
    }

}
