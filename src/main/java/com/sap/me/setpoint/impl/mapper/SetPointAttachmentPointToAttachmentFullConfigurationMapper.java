/*
 * Copies attachment references from an AttachmentFullConfiguration into a SetPointAttachmentPoint
 * through the bean-mapper interface. map accepts only that direction and hands it to mapBToA.
 * mapBToA walks each Attached entry, parses every reference set on its context with a handle type,
 * and writes the names and revisions it extracts into the attachment point. classA and classB are
 * plain properties with accessors.
 */
package com.sap.me.setpoint.impl.mapper;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.ErpProfileSelectionRuleBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.SubstepBOHandle;
import com.sap.me.setpoint.SetPointAttachmentPoint;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

public class SetPointAttachmentPointToAttachmentFullConfigurationMapper<A, B>
implements BeanMapperInterface<A, B> {

	private Class classA;

	private Class classB;

	@Override
	public void map(A objectA, B objectB,
			BeanMapperFlag... beanMapperFlags) throws BeanMappingException {
		// The opposite direction, SetPointAttachmentPoint into AttachmentFullConfiguration, is
		// rejected explicitly; any other pair, including null arguments, falls through to the same
		// exception below.
		if (objectA instanceof SetPointAttachmentPoint &&
				objectB instanceof AttachmentFullConfiguration) {
			throw new BeanMappingException(
					"The types are not supported by this mapper.");
		} else if (objectA instanceof AttachmentFullConfiguration &&
				objectB instanceof SetPointAttachmentPoint) {
			// Here the generic A holds the configuration and B the attachment point, so the casts
			// hand them to mapBToA in that order.
			mapBToA((AttachmentFullConfiguration) objectA,
					(SetPointAttachmentPoint) objectB);
			return;
		}

		throw new BeanMappingException(
				"The types are not supported by this mapper.");
	}

	private void mapBToA(AttachmentFullConfiguration attachmentFullConfiguration,
			SetPointAttachmentPoint setPointAttachmentPoint) {
		// Entries are applied in list order, so when several carry the same kind of reference the
		// last one wins; a reference absent from every entry leaves its target field unchanged.
		for (Attached attached : attachmentFullConfiguration.getAttachedList()) {
			if (attached.getAttachedToContext().getItemGroupRef() != null) {
				ItemGroupBOHandle handle =
						new ItemGroupBOHandle(attached.getAttachedToContext().getItemGroupRef());
				setPointAttachmentPoint.setItemGroup(handle.getItemGroup());
			}
			if (attached.getAttachedToContext().getProfileSelectionRuleRef() != null) {
				ErpProfileSelectionRuleBOHandle handle =
						new ErpProfileSelectionRuleBOHandle(attached.getAttachedToContext().getProfileSelectionRuleRef());
				setPointAttachmentPoint.setSelectionRule(handle.getSelectionRule());
			}
			if (attached.getAttachedToContext().getItemRef() != null) {
				// Item and router handles supply both a name and a revision, so each of those
				// references sets two fields.
				ItemBOHandle handle = new ItemBOHandle(attached.getAttachedToContext().getItemRef());
				setPointAttachmentPoint.setItem(handle.getItem());
				setPointAttachmentPoint.setItemRevision(handle.getRevision());
			}
			if (attached.getAttachedToContext().getRouterRef() != null) {
				RouterBOHandle handle = new RouterBOHandle(attached.getAttachedToContext().getRouterRef());
				setPointAttachmentPoint.setRouter(handle.getRouter());
				setPointAttachmentPoint.setRouterRevision(handle.getRevision());
			}
			if (attached.getAttachedToContext().getRouterStepRef() != null) {
				// Router step and router substep references are read with the generic BOHandle,
				// taking the component at index 6 and index 9 respectively as the id.
				BOHandle handle = new BOHandle(attached.getAttachedToContext().getRouterStepRef());
				setPointAttachmentPoint.setStepId(handle.getComponent(6));
			}
			if (attached.getAttachedToContext().getRouterSubstepRef() != null) {
				BOHandle handle = new BOHandle(attached.getAttachedToContext().getRouterSubstepRef());
				setPointAttachmentPoint.setSubstepId(handle.getComponent(9));
			}
			if (attached.getAttachedToContext().getOperationRef() != null) {
				OperationBOHandle handle =
						new OperationBOHandle(attached.getAttachedToContext().getOperationRef());
				setPointAttachmentPoint.setOperation(handle.getOperation());
			}
			if (attached.getAttachedToContext().getSubstepRef() != null) {
				SubstepBOHandle handle =
						new SubstepBOHandle(attached.getAttachedToContext().getSubstepRef());
				setPointAttachmentPoint.setSubstep(handle.getSubstep());
			}
			if (attached.getAttachedToContext().getResourceRef() != null) {
				ResourceBOHandle handle =
						new ResourceBOHandle(attached.getAttachedToContext().getResourceRef());
				setPointAttachmentPoint.setResource(handle.getResource());
			}
			if (attached.getAttachedToContext().getShopOrderRef() != null) {
				ShopOrderBOHandle handle =
						new ShopOrderBOHandle(attached.getAttachedToContext().getShopOrderRef());
				setPointAttachmentPoint.setShopOrder(handle.getShopOrder());
			}
		}
	}

	public Class getClassA() {
		return classA;
	}

	public void setClassA(Class classA) {
		this.classA = classA;
	}

	public Class getClassB() {
		return classB;
	}

	public void setClassB(Class classB) {
		this.classB = classB;
	}
}
