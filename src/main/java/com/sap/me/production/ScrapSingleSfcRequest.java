package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds two flags to the basic request. Its elements come after the inherited ones in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapSingleSfcRequest", propOrder = {
    "convertTimeBaseToDiscrete",
    "scrapComponent"
})
public class ScrapSingleSfcRequest
    extends ScrapSfcBasicRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Defaults to TRUE here and in the XML default, but the setter accepts null, so readers must
    // still handle null.
    @XmlElement(defaultValue = "true")
    protected Boolean convertTimeBaseToDiscrete = Boolean.TRUE;
    // Null until set. Unlike convertTimeBaseToDiscrete, it has no default.
    protected Boolean scrapComponent;

    public ScrapSingleSfcRequest() {
    }

    // Delegates to the base constructor. convertTimeBaseToDiscrete keeps its default of TRUE.
    public ScrapSingleSfcRequest(String sfcRef, BigDecimal quantity, boolean disableUpdateSfcRouting) {
        super(sfcRef, quantity, disableUpdateSfcRouting);
    }

    /**
     * Gets the value of the convertTimeBaseToDiscrete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isConvertTimeBaseToDiscrete() {
        return convertTimeBaseToDiscrete;
    }

    /**
     * Sets the value of the convertTimeBaseToDiscrete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setConvertTimeBaseToDiscrete(Boolean value) {
        this.convertTimeBaseToDiscrete = value;
    }

    /**
     * Gets the value of the scrapComponent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isScrapComponent() {
        return scrapComponent;
    }

    /**
     * Sets the value of the scrapComponent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setScrapComponent(Boolean value) {
        this.scrapComponent = value;
    }

    // Same fields as the is-forms, exposed as get-forms because JavaBeans introspection recognizes
    // is-getters only for primitive boolean.
    public Boolean getConvertTimeBaseToDiscrete() {
        return convertTimeBaseToDiscrete;
    }

    public Boolean getScrapComponent() {
        return scrapComponent;
    }

}
