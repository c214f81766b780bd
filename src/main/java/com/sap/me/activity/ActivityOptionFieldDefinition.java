package com.sap.me.activity;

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
 * <p>
 * Java class for ActivityOptionFieldDefinition complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityOptionFieldDefinition", propOrder = { "execUnitOption", "activityOptionType", "valueRestrictionList", "defaultValue",
    "required" })
public class ActivityOptionFieldDefinition implements Serializable {

    // With field access, JAXB maps these fields directly, not the getters. Every mapped field must
    // appear in propOrder, which also fixes the element order in the XML.
    private static final long serialVersionUID = 1001L;

    // Whitespace is collapsed on unmarshal before the key pattern applies. The value is limited to
    // 26 characters of digits, upper-case letters, space and the listed symbols; lower case does
    // not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(26)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String execUnitOption;
    @XmlElement(required = true)
    protected ActivityOptionType activityOptionType;
    @MaxLength(1024)
    @CollectionElementType(String.class)
    protected List<String> valueRestrictionList;
    @MaxLength(1024)
    protected String defaultValue;
    // This is a primitive, so an absent element leaves it false.
    protected boolean required;

    public ActivityOptionFieldDefinition() {
    }

    // Leaves valueRestrictionList and defaultValue null.
    public ActivityOptionFieldDefinition(String execUnitOption, ActivityOptionType activityOptionType, boolean required) {
        this.execUnitOption = execUnitOption;
        this.activityOptionType = activityOptionType;
        this.required = required;
    }

    /**
     * Gets the value of the execUnitOption property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExecUnitOption() {
        return execUnitOption;
    }

    /**
     * Sets the value of the execUnitOption property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExecUnitOption(String value) {
        this.execUnitOption = value;
    }

    /**
     * Gets the value of the activityOptionType property.
     *
     * @return possible object is {@link ActivityOptionType }
     *
     */
    public ActivityOptionType getActivityOptionType() {
        return activityOptionType;
    }

    /**
     * Sets the value of the activityOptionType property.
     *
     * @param value allowed object is {@link ActivityOptionType }
     *
     */
    public void setActivityOptionType(ActivityOptionType value) {
        this.activityOptionType = value;
    }

    /**
     * Gets the value of the valueRestrictionList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getValueRestrictionList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    @CollectionElementType(String.class)
    public List<String> getValueRestrictionList() {
        // Never returns null. A missing list is replaced by an empty one that stays on this
        // object, so additions made through the result are kept.
        if (valueRestrictionList == null) {
            valueRestrictionList = new ArrayList<String>();
        }
        return this.valueRestrictionList;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean value) {
        this.required = value;
    }

    // Stores the given reference without copying it. Passing null makes the next get create a
    // fresh empty list.
    public void setValueRestrictionList(List<String> valueRestrictionList) {
        this.valueRestrictionList = valueRestrictionList;
    }

}
