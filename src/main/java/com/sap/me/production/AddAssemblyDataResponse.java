package com.sap.me.production;

import com.sap.me.common.TimeBaseComponentType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddAssemblyDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddAssemblyDataResponse")
public class AddAssemblyDataResponse
    extends SlotComponentAssemblyData    
    implements Serializable
{

    /**
     * The serialVersionUID is fixed. This class adds no fields of its own, so its serialized and
     * XML content is the inherited content.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * Empty Constructor
     * 
     */
    public AddAssemblyDataResponse() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param assemblyMode
     * @param hideLoadedAssyData
     * @param scanSlot
     * @param topItem
     * @param topItemRevision
     * @param requiredComponentRef
     * @param canSkip
     * @param inventoryLoaded
     * @param timeBaseComponentType
     * @param operation
     * @param slotConfigId
     * @param displayRevisionBasic
     */
	public AddAssemblyDataResponse( String assemblyMode, boolean hideLoadedAssyData, String scanSlot, String topItem, String topItemRevision,
			String requiredComponentRef, boolean canSkip, boolean inventoryLoaded,
			TimeBaseComponentType timeBaseComponentType, String operation, String slotConfigId, boolean displayRevisionBasic  ) {
		// All twelve arguments pass straight to SlotComponentAssemblyData in the same order.
		// Swapping two adjacent Strings or booleans still compiles but stores values in the wrong
		// properties.
		super(assemblyMode,hideLoadedAssyData,scanSlot,topItem,topItemRevision,requiredComponentRef,canSkip,inventoryLoaded,timeBaseComponentType,operation,slotConfigId,displayRevisionBasic);
	}
}
