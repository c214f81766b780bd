package com.sap.me.reporting;

import com.sap.me.common.AttributeValue;
import com.sap.me.report.Adapter1;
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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
*
* Device History As Built Data
*
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryAsBuiltData", propOrder = { "sfcAssyRef", "compTimeLogRef", "timeBased",
		"bomComponentRef", "bomComponentGbo", "bomComponent", "bomComponentRevision", "bomComponentDescription",
		"bomComponentType", "componentType", "componentRef", "component", "componentRevision",
		"componentDescription", "inventoryRef", "inventoryId", "operationRef", "operation", "removedOperationRef",
		"removedOperation", "planned", "eventOperationRef", "eventOperation", "eventOperationRevision",
		"eventOperationDescription", "resourceRef", "removedResourceRef", "eventResourceRef", "eventResource",
		"workCenterRef", "routerRef", "router", "routerRevision", "stepId", "qtyRequired", "quantity", "eventDate",
		"assembledDate", "removed", "removedDate", "nonBom", "alternate", "parentSfcRef", "parentSfc", "componentSfc",
		"refDes", "assembledByUser", "assembledByRef", "removedByUser", "eventUser", "assyDataList",
		"childSfcAssyBuiltData", "sequence" })
public class DeviceHistoryAsBuiltData implements Serializable {

	/** version id */
	private static final long serialVersionUID = 1001L;

	// Each field below must be named once in the propOrder list above, whose order is the element
	// order in the XML. If a field is added without being listed, JAXB refuses the class when the
	// context is created. Keeping serialVersionUID fixed lets instances serialized earlier still
	// deserialize after compatible field changes.
	@MaxLength(412)
	protected String sfcAssyRef;

	@MaxLength(412)
	protected String compTimeLogRef;

	// This field uses Boolean rather than boolean, as do planned, removed, nonBom and alternate. A
	// null value means the element was absent on input, and it is left out on output. Callers that
	// unbox the result of isTimeBased() or getTimeBased() get a NullPointerException when the
	// value is null.
	protected Boolean timeBased;

	@MaxLength(412)
	protected String bomComponentRef;

	@MaxLength(412)
	protected String bomComponentGbo;

	protected BomComponent bomComponent;

	// When XML is read, CollapsedStringAdapter trims the ends and folds inner whitespace runs into
	// a single space, so "  R 1 " becomes "R 1". The key pattern requires at least one character
	// from upper-case letters, digits, space and the listed symbols, so "" and lower-case input do
	// not match. The setters do not apply this pattern.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String bomComponentRevision;

	@MaxLength(40)
	protected String bomComponentDescription;

	@MaxLength(32)
	protected String bomComponentType;

	@MaxLength(32)
	protected String componentType;

	@MaxLength(412)
	protected String componentRef;

	// Like item in the activity log type, this pattern admits a colon, while componentRevision
	// below does not. "ABC:01" matches here but would not match as a revision.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String component;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String componentRevision;

	@MaxLength(40)
	protected String componentDescription;

	@MaxLength(412)
	protected String inventoryRef;

	// This pattern adds '#' to the usual set, and parentSfc and componentSfc below use the same
	// extended set. A value such as "LOT#7" therefore matches these three fields but none of the
	// other key fields.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;

	@MaxLength(412)
	protected String operationRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;

	@MaxLength(412)
	protected String removedOperationRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String removedOperation;

	protected Boolean planned;

	@MaxLength(412)
	protected String eventOperationRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String eventOperation;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String eventOperationRevision;

	@MaxLength(40)
	protected String eventOperationDescription;

	@MaxLength(412)
	protected String resourceRef;

	@MaxLength(412)
	protected String removedResourceRef;

	@MaxLength(412)
	protected String eventResourceRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String eventResource;

	@MaxLength(412)
	protected String workCenterRef;

	@MaxLength(412)
	protected String routerRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String router;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String routerRevision;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	// Both quantities may be null, and a null quantity is left out of the XML. BigDecimal equals
	// also compares scale, so comparing qtyRequired 2 with quantity 2.0 through equals gives
	// false, while compareTo gives 0.
	@MinLength(0)
	protected BigDecimal qtyRequired;

	@MinLength(0)
	protected BigDecimal quantity;

