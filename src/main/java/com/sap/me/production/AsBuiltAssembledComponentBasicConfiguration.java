package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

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

/**Represents an as-built assembly component. It is used as input or output object for all as-built related services. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AsBuiltAssembledComponentBasicConfiguration", propOrder = { "sfcAssyId", "componentRef", "bomComponentRef", "operationRef", "resourceRef", "description", "quantity", "removed", "assembledByRef", "assemblyDateTime",
    "timeBased", "assemblyDataFields", "refDes", "removedOperationRef", "removedResourceRef", "removedByRef", "removedDateTime", "excess", "stepId", "substepId", "substep" })
public class AsBuiltAssembledComponentBasicConfiguration
        implements Serializable
{
    private static final long serialVersionUID = 1001L;
    // XML elements are written in the order given by propOrder in the class annotation, not in
    // field order, so a new field must be added there as well. sfcAssyId and componentRef are the
    // only required elements, and the two-argument constructor sets exactly these.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcAssyId;
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    // The reference fields are limited to 412 characters. ReferenceType names the kind of object
    // each one points to.
    @MaxLength(412)
    protected String bomComponentRef;
    @MaxLength(412)
    @ReferenceType("OPERATION")
    protected String operationRef;
    @MaxLength(412)
    @ReferenceType("RESRCE")
    protected String resourceRef;
    // description is limited to 40 characters.
    @MaxLength(40)
    protected String description;
    // quantity may be null when it is not supplied.
    @MinLength(0)
    protected BigDecimal quantity;
    // removed, timeBased and excess are Boolean wrappers, so null means the value was not given,
    // which is not the same as false. Unboxing a null into a boolean throws NullPointerException.
    protected Boolean removed;
    @MaxLength(412)
    @ReferenceType("USER")
    protected String assembledByRef;
    // Both date fields are written as XML strings through Adapter1. They are null when not given.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface assemblyDateTime;
    protected Boolean timeBased;
    @CollectionElementType(AssemblyDataField.class)
    protected List<AssemblyDataField> assemblyDataFields;
    // On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and collapses
    // inner runs to a single space before the value is checked. The refDes pattern accepts
    // lower-case letters; the stepId, substepId and substep patterns accept upper case only.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @MaxLength(412)
    @ReferenceType("OPERATION")
    protected String removedOperationRef;
    @MaxLength(412)
    @ReferenceType("RESRCE")
    protected String removedResourceRef;
    @MaxLength(412)
    @ReferenceType("USER")
    protected String removedByRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface removedDateTime;
    protected Boolean excess;
    // stepId and substepId are limited to 6 characters, while substep allows 36.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;

    // JAXB needs this no-argument constructor. It leaves every field null, including the required
    // ones.
    public AsBuiltAssembledComponentBasicConfiguration() {
        
    }

    // Only the two required fields are set. Everything else, including assemblyDataFields, starts
    // out null.
    public AsBuiltAssembledComponentBasicConfiguration(String sfcAssyId, String componentRef) {
        super();
        this.sfcAssyId = sfcAssyId;
        this.componentRef = componentRef;
    }

    /**The SFC's reference name. */
    public String getSfcAssyId() {
        return sfcAssyId;
    }

    /**
     * Sets the value of the sfcAssyId property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setSfcAssyId(String value) {
        this.sfcAssyId = value;
    }

    /**Part name and revision to be added to this assembly. */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**Part name and revision of the assembly component. */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**Reference to the operation at which the component was assembled. */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**Reference to the resource at which the component was assembled. Several resources may be associated with the assembly so that the one associated with the to_be_assembled component is returned. */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**The SFC's description. */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**Quantity of assembled component. */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigDecimal }
     *            
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**Indication of whether the component was removed from the SFC. Possible values are false or true, where false is represented by 0 and true is represented by 1. */
    public Boolean isRemoved() {
        return removed;
    }

    /**
     * Sets the value of the removed property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *            
     */
    public void setRemoved(Boolean value) {
        this.removed = value;
    }

    /**Reference to the USER who assembled the component to the SFC. */
    public String getAssembledByRef() {
        return assembledByRef;
    }

    /**
     * Sets the value of the assembledByRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setAssembledByRef(String value) {
        this.assembledByRef = value;
    }

    /**Date/time when the component was assembled. This property does not get sent up when the component was systematically assembled. */
    public DateTimeInterface getAssemblyDateTime() {
        return assemblyDateTime;
    }

    /**
     * Sets the value of the assemblyDateTime property.
     * 
     * @param value
     *            allowed object is
     *            {@link DateTimeInterface }
     *            
     */
    public void setAssemblyDateTime(DateTimeInterface value) {
        this.assemblyDateTime = value;
    }

    /**Indication of whether the component isTimeBased. Possible values are false or true, where false is represented by 0 and true is represented by 1. */
    public Boolean isTimeBased() {
        return timeBased;
    }

    /**
     * Sets the value of the timeBased property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *            
     */
    public void setTimeBased(Boolean value) {
        this.timeBased = value;
    }

    /**
     * Gets the value of the assemblyDataFields property.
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
     * getAssemblyDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssemblyDataField }
     * 
     * 
     */
    @CollectionElementType(AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields() {
        // The list is created on first access, so this getter never returns null. Items added to
        // it are kept in this object.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }

    /**Reference designator of the component. */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**Reference to the operation at which the component was removed. */
    public String getRemovedOperationRef() {
        return removedOperationRef;
    }

    /**
     * Sets the value of the removedOperationRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setRemovedOperationRef(String value) {
        this.removedOperationRef = value;
    }

    /**Reference to the resource at which the component was removed. Several resources may be associated with the assembly and the one associated with the to_be_assembled component is returned. */
    public String getRemovedResourceRef() {
        return removedResourceRef;
    }

    /**
     * Sets the value of the removedResourceRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setRemovedResourceRef(String value) {
        this.removedResourceRef = value;
    }

    /**Reference to the USER who removed the component from the SFC. */
    public String getRemovedByRef() {
        return removedByRef;
    }

    /**
     * Sets the value of the removedByRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setRemovedByRef(String value) {
        this.removedByRef = value;
    }

    /**Date/time when the component was removed. */
    public DateTimeInterface getRemovedDateTime() {
        return removedDateTime;
    }

    /**
     * Sets the value of the removedDateTime property.
     * 
     * @param value
     *            allowed object is
     *            {@link DateTimeInterface }
     *            
     */
    public void setRemovedDateTime(DateTimeInterface value) {
        this.removedDateTime = value;
    }

    /**Indication of whether the component was assembled as excess. Possible values are false or true, where false is represented by 0 and true is represented by 1. */
    public Boolean isExcess() {
        return excess;
    }

    /**
     * Sets the value of the excess property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     *            
     */
    public void setExcess(Boolean value) {
        this.excess = value;
    }

    /**Reference to the step_id in the ROUTER step corresponding to the operation. This property should be left empty if there is a parent assembly_data_id in the component input. */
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

    /**Reference to the sub_step_id in ROUTER_SUBSTEP corresponding to the ROUTER step. This property should be left empty if there is a parent assembly_data_id in the component input. */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**Reference to the sub_step_name in ROUTER_SUBSTEP corresponding to the ROUTER step. This property should be left empty if there is a parent assembly_data_id in the component input. */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    // JavaBeans treats the is-prefix as a getter only for primitive boolean. This get-form is
    // therefore what bean introspection finds for the Boolean field, and it returns the same value
    // as isRemoved.
    public Boolean getRemoved() {
        return removed;
    }

    // This is the get-form twin of isTimeBased for bean introspection, and it reads the same
    // field.
    public Boolean getTimeBased() {
        return timeBased;
    }

    // This is the get-form twin of isExcess for bean introspection, and it reads the same field.
    public Boolean getExcess() {
        return excess;
    }

	// This stores the given reference as is. A null is replaced by a new empty list on the next
	// getAssemblyDataFields call.
	public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
		this.assemblyDataFields = assemblyDataFields;
	}
}
