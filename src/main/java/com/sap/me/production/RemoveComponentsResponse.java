package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a list of component information that is removed.
 * <p>
 * <p>
 * Java class for RemoveComponentsResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveComponentsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="removedComponentList" type="{http://me.sap.com/svc/bs/production/types}RemoveComponentResponse" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveComponentsResponse", propOrder = { "removedComponentList" })
public class RemoveComponentsResponse implements Serializable {

	// Fixed serial version; change it only to break compatibility with responses serialized
	// earlier.
	private static final long serialVersionUID = 1001L;

	// Required in the schema, so a valid response lists at least one RemoveComponentResponse; each
	// entry carries its own removed flag.
	@XmlElement(required = true)
	@CollectionElementType(RemoveComponentResponse.class)
	protected List<RemoveComponentResponse> removedComponentList;

	/**
	 * Gets the value of the removedComponentList property.
	 * <p>
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * <p>
	 * not a snapshot. Therefore any modification you make to the
	 * <p>
	 * returned list will be present inside the JAXB object.
	 * <p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * <pre>
	 *    getRemovedComponentList().add(newItem);
	 * </pre>
	 * <p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link RemoveComponentResponse }
	 *
	 * @return list
	 */
	@CollectionElementType(RemoveComponentResponse.class)
	public List<RemoveComponentResponse> getRemovedComponentList() {
		// Lazily replaces null with an empty list, so the service can append results without a
		// null check and readers never see null.
		if (removedComponentList == null) {
			removedComponentList = new ArrayList<RemoveComponentResponse>();
		}
		return this.removedComponentList;
	}

	// Keeps a reference to the given list, not a copy; passing null is allowed and the next getter
	// call swaps in an empty list.
	public void setRemovedComponentList(List<RemoveComponentResponse> removedComponentList) {
		this.removedComponentList = removedComponentList;
	}
}
