package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XmlInvocationResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XmlInvocationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="outputXmlContent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlInvocationResponse", propOrder = "outputXmlContent")
public class XmlInvocationResponse implements Serializable
{

    /**
     * The fixed serialVersionUID keeps serialized responses compatible.
     */
    private static final long serialVersionUID = 1001L;
    /**
     * Mandatory in the schema and limited to 10 × 1024 × 1024 = 10485760 characters. The field can
     * still be null at run time.
     */
    @XmlElement(required = true)
    @MaxLength(10485760)
    protected String outputXmlContent;

    /**
     * JAXB requires a no-argument constructor for unmarshalling.
     */
    public XmlInvocationResponse()
    {
        super();
    }

    /**
     * A convenience constructor that sets the single content value.
     */
    public XmlInvocationResponse(String outputXmlContent)
    {
        this.outputXmlContent = outputXmlContent;
    }

    /**
     * Gets the value of the outputXmlContent property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutputXmlContent()
    {
        return outputXmlContent;
    }

    /**
     * Sets the value of the outputXmlContent property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutputXmlContent(String value)
    {
        this.outputXmlContent = value;
    }

}