	// This field, assembledDate and removedDate are each written as a string element through
	// Adapter1. A null date leaves its element out.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface eventDate;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface assembledDate;

	protected Boolean removed;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface removedDate;

	protected Boolean nonBom;

	protected Boolean alternate;

	@MaxLength(412)
	protected String parentSfcRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String parentSfc;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String componentSfc;

	// This is the only key field that accepts lower-case letters, so "r12" matches here but would
	// not match any other key pattern in these types.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String refDes;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String assembledByUser;

	@MaxLength(412)
	protected String assembledByRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String removedByUser;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String eventUser;

	// This field stays null until getAssyDataList() is first called or a list is set. Because
	// access is by field, JAXB fills it directly when reading XML.
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> assyDataList;

	// A child record of the same type is nested one level per link. XML nesting can only express a
	// finite chain, so the chain must end with a null child. Linking an object back to itself or
	// to an ancestor leaves no finite nesting to write.
	protected DeviceHistoryAsBuiltData childSfcAssyBuiltData;

	// This is the only element in the type declared required in the schema. The no-argument
	// constructor leaves it null, so it has to be supplied through the other constructor or
	// through setSequence before the object is written. The length bounds are metadata and are not
	// checked here.
	@XmlElement(required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	/**
	 * Constructor of the class
	 */
	public DeviceHistoryAsBuiltData() {
	}

	/**
	 * Constructor of the class
	 */
	public DeviceHistoryAsBuiltData(BigDecimal sequence) {
		// The value is stored as given, and null is accepted.
		this.sequence = sequence;
	}

	/**
	* Gets the value of the sfcAssyRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getSfcAssyRef() {
		return sfcAssyRef;
	}

	/**
	* Sets the value of the sfcAssyRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setSfcAssyRef(String value) {
		this.sfcAssyRef = value;
	}

	/**
	* Gets the value of the compTimeLogRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getCompTimeLogRef() {
		return compTimeLogRef;
	}

	/**
	* Sets the value of the compTimeLogRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setCompTimeLogRef(String value) {
		this.compTimeLogRef = value;
	}

	/**
	* Gets the value of the timeBased property.
	*
	* @return
	*     possible object is
	*     {@link Boolean }
	*/
	public Boolean isTimeBased() {
		// This reads the same field as getTimeBased() below, and the result may be null.
		return timeBased;
	}

	/**
	* Sets the value of the timeBased property.
	*
	* @param value
	*     allowed object is
	*     {@link Boolean }
	*/
	public void setTimeBased(Boolean value) {
		this.timeBased = value;
	}

	/**
	* Gets the value of the bomComponentRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getBomComponentRef() {
		return bomComponentRef;
	}

	/**
	* Sets the value of the bomComponentRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setBomComponentRef(String value) {
		this.bomComponentRef = value;
	}

	/**
	* Gets the value of the bomComponentGbo property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getBomComponentGbo() {
		return bomComponentGbo;
	}

	/**
	* Sets the value of the bomComponentGbo property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setBomComponentGbo(String value) {
		this.bomComponentGbo = value;
	}

	/**
	* Gets the value of the bomComponent property.
	*
	* @return
	*     possible object is
	*     {@link BomComponent }
	*/
	public BomComponent getBomComponent() {
		return bomComponent;
	}

	/**
	* Sets the value of the bomComponent property.
	*
	* @param value
	*     allowed object is
	*     {@link BomComponent }
	*/
	public void setBomComponent(BomComponent value) {
		this.bomComponent = value;
	}

	/**
	* Gets the value of the bomComponentRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getBomComponentRevision() {
		return bomComponentRevision;
	}

	/**
	* Sets the value of the bomComponentRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setBomComponentRevision(String value) {
		this.bomComponentRevision = value;
	}

	/**
	* Gets the value of the bomComponentDescription property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getBomComponentDescription() {
		return bomComponentDescription;
	}

	/**
	* Sets the value of the bomComponentDescription property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setBomComponentDescription(String value) {
		this.bomComponentDescription = value;
	}

	/**
	* Gets the value of the bomComponentType property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getBomComponentType() {
		return bomComponentType;
	}

	/**
	* Sets the value of the bomComponentType property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setBomComponentType(String value) {
		this.bomComponentType = value;
	}

	/**
	* Gets the value of the componentType property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getComponentType() {
		return componentType;
	}

	/**
	* Sets the value of the componentType property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setComponentType(String value) {
		this.componentType = value;
	}

	/**
	* Gets the value of the componentRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getComponentRef() {
		return componentRef;
	}

	/**
	* Sets the value of the componentRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setComponentRef(String value) {
		this.componentRef = value;
	}

	/**
	* Gets the value of the component property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getComponent() {
		return component;
	}

	/**
	* Sets the value of the component property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setComponent(String value) {
		this.component = value;
	}

	/**
	* Gets the value of the componentRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getComponentRevision() {
		return componentRevision;
	}

	/**
	* Sets the value of the componentRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setComponentRevision(String value) {
		this.componentRevision = value;
	}

	/**
	* Gets the value of the componentDescription property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getComponentDescription() {
		return componentDescription;
	}

	/**
	* Sets the value of the componentDescription property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setComponentDescription(String value) {
		this.componentDescription = value;
	}

	/**
	* Gets the value of the inventoryRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	* Sets the value of the inventoryRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setInventoryRef(String value) {
		this.inventoryRef = value;
	}

	/**
	* Gets the value of the inventoryId property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getInventoryId() {
		return inventoryId;
	}

	/**
	* Sets the value of the inventoryId property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setInventoryId(String value) {
		this.inventoryId = value;
	}

	/**
	* Gets the value of the operationRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getOperationRef() {
		return operationRef;
	}

	/**
	* Sets the value of the operationRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	* Gets the value of the operation property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getOperation() {
		return operation;
	}

	/**
	* Sets the value of the operation property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	* Gets the value of the removedOperationRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRemovedOperationRef() {
		return removedOperationRef;
	}

	/**
	* Sets the value of the removedOperationRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRemovedOperationRef(String value) {
		this.removedOperationRef = value;
	}

	/**
	* Gets the value of the removedOperation property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRemovedOperation() {
		return removedOperation;
	}

	/**
	* Sets the value of the removedOperation property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRemovedOperation(String value) {
		this.removedOperation = value;
	}

	/**
	* Gets the value of the planned property.
	*
	* @return
	*     possible object is
	*     {@link Boolean }
	*/
	public Boolean isPlanned() {
		return planned;
	}

	/**
	* Sets the value of the planned property.
	*
	* @param value
	*     allowed object is
	*     {@link Boolean }
	*/
	public void setPlanned(Boolean value) {
		this.planned = value;
	}

	/**
	* Gets the value of the eventOperationRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventOperationRef() {
		return eventOperationRef;
	}

	/**
	* Sets the value of the eventOperationRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventOperationRef(String value) {
		this.eventOperationRef = value;
	}

	/**
	* Gets the value of the eventOperation property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventOperation() {
		return eventOperation;
	}

	/**
	* Sets the value of the eventOperation property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventOperation(String value) {
		this.eventOperation = value;
	}

	/**
	* Gets the value of the eventOperationRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventOperationRevision() {
		return eventOperationRevision;
	}

	/**
	* Sets the value of the eventOperationRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventOperationRevision(String value) {
		this.eventOperationRevision = value;
	}

	/**
	* Gets the value of the eventOperationDescription property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventOperationDescription() {
		return eventOperationDescription;
	}

	/**
	* Sets the value of the eventOperationDescription property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventOperationDescription(String value) {
		this.eventOperationDescription = value;
	}

	/**
	* Gets the value of the resourceRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	* Sets the value of the resourceRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	* Gets the value of the removedResourceRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRemovedResourceRef() {
		return removedResourceRef;
	}

	/**
	* Sets the value of the removedResourceRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRemovedResourceRef(String value) {
		this.removedResourceRef = value;
	}

	/**
	* Gets the value of the eventResourceRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventResourceRef() {
		return eventResourceRef;
	}

	/**
	* Sets the value of the eventResourceRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventResourceRef(String value) {
		this.eventResourceRef = value;
	}

	/**
	* Gets the value of the eventResource property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventResource() {
		return eventResource;
	}

	/**
	* Sets the value of the eventResource property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventResource(String value) {
		this.eventResource = value;
	}

	/**
	* Gets the value of the workCenterRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getWorkCenterRef() {
		return workCenterRef;
	}

	/**
	* Sets the value of the workCenterRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	/**
	* Gets the value of the routerRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRouterRef() {
		return routerRef;
	}

	/**
	* Sets the value of the routerRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	* Gets the value of the router property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRouter() {
		return router;
	}

	/**
	* Sets the value of the router property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRouter(String value) {
		this.router = value;
	}

	/**
	* Gets the value of the routerRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRouterRevision() {
		return routerRevision;
	}

	/**
	* Sets the value of the routerRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRouterRevision(String value) {
		this.routerRevision = value;
	}

	/**
	* Gets the value of the stepId property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getStepId() {
		return stepId;
	}

	/**
	* Sets the value of the stepId property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	* Gets the value of the qtyRequired property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal }
	*/
	public BigDecimal getQtyRequired() {
		return qtyRequired;
	}

	/**
	* Sets the value of the qtyRequired property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal }
	*/
	public void setQtyRequired(BigDecimal value) {
		this.qtyRequired = value;
	}

	/**
	* Gets the value of the quantity property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal }
	*/
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	* Sets the value of the quantity property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal }
	*/
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	* Gets the value of the eventDate property.
	*
	* @return
	*     possible object is
	*     {@link DateTimeInterface }
	*/
	public DateTimeInterface getEventDate() {
		return eventDate;
	}

