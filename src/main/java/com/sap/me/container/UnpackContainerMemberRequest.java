package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="UnpackContainerMemberRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ContainerMemberRef" type="{http://www.sap.com/frame/metadata}ObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnpackContainerMemberRequest", propOrder = { "containerMemberRef" })
public class UnpackContainerMemberRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	
	
	// Required element, limited to 412 characters by MaxLength.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerMemberRef;
	// No-argument constructor so JAXB can create the instance before filling its fields.
	public UnpackContainerMemberRequest(){}
	// The value is stored without any null or length check.
	public UnpackContainerMemberRequest(String containerMemberRef){
		this.containerMemberRef = containerMemberRef;
	}
	/**
	 * Gets the value of the containerMemberRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerMemberRef() {
		return containerMemberRef;
	}

	/**
	 * Sets the value of the containerMemberRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerMemberRef(String value) {
		this.containerMemberRef = value;
	}

}
