package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

/**
 * This class identifies a DispositionFunctionBO component within a
 * BOME system.
 * <p>
 *
 * <b>Example:</b>
 * <pre><font color="#000000">
 *
 * // equivalent to the following handle value
 * // DispositionFunctionBO:ABC,ScrapFunction
 * DispositionFunctionBOHandle func = new DispositionFunctionBOHandle("ABC","ScrapFunction");
 *
 * </font><font color="#000000"></font></pre>
 * <p>
 * ************************************************************************************************************************
 * @see BOHandle
 */
public class DispositionFunctionBOHandle extends BOHandle
{
  // *************************************************************************************************************************

  /**
  * @exclude
  */
  static final String _classRevision_ = "$Revision: #1 $";

  /**
   * DispositionFunctionBOHandle() constructor creates a new instance of a DispositionFunctionBOHandle component
   *
   * @param site the site name which prefixes the DispositionFunctionBO name
   * @param name the name of the DispositionFunctionBO component within the site
   */
  public DispositionFunctionBOHandle(String site, String name)
  {
    // Component 0 is the type prefix, 1 the site and 2 the function name, which getSite and
    // getDispositionFunction rely on.
    StringBuffer sb = new StringBuffer();
    sb.append("DispositionFunctionBO:");
    sb.append(site).append(",").append(name);
    setValue(sb.toString());
  }

  /**
   * DispositionFunctionBOHandle() constructor creates an instance of a DispositionFunctionBOHandle component
   * object from a formatted handle string.
   *
   * @param handleString string containing the formatted handle
   */
  public DispositionFunctionBOHandle(String handleString)
  {
    super(handleString);
  }

  /**
   * part of the handle for reference only, the site name where the DispositionFunctionBO is located
   *
   * @return the site name where the DispositionFunction exists
   */
  @Override
  public String getSite()
  {
    return getComponent(1);
  }

  /**
   * part of the Handle for reference only, the name of the Disposition Function
   * @return the DispositionFunction name
   */
  public String getDispositionFunction()
  {
    return getComponent(2);
  }

  /**
   * This method produces a hybrid handle: DispositionFunctionStatus
   *
   * @param funcHandle the handle of the disposition function
   * @param sfcStatusHandle the status of the SFC
   * @return a handle formatted for the DispositionFunctionStatus
   */
  public static BOHandle buildFunctionStatusHandle(BOHandle funcHandle, BOHandle sfcStatusHandle)
  {
    StringBuffer sb = new StringBuffer();
    // The whole function handle text and the whole SFC status handle text are embedded after the
    // prefix, joined by a comma. Both handles must be non-null.
    sb.append("DispositionFunctionStatusBO").append(":").append(funcHandle.toString()).append(',');
    sb.append(sfcStatusHandle.toString());
    BOHandle funcStatusHandle = new BOHandle(sb.toString());
    return funcStatusHandle;
  }

  /**
   * A null handle gives null. An existing DispositionFunctionBOHandle is returned as the same
   * instance. Any other handle is rewrapped only when its value starts with DispositionFunctionBO;
   * otherwise a ClassCastException carrying the value is thrown. A DispositionFunctionStatusBO
   * handle does not match that prefix and throws.
   */
  public static DispositionFunctionBOHandle convert(BOHandle handle) {
	  DispositionFunctionBOHandle retHandle = null;

	  if( handle != null ) {
		  if( handle instanceof DispositionFunctionBOHandle ) {
			  retHandle = (DispositionFunctionBOHandle)handle;
		  } else {
			  String handleValue = handle.getValue();
			  if( handleValue.startsWith("DispositionFunctionBO")  ) 	{
				  retHandle = new DispositionFunctionBOHandle(handleValue);
			  } else {
				  throw new ClassCastException(handleValue);
			  }
		  }
	  }

	  return retHandle;
  }  /* convert */
  
  
  public static boolean isDispositionFunctionBOHandle(BOHandle handle) {

		if( handle == null ) {
	   		return false;
		}
		
   		String type = handle.getComponent(0);
		// This tests containment in component 0, which is looser than the prefix test in convert.
		if (type.indexOf("DispositionFunctionBO") >= 0 )
		{
	   		return true;
		}
		
   		return false;
  }  /* isDispositionFunctionBOHandle */
 
}
