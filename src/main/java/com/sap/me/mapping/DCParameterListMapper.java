/*
 * Converts data collection parameters in both directions between the DcParameterList wrapper and a
 * plain List of com.sap.me.datacollection.DcParameters, choosing the direction by the runtime type
 * of the source value. Each element is copied property by property into a fresh object by
 * BeanMappingUtils.map, and the finished collection is written through the destination property's
 * setter. Reflection failures from that call are rethrown as BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.meint.DcParameterList;
import com.sap.xi.meint.DcParameters;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class DCParameterListMapper.
 * 
 * This class provide custom mapper to be used while mapping DcParameterList
 */
public class DCParameterListMapper implements
		BeanPropertyMapperInterface {
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface#map(java.lang.Object
	 * , java.beans.PropertyDescriptor, java.lang.Object,
	 * com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property unset.
		if(srcValue == null ) {
			return;
		}
		try {
			if (srcValue instanceof DcParameterList) {
				DcParameterList list= (DcParameterList) srcValue;

				List<DcParameters> srcList = list.getDcParameters();

				// New objects are built instead of reusing source elements, because the two
				// DcParameters types are different classes. An empty source yields an empty list,
				// which is still written.
				List<com.sap.me.datacollection.DcParameters> dstList = new ArrayList<com.sap.me.datacollection.DcParameters>();

				for (DcParameters srcParams : srcList) {
					com.sap.me.datacollection.DcParameters dstParams = new com.sap.me.datacollection.DcParameters();
					BeanMappingUtils.map(srcParams, dstParams);
					dstList.add(dstParams);
				}

				dstpd.getWriteMethod().invoke(dstBean, dstList);

			} else if (srcValue instanceof List) {
				// The cast is unchecked, so an element of another type fails with
				// ClassCastException only when the loop reads it.
				List<com.sap.me.datacollection.DcParameters> srcList = (List<com.sap.me.datacollection.DcParameters>) srcValue;

				DcParameterList dstList = new DcParameterList();
				// Entries are added to the list returned by getDcParameters, so the wrapper
				// carries them only if that getter returns its own backing list.
				List<DcParameters> dstParamsList = dstList.getDcParameters();

				for (com.sap.me.datacollection.DcParameters srcParams : srcList) {

					DcParameters dstParams = new DcParameters();
					BeanMappingUtils.map(srcParams, dstParams);
					dstParamsList.add(dstParams);
				}

				dstpd.getWriteMethod().invoke(dstBean, dstList);

			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of DcParameterList or List<DcParameters>.");
			} 
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} 
	}

}
