package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.plant.WorkCenterBOHandle;

import java.beans.PropertyDescriptor;

/**
 * Maps queued steps whose resource or work center ref shares one data field, telling the two apart
 * by handle type.
 */
public class QueuedStepClassMapper extends GenericClassMapper {

	private static final String _classRevision_ = "$Revision$";

	/**
	 * This class defines a PropertyMapper Class that allows the data to be
	 * interpreted as either a RESOURCE_BO or WORK_CENTER_BO depending on what
	 * the handle indicates. This is needed as both of these object types use
	 * the same domain object represented by this Classmapper.
	 * 
	 * 
	 */
	public class ResourceOrCenterPropertyMapper extends BOHandleStringPropertyMapper {

		/**
		 * The constructor for the ResourceOrCenterPropertyMapper.
		 * 
		 * @param objectName The MSF object to map the data to as needed. This
		 *            specifies whether we are dealing with a work center or
		 *            resource.
		 */
		public ResourceOrCenterPropertyMapper(final String objectName) {
			super(objectName);
		}

		@Override
		public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO)
		        throws MappingException {

			final Object value = originalData.get(this.getDataKey(pd));
			// A missing value leaves the property unset.
			if (value == null) {
				return;
			}

			String actualObjectName;
			// Any handle that is not a work center handle is treated as a resource.
			if (WorkCenterBOHandle.isWorkCenterHandle(new BOHandle(value.toString()))) {
				actualObjectName = "WORK_CENTER_BO";
			} else {
				actualObjectName = "RESOURCE_BO";
			}

			// Each mapper fills its property only when the handle type matches its own objectName,
			// so one handle never fills both refs.
			if (!actualObjectName.equals(this.objectName)) {
				return;
			}

			super.mapToVO(pd, originalData, resultVO);
		}
	}

	/**
	 * Registers the private PropertyMappers with the super class.
	 */
	public QueuedStepClassMapper() {
		this.registerClassPrivatePM("resourceRef", new ResourceOrCenterPropertyMapper("RESOURCE_BO"));
		this.registerClassPrivatePM("workCenterRef", new ResourceOrCenterPropertyMapper("WORK_CENTER_BO"));
	}
}
