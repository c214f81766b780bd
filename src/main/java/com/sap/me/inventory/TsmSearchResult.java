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
 * Java class for TsmSearchResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmSearchResult", propOrder = {"tsmComponentList"})
public class TsmSearchResult implements Serializable {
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
	 * 
	 * @return
	 *     object
	 */
	@CollectionElementType(TsmComponent.class)
	public List<TsmComponent> getTsmComponentList() {
		// Same lazy creation as in TsmInventoryListRequest. This getter never returns null, and a
		// null stored through the setter becomes a fresh empty list on the next get.
		if (tsmComponentList == null) {
			tsmComponentList = new ArrayList<TsmComponent>();
		}
		return this.tsmComponentList;
	}

	/**
	 * sets the tsm component list property
	 * @param tsmComponentList tsm component list
	 */
	public void setTsmComponentList(List<TsmComponent> tsmComponentList) {
		// Keeps the given list itself; no copy is made.
		this.tsmComponentList = tsmComponentList;
	}
}
