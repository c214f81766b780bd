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
 * Find Resource Identified by Key Fields.
 * 
 * <p>Java class for FindResourceByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceByKeyFieldsRequest", propOrder = { "resource" })
public class FindResourceByKeyFieldsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The element is required, whitespace is collapsed on unmarshalling, and the value is at most
	// 36 characters. It follows the same key pattern as CreateResourceRequest.resource, so "M-1"
	// matches but "m-1" does not.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;

	public FindResourceByKeyFieldsRequest() {
		super();
	}

	// The code is stored exactly as passed; collapsing applies only when unmarshalling.
	public FindResourceByKeyFieldsRequest(String resource) {
		super();
		this.resource = resource;
	}

	/**
	 * Resource code.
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
	}

}
