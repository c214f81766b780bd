package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransferParentContextType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransferParentContextType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="itemGroupRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferParentContextType", propOrder =
{
    "shopOrderRef", "itemRef", "itemGroupRef"
})
public class TransferParentContextType implements Serializable
{

    // The fixed serialVersionUID keeps previously serialized instances readable.
    private static final long serialVersionUID = 1001L;
    // Each of the three references is optional, limited to 412 characters, and null when its
    // element is absent.
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String itemGroupRef;

    // JAXB needs this no-argument constructor to create instances while reading XML.
    public TransferParentContextType()
    {
        super();
    }

    // Arguments follow the propOrder sequence: shop order, item, item group. Any of them may be
    // null, and a null one is left out on marshalling.
    public TransferParentContextType(String shopOrderRef, String itemRef, String itemGroupRef)
    {
        this.shopOrderRef = shopOrderRef;
        this.itemRef = itemRef;
        this.itemGroupRef = itemGroupRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemRef()
    {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    /**
     * Gets the value of the itemGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemGroupRef()
    {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setItemGroupRef(String value)
    {
        this.itemGroupRef = value;
    }

}
