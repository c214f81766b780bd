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
 * ref:PrintForInventoryRequest
 * 
 * <p>Java class for PrintForInventoryRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintForInventoryRequest">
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
 *         &lt;element name="inventoryRef" type="{}InventoryRef"/>
 *         &lt;element name="itemRef" type="{}ItemRef"/>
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
@XmlType(name = "PrintForInventoryRequest", propOrder = {
    "operationRef",
    "routerRef",
    "workstationRef",
    "documentList",
    "documentNote",
    "printBy",
    "printer",
    "allowAutomaticPrintOnly",
    "inventoryRef",
    "itemRef"
})
public class PrintForInventoryRequest
    implements Serializable
{

    // Same value as the other classes here. Changing it breaks reading earlier serialized
    // instances.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String workstationRef;
    // Null until getDocumentList() or setDocumentList() runs, so reads inside the class should go
    // through the getter.
    @CollectionElementType(value = DocumentPrintObject.class)
    protected List<DocumentPrintObject> documentList;
    @MaxLength(256)
    protected String documentNote;
    protected PrintByEnum printBy;
    // Reading XML trims and collapses whitespace, so " A  1 " becomes "A 1". The pattern accepts
    // only uppercase letters, digits, space and the listed symbols, so lowercase names fail it.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String printer;
    // Boxed, so null means unset. Unboxing it directly throws NullPointerException.
    protected Boolean allowAutomaticPrintOnly;
    // Together with itemRef, one of the two required elements. The no-arg constructor leaves both
    // null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;

    /**
     * Default no-arg constructor
     * 
     */
    public PrintForInventoryRequest() {
        // JAXB needs this no-arg constructor to build the object while reading XML. It leaves
        // inventoryRef and itemRef null.
        super();
    }

    /**
     * Required-args Constructor
     * 
     */
    public PrintForInventoryRequest(final String inventoryRef, final String itemRef) {
        // Sets both required references. Every other field stays null until its setter or, for the
        // document list, its getter runs.
        this.inventoryRef = inventoryRef;
        this.itemRef = itemRef;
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
     * Interface to set the OperationRef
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
     * Interface to set the RouterRef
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
     * Interface to set the WorkstationRef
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
        // Returns the live list, so changes made through it alter this request.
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
     * Interface to set the documentNote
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
        // Stores the value as given. The pattern, length limit and whitespace collapsing are not
        // applied here.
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
     * Interface to set the allowAutomaticPrintOnly
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowAutomaticPrintOnly(Boolean value) {
        // Null is allowed and is distinct from false.
        this.allowAutomaticPrintOnly = value;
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
     * Set the InventoryRef of an inventory.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        // Accepts null, which leaves this required element unset without an error here.
        this.inventoryRef = value;
    }

    /**
     * ItemRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the item object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Set the ItemRef of an inventory.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        // Accepts null, which leaves this required element unset without an error here.
        this.itemRef = value;
    }

    // Reads the same field as isAllowAutomaticPrintOnly(). Both return null when the flag was
    // never set.
    public Boolean getAllowAutomaticPrintOnly() {
        return allowAutomaticPrintOnly;
    }

    // Keeps the caller's list without copying it. Null is allowed, and the next getDocumentList()
    // replaces it with a new empty list.
    public void setDocumentList(List<DocumentPrintObject> documentList) {
        this.documentList = documentList;
    }

}
