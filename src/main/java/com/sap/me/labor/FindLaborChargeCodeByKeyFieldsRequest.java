package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindLaborChargeCodeByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborChargeCodeByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="laborChargeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborChargeCodeByKeyFieldsRequest", propOrder = {
    "laborChargeCode"
})
public class FindLaborChargeCodeByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Optional code of at most 128 characters, the same limit as userNewLCC. Unlike the userId
    // fields, it has no key pattern and no whitespace collapsing, so any spaces reach the service
    // as sent.
    @MaxLength(128)
    protected String laborChargeCode;

    /**
     * Gets the value of the laborChargeCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getLaborChargeCode() {
        return laborChargeCode;
    }

    /**
     * Sets the value of the laborChargeCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLaborChargeCode(String value) {
        this.laborChargeCode = value;
    }

}
