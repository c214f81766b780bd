package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ResourceParametricArchiveBatchRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceParametricArchiveBatchRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ArchiveDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="ResourceRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceParametricArchiveBatchRequest", propOrder = {
		"archiveDate", "resourceRef" })
public class ResourceParametricArchiveBatchRequest implements
		Serializable {

	private static final long serialVersionUID = 1001L;
	// Required. It goes to and from XML through Adapter1, and type = String.class names the
	// XML-side type that the adapter converts.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTimeInterface archiveDate;
	// Required by the schema and limited to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public ResourceParametricArchiveBatchRequest() {
	}

	/**
	 * Fully-initialising constructor
	 * 
	 */
	public ResourceParametricArchiveBatchRequest(
			DateTimeInterface archiveDate, java.lang.String resourceRef) {
		super();

		// Sets both fields the schema requires; neither is checked for null here.
		this.archiveDate = archiveDate;
		this.resourceRef = resourceRef;
	}

	/**
	 * Gets the value of the archiveDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getArchiveDate() {
		return archiveDate;
	}

	/**
	 * Sets the value of the archiveDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setArchiveDate(DateTimeInterface value) {
		// Stores the given reference without any checks; null leaves a required element unset.
		this.archiveDate = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

}
