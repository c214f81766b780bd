/*
 * Maps substeps between domain and value form with the generic bean mapper, putting the DO's BOM
 * component list in sequence order first when going from DO to value bean. The reverse direction
 * is a plain generic mapping, and any other pair of types is rejected with BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.productdefinition.RouterSubstep;
import com.sap.me.productdefinition.domain.RouterSubstepComponentDO;
import com.sap.me.productdefinition.domain.RouterSubstepDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The mapper defines mapping between RouterSubstepDO and RouterSubstep in both directions.
 * 
 * <p>When mapping from RouterSubstepDO, the RouterSubstepComponent list is sorted by its
 * sequence attribute before the common fields are mapped.
 *
 */
public class RouterSubstepDOToRouterSubstepMapper extends
    GenericBeanMapper<Object, Object> {

	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags)
	    throws BeanMappingException {
		if (source instanceof RouterSubstepDO && target instanceof RouterSubstep) {
			RouterSubstepDO routerSubstepDO = (RouterSubstepDO) source;

			// The list returned by getBomComponentList is sorted in place, before super.map, by
			// each component's sequence; Collections.sort is stable, so components with equal
			// sequences keep their order.
			List<RouterSubstepComponentDO> routerSubstepComponents = routerSubstepDO.getBomComponentList();
			Collections.sort(routerSubstepComponents, new SequenceComparator());

			//Map all common fields;
			super.map(source, target, flags);
		} else if (source instanceof RouterSubstep && target instanceof RouterSubstepDO) {
			super.map(source, target, flags);
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}

	private class SequenceComparator implements Comparator<Object> {
		@Override
		public int compare(Object o1, Object o2) {
			// A null element compares equal to everything, so nulls are not moved to either end;
			// non-null elements need a non-null sequence for compareTo.
			if (o1 == null || o2 == null) {
				return 0;
			} else {
				RouterSubstepComponentDO routerSubstep1 = (RouterSubstepComponentDO) o1;
				RouterSubstepComponentDO routerSubstep2 = (RouterSubstepComponentDO) o2;
				return routerSubstep1.getSequence().compareTo(routerSubstep2.getSequence());
			}
		}
	}
}
