/*
 * Carries one component-removal entry for the production XML services. It adds assembly details to
 * the fields inherited from RemoveComponent: BOM component, inventory, reference designator,
 * assembled date, operation, resource, user, excess flag, state, location, data fields and
 * quantity. JAXB reads and writes the fields declared here directly, in propOrder sequence, so the
 * accessors below are plain and do no checking. The five-argument constructor fills the parent's
 * event, quantity and component, then the two references marked required. The other fields
 * declared here stay null until set.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * Field access means JAXB bypasses the getters and setters. Each propOrder entry must name a field
 * declared in this class, so renaming a field requires the same change in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveTimeBasedComponent", propOrder = { "bomComponentRef", "inventoryRef", "refDes",
		"assembledDate", "assembledOperationRef", "assembledResourceRef", "assembledByRef", "excess", "assyState",
		"location", "assemblyDataFields", "assembledQuantity" })
public class RemoveTimeBasedComponent extends RemoveComponent implements Serializable {
	// Held fixed so Java-serialized instances stay compatible as long as the field set does not
	// change.
	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String bomComponentRef;
	@MaxLength(412)
	protected String inventoryRef;
	// CollapsedStringAdapter trims the text and collapses inner whitespace runs to single spaces
	// when reading XML. The pattern admits digits, letters of either case, space and the listed
	// punctuation, and the value is annotated for at most 36 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String refDes;
	// On the Java side the value is a DateTimeInterface. In XML it is written as a string through
	// Adapter2 and declared as an xs:date in the schema.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected DateTimeInterface assembledDate;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String assembledOperationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String assembledResourceRef;
	@MaxLength(412)
	protected String assembledByRef;
	// Boxed, so null means the flag was not given. isExcess and getExcess both read this field.
	protected Boolean excess;
	protected AssyState assyState;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String location;
	@CollectionElementType(AssemblyDataField.class)
	protected List<AssemblyDataField> assemblyDataFields;
	@MinLength(0)
	protected BigDecimal assembledQuantity;

	public RemoveTimeBasedComponent() {

	}

	// Only the two assembled references are stored here; the other three arguments go to
	// RemoveComponent. Nothing is checked, so null values pass through unchanged.
	public RemoveTimeBasedComponent(String event, BigDecimal qty, String componentRef, String assembledOperationRef,
			String assembledResourceRef) {
		super(event, qty, componentRef);

		this.assembledOperationRef = assembledOperationRef;
		this.assembledResourceRef = assembledResourceRef;
	}

	public String getBomComponentRef() {
		return this.bomComponentRef;
	}

	public void setBomComponentRef(String value) {
		this.bomComponentRef = value;
	}

	public String getInventoryRef() {
		return this.inventoryRef;
	}

	public void setInventoryRef(String value) {
		this.inventoryRef = value;
	}

	public String getRefDes() {
		return this.refDes;
	}

	public void setRefDes(String value) {
		this.refDes = value;
	}

	public DateTimeInterface getAssembledDate() {
		return this.assembledDate;
	}

	public void setAssembledDate(DateTimeInterface value) {
		this.assembledDate = value;
	}

	public String getAssembledOperationRef() {
		return this.assembledOperationRef;
	}

	public void setAssembledOperationRef(String value) {
		this.assembledOperationRef = value;
	}

	public String getAssembledResourceRef() {
		return this.assembledResourceRef;
	}

	public void setAssembledResourceRef(String value) {
		this.assembledResourceRef = value;
	}

	public String getAssembledByRef() {
		return this.assembledByRef;
	}

	public void setAssembledByRef(String value) {
		this.assembledByRef = value;
	}

	// Returns null when unset. Assigning the result to a primitive boolean then throws
	// NullPointerException.
	public Boolean isExcess() {
		return this.excess;
	}

	public void setExcess(Boolean value) {
		this.excess = value;
	}

	public AssyState getAssyState() {
		return this.assyState;
	}

	public void setAssyState(AssyState value) {
		this.assyState = value;
	}

	public String getLocation() {
		return this.location;
	}

	public void setLocation(String value) {
		this.location = value;
	}

	// Creates an empty list on the first call while the field is null, then returns that same live
	// list, so callers add entries to it directly. After setAssemblyDataFields(null), the next
	// call starts a new empty list.
	@CollectionElementType(AssemblyDataField.class)
	public List<AssemblyDataField> getAssemblyDataFields() {

		if (this.assemblyDataFields == null) {
			this.assemblyDataFields = new ArrayList();
		}
		return this.assemblyDataFields;
	}

	public BigDecimal getAssembledQuantity() {
		return this.assembledQuantity;
	}

	public void setAssembledQuantity(BigDecimal value) {
		this.assembledQuantity = value;
	}

	// Reads the same field as isExcess, which gives bean-style access alongside the is-prefixed
	// form.
	public Boolean getExcess() {
		return this.excess;
	}

	public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
		this.assemblyDataFields = assemblyDataFields;
	}
}
