package com.sap.me.container;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Assists the insertion of members to a container.
 */

public class ContainerMemberWorker implements Serializable
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Builds one packing level per row of packData, in row order, so a row's index becomes its
	 * level number. A null packData gives zero levels, and every level-number check then fails.
	 */
	public ContainerMemberWorker(Data packData)
	{
		if (packData != null)
		{
			_contArray = new IPackingItems[packData.size()];

			IPackingItems it = null;
			// _contCount doubles as the loop counter, so once the loop ends it equals the number
			// of levels. The bounds checks in getItem, remove and getCurrentLevelQty depend on
			// this.
			for (_contCount = 0; _contCount < packData.size(); ++_contCount)
			{
				String level = packData.getString("PACKING_LEVEL", null, _contCount);

				//todo: use code constants
				if ("CONTAINER".equals(level))
				{
					it = addContainerType(packData, _contCount);
				}
				else if ("ITEM".equals(level))
				{
					it = addItemType(packData, _contCount);
				}
				else
				{
					// Any other PACKING_LEVEL value, null included, is treated as a process lot
					// level.
					it = addProcessLotType(packData, _contCount);
				}

				_contArray[_contCount] = it;
			}
		}
		else
		{
			_contArray = new IPackingItems[0];
		}
	}

	/**
	 * 
	 * Adds a container/carrier to the default packing level.
	 * 
	 * @param container - the container/carrier to be added.
	 * @return number of the packing level the container/carrier was added to
	 * @throws BasicBOBeanException - the container/carrier cannot be added
	 */
	public int insertContainer(Data container) throws BasicBOBeanException 
	{
		// The container holder chooses the level. The returned number is the level that received
		// the container.
		String contNumber = container.getString("CONTAINER", null);

		SimplePackingItemType cont = _containers.add(contNumber);		
		return cont.getNumber();
	}
	
	/**
	 * The target level must be one that holds containers. Otherwise the call fails with 19113, the
	 * same code used for a level number out of range.
	 */
	public int insertContainer(int levelNum, Data container) throws BasicBOBeanException {
		
		IPackingItems it = getItem(levelNum);

		String contNumber = container.getString("CONTAINER", null);

		if (it instanceof SimplePackingItemType)
		{
			IPackingItemContainer ic = ((SimplePackingItemType)it).getContainer();

			if (ic instanceof PackingContainerHolder)
			{				
				// The container number is checked against the chosen level by the holder, which
				// can throw 19110 or 19111.
				_containers.add((SimplePackingItemType)it, contNumber);
				return levelNum;
			}
		}

		throw new BasicBOBeanException(19113, (Data) null);
	}
	

 public void validateContainer(Data container) throws BasicBOBeanException {
    //todo: check locks
    
    String contNumber = container.getString("CONTAINER", null);

    _containers.validate(contNumber);
 }

 public void validateLot(Data lot, BigDecimal qty)  throws BasicBOBeanException {

		//todo: check locks
		
		String lotName = lot.getString("PROCESS_LOT", null);

		_lots.validate(lotName, qty);
 }

/**
 * 
 * Adds a process lot to the default packing level.
 * 
 * @param lot - the process lot to be added.
 * @param qty - quantity of the process lot
 * @return number of the packing level the process lot was added to
 * @throws BasicBOBeanException - the process lot cannot be added
 */
public int insertLot(Data lot, BigDecimal qty) throws BasicBOBeanException
{
	String lotName = lot.getString("PROCESS_LOT", null);

	return _lots.add(lotName, qty);
}


/**
 * 
 * Adds a process lot to a non-default packing level.
 * 
 * @param levelNum - index of the packing level the process lot is to be added to. 
 * @param lot - process lot which is to be added.
 * @param qty - quantity of the process lot
 * @return number of the packing level the process lot was added to
 * @throws BasicBOBeanException - levelNum is wrong or the packing level does not hold process lots
 */
