package com.sap.me.container;

import com.sap.me.common.ContainerCategory;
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
 * Only containerName is required; every other element may be absent and stays null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerNumberCreationRequest", propOrder = {
    "containerName",
    "containerNumber",
    "containerCategory",
    "operationRef",
    "resourceRef",
    "packagingItem"
})
public class ContainerNumberCreationRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// On unmarshal CollapsedStringAdapter trims the value and folds inner whitespace runs to one
	// space, so "  AB   C " arrives as "AB C"; the pattern then admits only digits, upper-case
	// letters, space and the listed punctuation, so lower case does not match.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerName;
	// Same whitespace folding and character pattern as containerName, but the element is optional.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerNumber;
	protected ContainerCategory containerCategory;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String resourceRef;
	// Limited to 128 characters, unlike the 412 allowed for the reference fields.
	@MaxLength(128)
	protected String packagingItem;
	
	public ContainerNumberCreationRequest() {
	}
	
	// Sets only the required containerName.
	public ContainerNumberCreationRequest(String containerName) {
		this.containerName = containerName;
	}

	/** Gets the value of the containerName property.
	 */
	public String getContainerName() {
		return containerName;
	}

	/** Sets the value of the containerName property.
	 */
	public void setContainerName(String value) {
		this.containerName = value;
	}

	/** Gets the value of the containerNumber property.
	 */
	public String getContainerNumber() {
		return containerNumber;
	}

	/** Sets the value of the containerNumber property.
	 */
	public void setContainerNumber(String value) {
		this.containerNumber = value;
	}

	/** Gets the value of the containerCategory property.
	 */
	public ContainerCategory getContainerCategory() {
		return containerCategory;
	}

	/** Sets the value of the containerCategory property.
	 */
	public void setContainerCategory(ContainerCategory value) {
		this.containerCategory = value;
	}

	/** Gets the value of the operationRef property.
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/** Sets the value of the operationRef property.
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/** Gets the value of the resourceRef property.
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/** Sets the value of the resourceRef property.
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/** Gets the value of the packagingItem property.
	 */
	public String getPackagingItem() {
		return packagingItem;
	}

	/** Sets the value of the packagingItem property.
	 */
	public void setPackagingItem(String value) {
		this.packagingItem = value;
	}

}
