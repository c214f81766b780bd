package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.utils.AppRuntimeException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A mapper that used to map collections of properties which are other DOs/VOs to a Data
 * which is an composition of similar RowData objects.
 * Each VO item in the collection property is mapped to a Data row.
 */ 
@SuppressWarnings({"unchecked"})
public class CollectionPropertyMapper extends AbstractPropertyMapper {
    public static final String _classRevision_="$Revision$";
    public static final String COLLECTION_CLASS_MAPPER = "CollectionPropertyMapper";
    private String defaultMapper = null;

    /**
     * Empty constructor
     */
    public CollectionPropertyMapper() {
    }

    /**
     * Constructor
     * @param defaultMapper default nested mapper to use
     */
    public CollectionPropertyMapper(String defaultMapper) {
        this.defaultMapper = defaultMapper;
    }

    /**
     * Update a parent Data object with one or several nested Data rows.
     * Just replaces the nested Data for the provided name with a new Data
     * @param parent the parent Data
     * @param fieldName the name of a field in the Data
     * @param children nested Data; can be a Data with one or several rows
     */    
    protected void updateParentData(Data parent, String fieldName, Data children) {
        // Replaces whatever was stored under fieldName, and a null children value is passed
        // straight to put. Subclasses override this to change where rows land.
        parent.put(fieldName, children);
    }
    
    /**
     * @see AbstractPropertyMapper#mapToData(PropertyDescriptor, Object, Object, Data)
     */
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        if (value == null) {
            return;
        }
        // Values that are not collections are silently ignored.
        if (value instanceof Collection == false) {
            return;
        }
        
        Data resultValue;
        Collection valueList = (Collection)value;
        // An empty collection is written as null, not an empty Data, so mapping back gives the
        // property null rather than an empty collection.
        if (valueList.size() == 0) {
            resultValue = null;
        } else {
            resultValue = new Data();
            mapCollectionToData(valueList, resultValue);
        }
        
