package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Packing types are kept in four pools. _spec is keyed by container name, and _blank holds blanks
 * that have taken a name. _freeBlank lists unnamed blanks, and _free is the single "*" catch-all.
 * All four stay null until first used.
 */
public abstract class AbstractPackingHolder implements IPackingItemContainer {

    static public final String _classRevision_ = "$Revision: #1 $";

    /**
     * This function will add a new sfc packing descriptor to the define packing details list. A null or empty name adds a blank description, "*" adds the
     * "any containers" description (only one is kept; an existing one is returned) and any other name adds a description for that specific container.
     * A null maximum marks the description as unbounded.
     * 
     * @param name String The name of the Container for this description.
     * @param min BigDecimal The minimum number of SFCs that must be placed within this type of container.
     * @param max BigDecimal The maximum number of SFCs that can be placed within this type of container.
     * @param number int The number passed on to the new packing item type.
     * @return SimplePackingItemType The newly added sfc packing description.
     */
    public SimplePackingItemType addDescription(String name, BigDecimal min, BigDecimal max, int number) {

        SimplePackingItemType ct;
        if (name == null || name.equals("")) {
            ct = addBlankDescription(min, max, number);
        } else
            if ("*".equals(name))
                ct = addFreeDescription(min, max, number);
            else
                ct = addSpecDescription(name, min, max, number);

        // The unbounded flag is applied to whichever item came back. For "*" when _free already
        // exists, this marks the existing catch-all as unbounded.
        if (max == null)
            ct.setUnBounded(true);
        return ct;
    }

    /**
     * Only a blank that is the very instance stored in _blank under its key is released. Items
     * from _spec, _freeBlank or _free are left untouched.
     */
    @Override
    public void remove(IPackingItems packItem) {
        SimplePackingItemType key = (SimplePackingItemType) packItem;
        SimplePackingItemType lt = _blank == null ? null : (SimplePackingItemType) _blank.get(key.getKey());
        // This is an identity check, so a different item that happens to share the key is not
        // removed.
        if (lt != null && key == lt) { // blank
            _blank.remove(key.getKey());
            // The key is cleared so the blank returns to the free list unnamed and can be taken
            // again for any name.
            key.setKey(null);
            _freeBlank.add(key);
        }
    }

    /**
     * This function 'finds' the next packing item type to add a sfc to. Specific definitions are tried first, then named blanks, then free blanks and
     * finally the "any containers" definition.
     * 
     * @param name String The name of the packing item used to find a container that may fit this item. may be null
     * @param qty BigDecimal The quantity associated to the name.
     * @param remove - indicate if need to remove from the list.
     * @return SimplePackingItemType The packing item type to add a counter to.
     */
    protected SimplePackingItemType find(String name, BigDecimal qty, boolean remove) throws BasicBOBeanException {

        // The order is fixed: specific types, then named blanks, then free blanks, then the
        // catch-all. A specific or named match whose quantity will not fit throws at once; it does
        // not fall through to a later pool.
        SimplePackingItemType s;
        // first check to see if a specific definition has been found.
        s = checkForInsert(_spec, name, qty);
        if (s != null)
            return s; // if found, return it.
        // then check the blanks that already carry this name.
        s = checkForInsert(_blank, name, qty);
        if (s != null)
            return s; // if found, return it.
        // allocated & unused blanks
        s = getFromFreeBlank(qty, remove);
        if (s != null)
            return s;
        // use free storage if defined
        if (_free != null) {
            // if free storage exists, then the specified quantity must fit.
            checkForInsert(_free, qty);
            return _free;
        }

        // none found, can't store here
        Data d = new Data("NAME", name);
        // Error 19111 is also what checkForInsert throws when a quantity does not fit. Here NAME
        // is the requested name, which may be null.
        throw new BasicBOBeanException(19111, d);
    }

    /**
     * Checks the free blank list for a container that is compatible with the input sfc. This list contains containers that have no name set, therefore, they can be used by any container definition.
     * 
     * @param qty BigDecimal the quantity to charge to the container
     * @param remove do we need remove the packing item from the list
     * @return SimplePackingItemType the packing item that fits the qty specified, otherwise, null is returned.
     */
    protected SimplePackingItemType getFromFreeBlank(BigDecimal qty, boolean remove) {

        // Returns the first unnamed blank, in insertion order, that accepts the quantity.
        SimplePackingItemType packItem = null;

        if (_freeBlank != null && _freeBlank.size() > 0) {
            // look in the blank list
            Iterator i = _freeBlank.iterator();
            while (i.hasNext()) {
                packItem = (SimplePackingItemType) i.next();
                if (packItem.isIncrementPossible(qty)) {
                    // The iterator's own remove is needed, because removing through the list while
                    // iterating would break the loop. When remove is false, the blank stays
                    // available for later calls.
                    if (remove)
                        i.remove();
                    return packItem;
                }
            }
        }
        return null;
    }

