/*
 * Merges alternate components into a BOMComponent, or builds a fresh AlternateComponentList from a
 * plain list, and writes the result through the destination setter. In the merge,
 * compareAltComponents matches each source entry against the existing entries. A matched existing
 * entry is updated in place by serviceRef and kept, while an unmatched source entry is kept as the
 * source object itself. Existing entries that no source entry matches are left out of the result.
 * setServiceRef must run before map reaches a call on serviceRef.
 */
package com.sap.me.mapping;

import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.xi.me.AlternateComponent;
import com.sap.xi.me.AlternateComponentList;
import com.sap.xi.me.BOMComponent;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ERPAlternateComponentListMapper implements
		BeanPropertyMapperInterface {

	/**
	 * Copies properties between alternate components, both to update matched entries and to fill
	 * new ones in the List branch.
	 */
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
			if (srcValue instanceof AlternateComponentList) {

				AlternateComponentList list = (AlternateComponentList) srcValue;
				List<AlternateComponent> srcList = list.getAlternateComponent();

				// dstBean must be a BOMComponent. With no existing list, an empty one is started, so
				// every source entry is added as is.
				BOMComponent bomComponent = (BOMComponent) dstBean;

				AlternateComponentList alternateComponentList = bomComponent
						.getAlternateComponentList();
				if (alternateComponentList == null) {
					alternateComponentList = new AlternateComponentList();
				}
				
				List<AlternateComponent> dstList = alternateComponentList
						.getAlternateComponent();
				boolean isFound = false;
				List<AlternateComponent> updatedAltCompList = new ArrayList<AlternateComponent>();
				// Result order follows the source list. For example, existing [X, Y] and source
				// [Y, Z] give [Y updated in place, Z], and X is dropped.
				for (AlternateComponent srcComp : srcList) {
					isFound = false;
					for (AlternateComponent dstComp : dstList) {
						if (compareAltComponents(srcComp, dstComp)) {
							serviceRef.map(srcComp, dstComp);
							updatedAltCompList.add(dstComp);
							isFound = true;
							// Only the first matching existing entry is updated, so a duplicate
							// later in the existing list is not touched.
							break;
						}
					}
					if (!isFound) {
						updatedAltCompList.add(srcComp);
					}
				}
				alternateComponentList
						.setAlternateComponent(updatedAltCompList);
				dstpd.getWriteMethod().invoke(dstBean, alternateComponentList);

			} else if (srcValue instanceof List) {
				List<AlternateComponent> srcList = (List<AlternateComponent>) srcValue;

				AlternateComponentList dstList = new AlternateComponentList();
				List<AlternateComponent> dstComponentList = dstList
						.getAlternateComponent();

				// Here every entry is copied into a new AlternateComponent, even though source and
				// target share a type, instead of being reused.
				for (AlternateComponent srcComp : srcList) {
					AlternateComponent dstComp = new AlternateComponent();
					serviceRef.map(srcComp, dstComp);
					dstComponentList.add(dstComp);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of "
								+ "AlternateComponentList or List<AlternateComponent>.");
			}
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		}
	}

	private boolean compareAltComponents(AlternateComponent srcAltComp,
			AlternateComponent destAltComp) {
		boolean isEqual = false;
		// Two components match when the item, revision and site of their item references are all
		// equal. Any null along these getter chains throws NullPointerException.
		if ((srcAltComp.getItemRef().getItem()
				.equals(destAltComp.getItemRef().getItem()))
				&& (srcAltComp.getItemRef().getRevision()
						.equals(destAltComp.getItemRef().getRevision()))
				&& (srcAltComp.getItemRef().getSiteRef().getSite()
						.equals(destAltComp.getItemRef().getSiteRef()
								.getSite()))) {
			isEqual = true;
		}
		return isEqual;
	}

}
