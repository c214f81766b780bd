package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Parameters to change the attributes of an SFC or an SFC list.
 * 
 * <p>
 * Java class for ChangeProductionRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeProductionRequest", propOrder = { "changeProductionContextType",
		"operationPlacementType", "designatedOperation", "designatedStepId",
		"sfcList", "ecoRequired", "eco", "commentsRequired", "comments",
		"allowDoneSfcs", "allowPackedSfcs", "allowReworkSfcRouterChange", "adjustBuildOrderQuantity" })
public class ChangeProductionRequest implements Serializable {

	// Keep this value fixed so that instances serialized earlier still deserialize.
	private final static long serialVersionUID = 1001L;
	// One of only two required elements, together with sfcList. The one-argument constructor sets
	// it.
	@XmlElement(required = true)
	protected ChangeProductionContext changeProductionContextType;
	// Left null when the element is absent; no default placement is applied here.
	protected OperationPlacementTypeEnum operationPlacementType;
	// Designated operation is capped at 36 characters, and the step id below at 6.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String designatedOperation;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String designatedStepId;
	// JAXB applies the adapter to each string in the list. This pattern differs from the other
	// keys by also admitting '#'.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	@CollectionElementType(String.class)
	protected List<String> sfcList;
	// All flags here are Boolean wrappers. Null means the element was absent, which is distinct
	// from false, and unboxing a null into boolean throws NullPointerException.
	protected Boolean ecoRequired;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(60)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String eco;
	protected Boolean commentsRequired;
	// No collapsing adapter is used here, so whitespace and line breaks in comments are kept as
	// sent, up to 2000 characters.
	@MaxLength(2000)
	protected String comments;
	protected Boolean allowDoneSfcs;
	protected Boolean allowPackedSfcs;
	protected Boolean allowReworkSfcRouterChange;
	protected Boolean adjustBuildOrderQuantity;
    
	// Leaves every field null, including the required context.
	public ChangeProductionRequest() {
	}

	/**
	 * @param _changeProductionContextType
	 *            See
	 *            {@link #setChangeProductionContextType(ChangeProductionContext)}
	 */
	public ChangeProductionRequest(ChangeProductionContext _changeProductionContextType) {
		this.changeProductionContextType = _changeProductionContextType;
	}

	/**
	 * Gets the value of the changeProductionContextType property.
	 * 
	 * @return possible object is {@link ChangeProductionContext }
	 * 
	 */
	public ChangeProductionContext getChangeProductionContextType() {
		return changeProductionContextType;
	}

	/**
	 * Sets the value of the changeProductionContextType property.
	 * 
	 * @param value
	 *            allowed object is {@link ChangeProductionContext }
	 * 
	 */
	public void setChangeProductionContextType(
			ChangeProductionContext value) {
		this.changeProductionContextType = value;
	}

	/**
	 * Gets the value of the operationPlacementType property.
	 * 
	 * @return possible object is {@link OperationPlacementTypeEnum }
	 * 
	 */
	public OperationPlacementTypeEnum getOperationPlacementType() {
		return operationPlacementType;
	}

	/**
	 * Sets the value of the operationPlacementType property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationPlacementTypeEnum }
	 * 
	 */
	public void setOperationPlacementType(OperationPlacementTypeEnum value) {
		this.operationPlacementType = value;
	}

