package com.sap.me.demand;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateShopOrderSchedulesScrappedQuantityRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UpdateShopOrderSchedulesScrappedQuantityRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}FindShopOrderScheduleByRouterStepReferenceRequest">
 *       &lt;sequence>
 *         &lt;element name="scrappedQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateShopOrderSchedulesScrappedQuantityRequest", propOrder = {
    "scrappedQuantity"
})
public class UpdateShopOrderSchedulesScrappedQuantityRequest
    extends FindShopOrderScheduleByRouterStepReferenceRequest implements Serializable
{


    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // propOrder lists only this field. JAXB writes the base-class elements first, then
    // scrappedQuantity. The field is required in the schema but may be null in Java.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal scrappedQuantity;

    
    public UpdateShopOrderSchedulesScrappedQuantityRequest() {
    	super();
    	
    }

    public UpdateShopOrderSchedulesScrappedQuantityRequest(
    		String shopOrderRef,
			String routerStepRef,
    		BigDecimal scrappedQuantity
    		) {
    	// The shop order and router step references go to the base request in this order. Both are
    	// Strings, so swapped arguments still compile.
    	super(shopOrderRef,routerStepRef);
    	
    	// Stored without any check on null or sign.
    	this.scrappedQuantity=scrappedQuantity;
   
    }
    /**
     * Gets the value of the scrappedQuantity property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getScrappedQuantity() {
        return scrappedQuantity;
    }

    /**
     * Sets the value of the scrappedQuantity property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setScrappedQuantity(BigDecimal value) {
        this.scrappedQuantity = value;
    }

}
