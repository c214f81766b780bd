package com.zaltero.frame.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * <p>
 * Contains some convenience methods around marshalling and unmarshalling 
 * objects used by JAXB to and from their string representation. 
 * JAXBContexts are expensive to create, so the instances created by this
 * class are kept in a small MRU cache.
 * </p>
 *
 */
public class JAXBUtils {
	
    /**
     * Package context paths and class names share this one cache as keys.
     */
    static MRUCache mruCache = new MRUCache(10);
	
	private static JAXBContext getCachedObject(String key) throws JAXBException {

		// The context class loader only matters the first time a package path is seen; after that
		// the cached context is reused.
		return createJaxbContext(key, Thread.currentThread().getContextClassLoader());
	}
	
    public static JAXBContext createJaxbContext(String packages, ClassLoader classLoader) throws JAXBException {
    	
        // The key is the package string alone, so a later call with a different class loader gets
        // the context built with the first one.
        Object cachedObject = mruCache.get(packages);
        JAXBContext jc = null;
        
        if (cachedObject == null) {
            jc = JAXBContext.newInstance(packages, classLoader);
            mruCache.put(packages, jc);
        }
        else {
            jc = (JAXBContext) cachedObject;
        }
        return jc;
    }

    /**
     * Creates a new context for the packages without looking at or filling the cache, for a path
     * that may have changed since the cached context was built.
     */
    public static JAXBContext createJaxbContextNoCache(String packages, ClassLoader classLoader) throws JAXBException {
        return JAXBContext.newInstance(packages, classLoader);
    }
   	
	/**
	 * Marshall object to xml, and wrap exceptions into AppRuntimeException
	 * @param object
	 * @return
	 */
	public static String attemptMarshall(Object object) {
		
		try {
			return marshall(object);
		} catch (JAXBException e) {
			throw new AppRuntimeException(e);
		}
	}

	
	private static JAXBContext getCachedObject(Class forClass) throws JAXBException {
    	
        String className = forClass.getName();
        Object cachedObject = mruCache.get(className);
        JAXBContext jc = null;
        if (cachedObject == null) {
        	jc = JAXBContext.newInstance(forClass); 
        	mruCache.put(className, jc);
        } else {
        	jc = (JAXBContext) cachedObject;
        }
        
        return jc;
    }

	/**
	 * <p>
	 * If object submitted has an @XmlRootElement annotation, then the object is 
	 * marshalled as is. 
	 * </p>
	 * <p>
	 * If object does not have an XMLRootElement annotation, then creates a new JAXBElement wrapper 
	 * around the object such that the object can be marshalled to XML.
	 * </p>
	 *  
	 * The root element will the class camel cased with the lower case first character.
	 * @param object
	 * @param namespace
	 * @param contextPath
	 * @return
	 * @throws JAXBException
	 */
	public static String marshall(Object object, String namespace, String contextPath) throws JAXBException {

		ByteArrayOutputStream bous = new ByteArrayOutputStream();
		JAXBContext context = createJaxbContext(contextPath);
		
		Object element;
		
		// A class without @XmlRootElement has no root name of its own and must be wrapped before
		// it can be marshalled.
		if (object.getClass().getAnnotation(XmlRootElement.class) == null)
		{
			String className = object.getClass().getSimpleName();
			// "OrderItem" becomes the local name "orderItem" in the given namespace.
			className = toLowerFirst(className);
			QName rootElement = new QName(namespace, className);

			element = new JAXBElement(rootElement, object.getClass(), object);
		} else {
			element = object;
		}
		
		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
		marshaller.marshal(element, bous);
		
		return new String(bous.toByteArray(), Charset.forName("UTF-8"));
	}
	
	
	
