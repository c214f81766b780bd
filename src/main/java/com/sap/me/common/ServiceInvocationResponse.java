package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceInvocationResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceInvocationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceMethodId" type="{http://www.sap.com/me/common}Object-ID"/>
 *         &lt;element name="responses" type="{http://www.sap.com/me/common}ArrayList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceInvocationResponse", propOrder = {
    "serviceMethodId",
    "responses"
})
public class ServiceInvocationResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Limited to 614 characters by metadata and qualified in the common namespace; the setter and
    // constructor do not check the length.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 614)
    protected String serviceMethodId;
    // Elements are typed Object, so any result type can be stored; readers must cast each one.
    @XmlElement(required = true)
    @CollectionElementType(value = Object.class)
    protected List<Object> responses;

    /**
     * Default no-arg constructor
     * 
     */
    public ServiceInvocationResponse() {
        // Leaves serviceMethodId and responses null.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ServiceInvocationResponse(String serviceMethodId) {
        // The responses list stays null until getResponses is first called.
        super();
        this.serviceMethodId = serviceMethodId;
    }

    /**
     * Gets the value of the serviceMethodId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceMethodId() {
        return serviceMethodId;
    }

    /**
     * Sets the value of the serviceMethodId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServiceMethodId(String value) {
        this.serviceMethodId = value;
    }

    /**
     * Gets the value of the responses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResponses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    @CollectionElementType(value = Object.class)
    public List<Object> getResponses() {
        // Never returns null. The created list is stored, so additions through it stay in the
        // response.
        if (responses == null) {
            responses = new ArrayList<Object>();
        }
        return this.responses;
    }

    /**
     * Sets the value of the responses property.
     * 
     * This method replaces the old list with a new one.
     * 
     */
    public void setResponses(List<Object> responses) {
        // Stored as is; null becomes an empty list on the next getResponses call.
        this.responses = responses;
    }

}
