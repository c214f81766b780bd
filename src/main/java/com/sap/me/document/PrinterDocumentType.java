package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DocumentType reference.
 * 
 * <p>Java class for PrinterDocumentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrinterDocumentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentTypeRef" type="EntityRefString"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinterDocumentType", propOrder = {
    "documentTypeRef"
})
public class PrinterDocumentType
    implements Serializable
{

    // Fixed at 1001 so instances serialized earlier still deserialize; changing it makes those
    // streams fail with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // Required in the schema, but the Java field may still be null, and nothing here checks that
    // or the 412-character limit.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentTypeRef;

    /**
     * Default constructor
     * 
     */
    public PrinterDocumentType() {
        // JAXB needs this no-argument constructor to create instances while unmarshalling.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrinterDocumentType(final String documentTypeRef) {
        this.documentTypeRef = documentTypeRef;
    }

    /**
     * Gets the value of the documentTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentTypeRef() {
        return documentTypeRef;
    }

    /**
     * Sets the value of the documentTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentTypeRef(String value) {
        this.documentTypeRef = value;
    }

}