	/**
	* Sets the value of the eventDate property.
	*
	* @param value
	*     allowed object is
	*     {@link DateTimeInterface }
	*/
	public void setEventDate(DateTimeInterface value) {
		this.eventDate = value;
	}

	/**
	* Gets the value of the assembledDate property.
	*
	* @return
	*     possible object is
	*     {@link DateTimeInterface }
	*/
	public DateTimeInterface getAssembledDate() {
		return assembledDate;
	}

	/**
	* Sets the value of the assembledDate property.
	*
	* @param value
	*     allowed object is
	*     {@link DateTimeInterface }
	*/
	public void setAssembledDate(DateTimeInterface value) {
		this.assembledDate = value;
	}

	/**
	* Gets the value of the removed property.
	*
	* @return
	*     possible object is
	*     {@link Boolean }
	*/
	public Boolean isRemoved() {
		return removed;
	}

	/**
	* Sets the value of the removed property.
	*
	* @param value
	*     allowed object is
	*     {@link Boolean }
	*/
	public void setRemoved(Boolean value) {
		this.removed = value;
	}

	/**
	* Gets the value of the removedDate property.
	*
	* @return
	*     possible object is
	*     {@link DateTimeInterface }
	*/
	public DateTimeInterface getRemovedDate() {
		return removedDate;
	}

