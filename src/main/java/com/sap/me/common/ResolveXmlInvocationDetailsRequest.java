package com.sap.me.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResolveXmlInvocationDetailsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveXmlInvocationDetailsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="targetServiceMethod" type="{http://www.sap.com/me/common}ServiceMethod"/>
 *         &lt;element name="placeDefaultsInsideElements" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveXmlInvocationDetailsRequest", propOrder = {
    "targetServiceMethod",
    "placeDefaultsInsideElements"
})
public class ResolveXmlInvocationDetailsRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required in XML, yet the no-argument constructor leaves it null.
    @XmlElement(required = true)
    protected ServiceMethod targetServiceMethod;
    // Starts true to match the schema default, so an element absent from the XML reads true.
    @XmlElement(defaultValue = "true")
    protected Boolean placeDefaultsInsideElements = true;

    /**
     * Default no-arg constructor
     * 
     */
    public ResolveXmlInvocationDetailsRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResolveXmlInvocationDetailsRequest(ServiceMethod targetServiceMethod) {
        super();
        this.targetServiceMethod = targetServiceMethod;
    }

    /**
     * Gets the value of the targetServiceMethod property.
     * 
     * @return possible object is {@link ServiceMethod }
     * 
     */
    public ServiceMethod getTargetServiceMethod() {
        return targetServiceMethod;
    }

    /**
     * Sets the value of the targetServiceMethod property.
     * 
     * @param value allowed object is {@link ServiceMethod }
     * 
     */
    public void setTargetServiceMethod(ServiceMethod value) {
        this.targetServiceMethod = value;
    }

    // Boolean wrapper: this returns null after setPlaceDefaultsInsideElements(null), and unboxing
    // that in a condition throws NullPointerException.
    public Boolean isPlaceDefaultsInsideElements() {
        return placeDefaultsInsideElements;
    }

    public void setPlaceDefaultsInsideElements(Boolean value) {
        this.placeDefaultsInsideElements = value;
    }

    // JavaBeans introspection accepts the is prefix only for primitive boolean. This get form is
    // the one bean tools see, and it reads the same field.
    public Boolean getPlaceDefaultsInsideElements() {
        return placeDefaultsInsideElements;
    }

}
