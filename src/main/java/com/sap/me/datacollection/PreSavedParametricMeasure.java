package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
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

/**
 * <p>
 * Java class for PreSavedParametricMeasure complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PreSavedParametricMeasure"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DcParameterRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Actual" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="1024"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Comment" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="256"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Required" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="RepresentationSequence"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal"&gt;
 *               &lt;maxInclusive value="999999999"/&gt;
 *               &lt;minInclusive value="0"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="FileAttachmentIdList" minOccurs="0" maxOccurs="unbounded"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="256"/&gt;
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
@XmlType(name = "PreSavedParametricMeasure", propOrder = { "dcParameterRef",
		"actual", "comment", "required", "representationSequence",
		"fileAttachmentIdList" })
public class PreSavedParametricMeasure implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Optional. Limited to 412 characters, like the other references.
	@MaxLength(412)
	protected String dcParameterRef;
	// Optional. Actual is limited to 1024 characters and comment to 256.
	@MaxLength(1024)
	protected String actual;
	@MaxLength(256)
	protected String comment;
	// A Boolean rather than a boolean, so that null can stand for an absent element.
	protected Boolean required;
	// Required by the schema, which bounds it to 0 through 999999999 inclusive.
	@XmlElement(required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal representationSequence;
	// Each id is limited to 256 characters. The list may be empty or absent.
	@MaxLength(256)
	@CollectionElementType(String.class)
	protected List<String> fileAttachmentIdList;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public PreSavedParametricMeasure() {
	}

	/**
	 * Initialising constructor
	 * 
	 */
	public PreSavedParametricMeasure(java.math.BigDecimal representationSequence) {
		super();

		// Sets only the field the schema requires; all other fields stay null.
		this.representationSequence = representationSequence;
	}

	/**
	 * Gets the value of the dcParameterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcParameterRef() {
		return dcParameterRef;
	}

	/**
	 * Sets the value of the dcParameterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}

	/**
	 * Gets the value of the actual property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActual() {
		return actual;
	}

	/**
	 * Sets the value of the actual property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActual(String value) {
		this.actual = value;
	}

	/**
	 * Gets the value of the comment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComment(String value) {
		this.comment = value;
	}

	/**
	 * Gets the value of the required property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRequired() {
		// Returns the boxed value. Unboxing a null result into a boolean throws
		// NullPointerException.
		return required;
	}

	/**
	 * Sets the value of the required property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRequired(Boolean value) {
		this.required = value;
	}

	/**
	 * Gets the value of the representationSequence property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getRepresentationSequence() {
		return representationSequence;
	}

	/**
	 * Sets the value of the representationSequence property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setRepresentationSequence(java.math.BigDecimal value) {
		this.representationSequence = value;
	}

	/**
	 * Gets the value of the fileAttachmentIdList property.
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
	 * getFileAttachmentIdList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list String
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getFileAttachmentIdList() {
		// Creates an empty list on first read. The returned list is the stored one, so adding ids
		// here changes this measure.
		if (fileAttachmentIdList == null) {
			fileAttachmentIdList = new ArrayList<String>();
		}
		return this.fileAttachmentIdList;
	}

	// Reads the same field as isRequired, so it can also return null.
	public Boolean getRequired() {
		return required;
	}
         // Stores the caller's list without copying it. Null makes the getter create a new empty
         // list later.
         public void setFileAttachmentIdList(List<String> fileAttachmentIdList) {
        	this.fileAttachmentIdList= fileAttachmentIdList;
            }

}
