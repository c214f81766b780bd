package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}serviceInvocationResponse" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serviceInvocationResponse"
})
@XmlRootElement(name = "serviceInvocationResponses")
public class ServiceInvocationResponses
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The type has an empty name, so this class appears in XML only as the root element
    // serviceInvocationResponses. No namespace is set on this element.
    @XmlElement(required = true)
    @CollectionElementType(value = ServiceInvocationResponse.class)
    protected List<ServiceInvocationResponse> serviceInvocationResponse;

    /**
     * Gets the value of the serviceInvocationResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServiceInvocationResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ServiceInvocationResponse }
     * 
     * 
     */
    @CollectionElementType(value = ServiceInvocationResponse.class)
    public List<ServiceInvocationResponse> getServiceInvocationResponse() {
        // Never returns null. The created list is stored, so additions through it stay in this
        // wrapper.
        if (serviceInvocationResponse == null) {
            serviceInvocationResponse = new ArrayList<ServiceInvocationResponse>();
        }
        return this.serviceInvocationResponse;
    }

    /**
     * Sets the value of the serviceInvocationResponse property.
     * 
     * This method replaces the old list with a new one.
     * 
     */
    public void setServiceInvocationResponse(List<ServiceInvocationResponse> serviceInvocationResponse) {
        // Stored as is; null becomes an empty list on the next getter call.
        this.serviceInvocationResponse = serviceInvocationResponse;
    }

}
