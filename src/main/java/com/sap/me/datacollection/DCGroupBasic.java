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
 * Basic instance info for data collection group
 *
 * <p>Java class for DCGroupBasic complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupBasic", propOrder = {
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
public class DCGroupBasic
    implements Serializable
{

    // Binding is by field in propOrder order. A field renamed without its propOrder entry no
    // longer matches the listed name, and the JAXB context cannot be built.
    private final static long serialVersionUID = 1001L;
    // Collapsed, pattern-checked key of at most 20 characters. Lowercase letters do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Primitive flags like this one are always marshalled and read false until set.
    protected boolean currentRevision;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    // The shortest key here, with a declared maximum of 6 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // Key of at most 40 characters, collapsed before the pattern applies.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroup;
    // Required but free text: no whitespace collapsing and no pattern, unlike dcGroup above it.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String description;
    @XmlElement(required = true)
    protected CollectDataAt collectDataAt;
    @XmlElement(required = true)
    protected CollectType collectType;
    protected boolean passFailGroup;
    protected boolean authenticationRequired;
    // statusRef is required while status below is optional, so the enum may be null even when the
    // reference is set.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    protected DataCollectionGroupStatusEnum status;
    // Primitive, like erpInspection. Only erpWholeGroupInspection and meEvalInspection among the
    // flags can be null.
    protected boolean erp;
    @XmlElement(required = true)
    protected CollectMethod collectMethod;
    protected boolean erpInspection;
    // Boxed, so null (element absent) is distinct from false. Both the is- and get- accessors
    // return the raw value, and unboxing null throws NullPointerException.
    protected Boolean erpWholeGroupInspection;
    protected Boolean meEvalInspection;
    // Optional and not set by the value constructor, so it may stay null.
    @MinLength(0)
    protected BigDecimal passFailNumber;
    @MaxLength(412)
    protected String customButtonId;
    // Marked required, yet the value constructor leaves it null. getDcParameterList supplies an
    // empty list on first read.
    @XmlElement(required = true)
    @CollectionElementType(DCParameter.class)
    protected List<DCParameter> dcParameterList;

    /**
     * Default no-arg constructor
     */
    public DCGroupBasic() {
        super();
    }

    /**
     * Value constructor for the required fields
     */
    public DCGroupBasic(final String revision, final boolean currentRevision, final String dcGroupRef, final String site, final String dcGroup, final String description, final CollectDataAt collectDataAt, final CollectType collectType, final boolean passFailGroup, final boolean authenticationRequired, final String statusRef, final boolean erp, final CollectMethod collectMethod, final boolean erpInspection) {
        // Takes every required single-valued field plus every primitive flag. status, the two
        // boxed flags, passFailNumber, customButtonId and the parameter list stay null.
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
     */
    public Boolean isErpWholeGroupInspection() {
        return erpWholeGroupInspection;
    }

    /**
     * Sets the value of the erpWholeGroupInspection property.
     *
     */
    public void setErpWholeGroupInspection(Boolean value) {
        this.erpWholeGroupInspection = value;
    }

    /**
     * Gets the value of the meEvalInspection property.
     *
     */
    public Boolean isMeEvalInspection() {
        return meEvalInspection;
    }

    /**
     * Sets the value of the meEvalInspection property.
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
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getDcParameterList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link DCParameter } <p>
     *
     */
    @CollectionElementType(DCParameter.class)
    public List<DCParameter> getDcParameterList() {
        // Never returns null. The new list is stored, so additions through it persist in this
        // object.
        if (dcParameterList == null) {
            dcParameterList = new ArrayList<DCParameter>();
        }
        return this.dcParameterList;
    }

    // Reads the same field as isErpWholeGroupInspection, and either accessor may return null.
    public Boolean getErpWholeGroupInspection() {
        return erpWholeGroupInspection;
    }

    public Boolean getMeEvalInspection() {
        return meEvalInspection;
    }

    // Keeps the caller's list without copying. Null resets it, so the getter creates a fresh empty
    // list.
    public void setDcParameterList(List<DCParameter> dcParameterList) {
        this.dcParameterList = dcParameterList;
    }

}
