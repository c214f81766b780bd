/*
 * Keeps the packing rules of one configuration as item types grouped by item and by shop order,
 * and decides which type an SFC with a given item, shop order and revision is counted against. The
 * model is built with addDescription: a named item goes into a map keyed by item, a blank item
 * into a list of unclaimed containers, and "*" into a list of free containers; inside each
 * container a type sits in a specified, blank or any-shop list. The add and validate methods that
 * take an SFC try the named item first, then the blank containers, then the free ones. Adding
 * changes shared state: a blank container that accepts an SFC is claimed by that item and merged
 * into the map, a blank shop entry takes the SFC's shop order and moves to the specified list, and
 * remove can reverse both moves.
 */
package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * These classes are a model for software packing configuration.
 * It is used for simple interfacing with GUI and as a fast
 * runtime checking engine.
 * Model contains rules what items can be packed, restrictions
 * how apropriate SFCs can be packed for these items.
 *
 * Shop and item types: 0 = specified, 1 = blank, 2 = free ("*").
 */
public class PackingItemHolder
{
    /**
     * This field defines the version of the class.
     */
    public final static String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Groups the item types of one item, or of one unclaimed blank or free entry while _item is
     * null, into three lists by shop kind; each list is created on first use, so any of them may
     * be null.
     */
    private class ItemContainer implements IPackingItemContainer
    {
        public ItemContainer(String item)
        {
            _item = item;
        }
        
        /**
         * Files the new type by its shop value: null goes to the blank list with shop type 1, "*"
         * to the any list with type 2, any other value to the specified list with type 0; itemType
         * is stored unchanged and the type's back reference points here.
         */
        public PackingItemType addDescription(String shop, String rev,
            BigDecimal min, BigDecimal max, int itemType, int number)
        {
            PackingItemType it = new PackingItemType(shop, rev, min, max, number);
            
            it.setContainer(this);
            
            if(shop==null)
            {
                if(_blankShop==null)
                {
                    _blankShop=new LinkedList();
                }
                
                it.setType(1, itemType);
                _blankShop.add(it);
            }
            else if("*".equals(shop))
            {
                if(_anyShop==null)
                {
                    _anyShop=new LinkedList();
                }
                
                it.setType(2, itemType);
                _anyShop.add(it);
            }
            else
            {
                if(_specShop==null)
                {
                    _specShop = new LinkedList();
                }
                
                it.setType(0, itemType);
                _specShop.add(it);
            }
            
            return it;
        }
        
        /**
         * Absorbs another container's three lists: each type's back reference is moved to this
         * container first, then the list is appended or, if this side has none yet, adopted as it
         * is.
         */
        public void addItemContainer(ItemContainer item)
        {
            if(item._specShop!=null)
            {
                setItemsContainer(item._specShop, this);
                if(_specShop!=null)
                {
                    _specShop.addAll(item._specShop);
                }
                else
                {
                    _specShop = item._specShop;
                }
            }
            
            if(item._blankShop!=null)
            {
                setItemsContainer(item._blankShop, this);
                if(_blankShop!=null)
                {
                    _blankShop.addAll(item._blankShop);
                }
                else
                {
                    _blankShop = item._blankShop;
                }
            }
            
            if(item._anyShop!=null)
            {
                setItemsContainer(item._anyShop, this);
                if(_anyShop!=null)
                {
                    _anyShop.addAll(item._anyShop);
                }
                else
                {
                    _anyShop = item._anyShop;
                }
            }
        }
        
