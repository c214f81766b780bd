/*
 * Holds one row of a browse list result as twenty string slots, numbered 0 to 19. Each slot can be
 * read and written in three ways: through its own getter and setter, by position, or by a
 * caller-defined key. Key access goes through the bindings map, which turns the key into a
 * property name such as "resultValue3". The matching accessor is then called by reflection.
 * Bindings must be given through the constructor or setBindings before key access works, while
 * positional access needs no bindings.
 */
package com.sap.me.wpmf;

import com.sap.me.wpmf.util.FacesUtility;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A class for storing data for browse list result.
 *
 */
public class BrowseResultDTO
{
	
	/**
	 * Leaves bindings null, so the key-based accessors log and return null until setBindings is
	 * called; the numbered and positional accessors work at once.
	 */
	public BrowseResultDTO()
	{
		
	}

	public BrowseResultDTO(Map<String, String> bindings)
	{
		super();
		// The caller's map itself is kept, not a copy, so later changes to that map change how
		// keys resolve.
		this.bindings = bindings;
	}
	
	/**
	 * Replaces the key-to-property map used by both key-based accessors; passing null or an empty
	 * map makes every key lookup log and give up.
	 */
	public void setBindings(Map<String, String> bindings) {
		this.bindings = bindings;
	}

	/**
	 * Stores binding definition
	 */
	private Map<String, String> bindings = null;
	
	
	public static String resultValue = "resultValue";
	
	//Result value fields and their accessors
	private String resultValue0 = null;
	/**
	 * Each numbered slot starts null and has a plain getter and setter; these are what the
	 * positional switches call and what the reflective key lookup resolves to.
	 */
	public void setResultValue0(String resultValue0)
		{
			this.resultValue0 =resultValue0;
		}
    public String getResultValue0()
    	{
    		return this.resultValue0 ;
    	}
	private String resultValue1 = null;
	public void setResultValue1(String resultValue1)
		{
			this.resultValue1 =resultValue1;
		}
    public String getResultValue1()
    	{
    		return this.resultValue1 ;
    	}
	private String resultValue2 = null;
	public void setResultValue2(String resultValue2)
		{
			this.resultValue2 =resultValue2;
		}
    public String getResultValue2()
    	{
    		return this.resultValue2 ;
    	}
	private String resultValue3 = null;
	public void setResultValue3(String resultValue3)
		{
			this.resultValue3 =resultValue3;
		}
    public String getResultValue3()
    	{
    		return this.resultValue3 ;
    	}
	private String resultValue4 = null;
	public void setResultValue4(String resultValue4)
		{
			this.resultValue4 =resultValue4;
		}
    public String getResultValue4()
    	{
    		return this.resultValue4 ;
    	}
	private String resultValue5 = null;
	public void setResultValue5(String resultValue5)
		{
			this.resultValue5 =resultValue5;
		}
    public String getResultValue5()
    	{
    		return this.resultValue5 ;
    	}
	private String resultValue6 = null;
	public void setResultValue6(String resultValue6)
		{
			this.resultValue6 =resultValue6;
		}
    public String getResultValue6()
    	{
    		return this.resultValue6 ;
    	}
	private String resultValue7 = null;
	public void setResultValue7(String resultValue7)
		{
			this.resultValue7 =resultValue7;
		}
    public String getResultValue7()
    	{
    		return this.resultValue7 ;
    	}
	private String resultValue8 = null;
	public void setResultValue8(String resultValue8)
		{
			this.resultValue8 =resultValue8;
		}
    public String getResultValue8()
    	{
    		return this.resultValue8 ;
    	}
	private String resultValue9 = null;
	public void setResultValue9(String resultValue9)
		{
			this.resultValue9 =resultValue9;
		}
    public String getResultValue9()
    	{
    		return this.resultValue9 ;
    	}
	private String resultValue10 = null;
	public void setResultValue10(String resultValue10)
		{
			this.resultValue10 =resultValue10;
		}
    public String getResultValue10()
    	{
    		return this.resultValue10 ;
    	}
	private String resultValue11 = null;
	public void setResultValue11(String resultValue11)
		{
			this.resultValue11 =resultValue11;
		}
    public String getResultValue11()
    	{
    		return this.resultValue11 ;
    	}
	private String resultValue12 = null;
	public void setResultValue12(String resultValue12)
		{
			this.resultValue12 =resultValue12;
		}
    public String getResultValue12()
    	{
    		return this.resultValue12 ;
    	}
	private String resultValue13 = null;
	public void setResultValue13(String resultValue13)
		{
			this.resultValue13 =resultValue13;
		}
    public String getResultValue13()
    	{
    		return this.resultValue13 ;
    	}
	private String resultValue14 = null;
	public void setResultValue14(String resultValue14)
		{
			this.resultValue14 =resultValue14;
		}
    public String getResultValue14()
    	{
    		return this.resultValue14 ;
    	}
	private String resultValue15 = null;
	public void setResultValue15(String resultValue15)
		{
			this.resultValue15 =resultValue15;
		}
    public String getResultValue15()
    	{
    		return this.resultValue15 ;
    	}
	private String resultValue16 = null;
	public void setResultValue16(String resultValue16)
		{
			this.resultValue16 =resultValue16;
		}
    public String getResultValue16()
    	{
    		return this.resultValue16 ;
    	}
	private String resultValue17 = null;
	public void setResultValue17(String resultValue17)
		{
			this.resultValue17 =resultValue17;
		}
    public String getResultValue17()
    	{
    		return this.resultValue17 ;
    	}
	private String resultValue18 = null;
	public void setResultValue18(String resultValue18)
		{
			this.resultValue18 =resultValue18;
		}
    public String getResultValue18()
    	{
    		return this.resultValue18 ;
    	}
	private String resultValue19 = null;
	public void setResultValue19(String resultValue19)
		{
			this.resultValue19 =resultValue19;
		}
    public String getResultValue19()
    	{
    		return this.resultValue19 ;
    	}
	
