package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 		Contains details used for updating the customer order status.
 * 		
 *       <p>Java class for UpdateCustomerOrderStatusRequest complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="UpdateCustomerOrderStatusRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="customerOrderRef" type="{http://www.sap.com/me/datatypes}ObjectRef"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/demand/types}CustomerOrderStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateCustomerOrderStatusRequest", propOrder = {
    "customerOrderRef",
    "status"
})
public class UpdateCustomerOrderStatusRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Both elements are required, yet the no-argument constructor, which JAXB uses when
    // unmarshalling, leaves them null until populated. The reference is limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String customerOrderRef;
    @XmlElement(required = true)
    protected CustomerOrderStatus status;

    public UpdateCustomerOrderStatusRequest() {
        super();
    }

    // Fills both required fields; values are stored without checks, so null passes through.
    public UpdateCustomerOrderStatusRequest(String customerOrderRef, CustomerOrderStatus status) {
        super();
        this.customerOrderRef = customerOrderRef;
        this.status = status;
    }

    /**
     * Gets the value of the customerOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrderRef() {
        return customerOrderRef;
    }

    /**
     * Sets the value of the customerOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrderRef(String value) {
        this.customerOrderRef = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerOrderStatus }
     *     
     */
    public CustomerOrderStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerOrderStatus }
     *     
     */
    public void setStatus(CustomerOrderStatus value) {
        this.status = value;
    }

}
