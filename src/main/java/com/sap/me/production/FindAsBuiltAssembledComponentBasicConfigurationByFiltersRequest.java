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
 * <p>Java class for FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest", propOrder = {
    "sfcRef",
    "componentFilter",
    "includeAssemblyComponents",
    "includeAutoAssemblyComponents",
    "includeTimeBasedComponents"
})
public class FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // required = true marks the element as mandatory in the XML schema only; the constructors and
    // the setter still accept null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // On unmarshalling, CollapsedStringAdapter trims leading and trailing whitespace and reduces
    // inner runs of whitespace to one space. The pattern then allows only uppercase letters,
    // digits, spaces and the listed symbols, at least one character. Unlike the buyoff patterns,
    // it includes ':'. A lowercase value does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentFilter;
    // The Java initializer is what a new instance holds, and also what an unmarshalled one holds
    // when this element is absent, so it must agree with defaultValue. A setter call with null
    // leaves the field null, and unboxing the getter result would then throw NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean includeAssemblyComponents = Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean includeAutoAssemblyComponents = Boolean.FALSE;
    // This flag defaults to true, unlike the other two include flags.
    @XmlElement(defaultValue = "true")
    protected Boolean includeTimeBasedComponents = Boolean.TRUE;

    // JAXB needs a no-argument constructor to unmarshal. Declaring the one-argument constructor
    // removes the implicit one, so this one must stay.
    public FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest() {
    }
    
    // Only sfcRef is set here; componentFilter stays null and the three flags keep their defaults.
    public FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the componentFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentFilter() {
        return componentFilter;
    }

    /**
     * Sets the value of the componentFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentFilter(String value) {
        this.componentFilter = value;
    }

    /**
     * Gets the value of the includeAssemblyComponents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeAssemblyComponents() {
        return includeAssemblyComponents;
    }

    /**
     * Sets the value of the includeAssemblyComponents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeAssemblyComponents(Boolean value) {
        this.includeAssemblyComponents = value;
    }

    /**
     * Gets the value of the includeAutoAssemblyComponents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeAutoAssemblyComponents() {
        return includeAutoAssemblyComponents;
    }

    /**
     * Sets the value of the includeAutoAssemblyComponents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeAutoAssemblyComponents(Boolean value) {
        this.includeAutoAssemblyComponents = value;
    }

    /**
     * Gets the value of the includeTimeBasedComponents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeTimeBasedComponents() {
        return includeTimeBasedComponents;
    }

    /**
     * Sets the value of the includeTimeBasedComponents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeTimeBasedComponents(Boolean value) {
        this.includeTimeBasedComponents = value;
    }

	// Returns the same field as isIncludeAssemblyComponents; the two accessors must stay in step.
	public Boolean getIncludeAssemblyComponents() {
		return includeAssemblyComponents;
	}

	// Same field as isIncludeAutoAssemblyComponents.
	public Boolean getIncludeAutoAssemblyComponents() {
		return includeAutoAssemblyComponents;
	}

	// Same field as isIncludeTimeBasedComponents.
	public Boolean getIncludeTimeBasedComponents() {
		return includeTimeBasedComponents;
	}

}
