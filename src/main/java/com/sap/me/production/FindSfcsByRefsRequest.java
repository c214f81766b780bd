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
 * Java class for FindSfcsByRefsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcsByRefsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRefList" type="{http://www.sap.com/me/base}EntityRef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcsByRefsRequest", propOrder = { "sfcRefList" })
public class FindSfcsByRefsRequest implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

    // References are held as strings though the schema types them as EntityRef. The element is
    // optional and may repeat, so an empty or null list is still a valid request.
    @MaxLength(value = 412)
    @CollectionElementType(String.class)
	protected List<String>		sfcRefList;

	/**
	 * Gets the value of the sfcRefList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcRefList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getSfcRefList()
	{
		// Creates the list on first use so the getter never returns null. A request built without
		// refs gains an empty list here.
		if (sfcRefList == null)
		{
			sfcRefList = new ArrayList<String>();
		}
		return this.sfcRefList;
	}

	// Keeps the caller's list reference, so later changes to that list show in this request.
	public void setSfcRefList(List<String> sfcRefList)
	{
		this.sfcRefList = sfcRefList;
	}
}
