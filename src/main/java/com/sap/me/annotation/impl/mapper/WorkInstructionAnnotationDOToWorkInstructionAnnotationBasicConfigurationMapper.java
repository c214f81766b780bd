package com.sap.me.annotation.impl.mapper;

import com.sap.me.annotation.WorkInstructionAnnotationBasicConfiguration;
import com.sap.me.annotation.domain.WorkInstructionAnnotationDO;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

/**
 * This mapper class maps the
 * com.sap.me.annotation.WorkInstructionAnnotationBasicConfiguration to com.sap.me.annotation.domain.WorkInstructionAnnotationDO
 * and back.
 * 
 * 
 */
public class WorkInstructionAnnotationDOToWorkInstructionAnnotationBasicConfigurationMapper extends
		GenericBeanMapper<Object, Object> {

	/**
	 * Maps the values from one transfer object to another based on the value of
	 * the type of flag
	 * 
	 * @param source
	 *            The object that is used to retrieve the data
	 * @param target
	 *            The object on which the data will be set into
	 * @param flags
	 *            The actions bitmap used during the mapping
	 * @throws BeanMappingException
	 *             When the source and target mapping fails
	 */
	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
		// Both source and target must match one direction. A pair where only one side matches
		// falls through to the exception.
		if (source instanceof WorkInstructionAnnotationDO && target instanceof WorkInstructionAnnotationBasicConfiguration) {
			WorkInstructionAnnotationDO workInstructionAnnotationDO = (WorkInstructionAnnotationDO) source;
			WorkInstructionAnnotationBasicConfiguration workInstructionAnnotationBasicConfiguration = (WorkInstructionAnnotationBasicConfiguration) target;

			// Without a reference, the work instruction and revision on the target stay unset.
			if (workInstructionAnnotationDO.getWorkInstructionRef() != null) {
				WorkInstructionBOHandle wiRef = new WorkInstructionBOHandle(workInstructionAnnotationDO.getWorkInstructionRef());
				workInstructionAnnotationBasicConfiguration.setWorkInstruction(wiRef.getWorkInstruction());
				workInstructionAnnotationBasicConfiguration.setWorkInstructionRevision(wiRef.getRevision());
			}
		} else if (source instanceof WorkInstructionAnnotationBasicConfiguration && target instanceof WorkInstructionAnnotationDO) {
			WorkInstructionAnnotationDO workInstructionAnnotationDO = (WorkInstructionAnnotationDO) target;
			WorkInstructionAnnotationBasicConfiguration workInstructionAnnotationBasicConfiguration = (WorkInstructionAnnotationBasicConfiguration) source;

			// The reference is built from the current site plus name and revision, so the same
			// configuration yields a different reference under another site.
			WorkInstructionBOHandle wiRef = new WorkInstructionBOHandle(CommonMethods.getSite(),
					workInstructionAnnotationBasicConfiguration.getWorkInstruction(),
					workInstructionAnnotationBasicConfiguration.getWorkInstructionRevision());

			workInstructionAnnotationDO.setWorkInstructionRef(wiRef.getValue());
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}

		// Generic property mapping runs after the handle-based fields in both directions.
		// Unsupported types never reach it.
		super.map(source, target, flags);
	}

}
