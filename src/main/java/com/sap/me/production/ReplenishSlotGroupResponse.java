/*
 * Returns the ReplenishedComponentDetail entries produced for a slot group replenishment as one
 * JAXB-bound list.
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
@XmlType(name = "ReplenishSlotGroupResponse", propOrder = { "replenishedComponentDetailsList" })
public class ReplenishSlotGroupResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Marked required, yet the field stays null until the getter or setter runs.
	@XmlElement(required = true)
	@CollectionElementType(ReplenishedComponentDetail.class)
	protected List<ReplenishedComponentDetail> replenishedComponentDetailsList;

	// Never returns null, because a missing list is replaced by an empty ArrayList that is kept in
	// the field. As a result, an empty response and an unset one look the same to callers.
	@CollectionElementType(ReplenishedComponentDetail.class)
	public List<ReplenishedComponentDetail> getReplenishedComponentDetailsList() {

		if (this.replenishedComponentDetailsList == null) {
			this.replenishedComponentDetailsList = new ArrayList();
		}
		return this.replenishedComponentDetailsList;
	}

	public void setReplenishedComponentDetailsList(List<ReplenishedComponentDetail> replenishedComponentDetailsList) {
		this.replenishedComponentDetailsList = replenishedComponentDetailsList;
	}
}
