/*
 * Groups the time-based component removals sent in one request. JAXB binds the single required
 * list field directly, and the getter creates the list on demand so callers can add entries.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveTimeBasedComponentsRequest", propOrder = { "removeComponentList" })
public class RemoveTimeBasedComponentsRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(RemoveTimeBasedComponent.class)
	protected List<RemoveTimeBasedComponent> removeComponentList;

	// Returns the stored list itself, creating an empty one when the field is null. A list passed
	// to the setter is kept by reference, so later changes to it appear here.
	@CollectionElementType(RemoveTimeBasedComponent.class)
	public List<RemoveTimeBasedComponent> getRemoveComponentList() {
		if (this.removeComponentList == null) {
			this.removeComponentList = new ArrayList();
		}
		return this.removeComponentList;
	}

	public void setRemoveComponentList(List<RemoveTimeBasedComponent> removeComponentList) {
		this.removeComponentList = removeComponentList;
	}
}
