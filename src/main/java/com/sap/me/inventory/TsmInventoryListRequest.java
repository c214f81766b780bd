package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TsmInventoryListRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmInventoryListRequest", propOrder = {"tsmComponentList"})
public class TsmInventoryListRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(TsmComponent.class)
	protected List<TsmComponent> tsmComponentList;

	/**
	 * Gets the value of the tsmComponentList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTsmComponentList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TsmComponent }
	 * 
	 *@return a list of TSM component
	 */
	@CollectionElementType(TsmComponent.class)
	public List<TsmComponent> getTsmComponentList() {
		// Lazily creates the list, so this getter never returns null. After
		// setTsmComponentList(null), the next call installs a fresh empty list. Callers add items
		// through the returned live list.
		if (tsmComponentList == null) {
			tsmComponentList = new ArrayList<TsmComponent>();
		}
		return this.tsmComponentList;
	}

	/**
	 * Sets the value of the tsmComponentList property.
	 * 
	 * @param tsmComponentList
	 *            new tsm component list
	 */
	public void setTsmComponentList(List<TsmComponent> tsmComponentList) {
		// Stores the caller's list itself, so later changes made by the caller show up in this
		// request.
		this.tsmComponentList = tsmComponentList;
	}
}
