package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *         This type represents the LoadInitialData Request body.
 *       
 * 
 * <p>
 * Java class for LoadInitialDataRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LoadInitialDataRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}site"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadInitialDataRequest", propOrder = { "site" })
public class LoadInitialDataRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Placed in the common namespace and required. Whitespace is collapsed on unmarshal, the
	// length limit is 6, and the uppercase key pattern must match at least one character.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	/**
	 * Constructs a new LoadInitialDataRequest instance.
	 * 
	 * 
	 */
	public LoadInitialDataRequest() {
		super();
	}

	/**
	 * Constructs a new LoadInitialDataRequest instance.
	 * 
	 * @param site
	 * 
	 */
	public LoadInitialDataRequest(String site) {
		// Stores site as given; the adapter does not change the value on marshal, so no trimming
		// happens on this path.
		super();
		this.site = site;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

}
