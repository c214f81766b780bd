package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SubstepSearchResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SubstepSearchResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="substepList" type="{http://www.sap.com/me/productdefinition}SubstepExtendedConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepSearchResult", propOrder = { "substepList" })
public class SubstepSearchResult implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Required by the schema, yet the list may be empty. The field stays null until getSubstepList
	// or setSubstepList is called.
	@XmlElement(required = true)
	@CollectionElementType(SubstepExtendedConfiguration.class)
	protected List<SubstepExtendedConfiguration> substepList;

	public SubstepSearchResult() {
		super();
	}

	/**
	 * Gets the value of the substepList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 */
	@CollectionElementType(SubstepExtendedConfiguration.class)
	public List<SubstepExtendedConfiguration> getSubstepList() {
		// Lazy creation means the getter never returns null, so callers can add entries straight
		// to the returned list.
		if (substepList == null) {
			substepList = new ArrayList<SubstepExtendedConfiguration>();
		}
		return substepList;
	}
	
	// Keeps the caller's list by reference, so later changes to it show in this result. Passing
	// null makes the next getSubstepList create a fresh empty list.
	public void setSubstepList(List<SubstepExtendedConfiguration> substepExtendedConfiguration) {
		substepList = substepExtendedConfiguration;
	}
	

}
