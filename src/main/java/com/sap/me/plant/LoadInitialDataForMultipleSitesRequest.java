package com.sap.me.plant;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *         This type represents the Load Initial Data Request body.
 *       
 * 
 * <p>
 * Java class for LoadInitialDataForMultipleSitesRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LoadInitialDataForMultipleSitesRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sites" type="{http://www.sap.com/me/plant}siteReferenceType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="loadInitialDataForAllSites" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadInitialDataForMultipleSitesRequest", propOrder = { "sites",
		"loadInitialDataForAllSites" })
public class LoadInitialDataForMultipleSitesRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Each site is whitespace-collapsed on unmarshal, for example "  AB  C " becomes "AB C". Each
	// is also limited to 6 characters and must match the key pattern: one or more uppercase
	// letters, digits, spaces or the listed symbols.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	@CollectionElementType(String.class)
	protected List<String> sites;
	// Primitive, so it defaults to false with the no-arg constructor and can never be null.
	protected boolean loadInitialDataForAllSites;

	/**
	 * Constructs a new LoadInitialDataForMultipleSitesRequest instance.
	 * 
	 * 
	 */
	public LoadInitialDataForMultipleSitesRequest() {
		super();
	}

	/**
	 * Constructs a new LoadInitialDataForMultipleSitesRequest instance.
	 * 
	 * @param loadInitialDataForAllSites
	 * 
	 */
	public LoadInitialDataForMultipleSitesRequest(boolean loadInitialDataForAllSites) {
		// sites stays null here and is created on the first getSites call.
		super();
		this.loadInitialDataForAllSites = loadInitialDataForAllSites;
	}

	/**
	 * Gets the value of the sites property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSites().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getSites() {
		// Lazy creation means getSites never returns null, and callers edit this same list.
		if (sites == null) {
			sites = new ArrayList<String>();
		}
		return this.sites;
	}

	/**
	 * Gets the value of the loadInitialDataForAllSites property.
	 * 
	 */
	public boolean isLoadInitialDataForAllSites() {
		return loadInitialDataForAllSites;
	}

	/**
	 * Sets the value of the loadInitialDataForAllSites property.
	 * 
	 */
	public void setLoadInitialDataForAllSites(boolean value) {
		this.loadInitialDataForAllSites = value;
	}

	/**
	 * Sets the value of the sites property.
	 * 
	 * @param sites
	 *            allowed object is {@link List<String> }
	 * 
	 */
	public void setSites(List<String> sites) {
		// Stores the given reference, not a copy; passing null makes the next getSites create a
		// fresh empty list.
		this.sites = sites;
	}

}
