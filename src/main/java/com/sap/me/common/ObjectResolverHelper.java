package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A convenience helper to help easy the use of the ObjectResolverService.
 * 
 */
public class ObjectResolverHelper {
	/**
	 * Module id under which every resolve call looks up the ObjectResolverService.
	 */
	final static String MODULE_COMMON_TEMP = "com.sap.me.common";

	/**
	 * Resolves the object references of the given table for the given key attributes and revision.
	 */
	public static Collection<ObjectReference> resolve(String tableEnum, RevisionEnum revisionEnum,
			AttributeValue... keys) throws ResolveKeyMapFailureException, BusinessException {
		// The service is looked up on every call; this class keeps no reference to it.
		ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator
				.getService(MODULE_COMMON_TEMP, "ObjectResolverService");
		ResolveObjectReferenceByKeysRequest request = makeResolveObjectReferenceByKeysRequest(tableEnum, revisionEnum,
				keys);
		Collection<ObjectReference> collection = objectResolverService.resolveObjectReferenceByKeys(request);
		return collection;
	}

	/**
	 * Resolves the object references of the given table for the given key attributes, using the DEFINED revision.
	 */
	public static Collection<ObjectReference> resolve(String tableEnum, AttributeValue... keys)
			throws ResolveKeyMapFailureException, BusinessException {
		// A call with the table name alone matches both varargs overloads and does not compile, so
		// pass at least one key.
		return resolve(tableEnum, RevisionEnum.DEFINED, keys);
	}

	/**
	 * Resolves the object references of the given table for the given revision. The keys are given as alternating
	 * attribute names and values.
	 */
	public static Collection<ObjectReference> resolve(String tableEnum, RevisionEnum revisionEnum, String... keys)
			throws ResolveKeyMapFailureException, BusinessException {
		ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator
				.getService(MODULE_COMMON_TEMP, "ObjectResolverService");
		ResolveObjectReferenceByKeysRequest request = makeResolveObjectReferenceByKeysRequest(tableEnum, revisionEnum,
				keys);
		Collection<ObjectReference> collection = objectResolverService.resolveObjectReferenceByKeys(request);
		return collection;
	}

	/**
	 * Resolves the object references of the given table, using the DEFINED revision. The keys are given as
	 * alternating attribute names and values.
	 */
	public static Collection<ObjectReference> resolve(String tableEnum, String... keys)
			throws ResolveKeyMapFailureException, BusinessException {
		return resolve(tableEnum, RevisionEnum.DEFINED, keys);
	}

	private static ResolveObjectReferenceByKeysRequest makeResolveObjectReferenceByKeysRequest(String tableEnum,
			RevisionEnum revisionEnum, AttributeValue... keys) {
		ResolveObjectReferenceByKeysRequest request = new ResolveObjectReferenceByKeysRequest();

		// Arrays.asList gives a fixed-size list backed by the varargs array, so a later add to the
		// request's key list throws UnsupportedOperationException.
		request.setKeyFieldList(Arrays.asList(keys));
		request.setRevisionEnum(revisionEnum);
		request.setTableEnum(tableEnum);
		return request;
	}

	private static ResolveObjectReferenceByKeysRequest makeResolveObjectReferenceByKeysRequest(String tableEnum,
			RevisionEnum revisionEnum, String... keys) {

		ResolveObjectReferenceByKeysRequest request = new ResolveObjectReferenceByKeysRequest();

		request.setKeyFieldList(makeKeyFieldList(keys));
		request.setRevisionEnum(revisionEnum);
		request.setTableEnum(tableEnum);
		return request;
	}

	/**
	 * Keys alternate name and value: ("a", "1", "b", "2") gives two pairs. An odd count makes
	 * keys[i + 1] throw ArrayIndexOutOfBoundsException. No keys gives an empty list.
	 */
	private static List<AttributeValue> makeKeyFieldList(String... keys) {
		List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>();
		for (int i = 0; i < keys.length; i+=2) {
			AttributeValue attributeValue = makeAttributeValue(keys[i], keys[i + 1]);
			keyFieldList.add(attributeValue);
		}
		return keyFieldList;
	}

	private static AttributeValue makeAttributeValue(String attribute, String value) {
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute(attribute);
		attributeValue.setValue(value);
		return attributeValue;
	}
}