public int insertLot(int levelNum, Data lot, BigDecimal qty) throws BasicBOBeanException
{
	// The target level must hold process lots. Any other level type gives 19113.
	IPackingItems it = getItem(levelNum);

	String lotNumber = lot.getString("PROCESS_LOT", null);

	if (it instanceof SimplePackingItemType)
	{
		IPackingItemContainer ic = ((SimplePackingItemType)it).getContainer();

		if (ic instanceof PackingProcessLotHolder)
		{		
			_lots.add((SimplePackingItemType)it, lotNumber, qty);
			return levelNum;
		}
	}

	throw new BasicBOBeanException(19113, (Data) null);
}


//todo: arguments to struct
public int insertItem(String sfc, String item, String shop, 
					String rev, boolean isCurrentRev) throws BasicBOBeanException
{
	// A quantity of one adds a single item.
	return insertItem(sfc, item, shop, rev, isCurrentRev, BigDecimal.valueOf(1));
}

//todo: arguments to struct
public int insertItem(String sfc, String item, String shop, 
		String rev, boolean isCurrentRev, BigDecimal qty) throws BasicBOBeanException
{
		
	// intValue drops the fraction, so 2.7 adds two items. A quantity below one, such as 0.5,
	// truncates to 0 and is rejected with 19110.
	int size = qty.intValue();
	
	PackingItemType it = null;
	
	if (size == 0) {
		//One can't add 0 of items.
		Data d = new Data("NAME", sfc);
		throw new BasicBOBeanException(19110, d);

	}

	for (int x = 0; x < size; x++) {		
		it = _items.add(sfc, item, shop, rev, isCurrentRev);
	}
	
	// Returns the level number of the last item added.
	return it.getNumber();
}

//todo: arguments to struct
public int insertItem(int levelNum, String sfc, String item, String shop, 
		String rev, boolean isCurrentRev) throws BasicBOBeanException
{
	return  insertItem(levelNum, sfc, item, shop, rev, isCurrentRev, BigDecimal.valueOf(1));
	
}
	
//todo: arguments to struct
public int insertItem(int levelNum, String sfc, String item, String shop, 
		String rev, boolean isCurrentRev, BigDecimal qty) throws BasicBOBeanException
{
	IPackingItems it = getItem(levelNum);

	// The same truncation applies, but no zero check is made here. A quantity below one adds
	// nothing and still returns levelNum.
	int size = qty.intValue();
	
	for (int x = 0; x < size; x++) {
		if (it instanceof PackingItemType)
		{
            // A null from the holder means the level would not take the item. This is reported as
            // 19113.
            if (_items.add((PackingItemType)it, sfc, item, shop, rev, isCurrentRev) == null)
					throw new BasicBOBeanException(19113, (Data) null);
		}
		else
		{
		    throw new BasicBOBeanException(19113, (Data) null);		 
		}
	}
	
	return levelNum;
}

//todo: arguments to struct
public void validateItem(String sfc, String item, String shop, 
		String rev, boolean isCurrentRev) throws BasicBOBeanException 
{		
	_items.validate(sfc, item, shop, rev, isCurrentRev);
}


/**
 * 
 * Removes an object of specific packing level.
 * 
 * @param levelNum - index of the packing level the object is to be removed from. 
 * @throws BasicBOBeanException - levelNum is wrong or there is no object of required type in the specified packing level
 */
public void remove(int levelNum) throws BasicBOBeanException
{
	// abortWrongLevelNum always throws, so the array access below is reached only with a valid
	// index.
	if (levelNum >= _contCount || levelNum < 0)
	{
		abortWrongLevelNum(levelNum);
	}

	_contArray[levelNum].remove();
}

/**
 * Stops at the first level whose quantity check fails and throws 19114. Later levels are not
 * checked.
 */
public void verify() throws BasicBOBeanException 
{
	for (int i = 0; i < _contCount; i++) 
	{
		IPackingItems item =_contArray[i];
		
		if (!item.checkQty()) {
			// The NUMBER field of the error carries the level's minimum quantity truncated to an
			// int.
			abortMinQtyNotReached(item.getMin().intValue());
		}				
	}	
	
}

/**
 * 
 * Removes objects of specific packing level.
 * 
 * @param levelNum - index of the packing level the objects are to be removed from. 
 * @param qty - number of objects to remove
 * @throws BasicBOBeanException - levelNum is wrong or there is no object of required type in the specified packing level
 */
