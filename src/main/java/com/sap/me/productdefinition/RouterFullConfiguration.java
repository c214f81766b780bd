package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The Router Configuration.
 * 
 * <pre>
 * &lt;complexType name="RouterFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}RouterConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * modifiedDateTime: Modified Date Time of the Router
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterFullConfiguration", propOrder = { "modifiedDateTime" })
public class RouterFullConfiguration extends RouterConfiguration implements Serializable {

	// Shares the package-wide serial version, so keep it unchanged across compatible edits.
	private static final long serialVersionUID = 1001L;

	// The value is written as a string through Adapter1 and declared as dateTime in the schema.
	// The empty namespace places this element in no namespace at all.
	@XmlElement(namespace = "", type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Default constructor
	 */
	public RouterFullConfiguration() {
	}

	/**
	 * Constructor
	 */
	public RouterFullConfiguration(com.sap.me.common.RouterType routerType, String router, String revision,
			boolean currentRevision, DateTimeInterface modifiedDateTime) {
		// The base class sets the four inherited fields first. The modification time is the only
		// state this subclass adds, and it may be null.
		super(routerType, router, revision, currentRevision);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

}
