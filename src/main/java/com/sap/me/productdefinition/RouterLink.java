package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Router Link.
 * 
 * <pre>
 * &lt;complexType name="RouterLink">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerOrRouterGroupRef" type="{http://www.sap.com/me/common}ResourceId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterLink", propOrder = { "routerOrRouterGroupRef" })
public class RouterLink implements Serializable {

	// Keep this value fixed so serialized links still deserialize.
	private static final long serialVersionUID = 1001L;

	// This is the only element, and it is required. The default constructor leaves it null for
	// JAXB, so build instances by hand with the one-argument constructor.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerOrRouterGroupRef;

	/**
	 * Default constructor
	 */
	public RouterLink() {
	}

	/**
	 * Constructor
	 */
	public RouterLink(String routerOrRouterGroupRef) {
		// The value is stored as given and is not checked against the 412-character cap.
		this.routerOrRouterGroupRef = routerOrRouterGroupRef;
	}

	/**
	 * Gets the value of the routerOrRouterGroupRef property.
	 * 
	 */
	public String getRouterOrRouterGroupRef() {
		return routerOrRouterGroupRef;
	}

	/**
	 * Sets the value of the routerOrRouterGroupRef property.
	 * 
	 */
	public void setRouterOrRouterGroupRef(String value) {
		this.routerOrRouterGroupRef = value;
	}

}
