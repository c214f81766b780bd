package com.sap.me.demand;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateShopOrderSchedulesUnScrappedQuantityRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UpdateShopOrderSchedulesUnScrappedQuantityRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}FindShopOrderScheduleByRouterStepReferenceRequest">
 *       &lt;sequence>
 *         &lt;element name="unScrappedQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateShopOrderSchedulesUnScrappedQuantityRequest", propOrder = {
    "unScrappedQuantity"
})
public class UpdateShopOrderSchedulesUnScrappedQuantityRequest
    extends FindShopOrderScheduleByRouterStepReferenceRequest implements Serializable
{


    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // propOrder lists only this field. JAXB writes the base-class elements first, then
    // unScrappedQuantity. The field is required in the schema but may be null in Java.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal unScrappedQuantity;

    
    public UpdateShopOrderSchedulesUnScrappedQuantityRequest() {
    	super();
    	
    }

    public UpdateShopOrderSchedulesUnScrappedQuantityRequest(
    		String shopOrderRef,
			String routerStepRef,
    		BigDecimal unScrappedQuantity
    		) {
    	  // The shop order and router step references go to the base request in this order. Both
    	  // are Strings, so swapped arguments still compile.
    	  super(shopOrderRef,routerStepRef);
    	
    	// Stored without any check on null or sign.
    	this.unScrappedQuantity=unScrappedQuantity;
   
    }
    /**
     * Gets the value of the unScrappedQuantity property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getUnScrappedQuantity() {
        return unScrappedQuantity;
    }

    /**
     * Sets the value of the unScrappedQuantity property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setUnScrappedQuantity(BigDecimal value) {
        this.unScrappedQuantity = value;
    }

}
