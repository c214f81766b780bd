package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the search response for the query-Router method.
 * Contains a list of Router Configurations that are returned in a Router Search based on the 
 * Search Filter criteria
 *
 * <pre>
 * &lt;complexType name="RouterSearchResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerList" type="{http://www.sap.com/me/productdefinition}RouterBasicConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * routerList: List of Router Configurations
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSearchResult", propOrder = { "routerList" })
public class RouterSearchResult implements Serializable {

	// Keep this value fixed so serialized results still deserialize.
	private static final long serialVersionUID = 1001L;

	// Required by the schema and unbounded in size. The field itself stays null until it is read
	// or set.
	@XmlElement(required = true)
	@CollectionElementType(RouterBasicConfiguration.class)
	protected List<RouterBasicConfiguration> routerList;

	/**
	 * Gets the value of the routerList property.
	 * 
	 * 
	 */
	@CollectionElementType(RouterBasicConfiguration.class)
	public List<RouterBasicConfiguration> getRouterList() {
		// The list is created lazily, so this getter never returns null. Callers receive the live
		// list and can add results to it directly.
		if (routerList == null) {
			routerList = new ArrayList<RouterBasicConfiguration>();
		}
		return routerList;
	}

	/**
	 * Sets the value of the routerList property.
	 * @param routerList List of Routers
	 * 
	 */
	public void setRouterList(List<RouterBasicConfiguration> routerList) {
		// Stores the caller's list itself, not a copy. Passing null is allowed, and the next get
		// replaces it with an empty list.
		this.routerList = routerList;
	}
}
