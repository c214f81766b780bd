package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

/**
 * This is just a representation of the business object, not a business object yet.
 *
 */
public class SFCReceiptBOHandle extends BOHandle {
	/**
	 * Constructor for using site and SFC to produce a handle
	 * @param site
	 * @param sfc
	 */
	public SFCReceiptBOHandle(String site, String sfc) {
		super();
		StringBuffer sb = new StringBuffer();
		// Builds "SFCReceiptBO:<site>,<sfc>". Site "S1" with SFC "A100" gives
		// "SFCReceiptBO:S1,A100", so component 0 is the name, 1 the site and 2 the SFC.
		sb.append("SFCReceiptBO").append(':').append(site).append(',');
		sb.append(sfc);
		this.setValue(sb.toString());
	}

	/**
	 * Constructor given a handle value
	 * @param handleString
	 */
	public SFCReceiptBOHandle(String handleString) {
		super(handleString);
	}
	
	/**
	 * Gets the site of this handle.
	 * @return String 
	 */   
	@Override
	public String getSite() {
		return getComponent(1);
	}

 	/**
 	 * Gets the SFC of this handle.
 	 * @return String 
 	 */   
 	public String getSFC() {
 		return getComponent(2);
 	}
	
  /**
   * Null maps to null, and an existing instance is returned unchanged. Any other handle is
   * re-parsed and rejected with ClassCastException when its name component fails the check below.
   */
  static public SFCReceiptBOHandle convert(BOHandle handle) {
    if (handle == null) return null;
    
    if ( handle instanceof SFCReceiptBOHandle ) {
      return (SFCReceiptBOHandle) handle;
    }
        
    SFCReceiptBOHandle newHandle = new SFCReceiptBOHandle( handle.getValue() );
        
    String boName = newHandle.getComponent(0);
    
    if ( !"SFCReceiptBO".equals(boName) )
      throw new ClassCastException( handle.getValue() );
    
    return newHandle;         
  }

}