	/**
	 * This method will unwrap a JAXB element returning the underlying value.       
	 * 
	 * @param istream
	 * @param fullContextPath
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T unmarshallAndUnwrap(InputStream istream,
			String fullContextPath) {

		Object result = unmarshall(istream, fullContextPath);
		// A JAXBElement comes back when the root element maps to a type without @XmlRootElement;
		// callers get the bean either way.
		if (result instanceof JAXBElement) {
			result = ((JAXBElement) result).getValue();
		}
		return (T) result;
	}

    /**
     * @param object
     * @return
     * @throws JAXBException
     */
    public static String marshall(Object object) throws JAXBException {

		// The root name is {package}SimpleName, e.g. {a.b}Order, without the lower-casing done by
		// the namespace/contextPath overload. It is used only when the class lacks
		// @XmlRootElement.
		String urn = object.getClass().getPackage().getName();
		String className = object.getClass().getSimpleName();
		
		return JAXBUtils.marshall(object, new QName(urn, className), true);
    }

    
    public static String marshall(Object object, QName rootElement, boolean pretty) throws JAXBException {

        // Only this overload tolerates null; marshall(Object) calls getClass on its argument
        // first.
        if (object == null) {
			return null;
		}
        
		Marshaller m = createJaxbMarshaller(object.getClass());

		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.valueOf(pretty));
		ByteArrayOutputStream bous = new ByteArrayOutputStream();
		
		Object element;
		
		if (object.getClass().getAnnotation(XmlRootElement.class) == null)
		{
			element = new JAXBElement(rootElement, object.getClass(), object);
		} else {
			element = object;
		}
		
		m.marshal(element, bous);
		return new String(bous.toByteArray(), Charset.forName("UTF-8"));		
	}


	
	/**
     * 
     * @param pathToXML
     * @param packageName
     * @return
     */
    public static Object unmarshall(String pathToXML, String packageName) {
    	
    	// Relative paths resolve against this class's package; only a leading "/" makes them
    	// absolute.
    	return unmarshall(JAXBUtils.class.getResource(pathToXML), packageName);
    }
    
    /**
     * 
     * @param url
     * @param packageName
     * @return
     */
    public static Object unmarshall(URL url, String packageName) {
    	
        try {
            JAXBContext jc = getCachedObject(packageName);
            Unmarshaller u = jc.createUnmarshaller();
            return u.unmarshal(url);	
        } catch (JAXBException e) {
        	throw new AppRuntimeException(e);
        }
		
    }

	/**
     * Unmarshall an input stream of xml into object.
     * 
	 * @param istream
	 * @param forClass
	 * @return
	 */
	public static Object unmarshall(InputStream istream, Class forClass) {
        try {
            JAXBContext jc = getCachedObject(forClass);
            Unmarshaller u = jc.createUnmarshaller();
            // This overload of unmarshal returns a JAXBElement wrapping the instance, not the bare
            // instance.
            return u.unmarshal(new StreamSource(istream), forClass);	
        } catch (JAXBException e) {
        	throw new AppRuntimeException(e);
        }
	}

    public static Object unmarshall(InputStream istream, String packageName) {
        try {
            JAXBContext jc = getCachedObject(packageName);
            Unmarshaller u = jc.createUnmarshaller();
            return u.unmarshal(istream);	
        } catch (JAXBException e) {
        	throw new AppRuntimeException(e);
        }
    }
    
	/**
     * Creates a JAXB marshaller for a single class.
	 * @param forClass
	 * @return
	 */
	public static Marshaller createJaxbMarshaller(Class<?> forClass) throws JAXBException {
		
		return createJaxbContext(forClass).createMarshaller();
	}
	
	/**
     * Return a context for the given class
	 * @param forClass
	 * @return
	 */
	public static JAXBContext createJaxbContext(Class<?> forClass) throws JAXBException {
		
		return getCachedObject(forClass);
	}

	public static JAXBContext createJaxbContext(String packageName) throws JAXBException {
		
		return getCachedObject(packageName);
	}

	static String toLowerFirst(String name) {
		
		// The empty string comes back unchanged instead of failing on charAt(0).
		return name.length() > 0 ? Character.toLowerCase(name.charAt(0)) + name.substring(1) : name;
	}

}