        /**
         * Counts one SFC against the first matching type of this container, or returns null when
         * nothing matches so the holder can try the next container. A match that is full throws
         * 19111 instead of falling through, so a full specified entry also stops the search of the
         * blank and any entries behind it.
         */
        public PackingItemType add(String shop, String rev, boolean isCurrRev)
            throws BasicBOBeanException
        {
            // A match from the blank list is only taken out of that list after the capacity
            // check below.
            PackingItemType item = findItem(shop, rev, isCurrRev, false);
            if(item==null)
            {
                return null;
            }
            
            if(!item.isIncrementPossible())
            {
                Data d = null;
                throw new BasicBOBeanException(19111, d);
            }
            
            // The blank shop entry is claimed by this SFC's shop order: it leaves the blank list
            // and joins the specified list, so later SFCs match it there only with the same shop
            // order.
            if(item.getShopType()==1 && item.getShop()==null)
            {
                _blankShop.remove(item);
                item.setShop(shop);
                if(_specShop==null)
                {
                    _specShop = new LinkedList();
                }
                _specShop.add(item);
            }
            
            item.inc();
            return item;
        }

/**
 * Adds to an item type which has no members yet.
 * A blank shop item type takes the given shop and becomes specified.
 */
        public PackingItemType addToExistingEmpty(PackingItemType it, String shop, String rev, boolean isCurrRev)
        {
            // A blank shop type that has already taken a shop order (shop set, shop type still 1)
            // fits none of the three branches and gets null.
            if("*".equals(it.getShop()) && it.getShopType()==2)
            {
                if(checkRevision(it.getRev(), rev, isCurrRev) &&
                   it.incWithCheck())
                {
                    return it;
                }
            }
            else if(it.getShop()!=null && it.getShopType()==0)
            {
                if(it.getShop().equals(shop) && checkRevision(it.getRev(), rev, isCurrRev) &&
                   it.incWithCheck())
                {
                    return it;
                }
            }
            else if(it.getShop()==null && it.getShopType()==1)
            {
                if(_blankShop==null)
                {
                    return null;
                }
                
                // The removal is tested last so that, by short-circuit, the type leaves the blank
                // list only after the revision and capacity checks pass; remove returning false
                // keeps a type that is not in this container's blank list from being claimed.
                if(checkRevision(it.getRev(), rev, isCurrRev) &&
                   it.isIncrementPossible() &&
                   _blankShop.remove(it))
                {
                    it.setShop(shop);
                    if(_specShop==null)
                    {
                        _specShop = new LinkedList();
                    }
                    
                    _specShop.add(it);
                    it.inc();
                    return it;
                }
            }

            return null;
        }
/**
 * Adds to an item type which already has members.
 * No change of the item type is possible.
 */
        public PackingItemType addToExistingNotEmpty(PackingItemType item, String shop, String rev,
            boolean isCurrRev)
        {
            // Accepts when the shop order matches or the type's shop is "*"; a blank shop type
            // reaches this with the shop order it took for its first SFC. A type whose shop is
            // null gives null.
            if(item.getShop()!=null &&
               (item.getShop().equals(shop) || item.getShop().equals("*")) &&
               checkRevision(item.getRev(), rev, isCurrRev) &&
               item.incWithCheck())
            {
                return item;
            }
            return null;
        }
  
        /**
         * Dry run of add: same search, but a missing or full match gives false and nothing
         * changes, so the holder moves on to the next container where add would throw.
         */
        public boolean validate(String shop, String rev, boolean isCurrRev)
        {
            PackingItemType item = findItem(shop, rev, isCurrRev, false);
            if(item==null || !item.isIncrementPossible())
            {
                return false;
            }
            
            return true;
        }
        
        /**
         * Releases a type found by identity in the specified list for shop types 0 and 1, or in
         * the any list for type 2. A blank item type is moved into a new unclaimed container that
         * the holder registers; otherwise a blank shop type loses its shop order and goes back to
         * the blank list; other types stay in place.
         */
        public void remove(IPackingItems it)
        {
            PackingItemType item = (PackingItemType)it;
            
            LinkedList list = (item.getShopType()==0 || item.getShopType()==1) ?
                _specShop : _anyShop;
            
            Iterator iter = list.iterator();
            while(iter.hasNext())
            {
                PackingItemType contItem = (PackingItemType)iter.next();
                if(item!=contItem)
                {
                    continue;
                }
                
                if(item.getItemType()==1)
                {
                        iter.remove();
                        _holder.remove(this,createBlankContainer(item));
                }
                else if(item.getShopType()==1)
                {
                        iter.remove();
                        contItem.setShop(null);
                        _blankShop.add(contItem);
                        break;
                }
                break;
            }
        }
        public LinkedList _specShop = null;
        public LinkedList _blankShop = null;
        public LinkedList _anyShop = null;
        /**
         * The enclosing holder, which remove tells about a released blank item type.
         */
        public PackingItemHolder _holder = PackingItemHolder.this;
        /**
         * Null while the container is unclaimed blank or free; set when a blank container is
         * claimed by the first SFC of an item.
         */
        public String _item;
        
