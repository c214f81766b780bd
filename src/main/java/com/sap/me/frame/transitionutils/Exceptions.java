package com.sap.me.frame.transitionutils;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Converts between the legacy BasicBOBeanException and BusinessException in both directions.
 */
public class Exceptions {

    private static final String DEFAULT_CLASS_MAPPER =
        "com.sap.me.common$ExceptionClassMapper";
	
	/**
	 * Convert the legacy BasicBOBeanException to the new generic BusinessException.
	 * 
	 * @param ex The legacy BasicBOBeanException
	 * @return The new generic BusinessException
	 */
	public static BusinessException convert(BasicBOBeanException ex) {
	  // An already wrapped BusinessException is unwrapped, not wrapped again, so converting back
	  // and forth returns the original object.
	  if (ex.getOrigException() instanceof BusinessException) {
		  return (BusinessException)ex.getOrigException() ;
	  }

		// Nested Data values are dropped from the parameters.
		Map params = toMap(ex.getData());
		
		LegacyBusinessException legacyBusinessException = new LegacyBusinessException(ex.getError(), params, ex);
		
		return legacyBusinessException;	  
	}	
	
	/**
	 * Convert the new generic BusinessException to the legacy one
	 * 
	 * @param ex The new generic BusinessException
	 * @return The legacy one
	 */
	public static BasicBOBeanException convert(BusinessException ex) {
		if(ex instanceof LegacyBusinessException) {
			// After deserialization the transient cause is null, so a new legacy exception is
			// rebuilt from the error code and parameters.
			if(ex.getCause() instanceof BasicBOBeanException) {
			  return (BasicBOBeanException)ex.getCause(); 
			} else {
				LegacyBusinessException lex = (LegacyBusinessException)ex;

                return new BasicBOBeanException(ex.getErrorCode(), toData(lex.getParams()));
			}
		} else {

          // Other BusinessExceptions are mapped to Data by the class mapper registered for their
          // class, with DEFAULT_CLASS_MAPPER as the fallback name.
          ClassMapper mapper =  MapperFactory.instance().getMapper(ex.getClass(), DEFAULT_CLASS_MAPPER);

		   Data params = mapper.mapVOToData(ex);
		  
		   return new BasicBOBeanException(ex.getErrorCode(), ex, params);
		}
	}
	
	/**
	 * Follows the causes of the exception down to the first one that has no cause of its own. A
	 * BasicBOBeanException without a cause leads on to its original exception.
	 * 
	 * @param ex The exception
	 * @return The innermost cause, or ex itself when it has no cause; null for null
	 */
	public static Throwable getRootCauseException(Throwable ex) {
		Throwable current = ex;
		Set<Throwable> seen = new HashSet<Throwable>();
		while (current != null && seen.add(current)) {
			Throwable next = current.getCause();
			if (next == null && current instanceof BasicBOBeanException) {
				next = ((BasicBOBeanException) current).getOrigException();
			}
			if (next == null || next == current) {
				return current;
			}
			current = next;
		}
		return current;
	}

	/**
	 * Convert Data to a simple Map, skipping nested Data values.
	 * 
	 * @param data The data that may include nested Data values
	 * @return The simple Map
	 */
	public static Map toMap(Data data){
	  
	  if(data == null) return null;
		
	  Map result =  new HashMap();
		
		// Null data gives null, empty data gives an empty map.
		if(data.size() == 0) return result;
		
		Enumeration en = data.getElementNames(0);
		
		while(en.hasMoreElements()) {
		  Object key = en.nextElement();
		  Object value = data.get(String.valueOf(key));
		  if(value instanceof Data) {
		  	// nested values are skipped
		    continue;
		  }
		  result.put(key, value);
		}
		
		return result;
	  
	}
	
	/**
	 * Convert simple Map to Data
	 * 
	 * @param map The map to be converted
	 * @return The Data
	 */
	public static Data toData(Map map){

	  if(map == null) return null;
		
	  Data data =  new Data();
		
		if(map.isEmpty()) return data;
		
		for(Object key : map.keySet()) {
		  // Keys become strings through String.valueOf. Keys with equal string forms collide, and
		  // the last one iterated wins.
		  data.put(String.valueOf(key), map.get(key));
		}
		
		return data;
	  
	}

	/**
	 * BusinessException wrapping a legacy exception and its parameters.
	 */
	public static class LegacyBusinessException extends BusinessException {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Not serialized: getCause() returns null after deserialization, and getMessage() then
		 * uses originalMessage.
		 */
		protected transient Exception originalException;
		
		protected Map params;
		
		protected String originalMessage;
		
		public LegacyBusinessException(int errorCode, Map data, Exception origException) {
			super(errorCode);
			this.params = data;
			this.originalException = origException;
		}

		public Throwable getCause() {
			return originalException;
		}
		
		/**
		 * @return The data parameter
		 */
		public Map getParams() {
			return params;
		}
		
		/**
		 * 
		 * @return The original exception's text, or the concatenation of the
		 *         original message, the error code and the parameters
		 */
		public String getMessage() {
			// Example without original exception: message "Bad", code 100 and params {A=1} give
			// "Bad100: {A=1}".
			if (originalException != null)
				return originalException.toString();
			else 
				return originalMessage + getErrorCode()+": " + params;
		}
		
		// the original exception is transient, so keep its stack trace and message
		private void writeObject(ObjectOutputStream out) 
		  throws IOException {
			
		  	// When originalException is present, its stack trace and message are copied into
		  	// serialized state before the default write.
		  	if (originalException != null) {
		  		setStackTrace(originalException.getStackTrace());
		  		originalMessage = originalException.getMessage();
		  	}
		  	out.defaultWriteObject();
		}

	}
	
}
