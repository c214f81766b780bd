package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindSfcsByShopOrderOnOperationRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcsByShopOrderOnOperationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/base}EntityRef"/>
 *         &lt;element name="operationList" type="{http://www.sap.com/me/base}EntityRef" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ignoreNotActive" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *         &lt;element name="ignoreNotInQueue" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "FindSfcsByShopOrderOnOperationRequest", 
	propOrder = { "shopOrderRef", "operationList", "ignoreNotActive", "ignoreNotInQueue" }
)
public class FindSfcsByShopOrderOnOperationRequest implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

	// The only element the schema requires. Nothing in this class checks it for null or length.
	@XmlElement(required = true)
    @MaxLength(value = 412)
	protected String			shopOrderRef;

    // Optional and repeatable. JAXB reads fields directly, so a null field writes no operation
    // elements.
    @MaxLength(value = 412)
    @CollectionElementType(String.class)
	protected List<String>		operationList;

	// Starts as FALSE to match the schema default. The getters therefore return false, not null,
	// unless null is set explicitly.
	@XmlElement(defaultValue = "false")
	protected Boolean			ignoreNotActive						= Boolean.FALSE;

	// Same rule as ignoreNotActive: it starts as FALSE and only becomes null through the setter.
	@XmlElement(defaultValue = "false")
	protected Boolean			ignoreNotInQueue					= Boolean.FALSE;

	/**
	 * Default empty constructor
	 */
	public FindSfcsByShopOrderOnOperationRequest()
	{
	}

	/**
	 * Convenience constructor with the only mandatory parameter to set
	 * 
	 * @param shopOrderRef
	 */
	public FindSfcsByShopOrderOnOperationRequest(String shopOrderRef)
	{
		// Sets only shopOrderRef. Both flags keep their FALSE start values, and operationList
		// stays null until fetched.
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef()
	{
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value)
	{
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the operationList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOperationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getOperationList()
	{
		// The first access replaces a null list with an empty one, so getOperationList never
		// returns null.
		if (operationList == null)
		{
			operationList = new ArrayList<String>();
		}
		return this.operationList;
	}

	/**
	 * Gets the value of the ignoreNotActive property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIgnoreNotActive()
	{
		return ignoreNotActive;
	}

	/**
	 * Sets the value of the ignoreNotActive property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIgnoreNotActive(Boolean value)
	{
		this.ignoreNotActive = value;
	}

	/**
	 * Gets the value of the ignoreNotInQueue property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIgnoreNotInQueue()
	{
		return ignoreNotInQueue;
	}

	/**
	 * Sets the value of the ignoreNotInQueue property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIgnoreNotInQueue(Boolean value)
	{
		this.ignoreNotInQueue = value;
	}

	// Returns the same field as isIgnoreNotActive.
	public Boolean getIgnoreNotActive()
	{
		return ignoreNotActive;
	}

	// Returns the same field as isIgnoreNotInQueue.
	public Boolean getIgnoreNotInQueue()
	{
		return ignoreNotInQueue;
	}

	// Stores the given list itself. Passing null is allowed, and the next getOperationList call
	// replaces it with an empty list.
	public void setOperationList(List<String> operationList)
	{
		this.operationList = operationList;
	}
}
