package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindSubstepDetailsBySfcResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSubstepDetailsBySfcResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcSubstepDetails" type="{http://www.sap.com/me/production}SfcSubstep" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSubstepDetailsBySfcResponse", propOrder = { "sfcSubstepDetails" })
public class FindSubstepDetailsBySfcResponse implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

	// Required and repeatable, so the schema expects at least one SfcSubstep. A null field is
	// still written as no elements, because binding goes through the field.
	@XmlElement(required = true)
	@CollectionElementType(SfcSubstep.class)
	protected List<SfcSubstep>	sfcSubstepDetails;

	/**
	 * Gets the value of the sfcSubstepDetails property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcSubstepDetails().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SfcSubstep }
	 * 
	 * 
	 */
	@CollectionElementType(SfcSubstep.class)
	public List<SfcSubstep> getSfcSubstepDetails()
	{
		// Never returns null. The empty list created here is kept and returned on later calls.
		if (sfcSubstepDetails == null)
		{
			sfcSubstepDetails = new ArrayList<SfcSubstep>();
		}
		return this.sfcSubstepDetails;
	}

	// Stores the list reference without copying. Null is allowed and becomes an empty list on the
	// next get.
	public void setSfcSubstepDetails(List<SfcSubstep> sfcSubstepDetails)
	{
		this.sfcSubstepDetails = sfcSubstepDetails;
	}
}
