package com.sap.me.productdefinition;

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
 * This class represents the search request for the query-Router method.
 * 
 * <pre>
 * &lt;complexType name="RouterSearchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="router" type="{http://www.sap.com/me/productdefinition}RouterSearchFilterStringWithWildcard"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/productdefinition}RouterSearchFilterString" minOccurs="0"/>
 *         &lt;element name="routerType" type="{http://www.sap.com/me/productdefinition}RouterSearchFilterString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * router: Router
 * revision: Revision
 * routerType: Router Type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSearchRequest", propOrder = { "router", "revision", "routerType" })
public class RouterSearchRequest implements Serializable {

	// Keep this value fixed so serialized search requests still deserialize.
	private static final long serialVersionUID = 1001L;

	// The only required filter. Whitespace is collapsed, then the value must match the uppercase
	// key pattern, up to 128 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String router;

	// In this request the revision allows 128 characters, not the 20 allowed in RouterKeyData and
	// RouterKeyFields.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	// The router type is a plain String here, not the RouterType enum. Any text matching the
	// pattern is accepted at this level.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String routerType;

	/**
	 * Default constructor
	 */
	public RouterSearchRequest() {
	}

	/**
	 * Constructor
	 */
	public RouterSearchRequest(String router) {
		// Only router is set, so the revision and type filters stay null.
		this.router = router;
	}

	/**
	 * Gets the value of the router property.
	 * 
	 */
	public String getRouter() {
		return router;
	}

	/**
	 * Sets the value of the router property.
	 * 
	 */
	public void setRouter(String value) {
		this.router = value;
	}

	/**
	 * Gets the value of the revision property.
	 * 
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 * 
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	/**
	 * Gets the value of the routerType property.
	 * 
	 */
	public String getRouterType() {
		return routerType;
	}

	/**
	 * Sets the value of the routerType property.
	 * 
	 */
	public void setRouterType(String value) {
		this.routerType = value;
	}

}
