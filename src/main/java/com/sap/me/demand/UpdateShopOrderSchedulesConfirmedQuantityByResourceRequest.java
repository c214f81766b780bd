package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Parameters for updating the confirmed quantity for Shop Order schedule.
 * 
 *       <p>Java class for UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand/types}FindShopOrderScheduleByRouterStepReferenceRequest">
 *       &lt;sequence>
 *         &lt;element name="confirmedQuantity" type="{http://www.sap.com/me/datatypes}ConfirmedQuantity"/>
 *         &lt;element name="resourceRef" type="{http://www.sap.com/me/datatypes}ObjectRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest", propOrder = {
    "confirmedQuantity",
    "resourceRef"
})
public class UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest
    extends FindShopOrderScheduleByRouterStepReferenceRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required; the inherited shop order and router step elements precede it in the XML because
    // superclass properties are written first.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal confirmedQuantity;
    // Optional and at most 412 characters; no constructor sets it, so assign it through the setter
    // when needed.
    @MaxLength(412)
    protected String resourceRef;

    public UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest() {
        super();
    }

    // Passes shopOrderRef and routerStepRef to the superclass and stores confirmedQuantity without
    // checks; resourceRef stays null.
    public UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest(String shopOrderRef, String routerStepRef, BigDecimal confirmedQuantity) {
        super(shopOrderRef, routerStepRef);
        this.confirmedQuantity = confirmedQuantity;
    }

    /**
     * Gets the value of the confirmedQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getConfirmedQuantity() {
        return confirmedQuantity;
    }

    /**
     * Sets the value of the confirmedQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setConfirmedQuantity(BigDecimal value) {
        this.confirmedQuantity = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

}
