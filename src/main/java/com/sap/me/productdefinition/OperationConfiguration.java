package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="OperationExtendedConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="resourceTypeRef" type="Ref"/&gt;
 *         &lt;element name="defaultResourceRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="ncRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="defaultNCCodeRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="workCenterRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="reportingCenterRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="erpWorkCenterRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="specialRouterRef" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="substepList" type="OperationSubstep" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="customData" type="CustomValue" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="operationTranslationList" type="OperationTranslation" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationConfiguration", propOrder = {
    "resourceTypeRef",
    "defaultResourceRef",
    "ncRef",
    "defaultNCCodeRef",
    "workCenterRef",
    "reportingCenterRef",
    "erpWorkCenterRef",
    "specialRouterRef",
    "substepList",
    "customData",
    "operationTranslationList"
})
public class OperationConfiguration
    extends OperationExtendedConfiguration
    implements Serializable
{

    // Adds a required resource type reference, seven optional references and three optional lists
    // to the extended configuration. JAXB binds the fields directly, and the XML element order
    // follows propOrder, so any renamed or added field must also be listed there. Changing
    // serialVersionUID makes instances that were serialized earlier unreadable.
    private final static long serialVersionUID = 1001L;
    // Only resourceTypeRef is required in XML. Every other reference in this class may be absent
    // and then stays null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceTypeRef;
    @MaxLength(412)
    @ReferenceType(value = "RESRCE")
    protected String defaultResourceRef;
    @MaxLength(412)
    @ReferenceType(value = "FAILURE_TRACKING_CONFIG")
    protected String ncRef;
    @MaxLength(412)
    @ReferenceType(value = "NC_CODE")
    protected String defaultNCCodeRef;
    // workCenterRef carries no ReferenceType, while reportingCenterRef and erpWorkCenterRef below
    // both name WORK_CENTER.
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    @ReferenceType(value = "WORK_CENTER")
    protected String reportingCenterRef;
    @MaxLength(412)
    @ReferenceType(value = "WORK_CENTER")
    protected String erpWorkCenterRef;
    @MaxLength(412)
    @ReferenceType(value = "ROUTER")
    protected String specialRouterRef;
    // The three lists start null and stay null after unmarshalling when no element is present. The
    // getters below create an empty list on first call, so code should read them through the
    // getters rather than the fields.
    @CollectionElementType(value = OperationSubstep.class)
    protected List<OperationSubstep> substepList;
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(value = OperationTranslation.class)
    protected List<OperationTranslation> operationTranslationList;

    /**
     * Default constructor
     * 
     */
    public OperationConfiguration() {
        // Leaves every field null until it is set, including resourceTypeRef and the inherited
        // statusRef, which the schema requires.
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public OperationConfiguration(final String operation, final String revision, final OperationType operationType, final String statusRef, final String resourceTypeRef) {
        // Fills the fields of both superclasses first. resourceTypeRef is the only mandatory value
        // this class adds, and it is stored without a null check.
        super(operation, revision, operationType, statusRef);
        this.resourceTypeRef = resourceTypeRef;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceTypeRef(String value) {
        this.resourceTypeRef = value;
    }

    /**
     * Gets the value of the defaultResourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultResourceRef() {
        return defaultResourceRef;
    }

    /**
     * Sets the value of the defaultResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultResourceRef(String value) {
        this.defaultResourceRef = value;
    }

    /**
     * Gets the value of the ncRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcRef() {
        return ncRef;
    }

    /**
     * Sets the value of the ncRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcRef(String value) {
        this.ncRef = value;
    }

    /**
     * Gets the value of the defaultNCCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultNCCodeRef() {
        return defaultNCCodeRef;
    }

    /**
     * Sets the value of the defaultNCCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultNCCodeRef(String value) {
        this.defaultNCCodeRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the reportingCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportingCenterRef() {
        return reportingCenterRef;
    }

    /**
     * Sets the value of the reportingCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    /**
     * Gets the value of the erpWorkCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpWorkCenterRef() {
        return erpWorkCenterRef;
    }

    /**
     * Sets the value of the erpWorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpWorkCenterRef(String value) {
        this.erpWorkCenterRef = value;
    }

    /**
     * Gets the value of the specialRouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpecialRouterRef() {
        return specialRouterRef;
    }

    /**
     * Sets the value of the specialRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpecialRouterRef(String value) {
        this.specialRouterRef = value;
    }

    /**
     * Gets the value of the substepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubstepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationSubstep }
     * 
     * 
     */
    @CollectionElementType(value = OperationSubstep.class)
    public List<OperationSubstep> getSubstepList() {
        // Creates the list on first use so callers never get null. The returned list is the stored
        // one, so items added to it go straight into this object.
        if (substepList == null) {
            substepList = new ArrayList<OperationSubstep>();
        }
        return this.substepList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation as getSubstepList. The caller receives the live list, not a copy.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the operationTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationTranslation }
     * 
     * 
     */
    @CollectionElementType(value = OperationTranslation.class)
    public List<OperationTranslation> getOperationTranslationList() {
        // Same lazy creation as getSubstepList. The caller receives the live list, not a copy.
        if (operationTranslationList == null) {
            operationTranslationList = new ArrayList<OperationTranslation>();
        }
        return this.operationTranslationList;
    }

    /**
     * Sets the value of the customData property.
     * 
     * @param customData
     *            the new customData list
     */
    public void setCustomData(List<CustomValue> customData) {
        // Stores the given list itself, not a copy, so later changes by the caller show up here.
        // Passing null clears it, and the next getCustomData call replaces it with a new empty
        // list.
        this.customData = customData;
    }

    /**
     * Sets the value of the operationTranslationList property.
     * 
     * @param operationTranslationList
     *            the new operationTranslationList list
     */
    public void setOperationTranslationList(List<OperationTranslation> operationTranslationList) {
        // Same rule as setCustomData: the list is shared with the caller, and null is replaced by
        // an empty list on the next get.
        this.operationTranslationList = operationTranslationList;
    }

    /**
     * Sets the value of the substepList property.
     * 
     * @param substepList
     *            the new substepList list
     */
    public void setSubstepList(List<OperationSubstep> substepList) {
        // Same rule as setCustomData: the list is shared with the caller, and null is replaced by
        // an empty list on the next get.
        this.substepList = substepList;
    }

}
