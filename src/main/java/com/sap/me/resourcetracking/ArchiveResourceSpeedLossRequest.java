package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Creates an archive record to archive old resource speed loss data.
 *  
 * <p>Java class for ArchiveResourceSpeedLossRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveResourceSpeedLossRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ShopOrderRef" type="{http://www.sap.com/me/resourcetracking}ShopOrderRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveResourceSpeedLossRequest", propOrder = {
    "shopOrderRef"
})
public class ArchiveResourceSpeedLossRequest implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Reference to shop order definition shop order.
     * <dl><dt>ID:</dt><dd><em>A.23: ShopOrderRef <span style="color:#FF0000;">[required]</span></em><br/></dd></dl>
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for ArchiveResourceSpeedLossRequest complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="ArchiveResourceSpeedLossRequest">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ShopOrderRef" type="{http://www.sap.com/me/resourcetracking}ShopOrderRef"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public ArchiveResourceSpeedLossRequest() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param shopOrderRef Reference to shop order definition shop order.
     */
    public ArchiveResourceSpeedLossRequest(final String shopOrderRef) {
        super();
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(final String value) {
        this.shopOrderRef = value;
    }

}
