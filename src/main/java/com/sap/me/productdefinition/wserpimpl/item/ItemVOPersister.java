package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartPersister;
import com.sap.xi.me.Item;

import java.math.BigDecimal;

/**
 * Persists item value objects. Before the base class persists an item with no revision, it fills
 * in the revision and lot size.
 */
public class ItemVOPersister extends ProductionOrderPartPersister
implements ItemPersisterInterface {
  	
    /**
	 * <dl><dt>Description:</dt><dd>Constructor of ItemVOPersister.</dd></dl>
	 * 
	 */
	public ItemVOPersister()
	{
	   super(Item.class);   
	}

	public static final String _classRevision_ = "$Revision$";
   
        /**
           Sets a missing revision to 'A' and takes over the LOT_SIZE of the existing item
           before creating or updating the item.
                @param vo item value object
                @return result of the base class createOrUpdate
                @throws BasicBOBeanException - general exception
        */
        @Override
        public Object createOrUpdate(Object vo) throws BasicBOBeanException {
          // A null value object goes straight to the base class unchanged.
          if (vo != null) {
            Item itemVO = (Item) vo;
            // if REVISION is null -- meaning that this is a header of item
            // then we set its value to 'A'
            if (itemVO.getRevision() == null) {
              // Trace level 99 gates this debug message.
              if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.debugMsg("ItemVOPersister.createOrUpdate(): forming header - setting REVISION=A");
              }
              // The revision must be set before the lot size lookup, which builds its first handle
              // from it.
              itemVO.setRevision("A");	
              // see if LOT_SIZE is already set for the same item
             BigDecimal existingLotSize = getLotSizeForExistingItem(itemVO);
             // With no stored lot size, the value object keeps its own lot size.
             if (existingLotSize != null ) {
             	// lot_size is already set for the item - update the vo with existingLotSize
             	itemVO.setLotSize(existingLotSize);
             }
          }
          }

          return super.createOrUpdate(vo);

        }
        

/**
	 * <dl><dt>Description: </dt><dd>Returns LOT_SIZE for the existing Item</dd>
	 * <dt>Return:</dt><dd>BigDecimal</dd></dl>
	 *
	 * @param itemVO
	 * @return BigDecimal
	 * @throws BasicBOBeanException
	 */
	private BigDecimal getLotSizeForExistingItem(Item itemVO)
			throws BasicBOBeanException {
		// The handle built from the "A" revision only serves to ask for the current revision. The
		// query then uses the current revision's handle.
		String site = itemVO.getSiteRef().getSite()	;
		String item = itemVO.getItem();
		String itemRev = itemVO.getRevision();

		ItemBOHandle itemHandle = new ItemBOHandle(site, item, itemRev);
		// get the business object interface
		ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator
				.getService("ItemBO");

		// get the current revision for the ordered item
		itemRev = itemBO.getCurrentRevision(itemHandle);

		BigDecimal returnLot = null;
		itemHandle = new ItemBOHandle(site, item, itemRev);

		DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
		dynaQuery.append("SELECT LOT_SIZE FROM ITEM WHERE HANDLE = ").appendHandle(
				itemHandle);
		Data itemData = SystemBase.createDefaultSystemBase()
				.executeQuery(dynaQuery);
		// A null or empty result yields null, and the caller then leaves the lot size as it was.
		if (itemData != null && itemData.size() > 0) {
			returnLot = itemData.getBigDecimal("LOT_SIZE");
		}
		return returnLot;

	}

    
	/**
	 * @see ItemPersisterInterface#getCurrentRevision(java.lang.String, java.lang.String)
	 */
	@Override
	public Item getCurrentRevision(String site, String itemName)
			throws BasicBOBeanException {
        Data request = new Data("ITEM", itemName);
        request.put("SITE", site);
        // Limits the export to the current revision of the named item at the site.
        request.put("CURRENT_REVISION", "true");
		Data outData = getBOPersister().DXExport(request,
				null /* criteria*/);
		// An empty export means no current revision exists for the item, and it is reported as not
		// found instead of being returned as null.
		if (Utils.isEmpty(outData))
			throw new ObjectNotFoundException("ITEM",
					new Object[] { itemName });

		return (Item) convertData2VO(outData, Item.class);
	}
}
