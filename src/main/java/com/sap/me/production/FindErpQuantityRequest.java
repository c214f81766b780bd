package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpQuantityRequest", propOrder = {
    "routerRef",
    "stepId",
    "sfcRef",
    "currentQuantity"
})
public class FindErpQuantityRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    // The stepId element is in the common namespace. On unmarshal, CollapsedStringAdapter trims
    // leading and trailing whitespace and turns inner runs into single spaces. The declared
    // pattern allows only digits, uppercase letters, space and the listed symbols, so lowercase
    // letters do not match; the declared maximum length is 6.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // sfcRef is the only optional element here, and no constructor sets it.
    @MaxLength(412)
    protected String sfcRef;
    // BigDecimal keeps the scale it is given. Compare quantities with compareTo, since equals
    // treats 1.0 and 1.00 as different.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal currentQuantity;

    public FindErpQuantityRequest() {
        super();
    }

    // Sets the three required elements; sfcRef stays null until setSfcRef is called.
    public FindErpQuantityRequest(String routerRef, String stepId, BigDecimal currentQuantity) {
        this.routerRef = routerRef;
        this.stepId = stepId;
        this.currentQuantity = currentQuantity;
    }

    /**
     * The reference of router. It will act as the key to indicate the context of the request.
     * 
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the currentQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCurrentQuantity() {
        return currentQuantity;
    }

    /**
     * Sets the value of the currentQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCurrentQuantity(BigDecimal value) {
        this.currentQuantity = value;
    }

}
