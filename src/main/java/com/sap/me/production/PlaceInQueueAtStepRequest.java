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

/**
 * The request object representing a PlaceInQueueAtStep transaction.
 * <table border="1">
 * <tr>
 * <th>Element Name</th>
 * <th>Type</th>
 * <th>Required</th>
 * <th>Repeating</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>sfcRef</td>
 * <td>string (maxLength: 412)</td>
 * <td>Y</td>
 * <td></td>
 * <td>Reference to shopFloorControl</td>
 * </tr>
 * <tr>
 * 
 * <td>isNewRouterRework</td>
 * <td>boolean</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>reworkSfcRouterRef</td>
 * <td>string (maxLength: 412)</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 * 
 * <tr>
 * 
 * <td>orginalStepId</td>
 * <td>string (maxLength: 6)</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 * 
 * <tr>
 * 
 * <td>placementRouterRef</td>
 * <td>string (maxLength: 412)</td>
 * <td>Y</td>
 * <td></td>
 * <td></td>
 * </tr>
 * 
 * <tr>
 * 
 * <td>placementOperationRef</td>
 * <td>string (maxLength: 412)</td>
 * <td>Y</td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>placementStepId</td>
 * <td>string (maxLength: 6)</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>entryOperationRef</td>
 * <td>string (maxLength: 412)</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>operationSelectionType</td>
 * <td>OperationSelectionType</td>
 * <td>Y</td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>quantity</td>
 * <td>decimal</td>
 * <td>Y</td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>quantitySource</td>
 * <td>QuantitySourceType</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>placeInQueueAtAllStepsInGroup</td>
 * <td>boolean</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>placementSfcRouterRef</td>
 * <td>string (maxLength: 412)</td>
 * <td>Y</td>
 * <td></td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>originalSfcSteps</td>
 * <td>OriginalSfStepDetails</td>
 * <td></td>
 * <td>Y</td>
 * <td></td>
 * </tr>
 *
 * <tr>
 * 
 * <td>multipleCurrentSteps</td>
 * <td>boolean</td>
 * <td></td>
 * <td></td>
 * <td></td>
 * </tr>
 * </table>
 * 
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceInQueueAtStepRequest", propOrder = { "sfcRef", "isNewRouterRework", "reworkSfcRouterRef",
		"orginalStepId", "placementRouterRef", "placementOperationRef", "placementStepId", "entryOperationRef",
		"operationSelectionType", "quantity", "quantitySource", "placeInQueueAtAllStepsInGroup", "placementSfcRouterRef",
		"originalSfcSteps", "multipleCurrentSteps" })
public class PlaceInQueueAtStepRequest implements Serializable {
	// JAXB binds the fields directly, in propOrder sequence, and element names come from the field
	// names, so renaming any field changes the XML. Keep serialVersionUID at 1001L for data
	// serialized earlier.
	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	// Initialized to FALSE so an instance built in Java carries false rather than null. The
	// defaultValue attribute only records the schema default. The setter can still store null, and
	// JAXB then leaves the element out of the XML.
	@XmlElement(defaultValue = "false")
	protected Boolean isNewRouterRework = Boolean.FALSE;
	@MaxLength(412)
	protected String reworkSfcRouterRef;
	// CollapsedStringAdapter runs only when reading or writing XML. It trims the value and turns
	// each whitespace run into one space, so "  0  1  " becomes "0 1" (3 characters).
	// @MaxLength(6) and the pattern then describe the result: 1 to 6 characters from digits,
	// upper-case letters, space and the listed symbols. Lower-case letters do not match, and the
	// setter applies neither rule.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String orginalStepId;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String placementRouterRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String placementOperationRef;
	// Same collapsing and 1-to-6-character pattern as orginalStepId.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String placementStepId;
	@MaxLength(412)
	protected String entryOperationRef;
	@XmlElement(required = true)
	protected OperationSelectionType operationSelectionType;
	// Required in the schema. @MinLength(0) is its only bound here, and setQuantity accepts any
	// value, including null.
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected BigDecimal quantity;
	// Has no initializer, so unlike the Boolean flags this is null on a Java-built instance until
	// set. QTY_SOURCE_IN_QUEUE is only the annotated schema default.
	@XmlElement(defaultValue = "QTY_SOURCE_IN_QUEUE")
	protected QuantitySourceType quantitySource;
	// Same FALSE initializer and null handling as isNewRouterRework.
	@XmlElement(defaultValue = "false")
	protected Boolean placeInQueueAtAllStepsInGroup = Boolean.FALSE;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String placementSfcRouterRef;
	@CollectionElementType(OriginalSfStepDetails.class)
	protected List<OriginalSfStepDetails> originalSfcSteps;
	// Same FALSE initializer and null handling as isNewRouterRework.
	@XmlElement(defaultValue = "false")
	protected Boolean multipleCurrentSteps = Boolean.FALSE;

	/**
	 * Default constructor.
	 */
	public PlaceInQueueAtStepRequest() {
	}

	/**
	 * Convenience constructor for mandatory fields.
	 */
	public PlaceInQueueAtStepRequest(final String sfcRef, final String placementRouterRef,
			final String placementOperationRef, final OperationSelectionType operationSelectionType,
			final BigDecimal quantity, final String placementSfcRouterRef) {
		// Sets the six required fields. The three Boolean flags keep their FALSE initializers,
		// while quantitySource, the step ids and the optional references stay null.
		this.sfcRef = sfcRef;
		this.placementRouterRef = placementRouterRef;
		this.placementOperationRef = placementOperationRef;
		this.operationSelectionType = operationSelectionType;
		this.quantity = quantity;
		this.placementSfcRouterRef = placementSfcRouterRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the isNewRouterRework property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsNewRouterRework() {
		return isNewRouterRework;
	}

	/**
	 * Sets the value of the isNewRouterRework property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setIsNewRouterRework(Boolean value) {
		this.isNewRouterRework = value;
	}

	/**
	 * Gets the value of the reworkSfcRouterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReworkSfcRouterRef() {
		return reworkSfcRouterRef;
	}

	/**
	 * Sets the value of the reworkSfcRouterRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReworkSfcRouterRef(String value) {
		this.reworkSfcRouterRef = value;
	}

	/**
	 * Gets the value of the orginalStepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrginalStepId() {
		return orginalStepId;
	}

	/**
	 * Sets the value of the orginalStepId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOrginalStepId(String value) {
		this.orginalStepId = value;
	}

	/**
	 * Gets the value of the placementRouterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlacementRouterRef() {
		return placementRouterRef;
	}

	/**
	 * Sets the value of the placementRouterRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPlacementRouterRef(String value) {
		this.placementRouterRef = value;
	}

	/**
	 * Gets the value of the placementOperationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlacementOperationRef() {
		return placementOperationRef;
	}

	/**
	 * Sets the value of the placementOperationRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPlacementOperationRef(String value) {
		this.placementOperationRef = value;
	}

	/**
	 * Gets the value of the placementStepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlacementStepId() {
		return placementStepId;
	}

	/**
	 * Sets the value of the placementStepId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPlacementStepId(String value) {
		this.placementStepId = value;
	}

	/**
	 * Gets the value of the entryOperationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntryOperationRef() {
		return entryOperationRef;
	}

	/**
	 * Sets the value of the entryOperationRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEntryOperationRef(String value) {
		this.entryOperationRef = value;
	}

	/**
	 * Gets the value of the operationSelectionType property.
	 * 
	 * @return possible object is {@link OperationSelectionType }
	 * 
	 */
	public OperationSelectionType getOperationSelectionType() {
		return operationSelectionType;
	}

	/**
	 * Sets the value of the operationSelectionType property.
	 * 
	 * @param value allowed object is {@link OperationSelectionType }
	 * 
	 */
	public void setOperationSelectionType(OperationSelectionType value) {
		this.operationSelectionType = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the quantitySource property.
	 * 
	 * @return possible object is {@link QuantitySourceType }
	 * 
	 */
	public QuantitySourceType getQuantitySource() {
		return quantitySource;
	}

	/**
	 * Sets the value of the quantitySource property.
	 * 
	 * @param value allowed object is {@link QuantitySourceType }
	 * 
	 */
	public void setQuantitySource(QuantitySourceType value) {
		this.quantitySource = value;
	}

	/**
	 * Gets the value of the placeInQueueAtAllStepsInGroup property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isPlaceInQueueAtAllStepsInGroup() {
		return placeInQueueAtAllStepsInGroup;
	}

	/**
	 * Sets the value of the placeInQueueAtAllStepsInGroup property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setPlaceInQueueAtAllStepsInGroup(Boolean value) {
		this.placeInQueueAtAllStepsInGroup = value;
	}

	/**
	 * Gets the value of the placementSfcRouterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlacementSfcRouterRef() {
		return placementSfcRouterRef;
	}

	/**
	 * Sets the value of the placementSfcRouterRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPlacementSfcRouterRef(String value) {
		this.placementSfcRouterRef = value;
	}

	/**
	 * Gets the value of the originalSfcSteps property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getOriginalSfcSteps().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link OriginalSfStepDetails }
	 * 
	 * 
	 * @return The value of the originalSfcSteps property.
	 */
	@CollectionElementType(OriginalSfStepDetails.class)
	public List<OriginalSfStepDetails> getOriginalSfcSteps() {
		// Creates and keeps an empty list on first call, so this never returns null and later
		// calls return the same live list.
		if (originalSfcSteps == null) {
			originalSfcSteps = new ArrayList<OriginalSfStepDetails>();
		}
		return this.originalSfcSteps;
	}

	/**
	 * Gets the value of the multipleCurrentSteps property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isMultipleCurrentSteps() {
		return multipleCurrentSteps;
	}

	/**
	 * Sets the value of the multipleCurrentSteps property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setMultipleCurrentSteps(Boolean value) {
		this.multipleCurrentSteps = value;
	}

	// Returns the same field as isIsNewRouterRework. JavaBeans introspection accepts the is prefix
	// only for primitive boolean, so this get form is the one that exposes the Boolean as a
	// property.
	public Boolean getIsNewRouterRework() {
		return isNewRouterRework;
	}

	// Same field as isPlaceInQueueAtAllStepsInGroup, under the get prefix that bean tools
	// recognize for a Boolean wrapper.
	public Boolean getPlaceInQueueAtAllStepsInGroup() {
		return placeInQueueAtAllStepsInGroup;
	}

	// Same field as isMultipleCurrentSteps, under the get prefix that bean tools recognize for a
	// Boolean wrapper.
	public Boolean getMultipleCurrentSteps() {
		return multipleCurrentSteps;
	}

	// Stores the caller's list itself. Null is allowed and becomes an empty list on the next
	// getOriginalSfcSteps call.
	public void setOriginalSfcSteps(List<OriginalSfStepDetails> originalSfcSteps) {
		this.originalSfcSteps = originalSfcSteps;
	}

}
