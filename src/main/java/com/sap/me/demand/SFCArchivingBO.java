package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.system.base.ArchivableBOBean;

/**
 * Archiving of SFCs: an SFC (SITE, SFC; ARCHIVING "false" to bring it back) moves with the rows of
 * its child tables into the AR_ tables through the archive helper, and its ID is marked archived;
 * getArcData reads a column of an SFC in SFC or AR_SFC.
 */
public class SFCArchivingBO extends ArchivableBOBean implements SFCArchivingBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SFC";
	}

	public int archive(Data inputs) throws BasicBOBeanException {
		return archive(inputs, true);
	}

	/** Answers the number of SFCs moved (0 when there was nothing to move). */
	public int archive(Data inputs, boolean requiredCommitted) throws BasicBOBeanException {
		String site = (String) getRequiredInput(inputs, "SITE");
		String sfc = (String) getRequiredInput(inputs, "SFC");
		Data arcInput = inputs.get(ARCHIVE_INPUT) instanceof Data ? (Data) inputs.get(ARCHIVE_INPUT) : new Data();
		arcInput.put("ACTIVITY", inputs.get("ACTIVITY"));
		StringBuffer output = inputs.get(ARCHIVE_OUTPUT) instanceof StringBuffer ? (StringBuffer) inputs.get(ARCHIVE_OUTPUT) : new StringBuffer();
		return helper().archiveObject("SFC", site, sfc, new SFCBOHandle(site, sfc).getValue(), "S", !"false".equals(inputs.getString("ARCHIVING", "true")),
				arcInput, output);
	}

	public Data archiveBatch(boolean enable, Data inputs) throws BasicBOBeanException {
		return helper().archiveBatchSFC(enable, inputs);
	}

	public Data getSFCArchive(Data inputs, String qualifier) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCArchivingBO.getSFCArchive");
	}

	static ArchiveHelper helper() {
		return (ArchiveHelper) ServiceLocator.getService("ArchiveHelper");
	}
}
