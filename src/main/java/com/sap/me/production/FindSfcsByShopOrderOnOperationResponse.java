package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindSfcsByShopOrderOnOperationResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcsByShopOrderOnOperationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcList" type="{http://www.sap.com/me/base}EntityRef" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="partialShopOrder" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
	name = "FindSfcsByShopOrderOnOperationResponse", 
	propOrder = { "sfcList", "partialShopOrder" }
)
public class FindSfcsByShopOrderOnOperationResponse implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

    // Entries are EntityRef values held as strings, with a 412 cap declared on the list field.
    // JAXB binds the field directly, so a null list is written as no sfcList elements.
    @MaxLength(value = 412)
    @CollectionElementType(String.class)
    protected List<String> sfcList;
	// Null when the element is absent, so check it before unboxing.
	protected Boolean	partialShopOrder;

	/**
	 * Gets the value of the sfcList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getSfcList()
	{
		// Never returns null. An unset list is replaced by a new empty one, and that instance is
		// kept.
		if (sfcList == null)
		{
			sfcList = new ArrayList<String>();
		}
		return this.sfcList;
	}

	/**
	 * Gets the value of the partialShopOrder property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isPartialShopOrder()
	{
		return partialShopOrder;
	}

	/**
	 * Sets the value of the partialShopOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setPartialShopOrder(Boolean value)
	{
		this.partialShopOrder = value;
	}

	// Reads the same field as isPartialShopOrder.
	public Boolean getPartialShopOrder()
	{
		return partialShopOrder;
	}

	// Stores the caller's list without copying. Null is accepted and becomes an empty list on the
	// next get.
	public void setSfcList(List<String> sfcList)
	{
		this.sfcList = sfcList;
	}
}
