package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XmlInvocationRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XmlInvocationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceRequestXml" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="callingServiceId" type="{http://www.sap.com/me/common}ClassId" minOccurs="0"/>
 *         &lt;element name="jaxbContextPath" type="{http://www.sap.com/me/common}ClassIdList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlInvocationRequest", propOrder =
{
    "serviceRequestXml", "callingServiceId", "jaxbContextPath"
})
public class XmlInvocationRequest implements Serializable
{

    // The fixed serialVersionUID keeps serialized requests compatible.
    private static final long serialVersionUID = 1001L;
    // The only mandatory element. Limited to 10 × 1024 × 1024 = 10485760 characters and written
    // without a namespace.
    @XmlElement(required = true)
    @MaxLength(10485760)
    protected String serviceRequestXml;
    // Optional and limited to 513 characters. With no namespace given, it is written unqualified,
    // unlike jaxbContextPath.
    @MaxLength(513)
    protected String callingServiceId;
    // The explicit namespace qualifies this element. It is limited to 4096 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(4096)
    protected String jaxbContextPath;

    // JAXB requires a no-argument constructor for unmarshalling.
    public XmlInvocationRequest()
    {
        super();
    }

    // Only the required XML is set. callingServiceId and jaxbContextPath stay null and are left
    // out when marshalling.
    public XmlInvocationRequest(String serviceRequestXml)
    {
        this.serviceRequestXml = serviceRequestXml;
    }

    /**
     * Gets the value of the serviceRequestXml property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceRequestXml()
    {
        return serviceRequestXml;
    }

    /**
     * Sets the value of the serviceRequestXml property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceRequestXml(String value)
    {
        this.serviceRequestXml = value;
    }

    /**
     * Gets the value of the callingServiceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCallingServiceId()
    {
        return callingServiceId;
    }

    /**
     * Sets the value of the callingServiceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCallingServiceId(String value)
    {
        this.callingServiceId = value;
    }

    /**
     * Gets the value of the jaxbContextPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJaxbContextPath()
    {
        return jaxbContextPath;
    }

    /**
     * Sets the value of the jaxbContextPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJaxbContextPath(String value)
    {
        this.jaxbContextPath = value;
    }

}
