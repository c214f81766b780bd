package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateShopOrderStatusRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateShopOrderStatusRequest", propOrder = {
    "shopOrderRef",
    "status"
})
public class UpdateShopOrderStatusRequest implements Serializable {


    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // propOrder puts shopOrderRef before status in the XML. Being required in the schema does not
    // stop either field from being null here.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    protected ShopOrderStatus status;

    
    public UpdateShopOrderStatusRequest() {
    	     }

    // Both values are stored as given, null included. No validation is done in this class.
    public UpdateShopOrderStatusRequest(
    		String shopOrderRef,
    		ShopOrderStatus status
    		) {
    	this.shopOrderRef=shopOrderRef;
    	this.status=status;
    }
    
    
    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link ShopOrderStatus }
     *
     */
    public ShopOrderStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link ShopOrderStatus }
     *
     */
    public void setStatus(ShopOrderStatus value) {
        this.status = value;
    }

}