	/**
	* Sets the value of the removedDate property.
	*
	* @param value
	*     allowed object is
	*     {@link DateTimeInterface }
	*/
	public void setRemovedDate(DateTimeInterface value) {
		this.removedDate = value;
	}

	/**
	* Gets the value of the nonBom property.
	*
	* @return
	*     possible object is
	*     {@link Boolean }
	*/
	public Boolean isNonBom() {
		return nonBom;
	}

	/**
	* Sets the value of the nonBom property.
	*
	* @param value
	*     allowed object is
	*     {@link Boolean }
	*/
	public void setNonBom(Boolean value) {
		this.nonBom = value;
	}

	/**
	* Gets the value of the alternate property.
	*
	* @return
	*     possible object is
	*     {@link Boolean }
	*/
	public Boolean isAlternate() {
		return alternate;
	}

	/**
	* Sets the value of the alternate property.
	*
	* @param value
	*     allowed object is
	*     {@link Boolean }
	*/
	public void setAlternate(Boolean value) {
		this.alternate = value;
	}

	/**
	* Gets the value of the parentSfcRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getParentSfcRef() {
		return parentSfcRef;
	}

	/**
	* Sets the value of the parentSfcRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setParentSfcRef(String value) {
		this.parentSfcRef = value;
	}

	/**
	* Gets the value of the parentSfc property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getParentSfc() {
		return parentSfc;
	}

	/**
	* Sets the value of the parentSfc property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setParentSfc(String value) {
		this.parentSfc = value;
	}

	/**
	* Gets the value of the componentSfc property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getComponentSfc() {
		return componentSfc;
	}

	/**
	* Sets the value of the componentSfc property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setComponentSfc(String value) {
		this.componentSfc = value;
	}

	/**
	* Gets the value of the refDes property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRefDes() {
		return refDes;
	}

	/**
	* Sets the value of the refDes property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRefDes(String value) {
		this.refDes = value;
	}

	/**
	* Gets the value of the assembledByUser property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getAssembledByUser() {
		return assembledByUser;
	}

	/**
	* Sets the value of the assembledByUser property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setAssembledByUser(String value) {
		this.assembledByUser = value;
	}

	/**
	* Gets the value of the assembledByRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getAssembledByRef() {
		return assembledByRef;
	}

	/**
	* Sets the value of the assembledByRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setAssembledByRef(String value) {
		this.assembledByRef = value;
	}

	/**
	* Gets the value of the removedByUser property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRemovedByUser() {
		return removedByUser;
	}

	/**
	* Sets the value of the removedByUser property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRemovedByUser(String value) {
		this.removedByUser = value;
	}

	/**
	* Gets the value of the eventUser property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getEventUser() {
		return eventUser;
	}

	/**
	* Sets the value of the eventUser property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setEventUser(String value) {
		this.eventUser = value;
	}

	/**
	* Gets the value of the assyDataList property.
	*
	* <p>
	* This accessor method returns a reference to the live list,
	* not a snapshot. Therefore any modification you make to the
	* returned list will be present inside the JAXB object.
	*
	* <p>
	* For example, to add a new item, do as follows:
	* <pre>
	*    getAssyDataList().add(newItem);
	* </pre>
	*
	*
	* <p>
	* Objects of the following type(s) are allowed in the list
	* {@link AttributeValue }
	*/
	@CollectionElementType(AttributeValue.class)
	public List<AttributeValue> getAssyDataList() {
		// This getter never returns null. The list it returns is the one held by this object and
		// not a copy, so adding to it changes this object. After setAssyDataList(null), the next
		// call here creates a fresh empty list.
		if (assyDataList == null) {
			assyDataList = new ArrayList<AttributeValue>();
		}
		return this.assyDataList;
	}

