package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ShopOrderReleaseFromHoldRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ShopOrderReleaseFromHoldRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}CollapsedString412"/>
 *         &lt;element name="reasonCodeRef" type="{http://www.sap.com/me/common}CollapsedString412" minOccurs="0"/>
 *         &lt;element name="releaseComments" type="{http://www.sap.com/me/common}CollapsedString2000"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderReleaseFromHoldRequest", propOrder = {
        "shopOrderRef",
        "reasonCodeRef",
        "releaseComments"
})
public class ShopOrderReleaseFromHoldRequest implements Serializable {
    // This is kept fixed so serialized instances stay compatible between builds.
    private final static long serialVersionUID = 1001L;
    // Required by the schema and limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    // Optional. Null means no reason code was given.
    @MaxLength(412)
    protected String reasonCodeRef;
    // Required by the schema and limited to 2000 characters. The element is named releaseComments,
    // not comments as in the place-on-hold request, so the two types are not interchangeable in
    // XML.
    @XmlElement(required = true)
    @MaxLength(2000)
    protected String releaseComments;

    // JAXB needs a no-argument constructor to unmarshal. All fields start null.
    public ShopOrderReleaseFromHoldRequest() {

    }

    // Sets only the two required fields and leaves reasonCodeRef null. It does no validation.
    public ShopOrderReleaseFromHoldRequest(String shopOrderRef, String releaseComments) {
        super();
        this.shopOrderRef = shopOrderRef;
        this.releaseComments = releaseComments;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    /**
     * Gets the value of the releaseComments property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReleaseComments() {
        return releaseComments;
    }

    /**
     * Sets the value of the releaseComments property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReleaseComments(String value) {
        this.releaseComments = value;
    }

}
