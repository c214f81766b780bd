package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Next step information.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextStepOption", propOrder = { "dispositionGroupMemberRef", "dispositionRouterRef", "nextStepId",
		"returnStepId", "returnRouterRef", "futureHoldStepId", "scrapOption", "operationRef", "description",
		"nextDescription" })
public class NextStepOption implements Serializable {

	// Fixed serialization id; changing it breaks reading earlier serialized instances. With no
	// explicit constructor, the default one serves JAXB, and every field stays null until set, so
	// each getter here may return null.
	private static final long serialVersionUID = 1001L;

	/**
	 * Indicates the dispositions that are allowed for a non-conformance
	 * 
	 */
	@MaxLength(412)
	protected String dispositionGroupMemberRef;

	/**
	 * The disposition router that this disposition points to
	 * 
	 */
	@MaxLength(412)
	@ReferenceType("ROUTER")
	protected String dispositionRouterRef;

	/**
	 * Next step
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String nextStepId;

	/**
	 * Return step
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String returnStepId;

	/**
	 * Return router
	 * 
	 */
	@MaxLength(412)
	@ReferenceType("ROUTER")
	protected String returnRouterRef;

	/**
	 * Future Hold
	 * 
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String futureHoldStepId;

	/**
	 * Scrap option
	 * 
	 */
	protected ScrapOption scrapOption;

	/**
	 * Operation
	 * 
	 */
	@MaxLength(412)
	protected String operationRef;

	/**
	 * Disposition selected
	 * 
	 */
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	/**
	 * Next disposition selected
	 * 
	 */
	@MaxLength(40)
	protected String nextDescription;

	/**
	 * Indicates the dispositions that are allowed for a non-conformance
	 * 
	 */
	public String getDispositionGroupMemberRef() {
		return dispositionGroupMemberRef;
	}

	/**
	 * Sets the value of the dispositionGroupMemberRef property.
	 * 
	 */
	public void setDispositionGroupMemberRef(String value) {
		this.dispositionGroupMemberRef = value;
	}

	/**
	 * The disposition router that this disposition points to
	 * 
	 */
	public String getDispositionRouterRef() {
		return dispositionRouterRef;
	}

	/**
	 * Sets the value of the dispositionRouterRef property.
	 * 
	 */
	public void setDispositionRouterRef(String value) {
		// Declared as a ROUTER reference of at most 412 characters, the same as returnRouterRef;
		// the setter stores any string unchecked.
		this.dispositionRouterRef = value;
	}

	/**
	 * Next step
	 * 
	 */
	public String getNextStepId() {
		return nextStepId;
	}

	/**
	 * Sets the value of the nextStepId property.
	 * 
	 */
	public void setNextStepId(String value) {
		// Step ids (next, return, future hold) are limited to six characters from upper-case
		// letters, digits, space and the listed symbols. Setters do not check this, and values
		// read from XML arrive whitespace-collapsed by CollapsedStringAdapter.
		this.nextStepId = value;
	}

	/**
	 * Return step
	 * 
	 */
	public String getReturnStepId() {
		return returnStepId;
	}

	/**
	 * Sets the value of the returnStepId property.
	 * 
	 */
	public void setReturnStepId(String value) {
		this.returnStepId = value;
	}

	/**
	 * Return router
	 * 
	 */
	public String getReturnRouterRef() {
		return returnRouterRef;
	}

	/**
	 * Sets the value of the returnRouterRef property.
	 * 
	 */
	public void setReturnRouterRef(String value) {
		this.returnRouterRef = value;
	}

	/**
	 * Future Hold
	 * 
	 */
	public String getFutureHoldStepId() {
		return futureHoldStepId;
	}

	/**
	 * Sets the value of the futureHoldStepId property.
	 * 
	 */
	public void setFutureHoldStepId(String value) {
		this.futureHoldStepId = value;
	}

	/**
	 * Scrap option
	 * 
	 */
	public ScrapOption getScrapOption() {
		return scrapOption;
	}

	/**
	 * Sets the value of the scrapOption property.
	 * 
	 */
	public void setScrapOption(ScrapOption value) {
		this.scrapOption = value;
	}

	/**
	 * Operation
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Disposition selected
	 * 
	 */
	public String getDescription() {
		// Only this element carries its own namespace, set on its @XmlElement, so readers of the
		// XML must look for it there. Both descriptions are limited to 40 characters.
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Next disposition selected
	 * 
	 */
	public String getNextDescription() {
		return nextDescription;
	}

	/**
	 * Sets the value of the nextDescription property.
	 * 
	 */
	public void setNextDescription(String value) {
		this.nextDescription = value;
	}

}
