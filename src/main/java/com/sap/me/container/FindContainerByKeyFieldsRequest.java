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
 * <p>
 * Java class for FindContainerByKeyFieldsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindContainerByKeyFieldsRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="containerName"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"&gt;
 *               &lt;maxLength value="40"/&gt;
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="containerCategory" type="ContainerCategory" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindContainerByKeyFieldsRequest", propOrder = {
		"containerName", "containerCategory" })
public class FindContainerByKeyFieldsRequest implements Serializable {

	// Fixed serial version. Changing it breaks deserialization of stored instances.
	private final static long serialVersionUID = 1001L;
	// Required. Limited to 40 characters after collapsing, using the key pattern.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerName;
	// Optional. The constructor never sets it, so a null category writes no element.
	protected ContainerCategory containerCategory;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public FindContainerByKeyFieldsRequest() {
		// Needed by JAXB. Both fields stay null until they are set.
		super();
	}

	/**
	 * Value constructor for the required fields
	 * 
	 */
	public FindContainerByKeyFieldsRequest(String containerName) {
		// Sets only the required name. containerCategory stays null.
		this.containerName = containerName;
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
	 * Gets the value of the containerCategory property.
	 * 
	 * @return possible object is {@link ContainerCategory }
	 * 
	 */
	public ContainerCategory getContainerCategory() {
		return containerCategory;
	}

	/**
	 * Sets the value of the containerCategory property.
	 * 
	 * @param value
	 *            allowed object is {@link ContainerCategory }
	 * 
	 */
	public void setContainerCategory(ContainerCategory value) {
		this.containerCategory = value;
	}
}
