package com.sap.me.productdefinition;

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
 * <p>Java class for FindAsBuiltBomComponentsByFiltersRequest complex type.</p> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAsBuiltBomComponentsByFiltersRequest", propOrder = { "bomRef", "routerRef", "componentFilter", "includeAssemblyComponents", "includeAutoAssemblyComponents" })
public class FindAsBuiltBomComponentsByFiltersRequest
    implements Serializable
{

    // bomRef is the only required element. The no-argument constructor, which unmarshalling uses,
    // leaves it null until it is set.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String routerRef;
    // Whitespace is collapsed on unmarshal: leading and trailing whitespace is dropped and inner
    // runs become one space. The declared pattern admits only digits, uppercase letters, space and
    // the listed symbols, including colon, and needs at least one character, so lowercase input
    // does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentFilter;
    // Initialized to FALSE so a request built in code matches the schema default. A null passed to
    // the setter is returned as is, so unboxing the getter result can throw NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean includeAssemblyComponents = Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean includeAutoAssemblyComponents = Boolean.FALSE;

    /**
     * Vzdy musi byt specifikovany BomRef
     *
     */
    public FindAsBuiltBomComponentsByFiltersRequest() {
    }

    /**
     * Vzdy musi byt specifikovany BomRef
     *
     */
    public FindAsBuiltBomComponentsByFiltersRequest(String bomRef) {
        // Sets only bomRef. Both include flags keep FALSE and the filter stays null.
        this.bomRef = bomRef;
    }

    /**
     * Get the bomRef
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Get the routerRef
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Get the componentFilter
     */
    public String getComponentFilter() {
        return componentFilter;
    }

    /**
     * Sets the value of the componentFilter property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setComponentFilter(String value) {
        this.componentFilter = value;
    }

    /**
     * Indicates whether assembly components are included.
     */
    public Boolean isIncludeAssemblyComponents() {
        return includeAssemblyComponents;
    }

    /**
     * Sets the value of the includeAssemblyComponents property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     */
    public void setIncludeAssemblyComponents(Boolean value) {
        this.includeAssemblyComponents = value;
    }

    /**
     * Indicates whether auto-assembly components are included.
     */
    public Boolean isIncludeAutoAssemblyComponents() {
        return includeAutoAssemblyComponents;
    }

    /**
     * Sets the value of the includeAutoAssemblyComponents property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     */
    public void setIncludeAutoAssemblyComponents(Boolean value) {
        this.includeAutoAssemblyComponents = value;
    }

    /**
     * Same as {@link #isIncludeAssemblyComponents()}.
     */
    public Boolean getIncludeAssemblyComponents() {
        // Reads the same field as the is-form accessor; a change to one must be made to the other.
        return includeAssemblyComponents;
    }

    /**
     * Same as {@link #isIncludeAutoAssemblyComponents()}.
     */
    public Boolean getIncludeAutoAssemblyComponents() {
        return includeAutoAssemblyComponents;
    }

}
