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
 * Represents a list of component information to be removed.
 * <p>
 * <p>
 * Java class for RemoveComponentsRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveComponentsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="removeComponentList" type="{http://me.sap.com/svc/bs/production/types}RemoveComponent" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveComponentsRequest", propOrder = { "removeComponentList" })
public class RemoveComponentsRequest implements Serializable {

	// Fixed serial version; RemoveNonBomComponentsRequest extends this class, so a change here
	// also affects its serialized form.
	private static final long serialVersionUID = 1001L;

	// Required and unbounded in the schema, so a valid request carries at least one
	// RemoveComponent entry.
	@XmlElement(required = true)
	@CollectionElementType(RemoveComponent.class)
	protected List<RemoveComponent> removeComponentList;

	/**
	 * Gets the value of the removeComponentList property.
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
	 *    getRemoveComponentList().add(newItem);
	 * </pre>
	 * <p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link RemoveComponent }
	 *
	 * @return list
	 */
	@CollectionElementType(RemoveComponent.class)
	public List<RemoveComponent> getRemoveComponentList() {
		// A null list, whether never set or set to null, is replaced by an empty list, so callers
		// never get null and can add entries straight away.
		if (removeComponentList == null) {
			removeComponentList = new ArrayList<RemoveComponent>();
		}
		return this.removeComponentList;
	}

	// Installs the caller's list itself, not a copy, so later changes to that list show up in this
	// request.
	public void setRemoveComponentList(List<RemoveComponent> removeComponentList) {
		this.removeComponentList = removeComponentList;
	}
}
