package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class representing the business request that defines the parameters needed to create a new trackable SFC. The Rule
 * Set identifier and the new SFC's Item and Quantity are required, and must be specified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTrackableSfcRequest", propOrder = { "ruleSet", "markSfcAsDone", "requireShopOrder", "qty", "itemRef", "bomRef",
        "priority", "parentBomRef", "parentComponentRef", "sequence" })
public class CreateTrackableSfcRequest extends ProductionRequest implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize with an
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	/**
	 * Create Trackable Rule Set.
	 */
	protected CreateTrackableRuleSet ruleSet;
	
	/**
	 * Determine whether the newly created SFC is automatically marked as done or not. An SFC that is marked as done 
	 * cannot enter another operation.
	 */
	protected boolean markSfcAsDone;
	
	/**
	 * Determine whether the SFC is required for a shop order or not. In most cases, a UID is not created for an item unless
	 * it is required for a shop order.
	 */
	protected boolean requireShopOrder;
	
	/**
	 * Quantity for the new SFC.
	 */
	@XmlElement(required = true, defaultValue = "1")	
	@MinLength(0)
	protected BigDecimal qty = new BigDecimal("1");
	
	/**
	 * Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill of 
	 * Material (BOM) must reference each other in ERP.
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	
	/**
	 * Bill of Material (BOM) definition.
	 */
	@MaxLength(412)
	protected String bomRef;
	
	/**
	 * Priority of the Shop Order on which this SFC is required in case the SFC is marked as one that is required in a Shop Order.
	 * The priority range is between 1 and 999.
	 */
	@MaxLength(999)
	@MinLength(1)
	protected BigDecimal priority;
	
	/**
	 * Parent Bill of Material (BOM) definition. Valid only when the UID is required for a Shop Order and is not at the top-most level.
	 */
	@MaxLength(412)
	protected String parentBomRef;
	
	/**
	 * System Business Logic: This field is mandatory if the UID is required for a Shop Order and is of an item
	 * specifically to be added as a component to a parent item.
	 */
	@MaxLength(412)
	protected String parentComponentRef;
	
	/**
	 * Line item of the BOM component on which this SFC is required.
	 * Valid only when the UID is required for a Shop Order and belongs to an item that is neither at the top-most level nor is specifically to be added as a BOM component.
	 */
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	/**
	 * Constructor. Initializes the business request.
	 */
	public CreateTrackableSfcRequest() {
		// JAXB needs this no-argument constructor to unmarshal. The qty field initializer leaves
		// qty at 1. The reference fields stay null and both flags stay false.
		super();
	}

	/**
	 * Constructor. Initializes the business request object with all of the required request parameters.
	 * @param event Event Type.
	 * @param markSfcAsDone Specifies whether the newly created SFC is automatically marked as done or not. An SFC that is marked as done 
	 * cannot enter another operation.
	 * @param requireShopOrder Specifies whether the SFC is required for a shop order or not. In most cases, a UID is not created for an item unless
	 * it is required for a shop order.
	 * @param qty Quantity for the new SFC.
	 * @param itemRef Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill of 
	 * Material (BOM) must reference each other in ERP.
	 */
	public CreateTrackableSfcRequest(String event, boolean markSfcAsDone, boolean requireShopOrder, BigDecimal qty, String itemRef) {
		// The event goes to the ProductionRequest base class before any field here is assigned.
		super(event);
		this.markSfcAsDone = markSfcAsDone;
		this.requireShopOrder = requireShopOrder;
		// The qty field initializer runs before this line, so the argument always replaces the
		// default of 1. Passing null leaves qty null, not 1.
		this.qty = qty;
		this.itemRef = itemRef;
	}
	
	/**
	 * Performs a Get operation for the Create Trackable Rule Set.
	 * @return Create Trackable Rule Set.
	 */	
	public CreateTrackableRuleSet getRuleSet() {
		// Returns the stored rule set itself, so the caller and this request share one object.
		return ruleSet;
	}

	/**
	 * Performs a Set operation for the Create Trackable Rule Set.
	 * @param value Create Trackable Rule Set
	 */
	public void setRuleSet(CreateTrackableRuleSet value) {
		this.ruleSet = value;
	}

	/**
	 * Indicates whether the newly created SFC is automatically marked as done or not. An SFC that is marked as done 
	 * cannot enter another operation.
	 * @return True if the newly created SFC is automatically marked as done, otherwise false.
	 */	
	public boolean isMarkSfcAsDone() {
		// A primitive boolean, so an element left out of the XML reads as false.
		return markSfcAsDone;
	}

	/**
	 * Performs a Set operation for the attribute indicating whether the newly created SFC is automatically marked as done or not. An SFC that is marked as done 
	 * cannot enter another operation.
	 * @param value True if the newly created SFC is automatically marked as done, otherwise false.
	 */
	public void setMarkSfcAsDone(boolean value) {
		this.markSfcAsDone = value;
	}

	/**
	 * Indicates whether newly created SFCs are required for shop orders or not. In most cases, a UID is not created 
	 * for an item unless it is required for a Shop Order.
	 * @return Value indicating whether the SFCs are required for a shop order or not. In most cases, a UID is not 
	 * created for an item unless it is required for a Shop Order.
	 */	
	public boolean isRequireShopOrder() {
		// Same as markSfcAsDone: an omitted element reads as false.
		return requireShopOrder;
	}

	/**
	 * Performs a Set operation for the attribute indicating whether newly created SFCs are required for shop orders or not. In most cases, a UID is not created 
	 * for an item unless it is required for a Shop Order.
	 * @param value True if the SFCs are required for a shop order, otherwise false.
	 */
	public void setRequireShopOrder(boolean value) {
		this.requireShopOrder = value;
	}

	/**
	 * Performs a Get operation for the quantity to be created. 
	 * @return Quantity for the new SFC.
	 */	
	public BigDecimal getQty() {
		return qty;
	}

	/**
	 * Performs a Set operation for the quantity to be created.
	 * @param value Quantity for the new SFC.
	 */	
	public void setQty(BigDecimal value) {
		// Stores the value as given. Neither null nor a negative number is rejected here, and null
		// drops the default of 1.
		this.qty = value;
	}

	/**
	 * Performs a Get operation for the Item reference to be used for creating new SFCs.
	 * @return Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill 
	 * of Material (BOM) must reference each other in ERP.
	 */	
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Performs a Set operation for the Item reference to be used for creating new SFCs.
	 * @param value Item definition in a Bill of Material (BOM) from Production Product Definition. The Item and the Bill 
	 * of Material (BOM) must reference each other in ERP.
	 */
	public void setItemRef(String value) {
		// The schema marks itemRef as required, but this setter accepts null and does not check
		// the declared 412-character limit.
		this.itemRef = value;
	}

	/**
	 * Performs a Get operation for the Bill of Material (BOM) definition to be used for creating SFCs.
	 * @return Bill Of Material (BOM) definition. 
	 */	
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Performs a Set operation for the Bill of Material (BOM) definition to be used for creating SFCs.
	 * @param value Bill Of Material (BOM) definition.
	 */
	public void setBomRef(String value) {
		// Optional in the schema; null means no BOM is given.
		this.bomRef = value;
	}

	/**
	 * Performs a Get operation for the priority of the Shop Order on which the SFCs are required if the SFCs are 
	 * marked as required based on a Shop Order. The priority range is between 1 and 999.
	 * @return The priority of the Shop Order on which the SFCs are required if the SFCs are marked as required 
	 * based on a Shop Order.
	 */	
	public BigDecimal getPriority() {
		return priority;
	}

	/**
	 * Performs a Set operation for the priority of the Shop Order on which the SFCs are required if the SFCs are 
	 * marked as required based on a Shop Order. The priority range is between 1 and 999.
	 * @param value Priority of the Shop Order on which the SFCs are required if the SFCs are 
	 * marked as required based on a Shop Order.
	 */
	public void setPriority(BigDecimal value) {
		// The documented range of 1 to 999 is not checked here. Any BigDecimal, including null, is
		// stored.
		this.priority = value;
	}

	/**
	 * Performs a Get operation for the Parent Bill of Material (BOM) definition. Valid only when the UID is required 
	 * for a Shop Order and is not at the top-most level.
	 * @return Parent Bill Of Material (BOM) definition. 
	 */	
	public String getParentBomRef() {
		return parentBomRef;
	}

	/**
	 * Performs a Set operation for the Parent Bill of Material (BOM) definition. Valid only when the UID is required 
	 * for a Shop Order and is not at the top-most level.
	 * @param value Parent Bill Of Material (BOM) definition.
	 */
	public void setParentBomRef(String value) {
		// Only meaningful when requireShopOrder is true and the item is below the top level; this
		// setter does not check either condition.
		this.parentBomRef = value;
	}

	/**
	 * Performs a Get operation for the Parent Component Reference, a mandatory field when UID is required for Shop Order.
	 * @return This field is mandatory if the UID is required for a Shop Order and is of an item
	 * specifically to be added as a component to a parent item.
	 */	
	public String getParentComponentRef() {
		return parentComponentRef;
	}

	/**
	 * Performs a Set operation for the Parent Component Reference, a mandatory field when UID is required for Shop Order.
	 * @param value This field is mandatory if the UID is required for a Shop Order and is of an item
	 * specifically to be added as a component to a parent item.
	 */
	public void setParentComponentRef(String value) {
		// Required only when requireShopOrder is true and the item is added as a component to a
		// parent item. Nothing here ties the two fields together.
		this.parentComponentRef = value;
	}

	/**
	 * Performs a Get operation for the Line item of the BOM component on which this SFC is
	 * required. Valid only when the UID is required for a Shop Order and belongs to an item that is neither at the top-most level nor is specifically to be added as a BOM component.
	 * @return Line item of the BOM component on which this SFC is
	 * required.
	 */	
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Performs a Set operation for the Line item of the BOM component on which this SFC is
	 * required. Valid only when the UID is required for a Shop Order and belongs to an item that is neither at the top-most level nor is specifically to be added as a BOM component.
	 * @param value Line item of the BOM component on which this SFC is
	 * required.
	 */
	public void setSequence(BigDecimal value) {
		// Stored without range checks. Null means no BOM line item is given.
		this.sequence = value;
	}

}
