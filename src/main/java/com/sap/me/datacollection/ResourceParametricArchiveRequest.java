package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceParametricArchiveRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceParametricArchiveRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceParametricArchiveRequest")
public class ResourceParametricArchiveRequest implements Serializable {

	/**
	 * The schema type is an empty restriction of anyType, so this class has no fields to carry.
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public ResourceParametricArchiveRequest() {
	}

}
