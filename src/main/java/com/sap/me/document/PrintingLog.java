package com.sap.me.document;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Printing Log entity.
 * 
 * <p>Java class for PrintingLog complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintingLog">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentRef" type="EntityRefString" minOccurs="0"/>
 *         &lt;element name="documentContext" type="{com/sap/mii/document/1.0.0}ContextAttachment" minOccurs="0"/>
 *         &lt;element name="logDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="logType" minOccurs="0"/>
 *         &lt;element name="message" type="MediumText" dataType="String" minOccurs="0"/>
 *         &lt;element name="printQty" type="Decimal" dataType="Decimal" minOccurs="0"/>
 *         &lt;element name="printerName" type="Name" dataType="String" minOccurs="0"/>
 *         &lt;element name="workstationRef" type="EntityRefString" minOccurs="0"/>
 *         &lt;element name="errorLocation" type="{com/sap/mii/document/1.0.0}ErrorLocationSet" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintingLog", propOrder = {
    "documentRef",
    "documentContext",
    "logDate",
    "logType",
    "message",
    "printQty",
    "printerName",
    "workstationRef",
    "errorLocation"
})
public class PrintingLog
    implements Serializable
{

    // Fixed at 1001 so log entries serialized earlier still deserialize; changing it makes them
    // fail with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // Every mapped field must be listed in propOrder, which also fixes element order in the XML.
    // If one is missing, JAXB rejects the class when the context is created. Only logDate is
    // required; the other fields may be left null and are then omitted.
    @MaxLength(412)
    protected String documentRef;
    // Nested objects are held by reference; the setters store what they are given without copying.
    protected ContextAttachment documentContext;
    // Mapped as xsd:date, not dateTime; Adapter2 converts between DateTimeInterface and the string
    // that JAXB writes.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface logDate;
    // Limited to a single character by metadata; this class does not check the value.
    @MaxLength(1)
    protected String logType;
    // Up to 1024 characters, by metadata only.
    @MaxLength(1024)
    protected String message;
    // Optional quantity; nothing here checks its sign or scale.
    @MinLength(0)
    protected BigDecimal printQty;
    // Same rules as PrinterKeyData.printer: whitespace is collapsed on unmarshal, the pattern
    // allows uppercase only, and the limit is 256 characters. Here, though, the field is optional.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String printerName;
    @MaxLength(412)
    protected String workstationRef;
    // Optional nested set; null leaves the element out.
    protected ErrorLocationSet errorLocation;

    /**
     * Default constructor
     * 
     */
    public PrintingLog() {
        // JAXB needs this no-argument constructor to unmarshal log entries.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrintingLog(final DateTimeInterface logDate) {
        // Sets only logDate, the one required element; every other field starts null.
        this.logDate = logDate;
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
     * Gets the value of the documentContext property.
     * 
     * @return
     *     possible object is
     *     {@link ContextAttachment }
     *     
     */
    public ContextAttachment getDocumentContext() {
        return documentContext;
    }

    /**
     * Sets the value of the documentContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextAttachment }
     *     
     */
    public void setDocumentContext(ContextAttachment value) {
        this.documentContext = value;
    }

    /**
     * Gets the value of the logDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getLogDate() {
        return logDate;
    }

    /**
     * Sets the value of the logDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setLogDate(DateTimeInterface value) {
        this.logDate = value;
    }

    /**
     * Gets the value of the logType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogType() {
        return logType;
    }

    /**
     * Sets the value of the logType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogType(String value) {
        this.logType = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the printQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrintQty() {
        return printQty;
    }

    /**
     * Sets the value of the printQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrintQty(BigDecimal value) {
        this.printQty = value;
    }

    /**
     * Gets the value of the printerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrinterName() {
        return printerName;
    }

    /**
     * Sets the value of the printerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrinterName(String value) {
        this.printerName = value;
    }

    /**
     * Gets the value of the workstationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the errorLocation property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorLocationSet }
     *     
     */
    public ErrorLocationSet getErrorLocation() {
        return errorLocation;
    }

    /**
     * Sets the value of the errorLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorLocationSet }
     *     
     */
    public void setErrorLocation(ErrorLocationSet value) {
        this.errorLocation = value;
    }

}
