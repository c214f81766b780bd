package com.sap.me.production;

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

/**ASSEMBLE COMPONENTS request parameters for auto assembly. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleAutoAssemblyComponentsRequest", propOrder = { "sfcs", "operation", "stepId", "resource", "erpAssySentFlag", "quantityToAssemble" })
public class AssembleAutoAssemblyComponentsRequest
        implements Serializable
{
    private static final long serialVersionUID = 1001L;
    // The length limit, pattern and whitespace collapsing apply to each SFC string in the list.
    // This pattern also accepts '#', which the operation, stepId and resource patterns do not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> sfcs;
    // operation is the only required scalar element here, and it is limited to 36 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // stepId is optional and limited to 6 characters, while resource allows 36.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;
    // Because of the field initializer, a request built by either constructor starts at false, and
    // an unmarshalled request without this element keeps false. setErpAssySentFlag(null) can still
    // make it null.
    @XmlElement(defaultValue = "false")
    protected Boolean erpAssySentFlag = Boolean.FALSE;
    // quantityToAssemble is null when not supplied. Per its getter comment, valid values are zero
    // or positive.
    @MinLength(0)
    protected BigDecimal quantityToAssemble;

    // JAXB needs this no-argument constructor. It leaves sfcs and operation null.
    public AssembleAutoAssemblyComponentsRequest() {
        
    }

    // Only operation is set. sfcs stays null until getSfcs creates it.
    public AssembleAutoAssemblyComponentsRequest(String operation) {
        super();
        this.operation = operation;
    }

    /**
     * Gets the value of the sfcs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSfcs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcs() {
        // The list is created on first access, so callers never get null. SFCs added to it are
        // kept in this request.
        if (sfcs == null) {
            sfcs = new ArrayList<String>();
        }
        return this.sfcs;
    }

    /**Used by the calling client to provide the user-supplied reference name of the operation whose parts are being added to the SFC. */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**Used by the calling client to provide the sub-operation for parts to be added. */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**Resource where parts will be added against. */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**Used by the calling client to indicate that the SFC's work order is one from which parts are to be backflushed from the external ERP system. */
    public Boolean isErpAssySentFlag() {
        return erpAssySentFlag;
    }

    /**
     * Sets the value of the erpAssySentFlag property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *            
     */
    public void setErpAssySentFlag(Boolean value) {
        this.erpAssySentFlag = value;
    }

    /**The qty to be assembled. This is used only for component tracking qty feature. Valid values are 0, or any positive number. */
    public BigDecimal getQuantityToAssemble() {
        return quantityToAssemble;
    }

    /**
     * Sets the value of the quantityToAssemble property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     *            
     */
    public void setQuantityToAssemble(BigDecimal value) {
        this.quantityToAssemble = value;
    }

    // JavaBeans treats the is-prefix as a getter only for primitive boolean, so bean introspection
    // uses this get-form for the Boolean field. It returns the same value as isErpAssySentFlag.
    public Boolean getErpAssySentFlag() {
        return erpAssySentFlag;
    }

	// This stores the given reference as is. A null is replaced by a new empty list on the next
	// getSfcs call.
	public void setSfcs(List<String> sfcs) {
		this.sfcs = sfcs;
	}
}