    /**
     * The blank is stored under its current key. An existing blank with the same key is replaced.
     */
    protected void addToBlankMap(SimplePackingItemType blankItem) {
        if (_blank == null)
            _blank = new HashMap<String, SimplePackingItemType>(3);
        _blank.put(blankItem.getKey(), blankItem);
    }

    // ************************************************************************************
    // Addition Description Utility Functions
    // ************************************************************************************
    /**
     * This function adds a new definition to the _spec hash map. This function will not check to see if the definition is a duplicate, the calling class must do this checking. It is up to the caller
     * to verify that this definition has not been previously added.
     * 
     * @param item String The key for this sfc packing item type that is added to the packing description list (_spec).
     * @param min BigDecimal The minimum number of SFCs that must be stored in this packing item type.
     * @param max BigDecimal The maximum number of SFCs that can be stored in this packing item type.
     * @param number int The number passed on to the new packing item type.
     * @return SimplePackingItemType The newly created packing item type added to the hash map.
     */
    private SimplePackingItemType addSpecDescription(String item, BigDecimal min, BigDecimal max, int number) {
        // A second definition with the same name replaces the first in _spec.
        if (_spec == null)
            _spec = new HashMap<String, SimplePackingItemType>(3);
        SimplePackingItemType type = new SimplePackingItemType(item, min, max, this, number);
        _spec.put(item, type);
        return type;
    }

    /**
     * This function adds a new definition to the _freeBlank list. This function will not check to see if the definition is a duplicate, the calling class must do this checking. It is up to the caller
     * to verify that this definition has not been previously added.
     * 
     * @param min BigDecimal The minimum number of SFCs that must be stored in this packing item type.
     * @param max BigDecimal The maximum number of SFCs that can be stored in this packing item type.
     * @param number int The number passed on to the new packing item type.
     * @return SimplePackingItemType The newly created packing item type added to the list.
     */
    private SimplePackingItemType addBlankDescription(BigDecimal min, BigDecimal max, int number) {
        // No duplicate check is made. Every call adds another unnamed blank.
        if (_freeBlank == null)
            _freeBlank = new LinkedList<SimplePackingItemType>();
        SimplePackingItemType ct = new SimplePackingItemType(null, min, max, this, number);
        _freeBlank.add(ct);
        return ct;
    }

    /**
     * This function sets the _free definition if it has not been set yet; an existing _free definition is kept and returned unchanged.
     * 
     * @param min BigDecimal The minimum number of SFCs that must be stored in this packing item type.
     * @param max BigDecimal The maximum number of SFCs that can be stored in this packing item type.
     * @param number int The number passed on to the new packing item type.
     * @return SimplePackingItemType The _free packing item type.
     */
    private SimplePackingItemType addFreeDescription(BigDecimal min, BigDecimal max, int number) {
        // Note: since any name is available, then use ""
        if (this._free == null) {
            // Only the first "*" definition's min, max and number are used. Later calls return
            // this same instance and ignore their arguments.
            _free = new SimplePackingItemType("", min, max, this, number);
        }
        return _free;
    }

    /**
     * This function checks the input hash map 'map' to see if the input 'name' has been defined as a packing item. If the item type is not found, null is returned. If the item type is found and the
     * quantity will fit into the container, then the item type is returned. If the item type is found and the quantity will not fit into the container, then a BasicBOBeanException is thrown to the
     * caller.
     * 
     * @param map HashMap the map to search for the inserted definition
     * @param name String the inserted packing description
     * @param qty the qty to insert
     * @return SimplePackingItemType the packing item type found for the name, or null if there is none.
     * @throws BasicBOBeanException thrown if the specified quantity will not fit into this container.
     */
    public static SimplePackingItemType checkForInsert(HashMap map, String name, BigDecimal qty) throws BasicBOBeanException {
        // look in hashmap
        SimplePackingItemType s = map == null ? null : (SimplePackingItemType) map.get(name);
        // A null map or an unknown name returns null without any quantity check. Only a found type
        // can throw.
        if (s != null)
            checkForInsert(s, qty);
        return s;
    }

    /**
     * Checks if the specified quantity can be accommodated in the specified packing item. If this is possible, then nothing is done. If this is not possible, then a BasicBOBeanException is thrown
     * indicating the error condition.
     * 
     * @param item SimplePackingItemType the packing item type to check
     * @param qty BigDecimal the qty to check if this quantity will satisfy the packing item
     * @throws BasicBOBeanException thrown if the quantity will not fit into the specified packing item
     */
    public static void checkForInsert(SimplePackingItemType item, BigDecimal qty) throws BasicBOBeanException {

        // Make sure the qty will fit
        if (!item.isIncrementPossible(qty)) {
            // NOT OK
            Data d = new Data("NAME", item.getKey());
            // NAME is the item key. It is null for an unnamed blank and "" for the catch-all.
            throw new BasicBOBeanException(19111, d);
        }
    }

    /**
     * These are raw collections holding SimplePackingItemType values. All methods here handle them
     * being null.
     */
    protected HashMap _spec = null;
    protected HashMap _blank = null;
    protected LinkedList _freeBlank = null;
    protected SimplePackingItemType _free = null;

}
