package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The AssemblyComponent type is a data representation type for aggregating information
 * about an assembly component.
 * 
 * <p>Java class for AssemblyComponent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyComponent", propOrder = {
    "bomComponentRef",
    "resolvedFromIdentifier",
    "timeBased",
    "planned",
    "stepId",
    "substepId",
    "substep",
    "setErpSentFlag",
    "skipValidation",
    "lockInventoryOnUpdate",
    "copyInventoryAssyData"
})
public class AssemblyComponent
    extends AssemblyNonBomComponent
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String bomComponentRef;
    // Up to 128 characters, uppercase only. This pattern also admits '#', which the stepId,
    // substepId and substep patterns do not.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String resolvedFromIdentifier;
    // A primitive here, so it cannot be null and stays false when the element is absent.
    // AssembledComponent holds the same name as a nullable Boolean.
    @XmlElement(defaultValue = "false")
    protected boolean timeBased = false;
    // Starts as FALSE, but the setter accepts null. isPlanned and getPlanned then return null.
    @XmlElement(defaultValue = "false")
    protected Boolean planned = Boolean.FALSE;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    // Allows 36 characters, while stepId and substepId are limited to 6. All three use the same
    // uppercase key pattern.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    // Both this and skipValidation start as FALSE but can be set to null.
    @XmlElement(defaultValue = "false")
    protected Boolean setErpSentFlag = Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean skipValidation = Boolean.FALSE;
    // These two have no default, so an absent element leaves them null, which is distinct from
    // false.
    protected Boolean lockInventoryOnUpdate;
    protected Boolean copyInventoryAssyData;

    public AssemblyComponent() {
    }

    // Sets only timeBased. Other fields keep their defaults or null.
    public AssemblyComponent(boolean timeBased) {
    	this.timeBased = timeBased;
    }
    
    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the resolvedFromIdentifier property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getResolvedFromIdentifier() {
        return resolvedFromIdentifier;
    }

    /**
     * Sets the value of the resolvedFromIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setResolvedFromIdentifier(String value) {
        this.resolvedFromIdentifier = value;
    }

    /**
     * @return
     *     The value of the timeBased property.
     */
    public boolean isTimeBased() {
        return timeBased;
    }

    /**
     * Sets the value of the timeBased property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setTimeBased(boolean value) {
        this.timeBased = value;
    }

    /**
     * @return
     *     The value of the planned property.
     */
    public Boolean isPlanned() {
        return planned;
    }

    /**
     * Sets the value of the planned property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setPlanned(Boolean value) {
        this.planned = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the substepId property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the substep property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * @return
     *     The value of the setErpSentFlag property.
     */
    public Boolean isSetErpSentFlag() {
        return setErpSentFlag;
    }

    /**
     * Sets the value of the setErpSentFlag property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setSetErpSentFlag(Boolean value) {
        this.setErpSentFlag = value;
    }

    /**
     * @return
     *     The value of the skipValidation property.
     */
    public Boolean isSkipValidation() {
        return skipValidation;
    }

    /**
     * Sets the value of the skipValidation property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setSkipValidation(Boolean value) {
        this.skipValidation = value;
    }

    /**
     * @return
     *     The value of the lockInventoryOnUpdate property.
     */
    public Boolean isLockInventoryOnUpdate() {
        return lockInventoryOnUpdate;
    }

    /**
     * Sets the value of the lockInventoryOnUpdate property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setLockInventoryOnUpdate(Boolean value) {
        this.lockInventoryOnUpdate = value;
    }

    /**
     * @return
     *     The value of the copyInventoryAssyData property.
     */
    public Boolean isCopyInventoryAssyData() {
        return copyInventoryAssyData;
    }

    /**
     * Sets the value of the copyInventoryAssyData property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setCopyInventoryAssyData(Boolean value) {
        this.copyInventoryAssyData = value;
    }

	// Get-forms for the Boolean properties, since bean introspection ignores is-prefixed wrappers.
	// timeBased is primitive and needs none.
	public Boolean getPlanned() {
		return planned;
	}

	public Boolean getSetErpSentFlag() {
		return setErpSentFlag;
	}

	public Boolean getSkipValidation() {
		return skipValidation;
	}

	public Boolean getLockInventoryOnUpdate() {
		return lockInventoryOnUpdate;
	}

	public Boolean getCopyInventoryAssyData() {
		return copyInventoryAssyData;
	}
}
