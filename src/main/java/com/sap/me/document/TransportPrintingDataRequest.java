package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Printer configuration and formatted document data.
 * 
 * <p>Java class for TransportPrintingDataRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransportPrintingDataRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentConfiguration" type="{com/sap/mii/document/1.0.0}DocumentConfiguration"/>
 *         &lt;element name="printContent" type="ExtensionDataContent"/>
 *         &lt;element name="printerRef" type="EntityRefString"/>
 *         &lt;element name="printByGbo" type="EntityRefString"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransportPrintingDataRequest", propOrder = {
    "documentConfiguration",
    "printContent",
    "printerRef",
    "printByGbo"
})
public class TransportPrintingDataRequest
    implements Serializable
{

    // Fixed at 1001 so requests serialized earlier still deserialize.
    private static final long serialVersionUID = 1001L;
    // All four elements are required in the schema, yet the Java fields may be null. Nothing here
    // checks them or the 412-character limits on the two references.
    @XmlElement(required = true)
    protected DocumentConfiguration documentConfiguration;
    // Plain string for the schema's ExtensionDataContent element; its length is not limited here.
    @XmlElement(required = true)
    protected String printContent;
    // printerRef and printByGbo are entity references of up to 412 characters each, by metadata.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String printerRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String printByGbo;

    /**
     * Default constructor
     * 
     */
    public TransportPrintingDataRequest() {
        // JAXB needs this no-argument constructor to unmarshal.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public TransportPrintingDataRequest(final DocumentConfiguration documentConfiguration, final String printContent, final String printerRef, final String printByGbo) {
        // All four values are stored by reference without copying, so later changes to the
        // caller's DocumentConfiguration show through.
        this.documentConfiguration = documentConfiguration;
        this.printContent = printContent;
        this.printerRef = printerRef;
        this.printByGbo = printByGbo;
    }

    /**
     * Gets the value of the documentConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentConfiguration }
     *     
     */
    public DocumentConfiguration getDocumentConfiguration() {
        return documentConfiguration;
    }

    /**
     * Sets the value of the documentConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentConfiguration }
     *     
     */
    public void setDocumentConfiguration(DocumentConfiguration value) {
        this.documentConfiguration = value;
    }

    /**
     * Gets the value of the printContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrintContent() {
        return printContent;
    }

    /**
     * Sets the value of the printContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrintContent(String value) {
        this.printContent = value;
    }

    /**
     * Gets the value of the printerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrinterRef() {
        return printerRef;
    }

    /**
     * Sets the value of the printerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrinterRef(String value) {
        this.printerRef = value;
    }

    /**
     * Gets the value of the printByGbo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrintByGbo() {
        return printByGbo;
    }

    /**
     * Sets the value of the printByGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrintByGbo(String value) {
        this.printByGbo = value;
    }

}
