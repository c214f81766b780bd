package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Models a holder for resolved XML invocation details.
 * 
 * <p>
 * Java class for XmlInvocationDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XmlInvocationDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceMethodId" type="{http://www.sap.com/me/common}EntityColumnId"/>
 *         &lt;element name="inputXmlSnippet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="outputXmlSnippet" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "XmlInvocationDetails", propOrder =
{
    "serviceMethodId", "inputXmlSnippet", "outputXmlSnippet", "jaxbContextPath"
})
public class XmlInvocationDetails implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // An explicit namespace makes this element namespace-qualified. Elements without one, such as
    // the two snippets, stay unqualified. required=true only marks the element mandatory in the
    // schema; the field can still be null.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(614)
    protected String serviceMethodId;
    // 10485760 is 10 × 1024 × 1024, so the limit is 10 MiB of characters. The same limit applies
    // to outputXmlSnippet.
    @XmlElement(required = true)
    @MaxLength(10485760)
    protected String inputXmlSnippet;
    @XmlElement(required = true)
    @MaxLength(10485760)
    protected String outputXmlSnippet;
    // Optional and namespace-qualified, limited to 4096 characters. It stays null unless set
    // explicitly.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(4096)
    protected String jaxbContextPath;

    // JAXB requires a no-argument constructor for unmarshalling.
    public XmlInvocationDetails()
    {
        super();
    }

    // Sets only the three required values. jaxbContextPath stays null and is omitted on output
    // until setJaxbContextPath is called.
    public XmlInvocationDetails(String serviceMethodId, String inputXmlSnippet, String outputXmlSnippet)
    {
        this.serviceMethodId = serviceMethodId;
        this.inputXmlSnippet = inputXmlSnippet;
        this.outputXmlSnippet = outputXmlSnippet;
    }

    /**
     * Gets the value of the serviceMethodId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceMethodId()
    {
        return serviceMethodId;
    }

    /**
     * Sets the value of the serviceMethodId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceMethodId(String value)
    {
        this.serviceMethodId = value;
    }

    /**
     * Gets the value of the inputXmlSnippet property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputXmlSnippet()
    {
        return inputXmlSnippet;
    }

    /**
     * Sets the value of the inputXmlSnippet property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInputXmlSnippet(String value)
    {
        this.inputXmlSnippet = value;
    }

    /**
     * Gets the value of the outputXmlSnippet property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutputXmlSnippet()
    {
        return outputXmlSnippet;
    }

    /**
     * Sets the value of the outputXmlSnippet property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutputXmlSnippet(String value)
    {
        this.outputXmlSnippet = value;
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