	/**
	 * Set result value at this index.
	 * 
	 * @param i - set value to field in this index
	 * @param resultValue - value to set to this field
	 */
	public void setResultValue(int i, String resultValue)
	{
		// Indexes 0 to 19 go to the numbered setters; any other index falls through the switch and
		// is ignored, with no log and no exception.
		switch(i)
		{
			case 0: setResultValue0(resultValue); break;
			case 1: setResultValue1(resultValue); break;
			case 2: setResultValue2(resultValue); break;
			case 3: setResultValue3(resultValue); break;
			case 4: setResultValue4(resultValue); break;
			case 5: setResultValue5(resultValue); break;
			case 6: setResultValue6(resultValue); break;
			case 7: setResultValue7(resultValue); break;
			case 8: setResultValue8(resultValue); break;
			case 9: setResultValue9(resultValue); break;
			case 10: setResultValue10(resultValue); break;
			case 11: setResultValue11(resultValue); break;
			case 12: setResultValue12(resultValue); break;
			case 13: setResultValue13(resultValue); break;
			case 14: setResultValue14(resultValue); break;
			case 15: setResultValue15(resultValue); break;
			case 16: setResultValue16(resultValue); break;
			case 17: setResultValue17(resultValue); break;
			case 18: setResultValue18(resultValue); break;
			case 19: setResultValue19(resultValue); break;
		}
	}
	
	/**
	 * Get result value at this index.
	 * 
	 * @param i - get value from field in this index
	 * @return value in this field, or an empty string for an unknown index
	 */
    public String getResultValue(int i)
    {
    	// A slot that was never set gives null here, while an index outside 0 to 19 skips every
    	// case and reaches the return below.
    	switch(i)
    	{
			case 0: return getResultValue0();
			case 1: return getResultValue1();
			case 2: return getResultValue2();
			case 3: return getResultValue3();
			case 4: return getResultValue4();
			case 5: return getResultValue5();
			case 6: return getResultValue6();
			case 7: return getResultValue7();
			case 8: return getResultValue8();
			case 9: return getResultValue9();
			case 10: return getResultValue10();
			case 11: return getResultValue11();
			case 12: return getResultValue12();
			case 13: return getResultValue13();
			case 14: return getResultValue14();
			case 15: return getResultValue15();
			case 16: return getResultValue16();
			case 17: return getResultValue17();
			case 18: return getResultValue18();
			case 19: return getResultValue19();
    	}
    	// Reached only for an index outside 0 to 19, so a bad index gives an empty string rather
    	// than null; for example getResultValue(20) returns "".
    	return "";
    }
	
