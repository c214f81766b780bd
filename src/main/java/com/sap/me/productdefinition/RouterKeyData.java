package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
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
 * The Router Key Data.
 * 
 * <pre>
 * &lt;complexType name="RouterKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}KeyFieldData">
 *       &lt;choice>
 *         &lt;sequence>
 *           &lt;element name="ref" type="{http://www.sap.com/me/common}RouterRevisionRef"/>
 *         &lt;/sequence>
 *         &lt;sequence>
 *           &lt;element name="router" type="{http://www.sap.com/me/productdefinition}RouterId"/>
 *           &lt;element name="revision" type="{http://www.sap.com/me/productdefinition}RouterRevision"/>
 *           &lt;element name="routerType" type="{http://www.sap.com/me/common}RouterType"/>
 *         &lt;/sequence>
 *       &lt;/choice>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * ref: Reference to Router Revision
 * router: Router Id
 * revision: Router Revision
 * routerType: Router Type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterKeyData", propOrder = { "ref", "router", "revision", "routerType" })
public class RouterKeyData extends KeyFieldData implements Serializable {

	// Keep this value fixed so serialized keys remain readable.
	private static final long serialVersionUID = 1001L;

	// The schema allows either this single ref or the router, revision and type triple. Equality
	// and hashing depend on ref, or on the triple when ref is null.
	@MaxLength(412)
	protected String ref;

	// Whitespace is collapsed on unmarshal before the pattern applies. Only uppercase letters,
	// digits, space and the listed symbols fit, up to 128 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String router;

	// The revision uses the same character pattern but is capped at 20 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	@XmlElement(required = true)
	protected com.sap.me.common.RouterType routerType;

	/**
	 * Default constructor
	 */
	public RouterKeyData() {
	}

	/**
	 * Constructor
	 */
	public RouterKeyData(String router, String revision, com.sap.me.common.RouterType routerType) {
		// This builds the triple form of the key and leaves ref null.
		this.router = router;
		this.revision = revision;
		this.routerType = routerType;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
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
	 * @return possible object is {@link com.sap.me.common.RouterType }
	 * 
	 */
	public com.sap.me.common.RouterType getRouterType() {
		return routerType;
	}

	/**
	 * Sets the value of the routerType property.
	 * 
	 * @param value
	 *            allowed object is {@link com.sap.me.common.RouterType }
	 * 
	 */
	public void setRouterType(com.sap.me.common.RouterType value) {
		this.routerType = value;
	}

	// Equality compares ref; keys without a ref compare router, revision and type, so ("A","1",t)
	// and ("B","2",t) differ.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RouterKeyData)) {
			return false;
		}
		RouterKeyData compareValue = (RouterKeyData) value;
		// Comparison is null-safe in both directions: a null ref matches only another null ref.
		if ((this.ref != null) && (!this.ref.equals(compareValue.getRef()))) {
			return false;
		}
		if ((this.ref == null) && (compareValue.getRef() != null)) {
			return false;
		}
		return this.ref != null || sameValue(this.router, compareValue.getRouter()) && sameValue(this.revision, compareValue.getRevision())
				&& sameValue(this.routerType, compareValue.getRouterType());
	}

	// The hash follows equals and depends on ref, or on router, revision and type when ref is null.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			return this.ref.hashCode();
		}
		result = 31 * result + (this.router == null ? 0 : this.router.hashCode());
		result = 31 * result + (this.revision == null ? 0 : this.revision.hashCode());
		result = 31 * result + (this.routerType == null ? 0 : this.routerType.hashCode());
		return result;
	}

	private static boolean sameValue(Object a, Object b) {
		return (a == null) ? (b == null) : a.equals(b);
	}

}
