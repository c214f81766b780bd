/*
 * Extends the default domain service for annotations so that create and update manage the business
 * ids of an annotation and its assignment children. Create gives the annotation and each
 * assignment a new sequence value and clears the assignment row ids. Update copies the stored
 * annotation id and the stored assignment ids onto the incoming record before it delegates.
 */
package com.sap.me.annotation.impl;

import com.sap.me.annotation.domain.WorkInstructionAnnotationAssignmentDO;
import com.sap.me.annotation.domain.WorkInstructionAnnotationDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.sequence.SequenceHandler;

import java.math.BigDecimal;
import java.util.List;

public class WorkInstructionAnnotationDomainService extends DefaultDomainService<WorkInstructionAnnotationDO>
		implements WorkInstructionAnnotationDomainServiceInterface {

	@Override
	public Object create(WorkInstructionAnnotationDO workInstructionAnnotationDO)
			throws InvalidFieldException, NonUniqueObjectException, BusinessException {
		workInstructionAnnotationDO.setAnnotationId(generateKeyId());
		if (!Utils.isEmpty(workInstructionAnnotationDO.getWorkInstructionAnnotationAssignmentList())) {
			for (WorkInstructionAnnotationAssignmentDO workInstructionAnnotationAssignmentDO : workInstructionAnnotationDO
					.getWorkInstructionAnnotationAssignmentList()) {
				workInstructionAnnotationAssignmentDO.setAssignmentId(generateKeyId());
				// A cleared id makes each child persist as a new row, even if the caller passed
				// ids in.
				workInstructionAnnotationAssignmentDO.setId(null);
			}
		}
		return super.create(workInstructionAnnotationDO);
	}

	@Override
	public void update(WorkInstructionAnnotationDO workInstructionAnnotationDO)
			throws InvalidObjectVersionException, BusinessException {
		// Has to run before the superclass update so the record is saved with its stored
		// annotation and assignment ids, not the ones sent by the caller.
		getAssigmentIdofChildren(workInstructionAnnotationDO);
		super.update(workInstructionAnnotationDO);
	}

	/**
	 * Copies the stored annotation ID and the stored children's assignment IDs,
	 * by position, onto the record being updated.
	 */
	private void getAssigmentIdofChildren(WorkInstructionAnnotationDO workInstructionAnnotationDO) {
		// Example: stored children have assignment ids 10, 11, 12. With two incoming children,
		// they get 10 and 11 and the third stored id is ignored. With four incoming children, the
		// last two keep whatever assignment id they arrived with.
		WorkInstructionAnnotationDO existingRecord = readById(
				workInstructionAnnotationDO.getId());
		workInstructionAnnotationDO.setAnnotationId(existingRecord.getAnnotationId());
		List<WorkInstructionAnnotationAssignmentDO> children = existingRecord
				.getWorkInstructionAnnotationAssignmentList();
		if (!Utils.isEmpty(children)) {
			List<WorkInstructionAnnotationAssignmentDO> newCchildren = workInstructionAnnotationDO
					.getWorkInstructionAnnotationAssignmentList();
			int i = 0;
			for (WorkInstructionAnnotationAssignmentDO workInstructionAnnotationAssignmentDO : children) {
				// A null incoming list, or one shorter than the stored list, ends the copy early
				// instead of indexing past its end.
				if (newCchildren == null || i >= newCchildren.size()) {
					break;
				}
				newCchildren.get(i).setAssignmentId(workInstructionAnnotationAssignmentDO.getAssignmentId());
				i++;
			}
		}
	}

	/**
	 * Creates a new SequenceHandler on every call and returns its next value, which serves as both
	 * annotation and assignment ids.
	 */
	BigDecimal generateKeyId() {
		SequenceHandler seqHandler = new SequenceHandler();
		return seqHandler.getSequenceValue();
	}

}
