package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for SubstepFullConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SubstepFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}SubstepConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepFullConfiguration", propOrder = { "modifiedDateTime" })
public class SubstepFullConfiguration extends
		  SubstepConfiguration implements Serializable {

	// Fixed serial version. Changing it stops instances serialized under the current value from
	// deserializing.
	private static final long serialVersionUID = 1001L;
	// The empty namespace writes modifiedDateTime unqualified, while the parent's elements keep
	// their own namespace. Adapter1 converts between the string xsd:dateTime form and
	// DateTimeInterface.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	// JAXB needs this no-arg constructor to unmarshal. It leaves modifiedDateTime null.
	public SubstepFullConfiguration() {
		super();
	}

	/**
	 * Constructor for Substep Configuration Object
	 * 
	 * @param subStep
	 *            Identification for the Substep
	 * @param revision
	 *            Revision for the respective substep
	 * @param statusCode
	 *            The object identifies the current status of the substep
	 * @param substepType
	 *            Denotes the display-type of the Substep on the Process Card.
	 * @param modifiedDateTime
	 *            Date and time when the substep was last updated in the system
	 */
	public SubstepFullConfiguration(final String subStep,
			  final String revision,
			  final SubstepStatusEnum statusCode,
			  final SubstepTypeEnum substepType,
			  final DateTimeInterface modifiedDateTime) {
		// The parent sets its four fields first. modifiedDateTime is the only field this subclass
		// adds.
		super(subStep, revision, statusCode, substepType);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(final DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

}
