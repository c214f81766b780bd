package com.zaltero.frame.utils;

import com.zaltero.frame.metadata.MaxLength;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class Compatibility {

	/**
	 * Holds one field-name map per class, filled by getAllFields, so repeated lookups skip the
	 * walk up the superclass chain.
	 */
	static MRUCache cache = new MRUCache(10);
	
	/**
	 * <p>
	 * Utility method to return the max length of a field for a given bean.  For instance, if your bean 
	 * has an annotation such as @MaxLength(50) attached on a field then the following call:
	 * </p>
	 * <pre>
	 * Compatibility.getSize(TestBean.class, "fieldName");
	 * </pre>
	 * <p>
	 * Will return 50.  This class can only handle annotations like @MaxLength 
	 * as per the com.zaltero.frame.metadata package.
	 * </p>
	 * @param clazz
	 * @param fieldName
	 * @return
	 */
	public static int getSize(Class clazz, String fieldName) {
		
        // fieldName may be declared in clazz or in any superclass. An unknown name yields null
        // here, and getMaxLength then throws NullPointerException.
        Field f = getField(clazz, fieldName);
        
        return getMaxLength(f);
	}
	
	/**
	 * <p>
	 * Utility method to return whether a field for a given bean is required or not.  For instance, 
	 * All jaxb classes have an attached @XmlAttribute or @XmlElement attribute such as the following:
	 * </p>
<pre>@XmlElement(required = true)
String requiredField;</pre>
	 * <p>
	 * The user of the Compatibility class can then invoke:
	 * </p>
	 * <pre>
	 * Compatibility.isRequired(BeanType.class, "requiredField");
	 * </pre>
	 * <p>
	 * And it will return true.  If the field was not a @XmlAttribute or 
	 * a @XmlElement field, or if the field was optional, then it would return false.
	 * </p>
	 * @param clazz
	 * @param fieldName
	 * @return
	 */
    public static boolean isRequired(Class clazz, String fieldName) {
        
        Field f = getField(clazz, fieldName);
        
        return isRequired(f);
    }

    /**
     * Throws an AssertionError if a declared field is required but not among the given names.
     * Does nothing if requiredFields is null or empty.
     * 
     * @param clazz
     * @param requiredFields
     */
    public static void checkOthersAreNotRequired(Class clazz, Collection<String> requiredFields) {
 
        // An empty collection turns the check off; it does not mean that no field may be required.
        if (requiredFields == null || requiredFields.isEmpty()) {
            return;
        }
        
        // Only fields declared by clazz itself are checked, not inherited ones.
        Field[] fields = clazz.getDeclaredFields();
        
        for (Field f : fields) {
            if (isRequired(f)) {
                if (!requiredFields.contains(f.getName())) {
                    throw new AssertionError(clazz.getSimpleName() + " " + f.getName());
                }
            }
        }
    }

    public static boolean isPropertyAvailable(Class clazz, String fieldName) {
        
        Field f = getField(clazz, fieldName);

        return f != null;
    }

    private static Field getField(Class clazz, String fieldName) {
        return getAllFields(clazz).get(fieldName);
    }

	public static boolean isRequired(Field field) {
		XmlElement xmlEl = field.getAnnotation(XmlElement.class);
        
        if (xmlEl != null && xmlEl.required()) {
            return true;
        }
        
        XmlAttribute xmlAttr = field.getAnnotation(XmlAttribute.class);
        
        if (xmlAttr != null && xmlAttr.required()) {
            return true;
        }
        
        return false;
	}

    public static boolean isXmlAttribute(Field field) {
        
        XmlAttribute attribute = field.getAnnotation(XmlAttribute.class);
        
        return attribute != null;
    }
    
    public static int getMaxLength(Field field) {
        MaxLength length = field.getAnnotation(MaxLength.class);
        if (length != null) {
            return length.value();
        }
        // 0 means no @MaxLength was declared.
        return 0;
    }

    @SuppressWarnings("unchecked")
	static Map<String, Field> getAllFields(Class forClass) {
		
		Map<String, Field> result = (Map<String, Field>) cache.get(forClass);
		
		if ( result != null ) {
			return result;
		}
		
		result = new HashMap<String, Field>();
		
		Class cls = forClass;
		// Subclass fields are added first, so when a superclass declares a field with the same
		// name, the superclass one ends up in the map.
		while (cls != null ) {
			Field[] fields = cls.getDeclaredFields();
			
			for (Field f : fields) {
				result.put(f.getName(), f);
			}
			
			cls = cls.getSuperclass();
		}
		
		// The same map instance is handed to every caller, so it must not be modified.
		cache.put(forClass, result);
		
		return result;
	}

}
