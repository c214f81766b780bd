package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Identifies the data collection metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupResponse", propOrder = {
    "revision",
    "currentRevision",
    "dcGroupRef",
    "site",
    "dcGroup",
    "description",
    "collectDataAt",
    "collectType",
    "passFailGroup",
    "authenticationRequired",
    "statusRef",
    "status",
    "erp",
    "collectMethod",
    "erpInspection",
    "erpWholeGroupInspection",
    "meEvalInspection",
    "passFailNumber",
    "customButtonId",
    "dcParameterList"
})
public class DCGroupResponse
    implements Serializable
{

	// Every class here uses 1001L; keep it when changing fields compatibly, since a different
	// value makes earlier serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// propOrder must name every field of this class; adding, removing or renaming a field without
	// updating it makes JAXB reject the class.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Primitive flags cannot be null: when the element is absent they read false, so absent and
    // false look the same.
    protected boolean currentRevision;
    // Required, at most 412 characters and with no pattern, unlike the key fields.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    // Key field of at most 6 characters under the same upper-case pattern as dcGroup and revision.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroup;
    // Unlike the key fields, no pattern applies, so lower-case text is allowed; at most 40
    // characters.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String description;
    @XmlElement(required = true)
    protected CollectDataAt collectDataAt;
    @XmlElement(required = true)
    protected CollectType collectType;
    protected boolean passFailGroup;
    protected boolean authenticationRequired;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    // statusRef is set by the full constructor but status is not, so status can be null while
    // statusRef holds a value.
    protected DataCollectionGroupStatusEnum status;
    protected boolean erp;
    @XmlElement(required = true)
    protected CollectMethod collectMethod;
    protected boolean erpInspection;
    // Boxed, so null means not given; unboxing a null into boolean throws NullPointerException.
    // Neither is set by the full constructor.
    protected Boolean erpWholeGroupInspection;
    protected Boolean meEvalInspection;
    // Optional and never set by a constructor, so null until setPassFailNumber is called or the
    // element is read.
    @MinLength(0)
    protected BigDecimal passFailNumber;
    // Optional, at most 412 characters, and not set by any constructor.
    @MaxLength(412)
    protected String customButtonId;
    // Marked required, yet no constructor fills it; it stays null until the getter creates an
    // empty list or a list is set.
    @XmlElement(required = true)
    @CollectionElementType(DCParameterResponse.class)
    protected List<DCParameterResponse> dcParameterList;

    /**
     * Default constructor
     */
    public DCGroupResponse() {
    }

    /**
     * Constructor with all mandatory fields
     * @param revision revision
     * @param currentRevision current revision qualifier
     * @param dcGroupRef dc group reference
     * @param site site
     * @param dcGroup dc group
     * @param description description
     * @param collectDataAt collect datat at
     * @param collectType collect type
     * @param passFailGroup pass fail group qualifier
     * @param authenticationRequired authentication required
     * @param statusRef reference to status
     * @param erp is erp
     * @param collectMethod collect method
     * @param erpInspection inpection at erp
     */
    public DCGroupResponse(String revision, boolean currentRevision, String dcGroupRef, String site, String dcGroup, String description, CollectDataAt collectDataAt, CollectType collectType, boolean passFailGroup, boolean authenticationRequired, String statusRef, boolean erp, CollectMethod collectMethod, boolean erpInspection) {
        // Only the fourteen mandatory fields are set; status, erpWholeGroupInspection,
        // meEvalInspection, passFailNumber, customButtonId and dcParameterList keep their null
        // defaults. No argument is checked.
        this.revision = revision;
        this.currentRevision = currentRevision;
        this.dcGroupRef = dcGroupRef;
        this.site = site;
        this.dcGroup = dcGroup;
        this.description = description;
        this.collectDataAt = collectDataAt;
        this.collectType = collectType;
        this.passFailGroup = passFailGroup;
        this.authenticationRequired = authenticationRequired;
        this.statusRef = statusRef;
        this.erp = erp;
        this.collectMethod = collectMethod;
        this.erpInspection = erpInspection;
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
     * Gets the value of the passFailGroup property.
     * 
     */
    public boolean isPassFailGroup() {
        return passFailGroup;
    }

    /**
     * Sets the value of the passFailGroup property.
     * 
     */
    public void setPassFailGroup(boolean value) {
        this.passFailGroup = value;
    }

    /**
     * Gets the value of the authenticationRequired property.
     * 
     */
    public boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    /**
     * Sets the value of the authenticationRequired property.
     * 
     */
    public void setAuthenticationRequired(boolean value) {
        this.authenticationRequired = value;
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
     * Gets the value of the erp property.
     * 
     */
    public boolean isErp() {
        return erp;
    }

    /**
     * Sets the value of the erp property.
     * 
     */
    public void setErp(boolean value) {
        this.erp = value;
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
     * Gets the value of the erpInspection property.
     * 
     */
    public boolean isErpInspection() {
        return erpInspection;
    }

    /**
     * Sets the value of the erpInspection property.
     * 
     */
    public void setErpInspection(boolean value) {
        this.erpInspection = value;
    }

    /**
     * Gets the value of the erpWholeGroupInspection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpWholeGroupInspection() {
        // May return null even though named like a boolean getter; getErpWholeGroupInspection
        // returns the same field.
        return erpWholeGroupInspection;
    }

    /**
     * Sets the value of the erpWholeGroupInspection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpWholeGroupInspection(Boolean value) {
        this.erpWholeGroupInspection = value;
    }

    /**
     * Gets the value of the meEvalInspection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMeEvalInspection() {
        // May return null; getMeEvalInspection returns the same field.
        return meEvalInspection;
    }

    /**
     * Sets the value of the meEvalInspection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMeEvalInspection(Boolean value) {
        this.meEvalInspection = value;
    }

    /**
     * Gets the value of the passFailNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPassFailNumber() {
        return passFailNumber;
    }

    /**
     * Sets the value of the passFailNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPassFailNumber(BigDecimal value) {
        this.passFailNumber = value;
    }

    /**
     * Gets the value of the customButtonId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomButtonId() {
        return customButtonId;
    }

    /**
     * Sets the value of the customButtonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomButtonId(String value) {
        this.customButtonId = value;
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
     * {@link DCParameterResponse }
     * 
     * 
     */
    @CollectionElementType(DCParameterResponse.class)
    public List<DCParameterResponse> getDcParameterList() {
        // Created on first access, so this getter never returns null, even after
        // setDcParameterList(null); the caller gets the live list, not a copy.
        if (dcParameterList == null) {
            dcParameterList = new ArrayList<DCParameterResponse>();
        }
        return this.dcParameterList;
    }

	/**
	 * @return the erpWholeGroupInspection
	 */
	public Boolean getErpWholeGroupInspection() {
		return erpWholeGroupInspection;
	}

	/**
	 * @return the meEvalInspection
	 */
	public Boolean getMeEvalInspection() {
		return meEvalInspection;
	}

	/**
	 * @param dcParameterList the dcParameterList to set
	 */
	public void setDcParameterList(List<DCParameterResponse> dcParameterList) {
		// The list is kept by reference, so later changes by the caller show up here; null is
		// allowed and replaced by an empty list on the next get.
		this.dcParameterList = dcParameterList;
	}

}
