package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies the file attachment point.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentPoint", propOrder = { "messageRef", "ncDataRef", "parametricMeasureRef", "productionCommentRef", "sfcRef", "shopOrderRef", "userRef" })
public class FileAttachmentPoint
    implements Serializable
{

    // Holds up to seven optional references, one for each kind of object a file can be attached
    // to; none is marked required. Fields are bound directly in propOrder sequence, so a field's
    // name is its XML element name. The serial version is fixed at 1001 so instances serialized
    // earlier still deserialize.
    private final static long serialVersionUID = 1001L;
    // Every reference field declares the same 412-character limit; keep new attachment points
    // aligned with it. Add any new field to propOrder as well, because JAXB rejects a bound field
    // that propOrder does not list.
    @MaxLength(412)
    protected String messageRef;
    @MaxLength(412)
    protected String ncDataRef;
    @MaxLength(412)
    protected String parametricMeasureRef;
    @MaxLength(412)
    protected String productionCommentRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String userRef;

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(String value) {
        // Stores the value as given. Null clears the reference, and this setter does no length
        // check.
        this.messageRef = value;
    }

    /**
     * Gets the value of the ncDataRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcDataRef() {
        return ncDataRef;
    }

    /**
     * Sets the value of the ncDataRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcDataRef(String value) {
        this.ncDataRef = value;
    }

    /**
     * Gets the value of the parametricMeasureRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParametricMeasureRef() {
        return parametricMeasureRef;
    }

    /**
     * Sets the value of the parametricMeasureRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParametricMeasureRef(String value) {
        this.parametricMeasureRef = value;
    }

    /**
     * Gets the value of the productionCommentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionCommentRef() {
        return productionCommentRef;
    }

    /**
     * Sets the value of the productionCommentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionCommentRef(String value) {
        this.productionCommentRef = value;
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
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

}
