package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The set-ups of resources (table RESOURCE_SETUP): which slot configuration is proposed (P) or set
 * up (S) on a resource.
 */
public class ResourceSetupBO extends BasicBOBean implements ResourceSetupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "RESOURCE_SETUP";
	}

	public Data getTBSetupState(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getTBSetupState");
	}

	public Data saveDirectPropose(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.saveDirectPropose");
	}

	public Data removeSetup(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.removeSetup");
	}

	public Data unloadResource(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.unloadResource");
	}

	public Data proposeByVerification(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.proposeByVerification");
	}

	public boolean isValidSetup(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.isValidSetup");
	}

	public boolean isValidSlotConfigSetup(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.isValidSlotConfigSetup");
	}

	public Data getSetupSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getSetupSlotsToResource");
	}

	public Data getAllSetupSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getAllSetupSlotsToResource");
	}

	public Data verifySlots(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.verifySlots");
	}

	public void activateSlotConfig(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.activateSlotConfig");
	}

	public Data activateResource(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.activateResource");
	}

	public Data findSetupSlotConfigFromSetup(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.findSetupSlotConfigFromSetup");
	}

	public String findSlotConfigStateForResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.findSlotConfigStateForResource");
	}

	public void deleteSlotFromStaging(BOHandle handle, String value) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.deleteSlotFromStaging");
	}

	public Data getAllSlotsToResourceForReports(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getAllSlotsToResourceForReports");
	}

	public String getLoadOrReplenishGUIMode(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getLoadOrReplenishGUIMode");
	}

	public Data getSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getSlotsToResource");
	}

	public Data getStagingSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getStagingSlotsToResource");
	}

	public Data getAllStagingSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getAllStagingSlotsToResource");
	}

	public String findResourceSetupState(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.findResourceSetupState");
	}

	public boolean checkIfSlotConfigProposed(BOHandle firstHandle, BOHandle secondHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.checkIfSlotConfigProposed");
	}

	public Data replenishSlotConfig(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.replenishSlotConfig");
	}
}
