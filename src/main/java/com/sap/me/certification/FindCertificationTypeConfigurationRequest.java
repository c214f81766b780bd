package com.sap.me.certification;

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
 * <p>Java class for FindCertificationTypeConfigurationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCertificationTypeConfigurationRequest", propOrder = {
                                                                          "certificationType"
})
/**
 * Input parameter for findCertificationTypeConfiguration
 */

public class FindCertificationTypeConfigurationRequest
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * certificationType
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String certificationType;

    // JAXB needs this constructor to unmarshal. certificationType starts null although it is
    // required.
    public FindCertificationTypeConfigurationRequest() {

    }

    // The KeyField pattern allows only uppercase letters, digits, space and the listed symbols, up
    // to 40 characters. "CERT_1" fits and "cert_1" does not. Nothing in this class checks it.
    public FindCertificationTypeConfigurationRequest(String certificationType) {
        this.certificationType = certificationType;
    }

    /**
     * Gets the value of the certificationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificationType() {
        return certificationType;
    }

    /**
     * Sets the value of the certificationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificationType(String value) {
        // A value set here skips the CollapsedStringAdapter. Only XML input gets trimmed and
        // collapsed, so "  A   B " is read as "A B".
        this.certificationType = value;
    }

}
