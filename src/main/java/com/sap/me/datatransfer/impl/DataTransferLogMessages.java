/*
 * Builds readable strings for data transfer log messages. It reads named properties from domain
 * objects through PropertySetterHelper, so it depends only on property names and not on concrete
 * types.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.service.PropertySetterHelper;

import java.util.ArrayList;
import java.util.List;

class DataTransferLogMessages {

	/**
	 * For each object in the attachment's attachedList, finds the production object it is attached
	 * to and joins the results. For example, two entries resolving to A and B give "A", "B" with
	 * the quotes included.
	 */
	public static String getAttachedProductionObjects(DomainObject attachment) {
		List<DomainObject> attached = (List<DomainObject>) getPropertyValue("attachedList", attachment);
		List<String> collectedIds = new ArrayList<String>(attached.size());

		for (DomainObject attachedObject : attached) {
			Object attachedToGbo = getPropertyValue("attachedToGbo", attachedObject);

			collectedIds.add(getProductionObject(attachedToGbo));
		}

		return join(", ", collectedIds);
	}

	/**
	 * Quotes every string and appends the separator after each one, then trims the trailing
	 * separator. For example, x and y with ", " give "x", "y", and an empty list gives an empty
	 * string. A null element appears as null inside quotes.
	 */
	private static String join(String separator, List<String> strings) {
		StringBuilder result = new StringBuilder();

		for (String s : strings) {
			result.append("\"").append(s).append("\"").append(separator);
		}

		if (result.length() > 0) {
			result.delete(result.length() - separator.length(), result.length());
		}

		return result.toString();
	}

	/**
	 * Tries shopOrderRef, then sfcRef, then customerOrderRef, and takes the first non-null value.
	 * If all three are null it returns null.
	 */
	private static String getProductionObject(Object attachedToGbo) {
		Object result = getPropertyValue("shopOrderRef", attachedToGbo);

		result = (result == null) ? getPropertyValue("sfcRef", attachedToGbo) : result;
		result = (result == null) ? getPropertyValue("customerOrderRef", attachedToGbo) : result;

		return (result != null) ? result.toString() : null;
	}

	public static String getAttachmentPointNumber(DomainObject attachment) {
		return getPropertyValueAsString("sequence", attachment);
	}

	public static String getAttachedFrom(DomainObject attachment) {
		Object attachedFrom = getPropertyValue("attachedFromGbo", attachment);

		return getPropertyValue("service", attachedFrom).toString();
	}

	/**
	 * String concatenation turns a missing router or revision into the text null, so router R with
	 * no revision gives R/null.
	 */
	public static String getRouterName(DomainObject routerDO) {
		return getPropertyValue("router", routerDO) + "/" + getPropertyValue("revision", routerDO);
	}

	public static String getBomName(DomainObject bomDO) {
		return getPropertyValue("bom", bomDO) + "/" + getPropertyValue("revision", bomDO);
	}

	private static String getPropertyValueAsString(String name, Object source) {
		return getPropertyValue(name, source).toString();
	}

	/**
	 * Resolves the helper for the source's runtime class on each call, so any object that exposes
	 * the named property works.
	 */
	private static Object getPropertyValue(String name, Object source) {
		PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(source.getClass());

		return propertyHelper.getPropertyValue(name, source);
	}
}
