package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PrintDocumentRequestVO
 * 
 * ref:PrintDocument
 * 
 * <p>Java class for PrintDocumentRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintDocumentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerDataRef" type="{}ContainerDataRef" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{}SfcRef" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{}OperationRef" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{}RouterRef" minOccurs="0"/>
 *         &lt;element name="workstationRef" type="{}WorkstationRef" minOccurs="0"/>
 *         &lt;element name="inventoryRef" type="{}InventoryRef" minOccurs="0"/>
 *         &lt;element name="documentDetails" type="{}DocumentPrintObject"/>
 *         &lt;element name="documentNote" type="{}DocumentNote" minOccurs="0"/>
 *         &lt;element name="printByRef" type="{}PrintByRef" minOccurs="0"/>
 *         &lt;element name="printBy" type="{}PrintBy" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{}ShopOrderRef" minOccurs="0"/>
 *         &lt;element name="processLotRef" type="{}ProcessLotRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 *  
 * @NillableProxy
 * @AbstractMEVisiblePO
 * @AppliesToAttribute25(values={"2"})
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintDocumentRequest", propOrder = {
    "containerDataRef",
    "sfcRef",
    "operationRef",
    "routerRef",
    "workstationRef",
    "inventoryRef",
    "documentDetails",
    "documentNote",
    "printByRef",
    "printBy",
    "shopOrderRef",
    "processLotRef"
})
public class PrintDocumentRequest
    implements Serializable
{

    // Same value as the other classes here. Changing it breaks reading earlier serialized
    // instances.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String containerDataRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String workstationRef;
    @MaxLength(412)
    protected String inventoryRef;
    // This is the only element the schema requires. The class never checks it, so the no-arg
    // constructor or setDocumentDetails(null) can leave it unset.
    @XmlElement(required = true)
    protected DocumentPrintObject documentDetails;
    // The note is limited to 256 characters, shorter than the 412 used by the reference fields.
    // Like those, the limit is not enforced by the setter.
    @MaxLength(256)
    protected String documentNote;
    // printByRef and printBy are independent. Setting one never sets, clears or checks the other.
    protected PrintByRef printByRef;
    // Null means the element was absent or never set.
    protected PrintByEnum printBy;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String processLotRef;

    /**
     * Default no-arg constructor
     * 
     */
    public PrintDocumentRequest() {
        // JAXB uses this no-arg constructor when reading XML. It leaves documentDetails null until
        // the element is bound.
        super();
    }

    /**
     * Required-args Constructor
     * 
     */
    public PrintDocumentRequest(final DocumentPrintObject documentDetails) {
        // Sets only the required element. Every reference, the note and both print-by fields stay
        // null until their setters run.
        this.documentDetails = documentDetails;
    }

    /**
     * Interface to return the ContainerDataRef by the container data object.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getContainerDataRef() {
        return containerDataRef;
    }

    /**
     * Interface to set the ContainerDataRef by the container data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerDataRef(String value) {
        this.containerDataRef = value;
    }

    /**
     * SfcRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the SFC object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Interface to set the SfcRef by the sfc data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * OperationRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the Operation object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Interface to set the OperationRef by the Operation data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * routerRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the routerhandler object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Interface to set the routerRef by the Router data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * WorkstationRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the Workstation object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Interface to set the WorkstationRef by the workstation data object.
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
     * InventoryRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the Inventory object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Interface to set the InventoryRef by the Inventory data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Represents the Object Using which a Document Needs to be printed.
     * 
     * @return possible object is
     *     {@link DocumentPrintObject }
     *     
     */
    public DocumentPrintObject getDocumentDetails() {
        return documentDetails;
    }

    /**
     * Interface to set the Document Print Details.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentPrintObject }
     *     
     */
    public void setDocumentDetails(DocumentPrintObject value) {
        // Accepts null, which leaves the required element unset without any error here.
        this.documentDetails = value;
    }

    /**
     * DocumentNote is AlphaNumeric field with length of 256 characters. It can 
     *  contain the instructions or description related the document which needs 
     *  to be print.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getDocumentNote() {
        return documentNote;
    }

    /**
     * Interface to set the Document Note.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentNote(String value) {
        this.documentNote = value;
    }

    /**
     * Interface to return the PrintByRef data object.
     * 
     * @return possible object is
     *     {@link PrintByRef }
     *     
     */
    public PrintByRef getPrintByRef() {
        return printByRef;
    }

    /**
     * Interface to set the PrintByRef data object.
     * 
     * @param value
     *     allowed object is
     *     {@link PrintByRef }
     *     
     */
    public void setPrintByRef(PrintByRef value) {
        // Stores the given instance itself, so later changes to that PrintByRef show through this
        // request.
        this.printByRef = value;
    }

    /**
     * Interface to return the PrintBy by the document object.
     * 
     * @return possible object is
     *     {@link PrintByEnum }
     *     
     */
    public PrintByEnum getPrintBy() {
        return printBy;
    }

    /**
     * Interface to set the printBy.
     * 
     * @param value
     *     allowed object is
     *     {@link PrintByEnum }
     *     
     */
    public void setPrintBy(PrintByEnum value) {
        this.printBy = value;
    }

    /**
     * Interface to return the ShopOrderRef by the shopOrder data object.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Interface to set the ShopOrderRef by the shopOrder data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Interface to return the ProcessLotRef by the processlot data object.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Interface to set the ProcessLotRef by the processlot data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

}
