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
 * Java class for FindStepMaintDetailsResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindStepMaintDetailsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusDescription" type="{http://www.sap.com/me/base}BaseDescr" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/base}EntityRef" minOccurs="0"/>
 *         &lt;element name="sfcStepDetailsCollection" type="{http://www.sap.com/me/common}SfcStepDetails" maxOccurs="unbounded"/>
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
	name = "FindStepMaintDetailsResponse", 
	propOrder = { "statusDescription", "itemRef", "routerRef", "sfcStepDetailsCollection" }
)
public class FindStepMaintDetailsResponse implements Serializable
{
	/** serial version uid */
	private static final long							serialVersionUID	= 1001L;

    // Capped at 40 characters, a shorter limit than the 412 on the refs below. It is optional, so
    // null is valid.
    @MaxLength(value = 40)
	protected String									statusDescription;

    // Optional item reference, held as a string of up to 412 characters. Null when absent.
    @MaxLength(value = 412)
	protected String									itemRef;

    // Optional like itemRef, with the same 412 cap, and null when absent.
    @MaxLength(value = 412)
	protected String									routerRef;

	// The only required element, and it may repeat, so the schema expects at least one entry. A
	// null field still writes none, because JAXB reads fields directly.
	@XmlElement(required = true)
	@CollectionElementType(SfcStepDetails.class)
	protected List<SfcStepDetails>	sfcStepDetailsCollection;

	/**
	 * Gets the value of the statusDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusDescription()
	{
		return statusDescription;
	}

	/**
	 * Sets the value of the statusDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusDescription(String value)
	{
		this.statusDescription = value;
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
	public void setItemRef(String value)
	{
		this.itemRef = value;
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
	public void setRouterRef(String value)
	{
		this.routerRef = value;
	}

	/**
	 * Gets the value of the sfcStepDetailsCollection property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcStepDetailsCollection().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SfcStepDetails }
	 * 
	 * 
	 */
	@CollectionElementType(SfcStepDetails.class)
	public List<SfcStepDetails> getSfcStepDetailsCollection()
	{
		// Creates and keeps an empty list on first access, so callers can add step details without
		// a null check.
		if (sfcStepDetailsCollection == null)
		{
			sfcStepDetailsCollection = new ArrayList<SfcStepDetails>();
		}
		return this.sfcStepDetailsCollection;
	}

	// Stores the caller's list itself, so changes made to it afterwards show in this response.
	public void setSfcStepDetailsCollection(List<SfcStepDetails> sfcStepDetailsCollection)
	{
		this.sfcStepDetailsCollection = sfcStepDetailsCollection;
	}
}
