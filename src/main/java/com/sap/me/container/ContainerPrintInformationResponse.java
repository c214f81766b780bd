package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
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
 * <p>
 * Java class for ContainerPrintInformationResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ContainerPrintInformationResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="site"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;maxLength value="6"/&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="containerCustomDataList" type="ContainerCustomDataDTO" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="containerDynamicTags" type="ContainerDynamicTag" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="allowPrint" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="containerDataRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="containerNumber" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="containerDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="createdDateTime" type="dateTime" minOccurs="0"/&gt;
 *         &lt;element name="height" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="width" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="depth" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="weight" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="maxFillWeight" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="containerName" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="operation" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="resource" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="user" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="handlingUnitNumber" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="20"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="containerMembers" type="ResolvedContainerMemberResponse" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPrintInformationResponse", propOrder = { "site",
		"containerCustomDataList", "containerDynamicTags", "allowPrint",
		"containerDataRef", "containerNumber", "containerDescription",
		"createdDateTime", "height", "width", "depth", "weight",
		"maxFillWeight", "containerName", "operation", "resource", "user",
		"handlingUnitNumber", "containerMembers" })
public class ContainerPrintInformationResponse implements Serializable {

	// Fixed serial version shared by the container DTOs. Changing it stops previously serialized
	// instances from deserializing. Field access means JAXB reads the fields below directly, in
	// the propOrder sequence, so a new field must also be added to propOrder.
	private final static long serialVersionUID = 1001L;
	// The only element marked required. The collapsing adapter trims the value and reduces inner
	// whitespace runs to single spaces when unmarshalling. The value is limited to 6 characters
	// from the key pattern: uppercase letters, digits, space and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// List fields may stay null until their getter runs. An empty or null list writes no elements,
	// since the schema allows zero occurrences.
	@CollectionElementType(ContainerCustomDataDTO.class)
	protected List<ContainerCustomDataDTO> containerCustomDataList;
	@CollectionElementType(ContainerDynamicTag.class)
	protected List<ContainerDynamicTag> containerDynamicTags;
	// Primitive, so it is always marshalled and defaults to false when not set.
	protected boolean allowPrint;
	// Free text up to 412 characters with no whitespace collapsing, so it keeps its spacing as
	// given.
	@MaxLength(412)
	protected String containerDataRef;
	// Same pattern and collapsing as site, but without a length limit here.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerNumber;
	@MaxLength(40)
	protected String containerDescription;
	// Exchanged in XML as a string through Adapter1 rather than as the interface type. A null
	// value writes no element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface createdDateTime;
	// Dimension and weight values are optional. A null value is left out of the XML. BigDecimal
	// keeps the scale it was given.
	protected BigDecimal height;
	protected BigDecimal width;
	protected BigDecimal depth;
	protected BigDecimal weight;
	protected BigDecimal maxFillWeight;
	// The key-style fields below are collapsed and pattern-checked like containerNumber, and have
	// no length limit here.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerName;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String user;
	// Limited to 20 characters and, unlike the key fields, not whitespace-collapsed.
	@MaxLength(20)
	protected String handlingUnitNumber;
	@CollectionElementType(ResolvedContainerMemberResponse.class)
	protected List<ResolvedContainerMemberResponse> containerMembers;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ContainerPrintInformationResponse() {
		// Required by JAXB for unmarshalling. All references start null and allowPrint starts
		// false.
		super();
	}

	/**
	 * Value constructor for the required fields
	 * 
	 */
	public ContainerPrintInformationResponse(String site, boolean allowPrint) {
		// Sets only the required fields. The lists are created on the first getter call.
		this.site = site;
		this.allowPrint = allowPrint;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the containerCustomDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerCustomDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerCustomDataDTO }
	 * 
	 * 
	 */
	@CollectionElementType(ContainerCustomDataDTO.class)
    public List<ContainerCustomDataDTO> getContainerCustomDataList() {
		// Lazy creation means this getter never returns null. The caller gets the live list, so
		// adding to it changes this object.
		if (containerCustomDataList == null) {
			containerCustomDataList = new ArrayList<ContainerCustomDataDTO>();
		}
		return this.containerCustomDataList;
	}