	/**
	 * Gets the value of the designatedOperation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDesignatedOperation() {
		return designatedOperation;
	}

	/**
	 * Sets the value of the designatedOperation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDesignatedOperation(String value) {
		this.designatedOperation = value;
	}

	/**
	 * Gets the value of the designatedStepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDesignatedStepId() {
		return designatedStepId;
	}

	/**
	 * Sets the value of the designatedStepId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDesignatedStepId(String value) {
		this.designatedStepId = value;
	}

	/**
	 * Gets the value of the sfcList property.
	 * 
	 * @return the live list of {@link String } SFCs
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getSfcList() {
		// Lazy creation means this getter never returns null. A request with no SFCs yields an
		// empty list.
		if (sfcList == null) {
			sfcList = new ArrayList<String>();
		}
		// Returns the live list, so callers add SFCs to it directly.
		return this.sfcList;
	}

	/**
	 * Gets the value of the ecoRequired property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEcoRequired() {
		// isEcoRequired and getEcoRequired read the same field, as do the other is/get pairs.
		// Change them together so they never disagree.
		return ecoRequired;
	}

	/**
	 * Sets the value of the ecoRequired property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEcoRequired(Boolean value) {
		this.ecoRequired = value;
	}

	/**
	 * Gets the value of the eco property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEco() {
		return eco;
	}

	/**
	 * Sets the value of the eco property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEco(String value) {
		this.eco = value;
	}

	/**
	 * Gets the value of the commentsRequired property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isCommentsRequired() {
		return commentsRequired;
	}

	/**
	 * Sets the value of the commentsRequired property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setCommentsRequired(Boolean value) {
		this.commentsRequired = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value allowDoneSfcs property.
	 * 
	 * @return possible object is {@link Boolean}
	 *  
	 */
	public Boolean isAllowDoneSfcs() {
		return allowDoneSfcs;
	}

	/**
	 * Sets the value of the allowDoneSfcs property
	 * @param allowDoneSfcs
	 */
	public void setAllowDoneSfcs(Boolean allowDoneSfcs) {
		this.allowDoneSfcs = allowDoneSfcs;
	}

	/**
	 * Gets allowPackedSfcs property.
	 * @return possible object is {@link Boolean}
	 */
	public Boolean isAllowPackedSfcs() {
		return allowPackedSfcs;
	}

	/**
	 * Sets the value of the allowPackedSfcs property
	 * @param allowPackedSfcs
	 */
	public void setAllowPackedSfcs(Boolean allowPackedSfcs) {
		this.allowPackedSfcs = allowPackedSfcs;
	}

	/**
	 * Gets the value AllowReworkSfcRouterChange property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAllowReworkSfcRouterChange() {
		return allowReworkSfcRouterChange;
	}

	/**
	 * Sets the value of the AllowReworkSfcRouterChange property
	 * @param allowReworkSfcRouterChange
	 */
	public void setAllowReworkSfcRouterChange(Boolean allowReworkSfcRouterChange) {
		this.allowReworkSfcRouterChange = allowReworkSfcRouterChange;
	}

    /**
     * Gets the value of the AdjustBuildOrderQuantity property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isAdjustBuildOrderQuantity() {
        return adjustBuildOrderQuantity;
    }

    /**
     * Sets the value of the AdjustBuildOrderQuantity property
     * @param adjustBuildOrderQuantity
     */
    public void setAdjustBuildOrderQuantity(Boolean adjustBuildOrderQuantity) {
        this.adjustBuildOrderQuantity = adjustBuildOrderQuantity;
    }

	/**
	 * @param _sfcList
	 *            The sfcList to set 
	 */
	public void setSfcList(List<String> _sfcList) {
		// Stores the reference without copying. Null is accepted, and the next getSfcList call
		// then replaces it with a new empty list.
		this.sfcList = _sfcList;
	}

	/**
	 * @return Returns the ecoRequired.
	 */
	public Boolean getEcoRequired() {
		// Same field as isEcoRequired; may return null.
		return this.ecoRequired;
	}

	/**
	 * @return Returns the commentsRequired.
	 */
	public Boolean getCommentsRequired() {
		return this.commentsRequired;
	}

	/**
	 * @return Returns the allowDoneSfc status.
	 */
	public Boolean getAllowDoneSfcs() {
		return this.allowDoneSfcs;
	}
	/**
	 * @return Returns the allowPackedSfcs.
	 */
	public Boolean getAllowPackedSfcs() {
		return this.allowPackedSfcs;
	}

	/**
	 * @return Returns the allowReworkSfcRouterChange status.
	 */
	public Boolean getAllowReworkSfcRouterChange() {
		return this.allowReworkSfcRouterChange;
	}

    /**
     * @return Returns the adjustBuildOrderQuantity status.
     */
    public Boolean getAdjustBuildOrderQuantity() {
        return this.adjustBuildOrderQuantity;
    }
}
