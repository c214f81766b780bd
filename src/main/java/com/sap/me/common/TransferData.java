package com.sap.me.common;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for TransferData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransferData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="exportTemplateRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="receiveReq" type="{http://www.sap.com/me/common}CheckType" minOccurs="0"/>
 *         &lt;element name="messageTypeRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="transferSite" type="{http://www.sap.com/me/common}ObjectId" minOccurs="0"/>
 *         &lt;element name="transferType" type="{http://www.sap.com/me/common}TransferType" minOccurs="0"/>
 *         &lt;element name="transferParentContext" type="{http://www.sap.com/me/common}TransferParentContextType" minOccurs="0"/>
 *         &lt;element name="defChoice" type="{http://www.sap.com/me/common}CheckType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferData", propOrder = { "exportTemplateRef", "receiveReq", "messageTypeRef", "transferSite", "transferType", "transferParentContext", "defChoice" })
public class TransferData implements Serializable
{

    // The fixed serialVersionUID keeps the serialized form compatible across builds. Every field
    // must stay listed in the XmlType propOrder, or creating the JAXB context fails.
    private static final long serialVersionUID = 1001L;
    // Declared limit is 412 characters. The field is null when the optional element is absent, and
    // JAXB then leaves the element out when writing.
    @MaxLength(412)
    protected String exportTemplateRef;
    // A Boolean wrapper, not a primitive, so null can mean the element was not sent, as distinct
    // from false.
    protected Boolean receiveReq;
    @MaxLength(412)
    protected String messageTypeRef;
    // On reading, CollapsedStringAdapter trims leading and trailing whitespace and collapses inner
    // runs to one space. The value must then fit 6 characters and match the pattern, which allows
    // digits, uppercase letters, space and the listed punctuation but no lowercase letters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String transferSite;
    // Null when absent. Otherwise one of C, S or N as defined by TransferType.
    protected TransferType transferType;
    protected TransferParentContextType transferParentContext;
    // Same tri-state rule as receiveReq: null, true or false.
    protected Boolean defChoice;

    /**
     * Gets the value of the exportTemplateRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExportTemplateRef()
    {
        return exportTemplateRef;
    }

    /**
     * Sets the value of the exportTemplateRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExportTemplateRef(String value)
    {
        this.exportTemplateRef = value;
    }

    /**
     * Gets the value of the receiveReq property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReceiveReq()
    {
        // Returns the same field as getReceiveReq(), so the two accessors can never disagree.
        return receiveReq;
    }

    /**
     * Sets the value of the receiveReq property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setReceiveReq(Boolean value)
    {
        this.receiveReq = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessageTypeRef()
    {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMessageTypeRef(String value)
    {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the transferSite property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransferSite()
    {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransferSite(String value)
    {
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     * 
     * @return possible object is {@link TransferType }
     * 
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     * 
     * @param value
     *            allowed object is {@link TransferType }
     * 
     */
    public void setTransferType(TransferType value)
    {
        this.transferType = value;
    }

    /**
     * Gets the value of the transferParentContext property.
     * 
     * @return possible object is {@link TransferParentContextType }
     * 
     */
    public TransferParentContextType getTransferParentContext()
    {
        return transferParentContext;
    }

    /**
     * Sets the value of the transferParentContext property.
     * 
     * @param value
     *            allowed object is {@link TransferParentContextType }
     * 
     */
    public void setTransferParentContext(TransferParentContextType value)
    {
        this.transferParentContext = value;
    }

    /**
     * Gets the value of the defChoice property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDefChoice()
    {
        // Returns the same field as getDefChoice().
        return defChoice;
    }

    /**
     * Sets the value of the defChoice property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDefChoice(Boolean value)
    {
        this.defChoice = value;
    }

    /**
     * Gets the value of the receiveReq property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getReceiveReq()
    {
        // The JavaBeans is-prefix convention covers only primitive boolean, so tools following it
        // find this wrapper property through the get-prefixed accessor.
        return receiveReq;
    }

    /**
     * Gets the value of the defChoice property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getDefChoice()
    {
        // Same field as isDefChoice(). It may return null, so unboxing it directly can throw
        // NullPointerException.
        return defChoice;
    }

}
