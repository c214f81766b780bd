package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ref:PrintForContainerRequest
 * 
 * <p>Java class for PrintForContainerRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintForContainerRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{}OperationRef" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{}RouterRef" minOccurs="0"/>
 *         &lt;element name="workstationRef" type="{}WorkstationRef" minOccurs="0"/>
 *         &lt;element name="documentList" type="{}DocumentPrintObject" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="documentNote" type="{}DocumentNote" minOccurs="0"/>
 *         &lt;element name="printBy" type="{}PrintBy" minOccurs="0"/>
 *         &lt;element name="printer" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="allowAutomaticPrintOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="containerDataRef" type="{}ContainerDataRef"/>
 *         &lt;element name="containerRef" type="{}ContainerRef" minOccurs="0"/>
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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForContainerRequest", propOrder = {
    "operationRef",
    "routerRef",
    "workstationRef",
    "documentList",
    "documentNote",
    "printBy",
    "printer",
    "allowAutomaticPrintOnly",
    "containerDataRef",
    "containerRef"
})
public class PrintForContainerRequest
    implements Serializable
{

    // Same value as the other classes here, and PrintForContainerResponse declares its own.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String workstationRef;
    // Null until getDocumentList() or setDocumentList() runs. Code in this class should go through
    // the getter rather than read the field directly.
    @CollectionElementType(value = DocumentPrintObject.class)
    protected List<DocumentPrintObject> documentList;
    @MaxLength(256)
    protected String documentNote;
    protected PrintByEnum printBy;
    // On reading XML the adapter trims the value and collapses inner runs of whitespace, so "  LP
    // 1 " becomes "LP 1". The pattern then admits only uppercase letters, digits, space and the
    // listed symbols, so "lp1" does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String printer;
    // Boxed, so null means unset. Unboxing it without a null check throws NullPointerException.
    protected Boolean allowAutomaticPrintOnly;
    // containerDataRef is the only required element. The one-argument constructor sets it, while
    // the no-arg one leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String containerDataRef;
    @MaxLength(412)
    protected String containerRef;

    /**
     * Default no-arg constructor
     * 
     */
    public PrintForContainerRequest() {
        // JAXB needs this no-arg constructor to build the object while reading XML. It leaves
        // containerDataRef null.
        super();
    }

    /**
     * Required-args Constructor
     * 
     */
    public PrintForContainerRequest(final String containerDataRef) {
        // Sets only the required reference. The document list is still created lazily by its
        // getter.
        this.containerDataRef = containerDataRef;
    }

    /**
     * OperationRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the Operation object.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Interface to set the OperationRef.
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
     * Interface to set the RouterRef.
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
     * Interface to set the WorkstationRef.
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
     * DocumentList set with Interface DocumentPrintObject.
     * 
     * Gets the value of the documentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentPrintObject }
     * 
     * 
     */
    @CollectionElementType(value = DocumentPrintObject.class)
    public List<DocumentPrintObject> getDocumentList() {
        // Creating the list lazily means the getter never returns null, and an absent documentList
        // element reads as an empty list.
        if (documentList == null) {
            documentList = new ArrayList<DocumentPrintObject>();
        }
        // Returns the live list, so adding or removing through it changes this request directly.
        return this.documentList;
    }

    /**
     * DocumentNote is AlphaNumeric field with length of 256 characters. It can 
     *  contain the instructions or description related the document which needs 
     *  to be print.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getDocumentNote() {
        return documentNote;
    }

    /**
     * Interface to set the documentNote.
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
     * Gets the value of the printBy property.
     * 
     * @return possible object is
     *     {@link PrintByEnum }
     *     
     */
    public PrintByEnum getPrintBy() {
        return printBy;
    }

    /**
     * Interface to set the Print By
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
     * Gets the value of the printer property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getPrinter() {
        return printer;
    }

    /**
     * Interface to set the Printer
     * This should be 256chars, AlphaNumeric & valid value
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrinter(String value) {
        // Stores the value as given. The pattern, the 256-character limit and whitespace
        // collapsing are not applied here.
        this.printer = value;
    }

    /**
     * This flag is used to indicate whether print will occur depending on whether 
     *  the automation flag is set & will print to the aut printer otherwise will 
     *  not print. If this is set to true it will not throw an exception if there 
     *  is no automatic printer specified.
     *  
     * 
     * @return possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowAutomaticPrintOnly() {
        return allowAutomaticPrintOnly;
    }

    /**
     * Sets the value of the allowAutomaticPrintOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowAutomaticPrintOnly(Boolean value) {
        // Null is allowed and is distinct from false, which callers must handle separately.
        this.allowAutomaticPrintOnly = value;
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
     * Gets the value of the containerRef property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getContainerRef() {
        return containerRef;
    }

    /**
     * Interface to set the ContainerRef by the container object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerRef(String value) {
        this.containerRef = value;
    }

    // Reads the same field as isAllowAutomaticPrintOnly(). Both return null when the flag was
    // never set.
    public Boolean getAllowAutomaticPrintOnly() {
        return allowAutomaticPrintOnly;
    }

    // Keeps the caller's list without copying it, so later changes to that list show here. Null is
    // allowed, and the next getDocumentList() then replaces it with a new empty list.
    public void setDocumentList(List<DocumentPrintObject> documentList) {
        this.documentList = documentList;
    }

}
