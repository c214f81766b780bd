package com.sap.me.demand;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This operation returns the active Shop Order Schedule(s) for the given Shop
 * Order and Router Step Ref
 * 
 * <p>
 * Java class for FindActiveShopOrderScheduleByRouterStepReferenceRequest
 * complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActiveShopOrderScheduleByRouterStepReferenceRequest")
public class FindActiveShopOrderScheduleByRouterStepReferenceRequest extends
		FindShopOrderScheduleByRouterStepReferenceRequest implements
		Serializable {

	private final static long serialVersionUID = 1001L;

	public FindActiveShopOrderScheduleByRouterStepReferenceRequest() {
		super();
	}

	/**
	 * Adds no fields and differs from its parent only in Java type and XML type name, so both
	 * arguments go straight to the parent constructor.
	 */
	public FindActiveShopOrderScheduleByRouterStepReferenceRequest(
			String shopOrderRef, String routerStepRef) {
		super(shopOrderRef, routerStepRef);
	}

}
