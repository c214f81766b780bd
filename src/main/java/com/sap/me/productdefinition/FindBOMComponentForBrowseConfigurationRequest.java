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
 * <p>Java class for FindBOMComponentForBrowseConfigurationRequest complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBOMComponentForBrowseConfigurationRequest", propOrder = { "bomRef", "operationRef", "excludeCoProduct", "excludeByProduct", "componentFilter" })
public class FindBOMComponentForBrowseConfigurationRequest
    implements Serializable
{

    // bomRef is the only required element; operationRef and componentFilter are optional and stay
    // null unless set.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String operationRef;
    // Both exclude flags default to TRUE in code and in the schema, so co-products and by-products
    // are left out unless a caller sets them to false. A null given to the setter is returned
    // unchanged.
    @XmlElement(defaultValue = "true")
    protected Boolean excludeCoProduct = Boolean.TRUE;
    @XmlElement(defaultValue = "true")
    protected Boolean excludeByProduct = Boolean.TRUE;
    // Whitespace is collapsed on unmarshal and the value is limited to 128 characters. The
    // declared pattern admits digits, uppercase letters, space and the listed symbols, including
    // colon, so lowercase values do not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentFilter;

    public FindBOMComponentForBrowseConfigurationRequest() {
    }

    // Leaves both exclude flags TRUE and the operation and filter null.
    public FindBOMComponentForBrowseConfigurationRequest(String bomRef) {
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
     * Get the operationRef
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Get the excludeCoProduct
     */
    public Boolean isExcludeCoProduct() {
        return excludeCoProduct;
    }

    /**
     * Sets the value of the excludeCoProduct property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     */
    public void setExcludeCoProduct(Boolean value) {
        this.excludeCoProduct = value;
    }

    /**
     * Get the excludeByProduct
     */
    public Boolean isExcludeByProduct() {
        return excludeByProduct;
    }

    /**
     * Sets the value of the excludeByProduct property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     */
    public void setExcludeByProduct(Boolean value) {
        this.excludeByProduct = value;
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
     * Same as {@link #isExcludeCoProduct()}.
     */
    public Boolean getExcludeCoProduct() {
        // Reads the same field as isExcludeCoProduct; keep the two in step.
        return excludeCoProduct;
    }

    /**
     * Same as {@link #isExcludeByProduct()}.
     */
    public Boolean getExcludeByProduct() {
        return excludeByProduct;
    }

}
