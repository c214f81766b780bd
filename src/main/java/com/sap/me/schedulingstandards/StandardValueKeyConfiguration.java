package com.sap.me.schedulingstandards;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains all of the properties needed for the Standard Value Key configuration.
 * 
 * Java class for StandardValueKeyConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardValueKeyConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:stdvlkycnfg.services.objects.schedulingstandards.me.sap.com}StandardValueKeyBasicConfiguration"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueKeyConfiguration")
public class StandardValueKeyConfiguration extends StandardValueKeyBasicConfiguration implements Serializable
{
	/**
	 * Changing this value breaks deserialization of configurations serialized with 1001L.
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Adds no fields of its own. It is a separate schema type, used as the input of
	 * createStandardValueKey, and JAXB needs this no-arg constructor.
	 */
	public StandardValueKeyConfiguration()
	{
		super();
	}

	/**
	 * Passes the name straight through; every other field stays null.
	 */
	public StandardValueKeyConfiguration(final String nameValue)
	{
		super(nameValue);
	}

}
