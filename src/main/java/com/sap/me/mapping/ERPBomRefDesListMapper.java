/*
 * Rebuilds the reference designator list of a BOMComponent from an incoming BomRefDesList and
 * writes the wrapper back through the destination setter. Entries are paired by sequence value:
 * source entries whose sequence matches an existing entry come first, then source entries whose
 * sequence matched nothing. The result holds only source objects, and existing entries with no
 * source counterpart are dropped.
 */
package com.sap.me.mapping;

import com.sap.xi.me.BOMComponent;
import com.sap.xi.me.BOMRefDes;
import com.sap.xi.me.BomRefDesList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class ERPBomRefDesListMapper.
 * 
 * This class provide custom mapper to be used while mapping BOMRefDes
 */
public class ERPBomRefDesListMapper implements BeanPropertyMapperInterface {

	/* (non-Javadoc)
	 * @see com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface#map(java.lang.Object, java.beans.PropertyDescriptor, java.lang.Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			return;
		}

		try {
			if (srcValue instanceof BomRefDesList) {

				BomRefDesList list = (BomRefDesList) srcValue;

				List<BOMRefDes> srcList = list.getBomRefDes();

				BOMComponent bomComponent = (BOMComponent) dstBean;

				BomRefDesList bomRefDesList = bomComponent.getBomRefDesList();

				// A component without a wrapper gets an empty one, so every source entry lands in
				// the second loop.
				if (bomRefDesList == null) {
					bomRefDesList = new BomRefDesList();
					bomRefDesList.setBomRefDes(new ArrayList<BOMRefDes>());
				}

				List<BOMRefDes> dstList = bomRefDesList.getBomRefDes();

				List<BOMRefDes> updatedBOMRefDesList = new ArrayList<BOMRefDes>();

				// Tracks the sequences placed by the first loop, so the second loop can add the
				// rest without duplicating them.
				List<BigDecimal> updatedSequencesList = new ArrayList<BigDecimal>();
				
				//copying common RefDes details
				for (BOMRefDes srcRefDes : srcList) {
					for (BOMRefDes dstRefDes : dstList) {
						if (compareBOMRefDes(srcRefDes, dstRefDes)) {
							updatedBOMRefDesList.add(srcRefDes);
							if (null != srcRefDes.getSequence()) {
								updatedSequencesList.add(srcRefDes.getSequence().getValue());
							}
						}
					}
				}

				//adding missing BomRefDes to the list
				for (BOMRefDes srcRefDes : srcList) {
					// Example: existing sequences 10 and 20 with source sequences 30 and 20 give
					// [20, 30].
					BigDecimal sequence = srcRefDes.getSequence().getValue();

					// Two source entries sharing an unmatched sequence are both added, because
					// this loop does not record what it adds.
					if (!updatedSequencesList.contains(sequence)) {
						updatedBOMRefDesList.add(srcRefDes);
					}
				}

				bomRefDesList.setBomRefDes(updatedBOMRefDesList);
				dstpd.getWriteMethod().invoke(dstBean, bomRefDesList);
			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of BOMRefDesList.");
			}
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		}
	}

	/**
	 * Checks whether both referance designators (sequences) are same
	 * 
	 * @param srcBOMRefDes
	 * @param dstBOMRefDes
	 * @return
	 */
	private boolean compareBOMRefDes(BOMRefDes srcBOMRefDes,
			BOMRefDes dstBOMRefDes) {
		boolean isEqual = true;
		// BigDecimal equals also compares scale, so sequences 10 and 10.0 count as different, both
		// here and in the contains check.
		if (!(srcBOMRefDes.getSequence().getValue().equals(dstBOMRefDes
				.getSequence().getValue()))) {
			isEqual = false;
		}
		return isEqual;
	}

}
