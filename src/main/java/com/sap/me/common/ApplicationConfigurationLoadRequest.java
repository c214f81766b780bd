package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationConfigurationLoadRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationConfigurationLoadRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="serviceRequestXml" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="callingServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="jaxbContextPath" type="{http://www.sap.com/me/common}jaxbContextPath" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationConfigurationLoadRequest", propOrder = {
    "serviceRequestXml",
    "callingServiceId",
    "jaxbContextPath"
})
public class ApplicationConfigurationLoadRequest implements Serializable {
	
	// A fixed serialVersionUID keeps serialized instances readable across builds. Change it only
	// when the serialized form becomes incompatible.
	private static final long serialVersionUID = 1001L;
	
	// This is the only required element. Its limit of 10485760 is 10 × 1024 × 1024.
	@XmlElement(required = true)
	@MaxLength(10485760)
    protected String serviceRequestXml;
    // This element is optional (minOccurs 0), so it may be null.
    @MaxLength(513)
    protected String callingServiceId;
    // Unlike the other two fields, this element is in the common namespace, which matches the
    // schema's common jaxbContextPath type. It is optional.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(4096)
    protected String jaxbContextPath;
    
    // JAXB needs this no-argument constructor to unmarshal.
    public ApplicationConfigurationLoadRequest() {
    }    

    // Sets only the required element. callingServiceId and jaxbContextPath stay null and are left
    // out when marshalled, which the schema allows.
    public ApplicationConfigurationLoadRequest(String theServiceRequestXml ) {
		this.serviceRequestXml = theServiceRequestXml;		
	}



	/**
     * Gets the value of the serviceRequestXml property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceRequestXml() {
        return serviceRequestXml;
    }

    /**
     * Sets the value of the serviceRequestXml property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceRequestXml(String value) {
        this.serviceRequestXml = value;
    }

    /**
     * Gets the value of the callingServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallingServiceId() {
        return callingServiceId;
    }

    /**
     * Sets the value of the callingServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallingServiceId(String value) {
        this.callingServiceId = value;
    }

    /**
     * Gets the value of the jaxbContextPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJaxbContextPath() {
        return jaxbContextPath;
    }

    /**
     * Sets the value of the jaxbContextPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJaxbContextPath(String value) {
        this.jaxbContextPath = value;
    }

}
