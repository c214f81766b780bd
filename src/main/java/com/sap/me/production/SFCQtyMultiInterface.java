package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * A hookable interface that allows quantity of a GA or CN to be adjusted.
 *
 */
public interface SFCQtyMultiInterface extends HookableInterface {


	static final String _classRevision_ = ("$Revision: #1 $");
    
	/**
	 * Takes and returns a Data object and may fail with BasicBOBeanException.
	 */
	Data sfcQtyMulti(Data dobj) throws BasicBOBeanException;

}