	/**
	* Gets the value of the childSfcAssyBuiltData property.
	*
	* @return
	*     possible object is
	*     {@link DeviceHistoryAsBuiltData }
	*/
	public DeviceHistoryAsBuiltData getChildSfcAssyBuiltData() {
		// This may be null, which ends the chain of nested records.
		return childSfcAssyBuiltData;
	}

	/**
	* Sets the value of the childSfcAssyBuiltData property.
	*
	* @param value
	*     allowed object is
	*     {@link DeviceHistoryAsBuiltData }
	*/
	public void setChildSfcAssyBuiltData(DeviceHistoryAsBuiltData value) {
		// The value is stored without any check that it differs from this object or from any of
		// its ancestors.
		this.childSfcAssyBuiltData = value;
	}

	/**
	* Gets the value of the sequence property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal }
	*/
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	* Sets the value of the sequence property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal }
	*/
	public void setSequence(BigDecimal value) {
		// Passing null here is accepted, which leaves the required element empty.
		this.sequence = value;
	}

	/**
	 * @return the timeBased
	 */
	public Boolean getTimeBased() {
		// JavaBeans introspection treats is-prefixed readers as getters only for primitive
		// boolean. These get-prefixed twins are therefore what make the five Boolean properties
		// readable as bean properties. Each twin returns the same field as its is-prefixed
		// counterpart.
		return timeBased;
	}

	/**
	 * @return the planned
	 */
	public Boolean getPlanned() {
		return planned;
	}

	/**
	 * @return the removed
	 */
	public Boolean getRemoved() {
		return removed;
	}

	/**
	 * @return the nonBom
	 */
	public Boolean getNonBom() {
		return nonBom;
	}

	/**
	 * @return the alternate
	 */
	public Boolean getAlternate() {
		return alternate;
	}

	/**
	 * @param assyDataList the assyDataList to set
	 */
	public void setAssyDataList(List<AttributeValue> assyDataList) {
		// The caller's list itself is stored, not a copy, so later changes the caller makes to it
		// show up in this object. Passing null lets the next getAssyDataList() call replace it
		// with an empty list.
		this.assyDataList = assyDataList;
	}

}
