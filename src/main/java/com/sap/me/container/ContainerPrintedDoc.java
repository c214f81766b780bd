package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContainerPrintedDoc complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ContainerPrintedDoc"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="containerDocumentRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="state" type="ContainerPrintedDocState"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPrintedDoc", propOrder = { "containerDocumentRef",
		"state" })
public class ContainerPrintedDoc implements Serializable {

	// Fixed serial version. Changing it breaks deserialization of stored instances.
	private final static long serialVersionUID = 1001L;
	// Both elements are required in XML. The reference allows up to 412 characters and is not
	// whitespace-collapsed.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerDocumentRef;
	// Marshalled as the enum's XML value, which is one of READY, ON_SAVE, ON_CLOSE and PRINTED.
	@XmlElement(required = true)
	protected ContainerPrintedDocState state;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ContainerPrintedDoc() {
		// Needed by JAXB. Both fields stay null until they are set.
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 */
	public ContainerPrintedDoc(String containerDocumentRef,
			ContainerPrintedDocState state) {
		this.containerDocumentRef = containerDocumentRef;
		this.state = state;
	}

	/**
	 * Gets the value of the containerDocumentRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerDocumentRef() {
		return containerDocumentRef;
	}

	/**
	 * Sets the value of the containerDocumentRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerDocumentRef(String value) {
		this.containerDocumentRef = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link ContainerPrintedDocState }
	 * 
	 */
	public ContainerPrintedDocState getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link ContainerPrintedDocState }
	 * 
	 */
	public void setState(ContainerPrintedDocState value) {
		this.state = value;
	}
}
