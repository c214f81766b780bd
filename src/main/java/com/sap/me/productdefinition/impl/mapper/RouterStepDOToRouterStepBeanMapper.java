/*
 * Converts a RouterStepDO, which keeps each kind of step content in its own child list, into a
 * RouterStep whose single RouterComponentContext carries one kind. Generic bean mapping copies the
 * shared fields first. The override then builds a fresh context and fills at most one slot by
 * testing the lists in a fixed order, mapping the chosen child DO into a new value bean with
 * BeanMappingUtils.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.productdefinition.RouterComponentContext;
import com.sap.me.productdefinition.RouterHoldStep;
import com.sap.me.productdefinition.RouterLink;
import com.sap.me.productdefinition.RouterOperation;
import com.sap.me.productdefinition.RouterReturnStep;
import com.sap.me.productdefinition.RouterScrapStep;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.productdefinition.RouterStepGroup;
import com.sap.me.productdefinition.domain.RouterHoldStepDO;
import com.sap.me.productdefinition.domain.RouterLinkDO;
import com.sap.me.productdefinition.domain.RouterOperationDO;
import com.sap.me.productdefinition.domain.RouterReturnStepDO;
import com.sap.me.productdefinition.domain.RouterScrapStepDO;
import com.sap.me.productdefinition.domain.RouterStepDO;
import com.sap.me.productdefinition.domain.RouterStepGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

/**
 * The mapper defines mapping from RouterStepDO with multiple child lists to RouterStep with single 
 * componentContext field. <p> The RouterComponentContext is filled with only one of 
 * RouterOperation, RouterHoldStep, RouterScrapStep, RouterReturnStep, RouterLink, RouterStepGroup 
 * or the done step flag, taken from the first non-empty child list.
 */
public class RouterStepDOToRouterStepBeanMapper extends GenericBeanMapper {

	/**
	 * Common fields are copied for any source and target pair; the component-context step runs
	 * only when both types match, so other pairs get just the generic mapping.
	 */
	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags)
	    throws BeanMappingException {
		//Map all common fields;
		super.map(source, target, flags);

		if (source instanceof RouterStepDO && target instanceof RouterStep) {

			RouterStepDO routerStepDO = (RouterStepDO) source;
			RouterStep routerStep = (RouterStep) target;

			// A new, empty context replaces whatever the generic mapping or the caller left on the
			// target; if every child list is null or empty it stays empty.
			routerStep.setRouterComponentContext(new RouterComponentContext());

			//NOTE: IMPORTANT to sequence the below checks properly for now.
			//Add code for mapping DO to each subclass
			if (routerStepDO.getRouterOperationList() != null
			    && routerStepDO.getRouterOperationList().size() > 0) {

				// Only the first element the list's iterator yields is mapped; further operations
				// in the list are dropped. For example, a DO with an empty operation list and two
				// hold steps skips this branch and ends with a context holding just the first hold
				// step.
				RouterOperationDO routerOperationDO = routerStepDO
				    .getRouterOperationList().iterator().next();
				RouterOperation routerOperation = new RouterOperation();
				BeanMappingUtils.map(routerOperationDO, routerOperation);

				routerStep.getRouterComponentContext()
				    .setRouterOperation(routerOperation);

			} else if (routerStepDO.getRouterHoldStepList() != null
			    && routerStepDO.getRouterHoldStepList().size() > 0) {

				RouterHoldStepDO routerHoldStepDO = routerStepDO
				    .getRouterHoldStepList().iterator().next();
				RouterHoldStep routerHoldStep = new RouterHoldStep();
				BeanMappingUtils.map(routerHoldStepDO, routerHoldStep);

				routerStep.getRouterComponentContext()
				    .setRouterHoldStep(routerHoldStep);

			} else if (routerStepDO.getRouterScrapStepList() != null
			    && routerStepDO.getRouterScrapStepList().size() > 0) {

				RouterScrapStepDO routerScrapStepDO = routerStepDO
				    .getRouterScrapStepList().iterator().next();
				RouterScrapStep routerScrapStep = new RouterScrapStep();

				BeanMappingUtils.map(routerScrapStepDO, routerScrapStep);

				routerStep.getRouterComponentContext()
				    .setRouterScrapStep(routerScrapStep);

			} else if (routerStepDO.getRouterReturnStepList() != null
			    && routerStepDO.getRouterReturnStepList().size() > 0) {

				// Reached only when the operation, hold and scrap lists are all null or empty, so
				// a DO that fills several lists keeps only the earliest kind in this order.
				RouterReturnStepDO routerReturnStepDO = routerStepDO
				    .getRouterReturnStepList().iterator().next();
				RouterReturnStep routerLinkStep = new RouterReturnStep();

				BeanMappingUtils.map(routerReturnStepDO, routerLinkStep);

				routerStep.getRouterComponentContext()
				    .setRouterReturnStep(routerLinkStep);

			} else if (routerStepDO.getRouterLinkList() != null
			    && routerStepDO.getRouterLinkList().size() > 0) {

				RouterLinkDO routerLinkStepDO = routerStepDO.getRouterLinkList()
				    .iterator().next();
				RouterLink routerLinkStep = new RouterLink();

				BeanMappingUtils.map(routerLinkStepDO, routerLinkStep);

				routerStep.getRouterComponentContext().setRouterLink(routerLinkStep);

			} else if (routerStepDO.getRouterStepGroupList() != null
			    && routerStepDO.getRouterStepGroupList().size() > 0) {

				RouterStepGroupDO routerStepGroupDO = routerStepDO
				    .getRouterStepGroupList().iterator().next();
				RouterStepGroup routerStepGroup = new RouterStepGroup();

				BeanMappingUtils.map(routerStepGroupDO, routerStepGroup);

				routerStep.getRouterComponentContext()
				    .setRouterStepGroup(routerStepGroup);

			} else if (routerStepDO.getRouterDoneStepList() != null
			    && routerStepDO.getRouterDoneStepList().size() > 0) {

				// Done steps carry no mapped data: the flag is set to TRUE and the done-step DO
				// itself is not read.
				routerStep.getRouterComponentContext().setRouterDoneStep(Boolean.TRUE);

			}

		}
	}

}
