/*
 * Copies properties between beans by asking a shared mapper factory for a mapper that matches the
 * runtime classes of source and target. map fills an existing target object, while mapCollection
 * creates one new target instance per source element and adds it to the given collection.
 */
package com.sap.me.common.mapping.bean;

import com.zaltero.frame.mapping.bean.BeanMapperFactory;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.util.Collection;

public class BeanMappingService implements BeanMappingServiceInterface {

	/* (non-Javadoc)
	 * @see com.sap.me.common.mapping.bean.BeanMappingServiceInterface#map(S, T, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	@Override
	public <S, T> void map(S srcObj, T targetObj, BeanMapperFlag... flags) {
		// If either object is null the call does nothing and throws nothing.
		if (srcObj != null && targetObj != null) {
			// The mapper is chosen by runtime classes, so a subclass instance gets the mapper for
			// its own class.
			BeanMapperInterface mapper = BeanMapperFactory.instance().getMapper(srcObj.getClass(), targetObj.getClass());
			
			mapper.map(srcObj, targetObj, flags);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.sap.me.common.mapping.bean.BeanMappingServiceInterface#mapCollection(java.util.Collection, java.util.Collection, java.lang.Class, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	@Override
	public <S, T> void mapCollection(
			Collection<S> srcCollection, Collection<T> targetCollection,
			Class<T> targetType, BeanMapperFlag... flags) {
		// A null or empty source leaves the target collection unchanged.
		if (srcCollection != null && !srcCollection.isEmpty()) {
			// One mapper, chosen from the first element's class, is reused for every element.
			Class<S> aClass = (Class<S>) srcCollection.iterator().next().getClass();
			BeanMapperInterface mapper = BeanMapperFactory.instance().getMapper(aClass, targetType);
			
			for (S source : srcCollection) {
				// Each element gets a fresh instance, so targetType needs a no-argument
				// constructor that reflection can call.
				T destination = instantiate(targetType);
				mapper.map(source, destination, flags);
				targetCollection.add(destination);
			}
		}
		
	}
	
	private <T> T instantiate(Class<T> bClass) {
		try {
			return bClass.newInstance();
		} catch (Exception e) {
			// Any reflective failure, such as an abstract class or an inaccessible constructor, is
			// rethrown wrapped in BeanMappingException.
			throw new BeanMappingException(e);
		}			
	}


}
