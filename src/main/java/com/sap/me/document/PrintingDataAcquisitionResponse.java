package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The document configuration and print data.
 * 
 * <p>Java class for PrintingDataAcquisitionResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintingDataAcquisitionResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentConfiguration" type="{com/sap/mii/document/1.0.0}DocumentConfiguration"/>
 *         &lt;element name="printContent" type="ExtensionDataContent"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintingDataAcquisitionResponse", propOrder = {
    "documentConfiguration",
    "printContent"
})
public class PrintingDataAcquisitionResponse
    implements Serializable
{

    // Fixed at 1001 so responses serialized earlier still deserialize.
    private static final long serialVersionUID = 1001L;
    // Required in the schema; stored as given, so later changes to the caller's
    // DocumentConfiguration show through this response.
    @XmlElement(required = true)
    protected DocumentConfiguration documentConfiguration;
    // Required element mapped to a plain string; null is not rejected here.
    @XmlElement(required = true)
    protected String printContent;

    /**
     * Default constructor
     * 
     */
    public PrintingDataAcquisitionResponse() {
        // JAXB needs this no-argument constructor to create the object while unmarshalling.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrintingDataAcquisitionResponse(final DocumentConfiguration documentConfiguration, final String printContent) {
        // Both references are stored without copying or null checks.
        this.documentConfiguration = documentConfiguration;
        this.printContent = printContent;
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

}
