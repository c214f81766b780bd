package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * This class contains preprocessing and checking methods 
 * for process lot type.
 * Lot number can be changed once for blank lot.
 */
public class PackingProcessLotHolder extends AbstractPackingHolder {
    public static final String _classRevision_ = "$Revision$";

    /**
     * Validation method. Searching strategy is the same as in add().
     * @param name
     * @param qty
     * @throws BasicBOBeanException
     */
    public void validate(String name, BigDecimal qty) throws BasicBOBeanException {
        // Same lookup as add but with no change, so a failure surfaces before anything is packed.
        find(name, qty, false);
    }
    
    /**
     * Add method finds the lot type for the name, binds a blank
     * lot to the name and adds qty.
     * @param name
     * @param qty
     * @return number of packed item type
     * @throws BasicBOBeanException
     */
    public int add(String name, BigDecimal qty) throws BasicBOBeanException {  
        SimplePackingItemType lot = find(name, qty, true);
        // A lot without a key is blank. It is bound to this name once and then registered under
        // it.
        if (lot.getKey() == null) {
            lot.setKey(name);
            addToBlankMap(lot);
        }
        lot.inc(qty);
        return lot.getNumber();
    }
    
    /**
     * Adds qty to the given lot.
     * @param lot
     * @param name
     * @param qty
     * @return pack number
     * @throws BasicBOBeanException
     */
    public int add(SimplePackingItemType lot, String name, BigDecimal qty) throws BasicBOBeanException { 
    	// Checked first, so that a full lot is never bound to the name.
    	if (!lot.isIncrementPossible(qty)) {
    		Data d = new Data("NAME", name);
    		throw new BasicBOBeanException(19111, d);
    	}
    	if (lot.getKey() == null) {
    		// A blank lot must still be in the free blank list. Removing it there makes the
    		// binding happen only once.
    		if (_freeBlank == null || !_freeBlank.remove(lot)) {
    			Data d = new Data("NAME", name);
        		throw new BasicBOBeanException(19110, d);
        	}
    		lot.setKey(name);
    		addToBlankMap(lot);
    	} else if (!"".equals(lot.getKey()) && !lot.getKey().equals(name)) {
    		Data d = new Data("NAME", name);
    		throw new BasicBOBeanException(19110, d);
    	}
        lot.inc(qty);
        return lot.getNumber();
    }

}
