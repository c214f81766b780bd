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
 * Java class for FindSfcsInWorkForUserResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcsInWorkForUserResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcsInWorkForUser" type="{http://www.sap.com/me/production}SfcsInWorkForUserDetails" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcsInWorkForUserResponse", propOrder = { "sfcsInWorkForUser" })
public class FindSfcsInWorkForUserResponse implements Serializable
{
	/** serial version uid */
	private static final long	serialVersionUID	= 1001L;

	// Required with unbounded repeats, so the schema expects at least one entry. JAXB reads this
	// field directly, so leaving it null writes none.
	@XmlElement(required = true)
	@CollectionElementType(SfcsInWorkForUserDetails.class)
	protected List<SfcsInWorkForUserDetails>	sfcsInWorkForUser;

	/**
	 * Gets the value of the sfcsInWorkForUser property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSfcsInWorkForUser().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SfcsInWorkForUserDetails }
	 * 
	 * 
	 */
	@CollectionElementType(SfcsInWorkForUserDetails.class)
	public List<SfcsInWorkForUserDetails> getSfcsInWorkForUser()
	{
		// Creates an empty list on first use and keeps it, so this getter never returns null.
		if (sfcsInWorkForUser == null)
		{
			sfcsInWorkForUser = new ArrayList<SfcsInWorkForUserDetails>();
		}
		return this.sfcsInWorkForUser;
	}

	// Keeps the given list reference rather than a copy. Null is allowed and becomes an empty list
	// on the next get.
	public void setSfcsInWorkForUser(List<SfcsInWorkForUserDetails> sfcsInWorkForUser)
	{
		this.sfcsInWorkForUser = sfcsInWorkForUser;
	}
}
