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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The AssembledComponent type is a data representation type for aggregating information
 * about an assembled component.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledComponent", propOrder = {
    "createTrackableSfc",
    "refDes",
    "operationRef",
    "testPart",
    "qty",
    "filled",
    "assembledDate",
    "shopOrderRef",
    "inventoryRef",
    "location",
    "sfcRef",
    "sfcBomRef",
    "removed",
    "removedByRef",
    "removedResourceRef",
    "removedOperationRef",
    "removedDate",
    "planned",
    "timeBased",
    "partitionDate",
    "excess",
    "assyId",
    "componentRef",
    "assembledByRef",
    "itemRef",
    "site",
    "bomComponentRef",
    "modifiedDateTime",
    "bomRef",
    "sfcAssyId",
    "resourceRef",
    "description",
    "assemblyDataFields",
    "stepId",
    "substepId",
    "erpAssySent"
})
public class AssembledComponent
    implements Serializable
{

    // Changing this value makes instances serialized under the current value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Nullable wrapper, so it stays null when the element is absent, unlike the primitive flags
    // filled and erpAssySent.
    protected Boolean createTrackableSfc;
    // Whitespace is collapsed on unmarshal. At most 36 characters. Unlike site, stepId and
    // substepId, the key pattern also allows lowercase letters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // Required in the XML schema only. The field itself is not checked and stays null unless set
    // directly or through the four-value constructor.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    protected Boolean testPart;
    @MinLength(0)
    protected BigDecimal qty;
    // A primitive that starts as true, so an element missing on unmarshal leaves it true, never
    // null.
    @XmlElement(defaultValue = "true")
    protected boolean filled = true;
    // Stored as DateTimeInterface but marshalled as an xsd:dateTime string through Adapter1. The
    // other date fields use the same mapping.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface assembledDate;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String inventoryRef;
    // Placed in the common namespace rather than this type's. It may hold up to 256 characters,
    // where the other key-pattern fields allow 36 or 6.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    @MaxLength(412)
    protected String sfcRef;
    // Required in the schema, like operationRef and componentRef. Together with operationRef,
    // componentRef, filled and erpAssySent, it is set by the second constructor.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcBomRef;
    protected Boolean removed;
    @MaxLength(412)
    protected String removedByRef;
    @MaxLength(412)
    protected String removedResourceRef;
    @MaxLength(412)
    protected String removedOperationRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface removedDate;
    protected Boolean planned;
    protected Boolean timeBased;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface partitionDate;
    protected Boolean excess;
    // These bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so they add no limit beyond the
    // type itself.
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected Integer assyId;
    // Declared as a reference of type ITEM. Required in the schema.
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")    
    protected String componentRef;
    @MaxLength(412)
    protected String assembledByRef;
    @MaxLength(412)
    protected String itemRef;
    // Up to 6 characters, and the pattern admits uppercase only: "ab" fails it where "AB" passes.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    @MaxLength(412)
    protected String bomComponentRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String sfcAssyId;
    @MaxLength(412)
    protected String resourceRef;
    // No collapsing adapter here, so whitespace inside the description is kept as received.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Left null until first read. getAssemblyDataFields creates the list, so a null here means
    // nothing was unmarshalled or set.
    @CollectionElementType(AssemblyDataField.class)
    protected List<AssemblyDataField> assemblyDataFields;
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
    // A primitive starting as false, so it is never null.
    @XmlElement(defaultValue = "false")
    protected boolean erpAssySent = false;

    // JAXB needs a no-argument constructor. filled stays true and erpAssySent false.
    public AssembledComponent() {
    }

    // Fills the three schema-required references plus both primitive flags. Every other field
    // stays null.
    public AssembledComponent(String operationRef, boolean filled, 
    		String sfcBomRef, String componentRef, boolean erpAssySent) {
    	
    	this.operationRef = operationRef;
    	this.filled = filled;
    	this.sfcBomRef = sfcBomRef;
    	this.componentRef = componentRef;
    	this.erpAssySent = erpAssySent;
    }
    
    /**
     * @return
     *     The value of the createTrackableSfc property.
     */
    public Boolean isCreateTrackableSfc() {
        return createTrackableSfc;
    }

    /**
     * Sets the value of the createTrackableSfc property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setCreateTrackableSfc(Boolean value) {
        this.createTrackableSfc = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * @return
     *     The value of the testPart property.
     */
    public Boolean isTestPart() {
        return testPart;
    }

    /**
     * Sets the value of the testPart property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setTestPart(Boolean value) {
        this.testPart = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     BigDecimal
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     BigDecimal
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * @return
     *     The value of the filled property.
     */
    public boolean isFilled() {
        return filled;
    }

    /**
     * Sets the value of the filled property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setFilled(boolean value) {
        this.filled = value;
    }

    /**
     * Gets the value of the assembledDate property.
     * 
     * @return
     *     possible object is
     *     DateTimeInterface
     */
    public DateTimeInterface getAssembledDate() {
        return assembledDate;
    }

    /**
     * Sets the value of the assembledDate property.
     * 
     * @param value
     *     allowed object is
     *     DateTimeInterface
     */
    public void setAssembledDate(DateTimeInterface value) {
        this.assembledDate = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the sfcBomRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSfcBomRef() {
        return sfcBomRef;
    }

    /**
     * Sets the value of the sfcBomRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSfcBomRef(String value) {
        this.sfcBomRef = value;
    }

    /**
     * @return
     *     The value of the removed property.
     */
    public Boolean isRemoved() {
        return removed;
    }

    /**
     * Sets the value of the removed property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setRemoved(Boolean value) {
        this.removed = value;
    }

    /**
     * Gets the value of the removedByRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getRemovedByRef() {
        return removedByRef;
    }

    /**
     * Sets the value of the removedByRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setRemovedByRef(String value) {
        this.removedByRef = value;
    }

    /**
     * Gets the value of the removedResourceRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getRemovedResourceRef() {
        return removedResourceRef;
    }

    /**
     * Sets the value of the removedResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setRemovedResourceRef(String value) {
        this.removedResourceRef = value;
    }

    /**
     * Gets the value of the removedOperationRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getRemovedOperationRef() {
        return removedOperationRef;
    }

    /**
     * Sets the value of the removedOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setRemovedOperationRef(String value) {
        this.removedOperationRef = value;
    }

    /**
     * Gets the value of the removedDate property.
     * 
     * @return
     *     possible object is
     *     DateTimeInterface
     */
    public DateTimeInterface getRemovedDate() {
        return removedDate;
    }

    /**
     * Sets the value of the removedDate property.
     * 
     * @param value
     *     allowed object is
     *     DateTimeInterface
     */
    public void setRemovedDate(DateTimeInterface value) {
        this.removedDate = value;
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
     * @return
     *     The value of the timeBased property.
     */
    public Boolean isTimeBased() {
        return timeBased;
    }

    /**
     * Sets the value of the timeBased property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setTimeBased(Boolean value) {
        this.timeBased = value;
    }

    /**
     * Gets the value of the partitionDate property.
     * 
     * @return
     *     possible object is
     *     DateTimeInterface
     */
    public DateTimeInterface getPartitionDate() {
        return partitionDate;
    }

    /**
     * Sets the value of the partitionDate property.
     * 
     * @param value
     *     allowed object is
     *     DateTimeInterface
     */
    public void setPartitionDate(DateTimeInterface value) {
        this.partitionDate = value;
    }

    /**
     * @return
     *     The value of the excess property.
     */
    public Boolean isExcess() {
        return excess;
    }

    /**
     * Sets the value of the excess property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setExcess(Boolean value) {
        this.excess = value;
    }

    /**
     * Gets the value of the assyId property.
     * 
     * @return
     *     possible object is
     *     Integer
     */
    public Integer getAssyId() {
        return assyId;
    }

    /**
     * Sets the value of the assyId property.
     * 
     * @param value
     *     allowed object is
     *     Integer
     */
    public void setAssyId(Integer value) {
        this.assyId = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the assembledByRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getAssembledByRef() {
        return assembledByRef;
    }

    /**
     * Sets the value of the assembledByRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setAssembledByRef(String value) {
        this.assembledByRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSite(String value) {
        this.site = value;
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
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     DateTimeInterface
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     DateTimeInterface
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the sfcAssyId property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSfcAssyId() {
        return sfcAssyId;
    }

    /**
     * Sets the value of the sfcAssyId property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSfcAssyId(String value) {
        this.sfcAssyId = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the assemblyDataFields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * <p>
     * To add a new item, do as follows:
     * 
     * <pre>
     * getAssemblyDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AssemblyDataField }
     * 
     * 
     * @return
     *     The value of the assemblyDataFields property.
     */
    
    @CollectionElementType(AssemblyDataField.class)
    public List<AssemblyDataField> getAssemblyDataFields() {
        // Lazily creates the list so callers never see null. Later changes to the returned list
        // change this object.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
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
     * @return
     *     The value of the erpAssySent property.
     */
    public boolean isErpAssySent() {
        return erpAssySent;
    }

    /**
     * Sets the value of the erpAssySent property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setErpAssySent(boolean value) {
        this.erpAssySent = value;
    }

	// The JavaBeans convention reads the is-prefix as a getter only for primitive boolean. These
	// get-forms expose the Boolean properties to bean introspection and return the same fields as
	// the is-forms.
	public Boolean getCreateTrackableSfc() {
		return createTrackableSfc;
	}

	public Boolean getTestPart() {
		return testPart;
	}

	public Boolean getRemoved() {
		return removed;
	}

	public Boolean getPlanned() {
		return planned;
	}

	public Boolean getTimeBased() {
		return timeBased;
	}

	public Boolean getExcess() {
		return excess;
	}

	// Keeps the caller's list reference. Passing null is allowed; the next getAssemblyDataFields
	// call replaces it with a new empty list.
	public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
		this.assemblyDataFields = assemblyDataFields;
	}
}
