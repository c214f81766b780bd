package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.productdefinition.domain.WorkInstructionDO;

/**
 * Derives the simple-instruction flag before every create and update.
 */
public class WorkInstructionDomainService extends
		DefaultRevisionableDomainService<WorkInstructionDO> {

	@Override
	public Object create(WorkInstructionDO object)
			throws InvalidFieldException, NonUniqueObjectException,
			BusinessException {
		return super.create(updateSimpleInstruction(object));
	}

	@Override
	public void update(WorkInstructionDO object)
			throws InvalidObjectVersionException, InvalidFieldException,
			BusinessException {
		super.update(updateSimpleInstruction(object));
	}

	/**
	 * This method is to set the simple instruction flag according to the instruction data and url fields<br>
	 * <table border="1">
	 * <tr><td>Instruction Data</td><td>URL</td><td>Result</td></tr>
	 * <tr><td>Has value</td><td>No value</td><td>True</td></tr>
	 * <tr><td>No value</td><td>Has value</td><td>False</td></tr>
	 * <tr><td>No value</td><td>No value</td><td>True</td></tr>
	 * <tr><td>Has value</td><td>Has value</td><td>False</td></tr>
	 * </table>
	 * Blank values count as no value.
	 * @param object
	 * @return the same object
	 */
	private WorkInstructionDO updateSimpleInstruction(WorkInstructionDO object) {
		// An explicit true or false is kept, and only null is derived. The four branches cover
		// every case, so the flag is never null afterwards.
		if(object.isSimpleInstruction() == null){
			// Net rule: the instruction is simple exactly when the URL is blank, whatever the
			// instruction data holds. For example, data "x" with a blank URL gives TRUE, and any
			// non-blank URL gives FALSE.
			if (Utils.isBlank(object.getInstructionData()) && Utils.isBlank(object.getUrl())) {
				object.setSimpleInstruction(Boolean.TRUE);
			} else if (Utils.isBlank(object.getInstructionData()) && !Utils.isBlank(object.getUrl())){
				object.setSimpleInstruction(Boolean.FALSE);
			} else if (!Utils.isBlank(object.getInstructionData()) && Utils.isBlank(object.getUrl())){
				object.setSimpleInstruction(Boolean.TRUE);
			} else if (!Utils.isBlank(object.getInstructionData()) && !Utils.isBlank(object.getUrl())){
				object.setSimpleInstruction(Boolean.FALSE);
			}
		}
		return object;
	}
}
