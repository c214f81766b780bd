package com.sap.me.datacollection;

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
 * <p>Java class for DcGroupWithCollectedParametersForSfcResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DcGroupWithCollectedParametersForSfcResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="revision" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="dcGroupRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="site" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dcGroup" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="collectDataAt" type="CollectDataAt"/>
 *         &lt;element name="collectType" type="CollectType"/>
 *         &lt;element name="statusRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="DataCollectionGroupStatusEnum"/>
 *         &lt;element name="collectMethod" type="CollectMethod"/>
 *         &lt;element name="dcParameterList" type="DCParameterWithParametricResponse" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupWithCollectedParametersForSfcResponse", propOrder = {
    "revision",
    "currentRevision",
    "dcGroupRef",
    "site",
    "dcGroup",
    "description",
    "collectDataAt",
    "collectType",
    "statusRef",
    "status",
    "collectMethod",
    "dcParameterList"
})
public class DcGroupWithCollectedParametersForSfcResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required element, collapsed on unmarshal. At most 20 characters, limited to uppercase
    // letters, digits, space and the listed punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Primitive, so it is false unless set and is never null.
    protected boolean currentRevision;
    // Required, up to 412 characters. No collapse adapter, so whitespace is kept as received.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    // Required and collapsed. At most 6 characters, with the same character set as revision.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // Required and collapsed. At most 40 characters, with the same character set as revision.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroup;
    // At most 40 characters with no character pattern. It is not collapsed, so inner and edge
    // whitespace survive unmarshalling.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String description;
    // Required element with no default; it stays null after the no-argument constructor.
    @XmlElement(required = true)
    protected CollectDataAt collectDataAt;
    @XmlElement(required = true)
    protected CollectType collectType;
    // Required reference of up to 412 characters, not collapsed.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    // Not marked required and not set by either constructor, so it is null until setStatus is
    // called.
    protected DataCollectionGroupStatusEnum status;
    @XmlElement(required = true)
    protected CollectMethod collectMethod;
    // Stays null until getDcParameterList or setDcParameterList is called.
    @CollectionElementType(DCParameterWithParametricResponse.class)
    protected List<DCParameterWithParametricResponse> dcParameterList;

    // Used by JAXB and by callers who fill fields through setters. Leaves every reference null and
    // currentRevision false.
    public DcGroupWithCollectedParametersForSfcResponse() {

    }
    
    /**
     * Constructor with all mandatory members
     * 
     * @param revision
     * @param currentRevision
     * @param dcGroupRef
     * @param site
     * @param dcGroup
     * @param description
     * @param collectDataAt
     * @param collectType
     * @param statusRef
     * @param collectMethod
     */
    public DcGroupWithCollectedParametersForSfcResponse(String revision, boolean currentRevision, String dcGroupRef, String site, String dcGroup, String description,
            CollectDataAt collectDataAt, CollectType collectType, String statusRef, CollectMethod collectMethod) {
        // Sets only the ten required members. status and dcParameterList stay null.
        this.revision = revision;
        this.currentRevision = currentRevision;
        this.dcGroupRef = dcGroupRef;
        this.site = site;
        this.dcGroup = dcGroup;
        this.description = description;
        this.collectDataAt = collectDataAt;
        this.collectType = collectType;
        this.statusRef = statusRef;
        this.collectMethod = collectMethod;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
     * Gets the value of the dcGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the dcGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroup() {
        return dcGroup;
    }

    /**
     * Sets the value of the dcGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroup(String value) {
        this.dcGroup = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the collectDataAt property.
     * 
     * @return
     *     possible object is
     *     {@link CollectDataAt }
     *     
     */
    public CollectDataAt getCollectDataAt() {
        return collectDataAt;
    }

    /**
     * Sets the value of the collectDataAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollectDataAt }
     *     
     */
    public void setCollectDataAt(CollectDataAt value) {
        this.collectDataAt = value;
    }

    /**
     * Gets the value of the collectType property.
     * 
     * @return
     *     possible object is
     *     {@link CollectType }
     *     
     */
    public CollectType getCollectType() {
        return collectType;
    }

    /**
     * Sets the value of the collectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollectType }
     *     
     */
    public void setCollectType(CollectType value) {
        this.collectType = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link DataCollectionGroupStatusEnum }
     *     
     */
    public DataCollectionGroupStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataCollectionGroupStatusEnum }
     *     
     */
    public void setStatus(DataCollectionGroupStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the collectMethod property.
     * 
     * @return
     *     possible object is
     *     {@link CollectMethod }
     *     
     */
    public CollectMethod getCollectMethod() {
        return collectMethod;
    }

    /**
     * Sets the value of the collectMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollectMethod }
     *     
     */
    public void setCollectMethod(CollectMethod value) {
        this.collectMethod = value;
    }

    /**
     * Gets the value of the dcParameterList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcParameterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DCParameterWithParametricResponse }
     * 
     * 
     */
    @CollectionElementType(DCParameterWithParametricResponse.class)
    public List<DCParameterWithParametricResponse> getDcParameterList() {
        // Created on first access, so callers can add parameters directly. The returned list is
        // the stored one.
        if (dcParameterList == null) {
            dcParameterList = new ArrayList<DCParameterWithParametricResponse>();
        }
        return this.dcParameterList;
    }

    // Keeps the caller's list itself. Null makes the next get return a new empty list.
    public void setDcParameterList(List<DCParameterWithParametricResponse> dcParameterList) {
        this.dcParameterList = dcParameterList;
    }

}
