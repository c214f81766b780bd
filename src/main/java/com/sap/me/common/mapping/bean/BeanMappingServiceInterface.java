package com.sap.me.common.mapping.bean;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;

import java.util.Collection;

/**
 * mapCollection adds into the caller's targetCollection instead of returning one, so that
 * collection must support add.
 */
public interface BeanMappingServiceInterface {

	/**
	 * Map source object to destination object
	 * 
	 * @param srcObj
	 * @param targetObj
	 */
	public abstract <S, T> void map(S srcObj, T targetObj, BeanMapperFlag... flags);

	/**
	 * Batching service for mapping.
	 * 
	 * @param srcCollection
	 * @param targetCollection
	 * @param targetType
	 */
	public abstract <S, T> void mapCollection(
			Collection<S> srcCollection, Collection<T> targetCollection,
			Class<T> targetType, BeanMapperFlag... flags);

}
