package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssembledAndUnfilledComponentsByShopOrderRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssembledAndUnfilledComponentsByShopOrderRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/production}GroupAssembledComponentsRequest">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.zaltero.com/frame/metadata}entityRefMaxLength" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledAndUnfilledComponentsByShopOrderRequest", propOrder = {
    "shopOrderRef"
})
public class AssembledAndUnfilledComponentsByShopOrderRequest
    extends GroupAssembledComponentsRequest
    implements Serializable
{
    // Keep fixed so previously serialized requests still deserialize.
    private static final long serialVersionUID = 1001L;
    
    // Required and capped at 412 characters. The parent's elements are written before it.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    // Leaves shopOrderRef null. It must be set before the request meets the required element.
    public AssembledAndUnfilledComponentsByShopOrderRequest() {}
    
    // Implicitly runs the no-argument GroupAssembledComponentsRequest constructor before storing
    // the reference.
    public AssembledAndUnfilledComponentsByShopOrderRequest(String shopOrderRef)
    {
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

}
