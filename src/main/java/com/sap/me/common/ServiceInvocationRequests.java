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
 *         &lt;element ref="{http://www.sap.com/me/common}serviceInvocationRequest" maxOccurs="unbounded"/>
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
    "serviceInvocationRequest"
})
@XmlRootElement(name = "serviceInvocationRequests")
public class ServiceInvocationRequests
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The type has an empty name, so this class appears in XML only as the root element
    // serviceInvocationRequests. Each child is qualified in the common namespace given here.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @CollectionElementType(value = ServiceInvocationRequest.class)
    protected List<ServiceInvocationRequest> serviceInvocationRequest;

    /**
     * Gets the value of the serviceInvocationRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServiceInvocationRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ServiceInvocationRequest }
     * 
     * 
     */
    @CollectionElementType(value = ServiceInvocationRequest.class)
    public List<ServiceInvocationRequest> getServiceInvocationRequest() {
        // Never returns null. The created list is stored, so additions through it stay in this
        // wrapper.
        if (serviceInvocationRequest == null) {
            serviceInvocationRequest = new ArrayList<ServiceInvocationRequest>();
        }
        return this.serviceInvocationRequest;
    }

    /**
     * Sets the value of the serviceInvocationRequest property.
     * 
     * This method replaces the old list with a new one.
     * 
     */
    public void setServiceInvocationRequest(List<ServiceInvocationRequest> serviceInvocationRequest) {
        // Stored as is; null becomes an empty list on the next getter call.
        this.serviceInvocationRequest = serviceInvocationRequest;
    }

}
