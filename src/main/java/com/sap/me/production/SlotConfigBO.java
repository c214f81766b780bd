package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/**
 * Slot configurations (feeder set-ups) of resources: SLOT_CONFIG with its slots (SLOT_DETAIL) and
 * the BOM, operation, item or shop order they serve (SLOT_CONFIG_RELATIONSHIP), created, read,
 * updated and deleted through the generic maintenance of the business-object layer. A slot
 * configuration without a site is one of the site the caller works in.
 */
public class SlotConfigBO extends BasicBOBean implements SlotConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SLOT_CONFIG";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		super.dbCreate(withSite(data), validate, noAuditLog);
	}

	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		super.dbUpdate(withSite(data), check, noAuditLog, validate);
	}

	private static Data withSite(Data data) {
		for (int i = 0; data != null && i < data.size(); i++) {
			if (data.get("SITE", i) == null) {
				data.put("SITE", CommonMethods.getSite(), i);
			}
		}
		return data;
	}

	public Data create(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.create");
	}

	public void remove(BOHandle boHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.remove");
	}

	public void removeSlotConfig(BOHandle boHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.removeSlotConfig");
	}

	public boolean slotConfigExists(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.slotConfigExists");
	}

	public Data getRefDes(BOHandle slotConfigHandle, BOHandle itemHandle, String bomItemOperation) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.getRefDes");
	}

	public BOHandle getRequiredComponent(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.getRequiredComponent");
	}

	public Data generateID(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.generateID");
	}

	public Data compareAndLoadBOM(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.compareAndLoadBOM");
	}

	public Data getRelationship(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.getRelationship");
	}

	public boolean isValid(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.isValid");
	}

	public Data dbReadWithCurrentItemRevision(Data in) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.dbReadWithCurrentItemRevision");
	}

	public void checkSlotConfigIsReleasable(BOHandle slotConfigHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.checkSlotConfigIsReleasable");
	}

	public boolean checkSlotConfigHasSlotData(SlotConfigBOHandle slotConfigHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.checkSlotConfigHasSlotData");
	}

	public Data getSlotDetail(Data in) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SlotConfigBO.getSlotDetail");
	}
}
