package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DispositionResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionResponse", propOrder = {
    "sfcRef",
    "sfcRoutingResponse",
    "sfcRoutingResponseWS",
    "resourceResponse"
})
public class DispositionResponse
    implements Serializable
{

    // Fixed so that serialized instances stay readable across builds of this class. Changing it
    // makes previously serialized forms fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The schema marks sfcRef as required, and MaxLength caps it at 412 characters. Only the value
    // constructor sets it at construction time.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    // This field and sfcRoutingResponseWS hold the same type. Nothing here keeps them in step, so
    // a caller may fill either, both or neither.
    protected SfcRoutingResponse sfcRoutingResponse;
    // The JAXBElement wrapper carries its own element name and namespace. A SfcRoutingResponse, or
    // a subtype of it, is written as SfcRoutingResponseWS in the nonconformance namespace. A null
    // wrapper leaves the element out.
    @XmlElementRef(name = "SfcRoutingResponseWS", namespace = "http://www.sap.com/me/nonconformance", type = JAXBElement.class)
    protected JAXBElement<? extends SfcRoutingResponse> sfcRoutingResponseWS;
    // This field is optional and stays null unless it is set.
    protected DispositionResourceResponse resourceResponse;

    /**
     * Default no-arg constructor
     * 
     */
    public DispositionResponse() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DispositionResponse(final String sfcRef) {
        super();
        // Only sfcRef is set here. Both routing responses and the resource response stay null.
        this.sfcRef = sfcRef;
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
     * Gets the value of the sfcRoutingResponse property.
     * 
     * @return
     *     possible object is
     *     {@link SfcRoutingResponse }
     *     
     */
    public SfcRoutingResponse getSfcRoutingResponse() {
        return sfcRoutingResponse;
    }

    /**
     * Sets the value of the sfcRoutingResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link SfcRoutingResponse }
     *     
     */
    public void setSfcRoutingResponse(SfcRoutingResponse value) {
        this.sfcRoutingResponse = value;
    }

    /**
     * Gets the value of the sfcRoutingResponseWS property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SfcRoutingResponse }{@code >}
     *     
     */
    public JAXBElement<? extends SfcRoutingResponse> getSfcRoutingResponseWS() {
        return sfcRoutingResponseWS;
    }

    /**
     * Sets the value of the sfcRoutingResponseWS property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SfcRoutingResponse }{@code >}
     *     
     */
    public void setSfcRoutingResponseWS(JAXBElement<? extends SfcRoutingResponse> value) {
        this.sfcRoutingResponseWS = value;
    }

    /**
     * Gets the value of the resourceResponse property.
     * 
     * @return
     *     possible object is
     *     {@link DispositionResourceResponse }
     *     
     */
    public DispositionResourceResponse getResourceResponse() {
        return resourceResponse;
    }

    /**
     * Sets the value of the resourceResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link DispositionResourceResponse }
     *     
     */
    public void setResourceResponse(DispositionResourceResponse value) {
        this.resourceResponse = value;
    }

}
