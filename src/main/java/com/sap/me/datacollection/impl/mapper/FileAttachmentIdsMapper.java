/*
 * Converts a file-attachment id property between a list of ids and a single comma-separated
 * string. The direction is chosen from the runtime type of the source value, and the result is
 * written through the target property's setter.
 */
package com.sap.me.datacollection.impl.mapper;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class FileAttachmentIdsMapper extends SimpleBeanPropertyMapper {

	/**
	 * @see com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper#map(java.lang.Object, java.beans.PropertyDescriptor, java.lang.Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		Object value = null;

		// A null source leaves the target property untouched, because the setter is never called.
		if (srcValue == null) {
			return;
		} else if (srcValue instanceof List) {
			String fileIds = null;
			List<String> list = (List<String>) srcValue;
			for (String id : list) {
				// Joins the ids in list order, so [a, b, c] becomes "a,b,c"; an empty list leaves
				// fileIds null, so null is written.
				if (fileIds == null) {
					fileIds = id;
				} else {
					fileIds += ("," + id);  //$NON-NLS-1$
				}
			}
			value = fileIds;
		} else if (srcValue instanceof String) {
			List<String> fileIdList = new ArrayList<String>();
			// StringTokenizer skips empty tokens, so "a,,b" gives [a, b] and an empty string gives
			// an empty list; spaces around ids are kept.
			StringTokenizer st = new StringTokenizer((String) srcValue, ","); //$NON-NLS-1$
			while (st.hasMoreTokens()) {
				String fileId = st.nextToken();
				fileIdList.add(fileId);
			}
			value = fileIdList;
		} else {
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance of List or String."); //$NON-NLS-1$
		}
		try {
			dstpd.getWriteMethod().invoke(dstBean, value);
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
