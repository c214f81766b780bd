/*
 * Response type whose state lives entirely in SlotComponentAssemblyData. JAXB maps it as a subtype
 * with no properties of its own, and both constructors only reach the parent.
 */
package com.sap.me.production;

import com.sap.me.common.TimeBaseComponentType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveBasicSlotResponse")
public class ResolveBasicSlotResponse extends SlotComponentAssemblyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	public ResolveBasicSlotResponse() {

	}

	/**
	 * Passes all twelve arguments to the parent constructor in the same order. The parameter list
	 * must therefore match SlotComponentAssemblyData's exactly, or values land in the wrong
	 * fields.
	 */
	public ResolveBasicSlotResponse(String assemblyMode, boolean hideLoadedAssyData, String scanSlot, String topItem,
			String topItemRevision, String requiredComponentRef, boolean canSkip, boolean inventoryLoaded,
			TimeBaseComponentType timeBaseComponentType, String operation, String slotConfigId,
			boolean displayRevisionBasic) {
		super(assemblyMode, hideLoadedAssyData, scanSlot, topItem, topItemRevision, requiredComponentRef, canSkip,
				inventoryLoaded, timeBaseComponentType, operation, slotConfigId, displayRevisionBasic);
	}
}
