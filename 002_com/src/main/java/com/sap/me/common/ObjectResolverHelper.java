package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers that build a ResolveObjectReferenceByKeysRequest and pass it to the service
 * registered as "ObjectResolverService" under MODULE_COMMON_TEMP. The overloads without a revision
 * use RevisionEnum.DEFINED.
 */
public class ObjectResolverHelper {

  /** Module name used to look up the object resolver service. */
  static final String MODULE_COMMON_TEMP = "com.sap.me.common";

  // ================================================================
  // AttributeValue resolve methods

  /**
   * Resolves the AttributeValue keys in the given table, returns the
   * corresponding collection of ObjectReferences.
   * 
   * @param tableName
   * @param revision
   * @param keys
   * @return Collection<ObjectReferences>
   * 
   * @throws ResolveKeyMapFailureException
   * @throws BusinessException
   */
  public static Collection<ObjectReference> resolve(final String tableName,
      final RevisionEnum revision, final AttributeValue... keys)
      throws ResolveKeyMapFailureException, BusinessException {
    // The service is looked up again on every call and is not cached.
    ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator
        .getService(MODULE_COMMON_TEMP, "ObjectResolverService");
    ResolveObjectReferenceByKeysRequest request =
        makeResolveObjectReferenceByKeysRequest(tableName, revision, keys);
    // The service result is returned unchanged, and exceptions from the lookup or the service
    // propagate to the caller.
    Collection<ObjectReference> collection = objectResolverService.resolveObjectReferenceByKeys(request);
    return collection;
  }

  /**
   * Resolves the AttributeValue keys in the given table, returns the
   * corresponding collection of ObjectReferences. Calls the
   * resolve(tableName, RevisionEnum.DEFINED, keys) method.
   * 
   * @param tableName
   * @param keys
   * @return Collection<ObjectReferences>
   * 
   * @throws ResolveKeyMapFailureException
   * @throws BusinessException
   */
  public static Collection<ObjectReference> resolve(final String tableName,
      final AttributeValue... keys)
      throws ResolveKeyMapFailureException, BusinessException {
    // Omitting the revision means RevisionEnum.DEFINED.
    return resolve(tableName, RevisionEnum.DEFINED, keys);
  }

  // ================================================================
  // String... keys resolve methods

  /**
   * Resolves the String keys in the given table, returns the corresponding
   * collection of ObjectReferences.
   * 
   * @param tableName
   * @param revision
   * @param keys
   * @return Collection<ObjectReferences>
   * 
   * @throws ResolveKeyMapFailureException
   * @throws BusinessException
   */
  public static Collection<ObjectReference> resolve(final String tableName,
      final RevisionEnum revision, final String... keys)
      throws ResolveKeyMapFailureException, BusinessException {
    ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator
        .getService(MODULE_COMMON_TEMP, "ObjectResolverService");
    ResolveObjectReferenceByKeysRequest request =
        makeResolveObjectReferenceByKeysRequest(tableName, revision, keys);
    Collection<ObjectReference> collection = objectResolverService.resolveObjectReferenceByKeys(request);
    return collection;
  }

  /**
   * Resolves the String keys in the given table, returns the corresponding
   * collection of ObjectReferences. Calls the resolve(tableName,
   * RevisionEnum.DEFINED, keys) method.
   * 
   * @param tableName
   * @param keys
   * @return Collection<ObjectReferences>
   * 
   * @throws ResolveKeyMapFailureException
   * @throws BusinessException
   */
  public static Collection<ObjectReference> resolve(final String tableName,
      final String... keys)
      throws ResolveKeyMapFailureException, BusinessException {
    // The keys here are attribute/value pairs, not single values, as makeKeyFieldList requires.
    return resolve(tableName, RevisionEnum.DEFINED, keys);
  }

  // ================================================================
  // String... keys resolveRequest methods

  /**
   * Makes the ResolveObjectReferenceByKeysRequest object based on the given
   * keys.
   * 
   * @param keys
   * @return ResolveObjectReferenceByKeysRequest
   */
  @SuppressWarnings("unused")
  private static ResolveObjectReferenceByKeysRequest
      makeResolveObjectReferenceByKeysRequest(final String tableName,
          final String... keys) {
    return makeResolveObjectReferenceByKeysRequest(tableName, RevisionEnum.DEFINED, keys);
  }

  /**
   * Makes the ResolveObjectReferenceByKeysRequest object based on the given
   * keys.
   * 
   * @param keys
   * @return ResolveObjectReferenceByKeysRequest
   */
  private static ResolveObjectReferenceByKeysRequest
      makeResolveObjectReferenceByKeysRequest(final String tableName,
          final RevisionEnum revision,
          final AttributeValue... keys) {
    ResolveObjectReferenceByKeysRequest request = new ResolveObjectReferenceByKeysRequest();
    // Arrays.asList wraps the caller's array, so later writes to that array show up in the
    // request, and add or remove on the list throws UnsupportedOperationException. A null array
    // throws NullPointerException.
    request.setKeyFieldList(Arrays.asList(keys));
    request.setRevisionEnum(revision);
    request.setTableEnum(tableName);
    return request;
  }

  /**
   * Makes the ResolveObjectReferenceByKeysRequest object based on the given
   * keys.
   * 
   * @param keys
   * @return ResolveObjectReferenceByKeysRequest
   */
  private static ResolveObjectReferenceByKeysRequest
      makeResolveObjectReferenceByKeysRequest(final String tableName,
          final RevisionEnum revision,
          final String... keys) {
    ResolveObjectReferenceByKeysRequest request = new ResolveObjectReferenceByKeysRequest();
    // Unlike the AttributeValue overload, this builds a new list that does not share the caller's
    // array.
    request.setKeyFieldList(makeKeyFieldList(keys));
    request.setRevisionEnum(revision);
    request.setTableEnum(tableName);
    return request;
  }

  /**
   * Helper method to make a collection of AttributeValues based on the given
   * keys, read as attribute/value pairs.
   * 
   * @param keys
   * @return List<AttributeValue>
   */
  private static List<AttributeValue> makeKeyFieldList(final String... keys) {
    List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>();

    // Keys are read in pairs: even index is the attribute, the next index is its value. For
    // example ("A", "1", "B", "2") gives [A=1, B=2]. An odd count throws
    // ArrayIndexOutOfBoundsException on keys[i + 1], and an empty array gives an empty list.
    for (int i = 0; i < keys.length; i += 2) {
      AttributeValue attributeValue = makeAttributeValue(keys[i], keys[i + 1]);
      keyFieldList.add(attributeValue);
    }

    return keyFieldList;
  }

  /** Helper method to create a new AttributeValue object. 
   * 
   * @param attribute
   * @param value
   * @return AttributeValue
   */
  private static AttributeValue makeAttributeValue(final String attribute,
      final String value) {
    AttributeValue attributeValue = new AttributeValue();
    attributeValue.setAttribute(attribute);
    attributeValue.setValue(value);
    return attributeValue;
  }
}
