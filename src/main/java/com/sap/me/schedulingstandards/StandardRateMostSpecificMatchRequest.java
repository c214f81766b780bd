package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to specify the characteristics of a standard rate setting
 * 
 * Java class for StandardRateMostSpecificMatchRequest complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardRateMostSpecificMatchRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardRateMostSpecificMatchRequest", propOrder = { "resourceRef", "itemRef", "routerRef",
        "operationRef" })
public class StandardRateMostSpecificMatchRequest implements Serializable
{
	// Changing this value breaks deserialization of instances serialized with 1001L.
	private static final long serialVersionUID = 1001L;

	/**
	 * Reference to resource
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	/**
	 * Reference to item
	 * 
	 */
	@MaxLength(412)
	protected String itemRef;
	/**
	 * Reference to router
	 * 
	 */
	@MaxLength(412)
	protected String routerRef;
	/**
	 * Reference to operation
	 * 
	 */
	@MaxLength(412)
	protected String operationRef;

	// JAXB uses this constructor. resourceRef starts null even though the schema requires it, so
	// callers building a request this way must set it before sending.
	public StandardRateMostSpecificMatchRequest()
	{
		super();
	}

	// resourceRef is the only required element. itemRef, routerRef and operationRef are optional
	// and start null. No null check is made on the argument.
	public StandardRateMostSpecificMatchRequest(final String resourceRefValue)
	{
		resourceRef = resourceRefValue;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef()
	{
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(final String value)
	{
		// Stored unchanged. Null or values over the 412-character annotation limit are not
		// rejected here.
		resourceRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef()
	{
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(final String value)
	{
		// Optional. Null leaves the element out of the marshalled XML, as for the router and
		// operation refs.
		itemRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterRef()
	{
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(final String value)
	{
		routerRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef()
	{
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(final String value)
	{
		operationRef = value;
	}

}
