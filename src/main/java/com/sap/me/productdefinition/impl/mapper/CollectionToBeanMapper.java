package com.sap.me.productdefinition.impl.mapper;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;
import com.zaltero.frame.metadata.CollectionElementType;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Maps between a collection property and a single bean.
 * A collection source is mapped by copying its first element onto the
 * destination bean. A non-collection source is mapped into a new instance of
 * the element type declared by the destination's CollectionElementType
 * annotation, which is then set as the only member of the destination collection.
 */
public class CollectionToBeanMapper extends SimpleBeanPropertyMapper {
    @Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... beanMapperFlags)
			throws BeanMappingException {
		// A null source leaves the destination property unchanged.
		if(srcValue==null){
			//Just return
			return;
		}
		
		if(srcValue instanceof Collection<?>){
			Collection coll=(Collection) srcValue;
		
			// Only the first element is mapped onto the destination bean; any further elements are
			// ignored. An empty collection leaves the bean unchanged.
			if(coll!=null&&!coll.isEmpty()){
				BeanMappingUtils.map(coll.iterator().next(), dstBean, beanMapperFlags);
			}
		}else{
			CollectionElementType collectionElementType=findCollectionAnnotation(dstpd, dstBean.getClass());
			Object obj=null;
			try {
				// The annotated element type needs an accessible no-argument constructor. Any
				// failure to create it is rethrown as BeanMappingException.
				obj = collectionElementType.value().newInstance();
			} catch (Exception e) {
				throw new BeanMappingException(e);
			} 
			BeanMappingUtils.map(srcValue, obj, beanMapperFlags);
			// The destination property is replaced with a new one-element list, not appended to.
			Collection coll=new ArrayList<Object>();
			if(obj!=null){
				coll.add(obj);
			}
			try {
				dstpd.getWriteMethod().invoke(dstBean,coll);
			} catch (Exception e) {
				throw new BeanMappingException(e);
			}
		}
	}
    
    @SuppressWarnings("unchecked")
	protected CollectionElementType findCollectionAnnotation(PropertyDescriptor pd, Class c) {
    	// Lookup order is the getter first, then a field with the property's name on c, then the
    	// same search on each superclass. Returns null when nothing up the hierarchy carries the
    	// annotation.
    	CollectionElementType collectionElementType = pd.getReadMethod().getAnnotation(CollectionElementType.class);
		if (collectionElementType == null) {
			try {
				// getDeclaredField sees only fields declared on c itself, which is why the
				// superclass recursion below is needed.
				Field declaredField = c.getDeclaredField(pd.getName());
				declaredField.setAccessible(true);
				collectionElementType = declaredField
						.getAnnotation(CollectionElementType.class);
			} catch (SecurityException e) {
				collectionElementType = null;
			} catch (NoSuchFieldException e) {
				collectionElementType = null;
			}

		}
		if (collectionElementType == null && c.getSuperclass() != null) {
			collectionElementType = findCollectionAnnotation(pd, c.getSuperclass());
		}
		return collectionElementType;
	}
}