        updateParentData(resultData, getDataKey(pd), resultValue);
    }
        
    // Elements are mapped in iteration order, and each adds its rows to resultValue. A null
    // element aborts the mapping, but rows already added stay in resultValue, which is returned.
    public Data mapCollectionToData(Collection valueList, Data resultValue) {
        Iterator iterator = valueList.iterator();
        while (iterator.hasNext()) {
            Object bean = iterator.next();
            if (bean == null) {
                throw new BusinessRuntimeException("Collection shouldn't contain null", new IllegalArgumentException());
            }
            convertChildToData(resultValue, bean);
        }
        return resultValue;
    }

    protected void convertChildToData(Data resultValue, Object bean) {
        // Looked up per element by runtime class, so subclasses in one collection each use their
        // own mapper.
        ClassMapper mapper = MapperFactory.instance().getMapper(getDefaultMapper(), bean.getClass());
        
        mapper.setParent(getParent());
        Data convertedObject = mapper.mapVOToData(bean);
        
        resultValue.addAllRowsFrom(convertedObject);
    }

    public <T> Collection<T> mapDataToCollection(Data data, Class<T> componentClass) {
        if (data == null) {
            return null;
        }
        
        // Rows are turned into elements by index after sorting, so the element order follows the
        // sorted row order.
        int size = data.size();
        sort(data);
        
        Collection resultList = new ArrayList();
        // Reading uses one mapper for the declared component class, unlike writing, which chooses
        // a mapper per element class.
        ClassMapper mapper = MapperFactory.instance().getMapper(this.defaultMapper, componentClass); 
        mapper.setParent(getParent());
        for (int i = 0; i < size; i++) {
            Object component = mapper.mapDataToVO(data.extractRow(i));
            resultList.add(component);
        }
        
        return resultList;
    }

    /**
     * Sort Data which is converted from collection of Domain Object
     * @param data provided Data
     */
    protected void sort(Data data) {
        // Reorders only when there are at least two rows and get("SEQUENCE") is non-null. For
        // example, rows with SEQUENCE 20 then 10 give the 10 row's element first.
        if (data.size() > 1) {
            if (data.get("SEQUENCE") != null) {
                data.sort("SEQUENCE");
            }
        }
    }

    /**
     * Returns a nested Data object identified using a key provided.
     * Depending on a Data, nested structure this method may return
     * a Data with only row (if data was composed using addAllRowsFrom)
     * or a Data with number of rows (if data was composed using put).
     * @param childKey a name of a field/column which contains nested data
     * @param originalData parent Data
     * @return a Data containing rows from a Data object matching the key
     * @throws MappingException
     */    
    protected Data getChildData(String childKey, Data originalData) throws MappingException {
        Object value = originalData.get(childKey);
        // A missing key yields null. Any non-Data value under the key is treated as a malformed
        // structure.
        if (value == null || value instanceof Data) {
            return (Data)value;
        }
        throw new AppRuntimeException("Invalid Data object. Child Data should contain Nested Data for field %s!", new Object[] { childKey });
    }

    /**
     * @see AbstractPropertyMapper#mapToVO(PropertyDescriptor, Data, Object)
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        if (originalData == null) {
            return;
        }
        
        Data value = getChildData(getDataKey(pd), originalData);
        
        Class elementType = null;
        
        // The generic getter type wins, e.g. List<OrderDO> gives OrderDO. Raw types, wildcards and
        // type variables fall back to the annotation.
        elementType = findGenericArgument(pd);
        if (elementType == null) {
            CollectionElementType elementTypeAnnotation = findCollectionAnnotation(pd, resultVO.getClass());
            if(elementTypeAnnotation != null ) {
                elementType = elementTypeAnnotation.value();
            }
        }
        // Without a generic argument or an annotation, the element class cannot be known, so
        // mapping fails.
        if (elementType == null) {
            throw new AppRuntimeException("Invalid Object %s. It should contain CollectionElementType annotation definition for child %s", new Object[] { resultVO.getClass(), pd.getName() });
        }
        
        try {
            Object resultValue = mapDataToCollection(value, elementType);
            
            pd.getWriteMethod().invoke(resultVO, resultValue);
        } catch (IllegalArgumentException e) {
            throw new MappingException(e);
        } catch (IllegalAccessException e) {
            throw new MappingException(e);
        } catch (InvocationTargetException e) {
            throw new MappingException(e);
        }catch (Exception e) {
            throw new MappingException(e);
        }
    }

    /**
     * Searches for first generic type argument through a property getter
     * @param pd property descriptor
     * @return type argument class if found
     */
    protected Class findGenericArgument(PropertyDescriptor pd) {
        Class elementType = null;
        Type type = pd.getReadMethod().getGenericReturnType();
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType)type;
            // Only a single concrete class argument counts, so Map<K,V> or List<T> yields null.
            if (pt.getActualTypeArguments().length == 1) {
                Type argType = pt.getActualTypeArguments()[0];
                if (argType instanceof Class) {
                    elementType = (Class)argType;
                }
            }
        }
        return elementType;
    }

    /**
     * Looks for CollectionElementType annotation either in a getter or directly
     * in a field. If a class itself doesn't have a matching field or annotation
     * goes through superclasses level-by-level
     * @param pd
     * @param c
     * @return CollectionElementType annotation if found
     */
    protected CollectionElementType findCollectionAnnotation(PropertyDescriptor pd, Class c) {
        CollectionElementType elementType=null;
        // An annotation on the getter takes precedence over one on a field.
        elementType = pd.getReadMethod().getAnnotation(CollectionElementType.class);
        if (elementType == null) {
            try {
                // getDeclaredField sees only fields declared by exactly c, and the field must have
                // the property's name. This is why superclasses are searched recursively.
                Field field = c.getDeclaredField(pd.getName());
                field.setAccessible(true);
                elementType = field.getAnnotation(CollectionElementType.class);
            } catch (SecurityException e) {
                elementType = null;
            } catch (NoSuchFieldException e) {
                elementType = null;
            }
        }
        // The search ends at Object, whose superclass is null.
        if(elementType == null && c.getSuperclass() != null) {
            elementType = findCollectionAnnotation(pd,c.getSuperclass());
        }
        return elementType;
    }

    /**
     * Gets the dfeaultMapper
     * @return a default nested mapper
     */
    public String getDefaultMapper() {
        return defaultMapper;
    }
    
    /**
     * Sets the default mapper.
     * @param defaultMapper a default mapper
     */
    public void setDefaultMapper(String defaultMapper) {
        this.defaultMapper = defaultMapper;
    }
}
