package com.sap.me.reporting;

import com.sap.me.productdefinition.ProductDefinitionStatus;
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
 * <p>Java class for DeviceHistoryWorkInstructionData complex type.
 * 
 
 * <pre>
 * &lt;complexType name="DeviceHistoryWorkInstructionData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="workInstruction" type="{http://xmlns.oracle.com/adfm/validation/mfwk}WHNameRev"/>
 *         &lt;element name="revision" type="{http://xmlns.oracle.com/adfm/validation/mfwk}WHNameRev"/>
 *         &lt;element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="statusRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/productdefinition}ProductDefinitionStatus" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instructionData" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="simpleInstruction" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="required" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="logViewList" type="{http://www.sap.com/me/reporting}DeviceHistoryWorkInstructionLogView" maxOccurs="unbounded"/>
 *         &lt;element name="attachmentList" type="{http://www.sap.com/me/reporting}DeviceHistoryWorkInstructionAttachmentPoint" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 
 * <p>
 * Valid CDDL String:
 * {key workInstruction: WHNameRev,revision: WHNameRev,currentRevision: bool,statusRef: string,status: ProductDefinitionStatus/null?,description: strNullLimit40/null?,url: strNullLimit256/null?,instructionData: strNullLimit1024/null?,simpleInstruction: bool/null?,required: bool/null?,logViewList: [* DeviceHistoryWorkInstructionLogView],attachmentList: ~[* DeviceHistoryWorkInstructionAttachmentPoint]}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryWorkInstructionData", propOrder = {
    "ref",
    "workInstruction",
    "revision",
    "currentRevision",
    "statusRef",
    "status",
    "description",
    "url",
    "instructionData",
    "simpleInstruction",
    "required",
    "logViewList",
    "attachmentList"
})
public class DeviceHistoryWorkInstructionData
    implements Serializable
{

    // Keep this value unchanged so that instances serialized earlier can still be deserialized;
    // changing it makes them fail with an InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // Optional reference; up to 412 characters. This field alone decides equals and hashCode, so
    // set it before putting the object into a hash-based collection.
    @MaxLength(412)
    protected String ref;
    // Required in the XML. The adapter collapses whitespace while unmarshalling, so "  WI   01 "
    // is read as "WI 01". The key pattern allows only digits, upper-case letters, space and the
    // listed symbols, up to 128 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(
        CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workInstruction;
    // Same whitespace handling and key pattern as workInstruction, but limited to 20 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(
        CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Primitive, so it defaults to false, can never be null, and is always written to XML.
    protected boolean currentRevision;
    // Required, with no whitespace adapter, so surrounding spaces are kept as given; up to 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    // Optional; stays null when the element is absent.
    protected ProductDefinitionStatus status;
    @MaxLength(40)
    protected String description;
    @MaxLength(256)
    protected String url;
    @MaxLength(1024)
    protected String instructionData;
    // Boolean wrapper rather than boolean, so a missing element stays null and is not read as
    // false.
    protected Boolean simpleInstruction;
    protected Boolean required;
    // Declared required with one or more occurrences in the schema. It is still created lazily by
    // its getter, so it may be null until first accessed.
    @XmlElement(required = true)
    @CollectionElementType(DeviceHistoryWorkInstructionLogView.class)
    protected List<DeviceHistoryWorkInstructionLogView> logViewList;
    
    // Optional and may hold zero elements; it is also created lazily by its getter.
    @CollectionElementType(DeviceHistoryWorkInstructionAttachmentPoint.class)
    protected List<DeviceHistoryWorkInstructionAttachmentPoint> attachmentList;

    /**
     * Default constructor for DeviceHistoryWorkInstructionData
     */
    public DeviceHistoryWorkInstructionData() {
    }
    
    /**
     * Constructs a DeviceHistoryWorkInstructionData object initialized with the required parameters.
     */
    public DeviceHistoryWorkInstructionData(String workInstruction, String revision, boolean currentRevision, String statusRef) {
        // Only the four required values are set here. Optional fields stay null, and both lists
        // stay null until their getters are called.
        this.workInstruction = workInstruction;
        this.revision = revision;
        this.currentRevision = currentRevision;
        this.statusRef = statusRef;
    }
    
    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the workInstruction property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getWorkInstruction() {
        return workInstruction;
    }

    /**
     * Sets the value of the workInstruction property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setWorkInstruction(String value) {
        this.workInstruction = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     */
    public boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     */
    public void setCurrentRevision(boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is {@link ProductDefinitionStatus }
     *     
     */
    public ProductDefinitionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is {@link ProductDefinitionStatus }
     *     
     */
    public void setStatus(ProductDefinitionStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the instructionData property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getInstructionData() {
        return instructionData;
    }

    /**
     * Sets the value of the instructionData property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setInstructionData(String value) {
        this.instructionData = value;
    }

    /**
     * Gets the value of the simpleInstruction property.
     * 
     * @return
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean isSimpleInstruction() {
        return simpleInstruction;
    }

    /**
     * Sets the value of the simpleInstruction property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     *     
     */
    public void setSimpleInstruction(Boolean value) {
        this.simpleInstruction = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the logViewList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogViewList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryWorkInstructionLogView }
     * 
     * 
     */
    @CollectionElementType(DeviceHistoryWorkInstructionLogView.class)
    public List<DeviceHistoryWorkInstructionLogView> getLogViewList() {
        // Creating the list on first access means this getter never returns null. Callers add
        // items to the returned list directly.
        if (logViewList == null) {
            logViewList = new ArrayList<DeviceHistoryWorkInstructionLogView>();
        }
        return this.logViewList;
    }

    /**
     * Gets the value of the attachmentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachmentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryWorkInstructionAttachmentPoint }
     * 
     * 
     */
    @CollectionElementType(DeviceHistoryWorkInstructionAttachmentPoint.class)
    public List<DeviceHistoryWorkInstructionAttachmentPoint> getAttachmentList() {
        // Same lazy creation as the log view list: the result is never null and is the live list
        // held by this object.
        if (attachmentList == null) {
            attachmentList = new ArrayList<DeviceHistoryWorkInstructionAttachmentPoint>();
        }
        return this.attachmentList;
    }

	/**
	 * Sets the attachmentList property
	 * @param attachmentList
	 */
	public void setAttachmentList(List<DeviceHistoryWorkInstructionAttachmentPoint> attachmentList) {
		// Stores the caller's list itself, so later changes to that list show up here. Passing
		// null makes the next getter create a fresh empty list.
		this.attachmentList = attachmentList;
	}
	
	/**
	 * Sets the value of the logViewList property
	 * @param logViewList
	 * 
	 */
	public void setLogViewList(List<DeviceHistoryWorkInstructionLogView> logViewList) {
		// Stores the caller's list reference in the same way; after null, getLogViewList starts
		// again from an empty list.
		this.logViewList = logViewList;
	}
	
	/**
     * Gets the value of the simpleInstruction property.
     * 
     * @return
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean getSimpleInstruction() {
        // This returns the same field as isSimpleInstruction. JavaBeans introspection accepts the
        // is-prefix only for primitive boolean, so this get-form accessor is what exposes the
        // Boolean property.
        return simpleInstruction;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean getRequired() {
        // Same field as isRequired, exposed under the get-prefix for the same reason.
        return required;
    }

    // Equality looks only at ref. Two objects with different content but the same ref are equal,
    // and two objects whose ref is null are always equal. The instanceof check also lets subclass
    // instances compare equal.
    @Override
    public boolean equals(Object value) {
      if (value == null) {
        return false;
      }
      if (!(value instanceof DeviceHistoryWorkInstructionData)) {
        return false;
      }
      DeviceHistoryWorkInstructionData compareValue = (DeviceHistoryWorkInstructionData) value;
      if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
        return false;
      }
      if (this.ref == null && compareValue.getRef() != null) {
        return false;
      }
      return true;
    }

    // Kept consistent with equals: it hashes ref only, and returns 0 when ref is null.
    @Override
    public int hashCode() {
      int result = 0;

      if ( this.ref != null ) {
        result += this.ref.hashCode();
      }

      return result;
    }

}
