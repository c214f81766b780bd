package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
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

/**
 * Advanced Datatype
 * 
 * Represents a Predefined Field.
 * 
 * 
 * <p>
 * Java class for PredefinedField complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedField", propOrder = { "fieldId", "requiredSequence", "sequence", "required",
		"predefinedFieldOptionList", "predefinedIconList" })
public class PredefinedField implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // fieldId is mandatory in the schema but may be null here; 26 is its declared length limit.
    @XmlElement(required = true)
    @MaxLength(26)
    protected String fieldId;

    @MinLength(0)
    protected BigDecimal requiredSequence;

    @MinLength(0)
    protected BigDecimal sequence;

    protected Boolean required;

    // With field access, JAXB writes into this field directly. An absent element leaves it null
    // until the getter is first called.
    @XmlElement(required = true)
    @CollectionElementType(value = PredefinedFieldOption.class)
    protected List<PredefinedFieldOption> predefinedFieldOptionList;
    
    @XmlElement(required = true)
    @CollectionElementType(value = PreDefinedFieldIcon.class)
    protected List<PreDefinedFieldIcon> predefinedIconList;

    /**
	 * Construct an Instance
	 */
	public PredefinedField() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param fieldId
	 */
	public PredefinedField(String fieldId) {
		super();
		this.fieldId = fieldId;
	}

	/**
     * Gets the value of the fieldId property.
     * 
     * 
     */
    public String getFieldId() {
        return fieldId;
    }

    /**
     * Sets the value of the fieldId property.
     * 
     * 
     */
    public void setFieldId(String value) {
        this.fieldId = value;
    }

    /**
     * Gets the value of the requiredSequence property.
     * 
     * 
     */
    public BigDecimal getRequiredSequence() {
        return requiredSequence;
    }

    /**
     * Sets the value of the requiredSequence property.
     * 
     * 
     */
    public void setRequiredSequence(BigDecimal value) {
        this.requiredSequence = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * 
     */
    public Boolean isRequired() {
        // Returns the same field as getRequired. A null means unset, and unboxing it to boolean
        // throws NullPointerException.
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * 
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the predefinedFieldOptionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPredefinedFieldOptionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PredefinedFieldOption }
     * 
     * 
     */
    @CollectionElementType(value = PredefinedFieldOption.class)
    public List<PredefinedFieldOption> getPredefinedFieldOptionList() {
        // Replaces null with an empty list on first use, so this getter never returns null and
        // callers may add to the result.
        if (predefinedFieldOptionList == null) {
            predefinedFieldOptionList = new ArrayList<PredefinedFieldOption>();
        }
        return this.predefinedFieldOptionList;
    }
    
    /**
     * Gets the value of the predefinedIconList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPredefinedIconList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PreDefinedFieldIcon }
     * 
     * 
     */
    @CollectionElementType(value = PreDefinedFieldIcon.class)
    public List<PreDefinedFieldIcon> getPredefinedIconList() {
        // Same lazy creation as the option list. A null stored through the setter is replaced here
        // on the next call.
        if (predefinedIconList == null) {
            predefinedIconList = new ArrayList<PreDefinedFieldIcon>();
        }
        return this.predefinedIconList;
    }

	/**
	 * Get the required
	 * 
	 * @return Returns the required.
	 */
	public Boolean getRequired() {
		return required;
	}

	/**
	 * Set the predefinedFieldOptionList
	 * 
	 * @param predefinedFieldOptionList
	 *            The predefinedFieldOptionList to set.
	 */
	public void setPredefinedFieldOptionList(List<PredefinedFieldOption> predefinedFieldOptionList) {
		// Stores the caller's list itself, so later changes to it show through. Null is allowed
		// and the getter later swaps in an empty list.
		this.predefinedFieldOptionList = predefinedFieldOptionList;
	}

	/**
	 * Set the predefinedIconList
	 * 
	 * @param predefinedIconList
	 *            The predefinedIconList to set.
	 */
	public void setPredefinedIconList(List<PreDefinedFieldIcon> predefinedIconList) {
		// Same sharing and null rules as setPredefinedFieldOptionList.
		this.predefinedIconList = predefinedIconList;
	}

}