	/**
	 * Gets the value of the containerDynamicTags property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerDynamicTags().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerDynamicTag }
	 * 
	 * 
	 */
	@CollectionElementType(ContainerDynamicTag.class)
    public List<ContainerDynamicTag> getContainerDynamicTags() {
		// Same lazy, live-list behaviour as getContainerCustomDataList.
		if (containerDynamicTags == null) {
			containerDynamicTags = new ArrayList<ContainerDynamicTag>();
		}
		return this.containerDynamicTags;
	}

	/**
	 * Gets the value of the allowPrint property.
	 * 
	 */
	public boolean isAllowPrint() {
		return allowPrint;
	}

	/**
	 * Sets the value of the allowPrint property.
	 * 
	 */
	public void setAllowPrint(boolean value) {
		this.allowPrint = value;
	}

	/**
	 * Gets the value of the containerDataRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/**
	 * Sets the value of the containerDataRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
	}

	/**
	 * Gets the value of the containerNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerNumber() {
		return containerNumber;
	}

	/**
	 * Sets the value of the containerNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerNumber(String value) {
		this.containerNumber = value;
	}

	/**
	 * Gets the value of the containerDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerDescription() {
		return containerDescription;
	}

	/**
	 * Sets the value of the containerDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerDescription(String value) {
		this.containerDescription = value;
	}

	/**
	 * Gets the value of the createdDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getCreatedDateTime() {
		return createdDateTime;
	}

	/**
	 * Sets the value of the createdDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setCreatedDateTime(DateTimeInterface value) {
		this.createdDateTime = value;
	}

	/**
	 * Gets the value of the height property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getHeight() {
		return height;
	}

	/**
	 * Sets the value of the height property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setHeight(BigDecimal value) {
		this.height = value;
	}

	/**
	 * Gets the value of the width property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getWidth() {
		return width;
	}

	/**
	 * Sets the value of the width property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setWidth(BigDecimal value) {
		this.width = value;
	}

	/**
	 * Gets the value of the depth property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getDepth() {
		return depth;
	}

	/**
	 * Sets the value of the depth property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setDepth(BigDecimal value) {
		this.depth = value;
	}

	/**
	 * Gets the value of the weight property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getWeight() {
		return weight;
	}

	/**
	 * Sets the value of the weight property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setWeight(BigDecimal value) {
		this.weight = value;
	}

	/**
	 * Gets the value of the maxFillWeight property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaxFillWeight() {
		return maxFillWeight;
	}

	/**
	 * Sets the value of the maxFillWeight property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxFillWeight(BigDecimal value) {
		this.maxFillWeight = value;
	}

	/**
	 * Gets the value of the containerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerName() {
		return containerName;
	}

	/**
	 * Sets the value of the containerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerName(String value) {
		this.containerName = value;
	}

	/**
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the resource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
	}

	/**
	 * Gets the value of the user property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUser() {
		return user;
	}

	/**
	 * Sets the value of the user property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUser(String value) {
		this.user = value;
	}

	/**
	 * Gets the value of the handlingUnitNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHandlingUnitNumber() {
		return handlingUnitNumber;
	}

	/**
	 * Sets the value of the handlingUnitNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHandlingUnitNumber(String value) {
		this.handlingUnitNumber = value;
	}

	/**
	 * Gets the value of the containerMembers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerMembers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResolvedContainerMemberResponse }
	 * 
	 * 
	 */
	@CollectionElementType(ResolvedContainerMemberResponse.class)
    public List<ResolvedContainerMemberResponse> getContainerMembers() {
		// Same lazy, live-list behaviour. Members added through the returned list are marshalled
		// with this response.
		if (containerMembers == null) {
			containerMembers = new ArrayList<ResolvedContainerMemberResponse>();
		}
		return this.containerMembers;
	}

	// Stores the caller's list reference as is. Passing null clears the field, and the next getter
	// call then creates a new empty list.
	public void setContainerCustomDataList(
			List<ContainerCustomDataDTO> containerCustomDataList) {
		this.containerCustomDataList = containerCustomDataList;
	}

	public void setContainerDynamicTags(
			List<ContainerDynamicTag> containerDynamicTags) {
		this.containerDynamicTags = containerDynamicTags;
	}

	public void setContainerMembers(
			List<ResolvedContainerMemberResponse> containerMembers) {
		this.containerMembers = containerMembers;
	}
}
