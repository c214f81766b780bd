package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;

/**
 * Represents the handle to an Parametric business object.
 */
public class ParametricBOHandle extends BOHandle
{
  /** Repository revision string. */
  public static String _classRevision_ = "$Revision: #1 $";
  
  /**
   * Initializes a newly created ParametricBoHandle object so that it represents the given handle string.
   * @param boHandleStr - represents the string version of this handle.
   */
  public ParametricBOHandle(String boHandleStr)
  {
    super(boHandleStr);
  }

  /**
     * Initializes a newly created ParametricBOHandle object so that it represents a specific version of a 
     * particular parametric.  The string version of this handle is, therefore, formatted as follows:
     * <p>
     * <code>PA:<i><B>site,transaction_id</B></i></code>
     * <p>
     * where <i><B>site,transaction_id</B></i> represents the site and transaction id of the parametric,
     * accordingly.
     * <p>
     * @param site the unique site identification for the specified parametric.
     * @param textkey the unique transaction identification for the specified parametric.
     */
  public ParametricBOHandle(String site, String textkey)
  {
  	// The format is "PA:site,transaction_id". For example, ("S1", "T9") gives "PA:S1,T9", which
  	// getSite and getTransactionId read as components 1 and 2.
  	StringBuffer strBuff = new StringBuffer();
    strBuff.append("PA").append(':').append(site).append(',').append(textkey);
    
    setValue(strBuff.toString());
  }

  /**
     * Initializes a newly created ParametricBOHandle object so that it represents the same parametric business
     * object handle as its argument.
     * <p>
     * <p>
     * @param handle is the BOHandle from which to copy.
     */
	public ParametricBOHandle (BOHandle handle) {
		// This copies the value without a "PA" prefix check, unlike convert. A null handle throws
		// NullPointerException.
		this.setValue(handle.toString());
	}

  public String getSite()
  {
    return this.getComponent(1);
  }

	public String getTransactionId() { 
		return this.getComponent(2);
	}

    /**
     * convert a BO Handle to a ParametricBOHandle, checking on type.
     * @param handle to be converted.
     * @return ParametricBOHandle.
     */
    public static ParametricBOHandle convert(BOHandle handle)
    {
      // A null handle returns null. An existing ParametricBOHandle is returned as the same
      // instance. Any other value must carry the "PA" prefix, or a ClassCastException is thrown.
      if ( handle == null ) { return null; }

      if ( handle instanceof ParametricBOHandle ) { return (ParametricBOHandle)handle; }

      ParametricBOHandle parametricBOHandle = new ParametricBOHandle(handle.getValue());

      if (!"PA".equals(parametricBOHandle.getComponent(0)))
      {
        throw new ClassCastException(handle.getValue());
      }

      return parametricBOHandle;
    }
    

	/**
	 * Verify whether the specified handle is a valid parametric BO handle.
	 * @param handle
	 * @return boolean - indicating that this is a parametric BO Handle.
	 */
	public static boolean isParametricBOHandle(BOHandle handle)
  {

		// This checks the same prefix as convert but never throws. Null gives false.
		if (handle == null) return false;
    	if (handle instanceof ParametricBOHandle) return true;

		return "PA".equals(handle.getComponent(0));
	}

	/**
	 * Build a Parametric Measure Handle for the given parametric and key id.
	 * @param parentParametricBO parametric handle
	 * @param keyId measure record key id
	 * @return BOHandle for the given Parametric Measure.
	 */
	public static BOHandle buildParametricMeasureBOHandle(BOHandle parentParametricBO, String keyId)
	{
    	StringBuffer buf = new StringBuffer();
    	
    	// The parent handle is nested whole. For example, "PA:S1,T9" with key "K" gives
    	// "PM:PA:S1,T9,K". The parent type is not checked.
    	buf.append("PM").
    	append(':').append(parentParametricBO.toString()).append(',').append(keyId);
    	
    	BOHandle ParametricBO = new BOHandle(buf.toString());
		return ParametricBO;
	}

	/**
	 * Build a Parametric Measure Custom Handle for the given parametric measure and key id.
	 * @param parentParametricMeasureBO parametric measure handle
	 * @param keyId measure custom record key id
	 * @return BOHandle for the given Parametric Measure custom.
	 */
	public static BOHandle buildParametricMeasureCustomBOHandle(BOHandle parentParametricMeasureBO, String keyId)
	{
    	StringBuffer buf = new StringBuffer();
    	
    	// This nests a measure handle one level deeper, for example "PMC:PM:PA:S1,T9,K,K2".
    	buf.append("PMC").
    	append(':').append(parentParametricMeasureBO.toString()).append(',').append(keyId);
    	
    	BOHandle parametricMeasureCustomBO = new BOHandle(buf.toString());
		return parametricMeasureCustomBO;
	}

	/**
	 * Build a Parametric Custom Handle for the given parametric and key id.
	 * @param parentParametricBO parametric handle
	 * @param keyId custom record key id
	 * @return BOHandle for the given Parametric Custom.
	 */
	public static BOHandle buildParametricCustomMeasureBOHandle(BOHandle parentParametricBO, String keyId)
	{
    	StringBuffer buf = new StringBuffer();
    	
    	buf.append("PC").
    	append(':').append(parentParametricBO.toString()).append(',').append(keyId);
    	
    	BOHandle parametricCustomBO = new BOHandle(buf.toString());
		return parametricCustomBO;
	}

}