public void remove(int levelNum, BigDecimal qty) throws BasicBOBeanException
{
	if (levelNum >= _contCount || levelNum < 0)
	{
		abortWrongLevelNum(levelNum);
	}

	// The fraction is dropped. One remove call is made per whole unit, so 3.9 removes three times.
	int size = qty.intValue();
	
	for (int x = 0; x < size; x++) {		
		_contArray[levelNum].remove();
	}
}

public int getPackingLevelCount()
{
	return _contCount;
}

public BigDecimal getCurrentLevelQty(int levelNum) throws BasicBOBeanException
{
	if (levelNum >= _contCount || levelNum < 0)
	{
		abortWrongLevelNum(levelNum);
	}

	return  _contArray[levelNum].getCurrent();
}

private IPackingItems addContainerType(Data packLevel, int num)
{

	String specName = packLevel.getString("PACKING_LEVEL_VALUE", null, num);

    BigDecimal min = packLevel.getBigDecimal("MIN_QTY", num);
    BigDecimal max = packLevel.getBigDecimal("MAX_QTY", num);

    // The row index num is passed on as this level's number.
    return _containers.addDescription(specName, min, max, num);
    
}
	
private IPackingItems addItemType(Data packLevel, int num)
{
	
    String specName = packLevel.getString("PACKING_LEVEL_VALUE", null, num);
				
    BigDecimal min = packLevel.getBigDecimal("MIN_QTY", num);
    BigDecimal max = packLevel.getBigDecimal("MAX_QTY", num);

	// Get the Shop Order and Rev
    ShopOrderBOHandle handle = ShopOrderBOHandle.convert(packLevel.getHandle("SHOP_ORDER_BO", num));

    String shop = handle == null ? null : handle.getShopOrder();

	String rev = packLevel.getString("REVISION", null, num);
	
	return _items.addDescription(specName, shop, rev, min, max, num);
				
}

private IPackingItems addProcessLotType(Data packLevel, int num)
{
	
	String lot = packLevel.getString("PACKING_LEVEL_VALUE", null, num);

	// A null or empty value becomes the ANYITEM wildcard. Any other value is kept as the specific
	// lot name.
	if (lot == null || lot.equals(""))
	{
		lot = IPackingItemContainer.ANYITEM;
	}
	BigDecimal min = packLevel.getBigDecimal("MIN_QTY", num);
    BigDecimal max = packLevel.getBigDecimal("MAX_QTY", num);

	return  _lots.addDescription(lot, min, max, num);
}





/**
 * Always throws 19113, with the level number under NUMBER.
 */
private void abortWrongLevelNum(int levelNum) throws BasicBOBeanException
{
	Data d = new Data("NUMBER", new Integer(levelNum));
	BasicBOBeanException e = new BasicBOBeanException(19113 ,d);
	throw e;
}


/**
 * Always throws 19114. The NUMBER field holds whatever int the caller passes in.
 */
private void abortMinQtyNotReached(int levelNum) throws BasicBOBeanException
{
	Data d = new Data("NUMBER", new Integer(levelNum));
	BasicBOBeanException e = new BasicBOBeanException(19114 ,d);
	throw e;
}

/**
 * Returns the level for an index from 0 up to _contCount - 1. Any other index throws 19113.
 */
private IPackingItems getItem(int levelNum) throws BasicBOBeanException
{
	if (levelNum >= _contCount || levelNum < 0)
	{
		abortWrongLevelNum(levelNum);
	}

	return  _contArray[levelNum];
	
}

private PackingProcessLotHolder _lots = new PackingProcessLotHolder();

private PackingContainerHolder _containers = new PackingContainerHolder();

protected PackingItemHolder _items = new PackingItemHolder();

/**
 * Number of packing levels. After construction it equals _contArray.length.
 */
private int _contCount = 0;
private String _containerCategory = null;

/**
 * The category of the container packed into (the value of ContainerCategory).
 */
public void setContainerCategory(String containerCategory)
{
	_containerCategory = containerCategory;
}
private IPackingItems[] _contArray = null;


}