        /////////////////////////////////////////////////////////////////////////////
        private PackingItemType findItem(String shop, String rev, boolean isCurrRev, boolean remove)
        {
            // Searches in a fixed order: the specified list by exact shop order and revision, then
            // the blank list and the any list by revision only; the first hit wins whatever
            // capacity it has left. The remove flag reaches only the blank list.
            PackingItemType item = null;

            if(_specShop!=null)
            {
                Iterator iter = _specShop.iterator();
            
                while(iter.hasNext())
                {
                    item = (PackingItemType)iter.next();
                    // getShop() is dereferenced, so every type in the specified list is expected
                    // to carry a shop order.
                    if(item.getShop().equals(shop) &&
                       checkRevision(item.getRev(), rev, isCurrRev))
                    {
                        return item;
                    }
                }
            }

            item = findInList(_blankShop, rev, isCurrRev, remove);
            if(item==null)
            {
                item = findInList(_anyShop, rev, isCurrRev, false);
                if(item!=null)
                {
                    return item;
                }
                
            }
            else
            {
                return item;
            }

            return null;
        }

        /**
         * Returns the first type whose revision accepts rev, optionally unlinking it through the
         * iterator; a null list gives null.
         */
        private PackingItemType findInList(LinkedList list, String rev, boolean isCurrRev, boolean remove)
        {
            if(list==null)
            {
                return null;
            }
            
            String irev;

            Iterator iter = list.iterator();
            
            while(iter.hasNext())
            {
                PackingItemType item = (PackingItemType)iter.next();
                irev = item.getRev();
                if(checkRevision(irev, rev, isCurrRev))
                {
                    if(remove)
                    {
                        iter.remove();
                    }
                    return item;
                }
            }
            
            return null;
        }
      

        /**
         * Wraps a released type in a new unclaimed container, in the list that matches its shop
         * type; a blank shop type also drops its shop order so it can take a new one. An unknown
         * shop type leaves all three lists null, yet the back reference is still moved.
         */
        private ItemContainer createBlankContainer(PackingItemType type)
        {
            ItemContainer cont = new ItemContainer(null);
            switch(type.getShopType())
            {
            case 0:
                cont._specShop = new LinkedList();
                cont._specShop.add(type);
                break;

            case 1:
                cont._blankShop = new LinkedList();
                type.setShop(null);
                cont._blankShop.add(type);
                break;

            case 2:
                cont._anyShop = new LinkedList();
                cont._anyShop.add(type);
                break;
            default:
            }
            type.setContainer(cont);
            return cont;
        }

        /**
         * True when any of the three lists holds at least one type; the holder uses it to drop an
         * item key once its container has emptied.
         */
        private boolean isAnyItemTypeInside()
        {
            if((_specShop!=null && _specShop.size()>0) ||
               (_anyShop!=null && _anyShop.size()>0) ||
               (_blankShop!=null && _blankShop.size()>0))
            {
                return true;
            }
            
            return false;
        }
        
