package com.sap.me.demand;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Parameters for updating the completed quantity for Shop Order schedule.
 * 
 *       <p>Java class for UpdateShopOrderSchedulesCompletedQuantityRequest 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="UpdateShopOrderSchedulesCompletedQuantityRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand/types}FindShopOrderScheduleByRouterStepReferenceRequest">
 *       &lt;sequence>
 *         &lt;element name="completedQuantity" type="{http://www.sap.com/me/datatypes}ClosedQuantity"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateShopOrderSchedulesCompletedQuantityRequest", propOrder = {
    "completedQuantity"
})
public class UpdateShopOrderSchedulesCompletedQuantityRequest
    extends FindShopOrderScheduleByRouterStepReferenceRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required. Inherited elements are written before this one, since JAXB marshals superclass
    // properties first; propOrder therefore lists only this field.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal completedQuantity;

    public UpdateShopOrderSchedulesCompletedQuantityRequest() {
        super();
    }

    // shopOrderRef and routerStepRef go to the superclass constructor; only completedQuantity is
    // stored here, without checks.
    public UpdateShopOrderSchedulesCompletedQuantityRequest(String shopOrderRef, String routerStepRef, BigDecimal completedQuantity) {
        super(shopOrderRef, routerStepRef);
        this.completedQuantity = completedQuantity;
    }

    /**
     * Gets the value of the completedQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCompletedQuantity() {
        return completedQuantity;
    }

    /**
     * Sets the value of the completedQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCompletedQuantity(BigDecimal value) {
        this.completedQuantity = value;
    }

}
