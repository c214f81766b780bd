package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for searchParentAliasResponse complex type.
 * <p>
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="searchParentAliasResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="parentAlias" type="{http://www.sap.com/me/common}MENAME"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchParentAliasResponse", propOrder = { "parentAlias" })
public class SearchParentAliasResponse implements Serializable {

	// Required by JAXB unmarshalling. parentAlias starts as null.
	public SearchParentAliasResponse() {

	}

	// Stores the value unchanged. Its length is not checked against the 64 limit declared below.
	public SearchParentAliasResponse(String parentAlias) {

		this.parentAlias = parentAlias;

	}

	/** Serial Version UID */
	private static final long serialVersionUID = 1001L;

	// The element name defaults to the field name "parentAlias". The 64 limit is narrower than the
	// 2048 allowed for the request patterns.
	@XmlElement(required = true)
	@MaxLength(64)
	@MinLength(0)
	protected String parentAlias;

	/**
	 * Gets the value of the parentAlias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentAlias() {
		return parentAlias;
	}

	/**
	 * Sets the value of the parentAlias property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentAlias(String value) {
		this.parentAlias = value;
	}

}
