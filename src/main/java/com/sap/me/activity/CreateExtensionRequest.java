package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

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
 * <p>
 * Java class for CreateExtensionRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateExtensionRequest", propOrder = { "extensionName", "extensionPointMethod", "activityRef", "sequence", "enabled", "asynchronous",
    "extensionInvocationType", "runtimeType", "activityOptionList", "extensionFilterList" })
public class CreateExtensionRequest implements Serializable {

    // With field access, JAXB uses these fields directly, so the get-prefixed Boolean twins add no
    // XML elements. A new field must also be added to propOrder.
    private static final long serialVersionUID = 1001L;
    // Whitespace is collapsed on unmarshal. The key pattern then allows digits, upper-case
    // letters, space and the listed symbols, up to 100 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(100)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String extensionName;
    @XmlElement(required = true)
    protected ExtensionPointMethod extensionPointMethod;
    // Not collapsed or pattern-checked, unlike extensionName.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;
    // Initializers supply 0, true and false when these elements are absent, but the setters still
    // accept null. This BigDecimal has scale 0, so equals would differ from 0.0 while compareTo
    // would not.
    @XmlElement(defaultValue = "0")
    protected BigDecimal sequence = new BigDecimal("0");
    @XmlElement(defaultValue = "true")
    protected Boolean enabled = Boolean.TRUE;
    @XmlElement(defaultValue = "false")
    protected Boolean asynchronous = Boolean.FALSE;
    // Required with no default, so it stays null until the constructor, a setter or JAXB sets it.
    @XmlElement(required = true)
    protected ExtensionInvocationTypeEnum extensionInvocationType;
    // Optional with no default; it stays null unless set.
    protected ActivityRuntimeType runtimeType;
    @CollectionElementType(ActivityOption.class)
    protected List<ActivityOption> activityOptionList;
    @CollectionElementType(ExtensionFilter.class)
    protected List<ExtensionFilter> extensionFilterList;

    public CreateExtensionRequest() {
    }

    // Sets only the four required elements. sequence, enabled and asynchronous keep their initial
    // values, and both lists stay null until first read.
    public CreateExtensionRequest(String extensionName, ExtensionPointMethod extensionPointMethod, String activityRef,
        ExtensionInvocationTypeEnum extensionInvocationType) {
        this.extensionName = extensionName;
        this.extensionPointMethod = extensionPointMethod;
        this.activityRef = activityRef;
        this.extensionInvocationType = extensionInvocationType;
    }

    /**
     * Gets the value of the extensionName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExtensionName() {
        return extensionName;
    }

    /**
     * Sets the value of the extensionName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExtensionName(String value) {
        this.extensionName = value;
    }

    /**
     * Gets the value of the extensionPointMethod property.
     *
     * @return possible object is {@link ExtensionPointMethod }
     *
     */
    public ExtensionPointMethod getExtensionPointMethod() {
        return extensionPointMethod;
    }

    /**
     * Sets the value of the extensionPointMethod property.
     *
     * @param value allowed object is {@link ExtensionPointMethod }
     *
     */
    public void setExtensionPointMethod(ExtensionPointMethod value) {
        this.extensionPointMethod = value;
    }

    /**
     * Gets the value of the activityRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the asynchronous property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isAsynchronous() {
        return asynchronous;
    }

    /**
     * Sets the value of the asynchronous property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setAsynchronous(Boolean value) {
        this.asynchronous = value;
    }

    /**
     * Gets the value of the extensionInvocationType property.
     *
     * @return possible object is {@link ExtensionInvocationTypeEnum }
     *
     */
    public ExtensionInvocationTypeEnum getExtensionInvocationType() {
        return extensionInvocationType;
    }

    /**
     * Sets the value of the extensionInvocationType property.
     *
     * @param value allowed object is {@link ExtensionInvocationTypeEnum }
     *
     */
    public void setExtensionInvocationType(ExtensionInvocationTypeEnum value) {
        this.extensionInvocationType = value;
    }

    /**
     * Gets the value of the runtimeType property.
     *
     * @return possible object is {@link ActivityRuntimeType }
     *
     */
    public ActivityRuntimeType getRuntimeType() {
        return runtimeType;
    }

    /**
     * Sets the value of the runtimeType property.
     *
     * @param value allowed object is {@link ActivityRuntimeType }
     *
     */
    public void setRuntimeType(ActivityRuntimeType value) {
        this.runtimeType = value;
    }

    /**
     * Gets the value of the activityOptionList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getActivityOptionList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ActivityOption }
     *
     *
     */
    @CollectionElementType(ActivityOption.class)
    public List<ActivityOption> getActivityOptionList() {
        // Never returns null. A missing list becomes an empty list kept on this object, so
        // additions to the result are sent with the request.
        if (activityOptionList == null) {
            activityOptionList = new ArrayList<ActivityOption>();
        }
        return this.activityOptionList;
    }

    /**
     * Gets the value of the extensionFilterList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getExtensionFilterList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ExtensionFilter }
     *
     *
     */
    @CollectionElementType(ExtensionFilter.class)
    public List<ExtensionFilter> getExtensionFilterList() {
        // Same lazy creation as getActivityOptionList.
        if (extensionFilterList == null) {
            extensionFilterList = new ArrayList<ExtensionFilter>();
        }
        return this.extensionFilterList;
    }

    // A wrapper Boolean with only isEnabled is not a readable bean property. This getter exposes
    // the same field under get naming.
    public Boolean getEnabled() {
        return enabled;
    }

    // Get-named twin of isAsynchronous, for the same reason.
    public Boolean getAsynchronous() {
        return asynchronous;
    }

    /**
     * @param activityOptionList the activityOptionList to set
     */
    public void setActivityOptionList(List<ActivityOption> activityOptionList) {
        // Keeps the caller's list itself, not a copy. Null is allowed, and the next get replaces
        // it with an empty list.
        this.activityOptionList = activityOptionList;
    }

    /**
     * @param extensionFilterList the extensionFilterList to set
     */
    public void setExtensionFilterList(List<ExtensionFilter> extensionFilterList) {
        // Same reference and null handling as setActivityOptionList.
        this.extensionFilterList = extensionFilterList;
    }

}
