package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * 		Information about the received or sent transfer of shop order to an 
 * 		external system
 * 		
 *       <p>Java class for TransferData complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="TransferData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="exportTemplateRef" type="{http://www.sap.com/me/datatypes}ObjectRef" minOccurs="0"/>
 *         &lt;element name="receiveReq" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="messageTypeRef" type="{http://www.sap.com/me/datatypes}ObjectRef" minOccurs="0"/>
 *         &lt;element name="transferSite" type="{http://www.sap.com/me/datatypes}NormalizedString6Uc"/>
 *         &lt;element name="transferType" type="{http://www.sap.com/me/demand/types}TransferDataType"/>
 *         &lt;element name="defChoice" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferData", propOrder = {
    "exportTemplateRef",
    "receiveReq",
    "messageTypeRef",
    "transferSite",
    "transferType",
    "defChoice"
})
public class TransferData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Optional reference, null when absent, at most 412 characters.
    @MaxLength(412)
    protected String exportTemplateRef;
    // Primitive and required: it is always marshalled and defaults to false when never set.
    protected boolean receiveReq;
    @MaxLength(412)
    protected String messageTypeRef;
    // On unmarshal CollapsedStringAdapter trims the ends and reduces inner whitespace runs to one
    // space, so " AB  1 " becomes "AB 1". The key pattern then allows only uppercase letters,
    // digits, space, underscore and the listed symbols, at least one character, with at most 6 in
    // total.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String transferSite;
    @XmlElement(required = true)
    protected TransferDataType transferType;
    // Boxed and optional, so null means the element was absent; isDefChoice() and getDefChoice()
    // read this same field.
    protected Boolean defChoice;

    public TransferData() {
        super();
    }

    // Sets only the required elements; both references and defChoice stay null.
    public TransferData(boolean receiveReq, String transferSite, TransferDataType transferType) {
        super();
        this.receiveReq = receiveReq;
        this.transferSite = transferSite;
        this.transferType = transferType;
    }

    /**
     * Gets the value of the exportTemplateRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExportTemplateRef() {
        return exportTemplateRef;
    }

    /**
     * Sets the value of the exportTemplateRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExportTemplateRef(String value) {
        this.exportTemplateRef = value;
    }

    /**
     * Gets the value of the receiveReq property.
     * 
     */
    public boolean isReceiveReq() {
        return receiveReq;
    }

    /**
     * Sets the value of the receiveReq property.
     * 
     */
    public void setReceiveReq(boolean value) {
        this.receiveReq = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the transferSite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransferSite(String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     * 
     * @return
     *     possible object is
     *     {@link TransferDataType }
     *     
     */
    public TransferDataType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransferDataType }
     *     
     */
    public void setTransferType(TransferDataType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the defChoice property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDefChoice() {
        return defChoice;
    }

    /**
     * Sets the value of the defChoice property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDefChoice(Boolean value) {
        this.defChoice = value;
    }

	public Boolean getDefChoice() {
		return defChoice;
	}

}
