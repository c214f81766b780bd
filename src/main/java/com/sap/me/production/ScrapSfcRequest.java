package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound JAXB type. Its one element is written after all elements inherited from
 * ScrapSfcBasicRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapSfcRequest", propOrder = {
    "scrapComponentOptions"
})
public class ScrapSfcRequest
    extends ScrapSfcBasicRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Null when not set. Its type is ScrapComponentOptions, not the similarly named
    // ScrapComponentOption.
    protected ScrapComponentOptions scrapComponentOptions;

    public ScrapSfcRequest() {
    }

    // Delegates to the base constructor, so the explicit flag replaces the default of true.
    public ScrapSfcRequest(String sfcRef, BigDecimal quantity, boolean disableUpdateSfcRouting) {
        super(sfcRef, quantity, disableUpdateSfcRouting);
    }

    /**
     * Gets the value of the scrapComponentOptions property.
     * 
     * @return
     *     possible object is
     *     {@link ScrapComponentOptions }
     *     
     */
    public ScrapComponentOptions getScrapComponentOptions() {
        return scrapComponentOptions;
    }

    /**
     * Sets the value of the scrapComponentOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScrapComponentOptions }
     *     
     */
    public void setScrapComponentOptions(ScrapComponentOptions value) {
        this.scrapComponentOptions = value;
    }

}
