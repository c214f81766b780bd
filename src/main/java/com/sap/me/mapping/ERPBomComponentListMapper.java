/*
 * Merges incoming BOMComponentIn entries into the component list of a BOM, or builds a new
 * BOMComponentList from a plain list, converting each incoming entry to a BOMComponent through
 * serviceRef. In the merge, compareBOMComponents pairs a source entry with existing entries, which
 * serviceRef updates in place and keeps. The rebuilt list replaces the old entries and is written
 * back through the destination setter. Reflection failures are rethrown as BeanMappingException,
 * and setServiceRef must run before map converts any entry.
 */
package com.sap.me.mapping;

import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMComponent;
import com.sap.xi.me.BOMComponentIn;
import com.sap.xi.me.BOMComponentList;
import com.sap.xi.me.BOMComponentListIn;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ERPBomComponentListMapper implements BeanPropertyMapperInterface {

	private ERPGenericBeanMapper serviceRef;

	public void setServiceRef(ERPGenericBeanMapper serviceRef) {
		this.serviceRef = serviceRef;
	}

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			return;
		}

		try {
			if (srcValue instanceof BOMComponentListIn) {

				BOMComponentListIn list = (BOMComponentListIn) srcValue;
				List<BOMComponentIn> srcList = list.getBomComponent();

				// dstBean must be a BOM that already holds a component list, because its entries
				// are read straight away.
				BOM bom = (BOM) dstBean;

				BOMComponentList bomComponentList = bom
						.getBomComponentList();
				List<BOMComponent> dstList = bomComponentList.getBomComponent();

				List<BOMComponent> updatedBomCompList = new ArrayList<BOMComponent>();
				// There is no break. A source component that matches several destination entries
				// updates and adds each of them. A source component without a match is added as a
				// new component. Destination entries matched by no source are dropped.
				boolean isFound = false;
				// Example: with existing components A (sequence 10) and B (sequence 20), source
				// entries equal to B plus a new C give [B updated in place, C converted into a new
				// BOMComponent], and A is left out.
				for (BOMComponentIn srcComp : srcList) {
					isFound = false;
					for (BOMComponent dstComp : dstList) {
						if (compareBOMComponents(srcComp, dstComp)) {
							serviceRef.map(srcComp, dstComp);
							updatedBomCompList.add(dstComp);
							isFound = true;
						}
					}
					if (!isFound) {
						BOMComponent dstComp = new BOMComponent();
						serviceRef.map(srcComp, dstComp);
						updatedBomCompList.add(dstComp);
					}
				}
				// The same wrapper read from the BOM is refilled and then passed to the setter, so
				// the BOM ends up holding the object it already held.
				bomComponentList.setBomComponent(updatedBomCompList);
				dstpd.getWriteMethod().invoke(dstBean, bomComponentList);
			} else if (srcValue instanceof List) {
				List<BOMComponentIn> srcList = (List<BOMComponentIn>) srcValue;

				BOMComponentList dstList = new BOMComponentList();
				List<BOMComponent> dstComponentList = dstList
						.getBomComponent();

				// Every entry becomes a new BOMComponent filled by serviceRef, and an empty source
				// list writes an empty wrapper.
				for (BOMComponentIn srcComp : srcList) {
					BOMComponent dstComp = new BOMComponent();
					serviceRef.map(srcComp, dstComp);
					dstComponentList.add(dstComp);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of "
								+ "BOMComponentListIn or List<BOMComponentIn>.");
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
	 * A match needs an equal sequence and equal item, revision and site. For example, sequence 10
	 * with the same site but a different item does not match. Null parts throw
	 * NullPointerException.
	 */
	private boolean compareBOMComponents(BOMComponentIn srcBOMComp,
			BOMComponent destBOMComp) {
		// Both checks always run. Either one clears the flag, and nothing sets it back to true.
		boolean isEqual = true;
		if (!(srcBOMComp.getSequence().getValue().equals(destBOMComp
				.getSequence().getValue()))) {
			isEqual = false;
		}
		if (!((srcBOMComp.getComponent().getItem().equals(destBOMComp
				.getComponent().getItem()))
				&& (srcBOMComp.getComponent().getRevision()
						.equals(destBOMComp.getComponent().getRevision())) 
				&& (srcBOMComp.getComponent().getSiteRef().getSite().equals(
						destBOMComp.getComponent().getSiteRef().getSite())))) {
			isEqual = false;
		}
		return isEqual;
	}

}
