package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameters for document data acquisition.
 * 
 * <p>Java class for PrintingDataAcquisitionRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintingDataAcquisitionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentRef" type="EntityRefString"/>
 *         &lt;element name="printByGbo" type="EntityRefString"/>
 *         &lt;element name="documentNote" type="MediumText" dataType="String" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintingDataAcquisitionRequest", propOrder = {
    "documentRef",
    "printByGbo",
    "documentNote"
})
public class PrintingDataAcquisitionRequest
    implements Serializable
{

    // Fixed at 1001 so requests serialized earlier still deserialize.
    private static final long serialVersionUID = 1001L;
    // documentRef and printByGbo are both required elements, yet the Java fields may still be
    // null. The 412-character limits are metadata that this class never checks.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String printByGbo;
    // Optional: with no @XmlElement it maps with minOccurs 0, and a null value is left out of the
    // XML.
    @MaxLength(256)
    protected String documentNote;

    /**
     * Default constructor
     * 
     */
    public PrintingDataAcquisitionRequest() {
        // JAXB needs this no-argument constructor to unmarshal.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrintingDataAcquisitionRequest(final String documentRef, final String printByGbo) {
        // Sets only the two required values; documentNote stays null until setDocumentNote is
        // called.
        this.documentRef = documentRef;
        this.printByGbo = printByGbo;
    }

    /**
     * Gets the value of the documentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentRef() {
        return documentRef;
    }

    /**
     * Sets the value of the documentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentRef(String value) {
        this.documentRef = value;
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

    /**
     * Gets the value of the documentNote property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentNote() {
        return documentNote;
    }

    /**
     * Sets the value of the documentNote property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentNote(String value) {
        this.documentNote = value;
    }

}
