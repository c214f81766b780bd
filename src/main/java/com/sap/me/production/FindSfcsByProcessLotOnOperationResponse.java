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
 * Java class for FindSfcsByProcessLotOnOperationResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcsByProcessLotOnOperationResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcList" type="{http://www.sap.com/me/base}EntityRef" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="partialProcessLot" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
	name = "FindSfcsByProcessLotOnOperationResponse", 
	propOrder = { "sfcList", "partialProcessLot" }
)
public class FindSfcsByProcessLotOnOperationResponse implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

    // The schema types sfcList entries as EntityRef, but they are held here as plain strings, with
    // a 412 cap declared on the list field. JAXB reads the field directly under FIELD access, so a
    // list left null writes no sfcList elements.
    @MaxLength(value = 412)
    @CollectionElementType(String.class)
	protected List<String>		sfcList;
	// Null when the element was absent, so check it before unboxing.
	protected Boolean			partialProcessLot;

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
		// Never returns null. On the first call an unset list is replaced by a new empty list, and
		// that same instance is kept and returned afterwards.
		if (sfcList == null)
		{
			sfcList = new ArrayList<String>();
		}
		return this.sfcList;
	}

	/**
	 * Gets the value of the partialProcessLot property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isPartialProcessLot()
	{
		return partialProcessLot;
	}

	/**
	 * Sets the value of the partialProcessLot property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setPartialProcessLot(Boolean value)
	{
		this.partialProcessLot = value;
	}

	// Reads the same field as isPartialProcessLot.
	public Boolean getPartialProcessLot()
	{
		return partialProcessLot;
	}

	// Stores the given list itself, not a copy. Null is allowed, and the next getSfcList call
	// turns it into an empty list.
	public void setSfcList(List<String> sfcList)
	{
		this.sfcList = sfcList;
	}
}