        private void setItemsContainer(LinkedList list, ItemContainer cont)
        {
            // Repointing the back references makes later add and remove calls on these types reach
            // the absorbing container.
            Iterator iter = list.iterator();
            while(iter.hasNext())
            {
                ((PackingItemType)iter.next()).setContainer(cont);
            }
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////
  
    public PackingItemType add(String sfc, String item, String shop, String rev, boolean isCurrRev)
        throws BasicBOBeanException
    {
        // Tries the named item's container, then claims a blank container, then a free one; e.g.
        // with descriptions for item A and for a blank item, an SFC of item B finds no A entry and
        // claims the blank container for B if its shop order and revision fit. Only when all three
        // stages give null is 19110 thrown with the SFC as NAME.
        PackingItemType it = addToSpec(item, shop, rev, isCurrRev);
        if(it!=null)
        {
            return it;
        }
        
        it = addToBlank(item, shop, rev, isCurrRev);
        if(it!=null)
        {
            return it;
        }
        
        it = addToFree(item, shop, rev, isCurrRev);
        if(it!=null)
        {
            return it;
        }
        
        Data d = new Data("NAME", sfc);
        throw new BasicBOBeanException(19110, d);
    }

    public PackingItemType add(PackingItemType it, String sfc, String item, String shop, String rev, boolean isCurrRev)
    {
        // Counts an SFC against a type chosen by the caller instead of searching; returns null
        // rather than throwing when the type has no container or does not fit.
        ItemContainer cont = (ItemContainer)it.getContainer();
        if(cont==null)
        {
            return null;
        }
        
        String contItem = cont._item;
        
        // An empty type can still change: a blank item type claims its container for item and a
        // blank shop type takes the shop order, while a type with members only accepts SFCs that
        // match what it already holds.
        if(it.isEmpty())
        {
            if(it.getItemType()==0)
            {
                if(contItem!=null && contItem.equals(item))
                {
                    return cont.addToExistingEmpty(it, shop, rev, isCurrRev);
                }
            }
            else if(it.getItemType()==1)
            {
                if(_freeBlankItems==null)
                {
                    return null;
                }
                // On success the blank container is bound to item and merged into the map as
                // addToBlank does, then taken off the unclaimed list.
                if(cont.addToExistingEmpty(it, shop, rev, isCurrRev)!=null)
                {
                    cont._item = item;
                    addFromBlank(item, cont);
                    _freeBlankItems.remove(cont);
                    return it;
                }
            }
            else if(it.getItemType()==2)
            {
                return cont.addToExistingEmpty(it, shop, rev, isCurrRev);
            }
        }
        else
        {
            // Blank item types are compared by item too, since their container got its item when
            // its first SFC was added.
            if(it.getItemType()==0 || it.getItemType()==1)
            {
                if(contItem!=null && contItem.equals(item))
                {
                    return cont.addToExistingNotEmpty(it, shop, rev, isCurrRev);
                }
            }
            else if(it.getItemType()==2)
            {
                return cont.addToExistingNotEmpty(it, shop, rev, isCurrRev);
            }
        }
        
        return null;
    }    

    /**
     * Walks the same three stages as add without counting or claiming anything; a full match only
     * fails its stage, so validate can pass on a later stage where add would throw 19111.
     */
    public void validate(String sfc, String item, String shop, String rev, boolean isCurrRev)
        throws BasicBOBeanException
    {
        if(validateOnSpec(item, shop, rev, isCurrRev))
        {
            return;
        }
        
        if(validateOnBlank(item, shop, rev, isCurrRev))
        {
            return;
        }
        
        if(validateOnFree(item, shop, rev, isCurrRev))
        {
            return;
        }
        
        Data d = new Data("NAME", sfc);
        throw new BasicBOBeanException(19110, d);
    }
    
    /**
     * Called when a container releases a blank item type: the new blank container joins the
     * unclaimed list, and the old container's item key is dropped once it holds no types, so that
     * item is again searched only in blank and free containers.
     */
    private void remove(ItemContainer oldCont, ItemContainer blankContainer)
    {
        _freeBlankItems.add(blankContainer);
        
        if(!oldCont.isAnyItemTypeInside())
        {
            _specItems.remove(oldCont._item);
        }
    }
    // *** ADD items description ***

    public PackingItemType addDescription(String item, String shopOrder, String rev, BigDecimal min, BigDecimal max, int number)
    {
        // Empty strings become null, so "" and null mean the same blank value for item, shop order
        // and revision.
        item = (item==null || "".equals(item)) ? null : item;
        shopOrder = (shopOrder==null || "".equals(shopOrder)) ? null : shopOrder;
        rev = (rev==null || "".equals(rev)) ? null : rev;

        PackingItemType itemType = null;

        // A null item makes a new unclaimed blank container, "*" a new free container, and any
        // other value adds a type to that item's shared container.
        if(item==null)
        {
            itemType = addBlankItemDescription(shopOrder, rev, min, max, number);
        }
        else if("*".equals(item))
        {
            itemType = addFreeItemDescription(shopOrder, rev, min, max, number);
        }
        else
        {
            itemType = addSpecItemDescription(item, shopOrder, rev, min, max, number);
        }
        
        // A null max also flags the type as unbounded.
        if(max==null)
        {
            itemType.setUnBounded(true);
        }
        return itemType;
    }
    
    // *** ADD items description ***
    
    private PackingItemType addSpecItemDescription(String item, String shop, String rev, BigDecimal min, BigDecimal max, int number)
    {
        ItemContainer cont = null;
        
        // The map is created on first use, and the lookup is skipped then because it is known to
        // be empty.
        if(_specItems==null)
        {
            _specItems = new HashMap(3);
        }
        else
        {
            cont = (ItemContainer)_specItems.get(item);
        }
        
        if(cont==null)
        {
            cont = new ItemContainer(item);
            _specItems.put(item, cont);
        }
        
        return cont.addDescription(shop, rev, min, max, 0, number);
    }
    
    private PackingItemType addBlankItemDescription(String shop, String rev, BigDecimal min, BigDecimal max, int number)
    {
        if(_freeBlankItems==null)
        {
            _freeBlankItems=new LinkedList();
        }
        
        // Each blank description gets its own container, so two blank item lines can be claimed by
        // two different items.
        ItemContainer cont = new ItemContainer(null);
        _freeBlankItems.add(cont);
        return cont.addDescription(shop, rev, min, max, 1, number);
    }
    
    private PackingItemType addFreeItemDescription(String shop, String rev, BigDecimal min, BigDecimal max, int number)
    {
        if(_freeItems==null)
        {
            _freeItems=new LinkedList();
        }
        
        ItemContainer cont = new ItemContainer(null);
        _freeItems.add(cont);
        return cont.addDescription(shop, rev, min, max, 2, number);
    }
    
    // *** ADD ***
        
    private PackingItemType addToSpec(String item, String shop, String rev, boolean isCurrRev)
        throws BasicBOBeanException
    {
        ItemContainer items = _specItems==null ? null : (ItemContainer)_specItems.get(item);
        if(items==null)
        {
            return null;
        }
        
        return items.add(shop, rev, isCurrRev);
    }
    
    private PackingItemType addToBlank(String item, String shop, String rev, boolean isCurrRev)
        throws BasicBOBeanException
    {
        if(_freeBlankItems==null)
        {
            return null;
        }
        
        // The first blank container whose add accepts the SFC is claimed: it takes item as its
        // name, is merged into the map and leaves the unclaimed list through the iterator; a 19111
        // from a full match ends the scan.
        Iterator iter = _freeBlankItems.iterator();
        while(iter.hasNext())
        {
            ItemContainer items = (ItemContainer)iter.next();
            PackingItemType it = items.add(shop, rev, isCurrRev);
            if(it!=null)
            {
                items._item = item;
                addFromBlank(item, items);
                iter.remove();
                return it;
            }
        }
        
        return null;
    }
    
    private PackingItemType addToFree(String item, String shop, String rev, boolean isCurrRev)
        throws BasicBOBeanException
    {
        if(_freeItems==null)
        {
            return null;
        }
        
        // Free containers are never claimed or removed, so the same "*" entry keeps serving SFCs
        // of any item.
        Iterator iter = _freeItems.iterator();
        while(iter.hasNext())
        {
            ItemContainer items = (ItemContainer)iter.next();
            PackingItemType it = items.add(shop, rev, isCurrRev);
            if(it!=null)
            {
                return it;
            }
        }
        
        return null;
    }
    
    // Moves a blank container under the given item, merging it with an existing one
    private void addFromBlank(String item, ItemContainer cont)
    {
        ItemContainer ic = null;
        
        if(_specItems==null)
        {
            _specItems = new HashMap(3);
        }
        else
        {
            ic = (ItemContainer)_specItems.get(item);
        }
        
        if(ic==null)
        {
            _specItems.put(item, cont);
        }
        else
        {
            // Merging moves the blank container's types into the existing container and repoints
            // them, so the claimed container object itself is not put into the map.
            ic.addItemContainer(cont);
        }
    }

    // *** VALIDATION ***
    
    private boolean validateOnSpec(String item, String shop, String rev, boolean isCurrRev)
    {
        if(_specItems==null)
        {
            return false;
        }
        
        ItemContainer items = (ItemContainer)_specItems.get(item);
        if(items==null)
        {
            return false;
        }
        
        return items.validate(shop, rev, isCurrRev);
    }
    
    private boolean validateOnBlank(String item, String shop, String rev, boolean isCurrRev)
    {
        if(_freeBlankItems==null)
        {
            return false;
        }
        
        Iterator iter = _freeBlankItems.iterator();
        while(iter.hasNext())
        {
            ItemContainer items = (ItemContainer)iter.next();
            if(items.validate(shop, rev, isCurrRev))
            {
                return true;
            }
        }

        return false;
    }
    
    private boolean validateOnFree(String item, String shop, String rev, boolean isCurrRev)
    {
        if(_freeItems==null)
        {
            return false;
        }
        
        Iterator iter = _freeItems.iterator();
        while(iter.hasNext())
        {
            ItemContainer items = (ItemContainer)iter.next();

            if(items.validate(shop, rev, isCurrRev))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * A type without revision accepts only when the SFC is on the current revision, "*" accepts
     * any revision, otherwise the texts must be equal; e.g. type rev null with isCurrent false
     * fails, type rev "B" with rev "B" passes whatever isCurrent is.
     */
    private static boolean checkRevision(String iRev, String rev, boolean isCurrent)
    {
        if((iRev==null && isCurrent) || (iRev!=null && ("*".equals(iRev) || iRev.equals(rev))))
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Unclaimed blank containers in description order; one leaves when claimed and new ones arrive
     * through remove.
     */
    private LinkedList _freeBlankItems = null;
    /**
     * Containers of "*" item descriptions, searched in description order.
     */
    private LinkedList _freeItems = null;
    /**
     * Containers keyed by item, including blank containers once claimed.
     */
    private HashMap _specItems = null;
}
