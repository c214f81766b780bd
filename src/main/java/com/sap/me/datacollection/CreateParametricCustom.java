package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Customer descriptive fields.
 * 			
 * 
 * <p>Java class for CreateParametricCustom complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateParametricCustom">
 *   &lt;complexContent>
 *     &lt;restriction base="{}ParametricCustom">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateParametricCustom")
public class CreateParametricCustom extends ParametricCustom implements Serializable
{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize. This
	 * class adds no fields of its own.
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public CreateParametricCustom()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public CreateParametricCustom(String parametricFieldName, String parametricFieldValue)
	{
		// Both values are held by ParametricCustom. This constructor only forwards them.
		super(parametricFieldName, parametricFieldValue);
	}

}
