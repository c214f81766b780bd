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
 * 
 *         Summary: Describes parameters for PlaceResourceOnHoldResponse
 *       
 * 
 * <p>
 * Java class for PlaceResourceOnHoldResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceResourceOnHoldResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}resource"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceResourceOnHoldResponse", propOrder = { "resource" })
public class PlaceResourceOnHoldResponse implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Same constraints as the request's resource: common namespace, required, collapsed on
	// unmarshal, 36 characters and the uppercase key pattern.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;

	/**
	 * Constructs a new PlaceResourceOnHoldResponse instance.
	 * 
	 * 
	 */
	public PlaceResourceOnHoldResponse() {
		super();
	}

	/**
	 * Constructs a new PlaceResourceOnHoldResponse instance.
	 * 
	 * @param resource
	 * 
	 */
	public PlaceResourceOnHoldResponse(String resource) {
		// Stored as given; none of the constraints above is checked here.
		super();
		this.resource = resource;
	}

	/**
	 * Gets the value of the resource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
	}

}
