package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBOInterface;

/**
 * Static existence checks within a site. A null or empty value is accepted without any lookup, so
 * only values actually given are checked.
 */
public class ExecDashBoardValidationHelper {

    public static String _classRevision_ = "$Revision: #1 $";
    


    /**
     * Validates the passed-in <code>ITEM</code>.  If invalid, a BasicBOBeanException
     * is thrown.
     *
     * @param item      represents the <code>ITEM</code> information to validate.
     * @param site      the current plant
     * @throws com.sap.me.frame.BasicBOBeanException  Thrown if BO handle creation fails or the
     *                                                <code>ITEM</code> is invalid.
     */
     public static void validateItem(String item, String site)
     throws BasicBOBeanException {
        if ( item != null && !"".equals(item) ) {
            ItemBOInterface itemBO = (ItemBOInterface) ServiceLocator.getService("ItemBO");
            // The item handle is built with revision "#". Error 17873 carries the raw item under
            // VALUE.
            if (itemBO.isValid(new ItemBOHandle(site, item, "#")) == false ) {
              Data data = new Data("VALUE", item);
              throw new BasicBOBeanException(17873, data);
            }
        } else
          return;
    }

//  --------------------------------------------------------------------------------------------------------------

    /**
     * Validates the passed-in <code>SHOP_ORDER</code>.  If invalid, a BasicBOBeanException
     * is thrown.
     *
     * @param shopOrder represents the <code>SHOP_ORDER</code> information to validate
     * @param site      the current plant
     * @throws com.sap.me.frame.BasicBOBeanException  Thrown if BO handle creation fails or the
     *                                                <code>SHOP_ORDER</code> is inValid.
     */
    public static void validateShopOrder(String shopOrder, String site)
    throws BasicBOBeanException
    {
       if ( shopOrder != null && !"".equals(shopOrder) )
             {
               ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
               if (shopOrderBO.isValid(new ShopOrderBOHandle(site, shopOrder)) == false) {
                      // Unlike the item and user checks, the error carries the whole handle rather
                      // than the raw value.
                      throw new BasicBOBeanException(13902, new Data("SHOP_ORDER_BO", new ShopOrderBOHandle(site, shopOrder)));
               }
    } else
    return;

}

//  --------------------------------------------------------------------------------------------------------------




     /**
     * Validates the passed-in <code>RESOURCE</code>.  If invalid, a BasicBOBeanException
     * is thrown.
     *
     * @param resource  represents the <code>RESOURCE</code> information to validate
     * @param site      the current plant
     * @throws com.sap.me.frame.BasicBOBeanException  Thrown if BO handle creation fails or the
     *                                                <code>RESOURCE</code> is inValid.
     */
    public static void validateResource(String resource, String site)
    throws BasicBOBeanException
    {
       if ( resource != null && !"".equals(resource) )
             {
                        ResourceBOInterface resourceBO = (ResourceBOInterface) ServiceLocator.getService("ResourceBO");
                        if (resourceBO.isValid(new ResourceBOHandle(site, resource)) == false) {
                               // Error 15008 carries the full resource handle under RESOURCE_BO.
                               throw new BasicBOBeanException(15008, new Data("RESOURCE_BO", new ResourceBOHandle(site, resource)));
                         }
    } else
    return;
  }

//  --------------------------------------------------------------------------------------------------------------





     /**
     * Validates the passed-in <code>WORK_CENTER</code>.  If invalid, a BasicBOBeanException
     * is thrown.
     *
     * @param wc      represents the <code>WORK_CENTER</code> information to validate
     * @param site    the current plant
     * @throws com.sap.me.frame.BasicBOBeanException  Thrown if BO handle creation fails or the
     *<code>WORK_CENTER</code> is inValid.
     */
     public static void validateWorkCenter(String wc, String site)
     throws BasicBOBeanException
     {
       if ( wc != null && !"".equals(wc) )
             {
                        WorkCenterBOInterface workCenterBO = (WorkCenterBOInterface) ServiceLocator.getService("WorkCenterBO");
                        if (workCenterBO.isValid(new WorkCenterBOHandle(site, wc)) == false) {
                               // Error 15914 carries the full work center handle under
                               // WORK_CENTER_BO.
                               throw new BasicBOBeanException(15914, new Data("WORK_CENTER_BO", new WorkCenterBOHandle(site, wc)));
                         }
    } else
    return;
 }

//  --------------------------------------------------------------------------------------------------------------
  /**
     * Validates the passed-in <code>USER</code>.  If invalid, a BasicBOBeanException
     * is thrown.
     *
     * @param user represents the <code>USER</code> information to validate
     * @param site      the current plant
     * @throws com.sap.me.frame.BasicBOBeanException  Thrown if BO handle creation fails or the
     *                                                <code>USER</code> is inValid.
     */
    public static void validateUser(String user, String site)
    throws BasicBOBeanException
    {
       if ( user != null && !"".equals(user) )
             {
                       UserBOInterface userBO = (UserBOInterface) ServiceLocator.getService("UserBO");

                            // A user counts as existing when reading its HANDLE property returns
                            // non-null, rather than through isValid.
                            Data prop = userBO.getProperties(new UserBOHandle(site, user), "HANDLE");
                            if (prop == null) {
                            Data data = new Data("VALUE", user);
                            throw new BasicBOBeanException(17874, data);
                        }
    } else
    return;
}


}