	/**
	 * Get result value from this key. This method converts key to index using bindings.
	 * Method invokes corresponding getter to get value for this key.
	 * 
	 * @param key - get value from this key
	 * @return value in this key
	 * @throws Exception
	 */
	public String getResultValue(String key) throws Exception
	{
		// The text service is fetched on every call, and the key's form after its toUpperCase is
		// what is looked up, so the bindings map must be keyed by that form; for example the key
		// "sfc" is looked up as "SFC".
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		// A null, empty or all-blank key is logged and gives null, unlike the positional getter,
		// which gives "" for a bad index.
		if (key != null && key.trim().length() > 0)
		{
			if (bindings != null && bindings.size() > 0)
			{
				// The binding value is a property name, not an index, and it must be non-empty
				// because its first character is read below.
				var prop = bindings.get(textService.toUpperCase(key));
				if (prop == null)
				{
					FacesUtility.log("No binding definition found for key = " + textService.toUpperCase(key));
					return null;
				}
				// The first character is upper-cased after "get". For example, both the binding
				// values "ResultValue3" and "resultValue3" resolve to getResultValue3().
				String firstCharStr = Character.valueOf(prop.charAt(0)).toString();
				String methodName= prop.replaceFirst(firstCharStr, "");
				// Worked through for a binding of "SFC" to "resultValue3": firstCharStr is "r" and
				// methodName is "esultValue3", so the method looked up is getResultValue3. A
				// binding value that names no declared getter makes getDeclaredMethod throw
				// NoSuchMethodException, which the throws clause passes on to the caller.
				Method method = this.getClass().getDeclaredMethod("get" + Character.toUpperCase(prop.charAt(0)) + methodName, (Class[]) null);
				// The null argument arrays make this a call with no arguments, and the result is
				// cast to String because the numbered getters return String.
				return (String)method.invoke(this, (Object[]) null);
			}
			else
			{
				FacesUtility.log("Bindings not defined for this class");
				return null;
			}
		}
		else
		{
			FacesUtility.log("Input key is null");
			return null;
		}
	}
	
	/**
	 * Set result value to this key. Method uses bindings to convert key to index and corresponding setter
	 * to set value for this key.
	 * 
	 * @param key - set value to this key
	 * @param resultValue - value to be set to this key
	 * @throws Exception
	 */
	public void setResultValue(String key, String resultValue) throws Exception
	{
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		// Makes the same checks as the key-based getter. On a blank key, missing bindings or an
		// unbound key, a line is logged and the value is dropped without anything being set.
		if (key != null && key.trim().length() > 0)
		{
			if (bindings != null && bindings.size() > 0)
			{
				var prop = bindings.get(textService.toUpperCase(key));
				if (prop == null)
				{
					FacesUtility.log("No binding definition found for key: " + textService.toUpperCase(key));
					return;
				}
				String firstCharStr = Character.valueOf(prop.charAt(0)).toString();
				String methodName= prop.replaceFirst(firstCharStr, "");
				// The setter name is built the same way as the getter name; for example
				// "resultValue3" gives setResultValue3, and the lookup needs a single String
				// parameter.
				Method method = this.getClass().getDeclaredMethod("set" + Character.toUpperCase(prop.charAt(0)) + methodName, new Class[]{String.class});
				// Any exception thrown by the setter reaches the caller wrapped in an
				// InvocationTargetException.
				method.invoke(this, new Object[]{resultValue});
			}
			else
			{
				FacesUtility.log("Bindings not defined for this class");
				return;
			}
		}
		else
		{
			FacesUtility.log("Input key is null");
			return;
		}
	}
}
