package com.sap.me.production.wsimpl;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.BOMServiceInterface;
import com.sap.me.productdefinition.RouterServiceInterface;
import com.sap.me.productdefinition.ShopOrderServiceInterface;
import com.sap.me.production.ProductionOrderServiceInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMIn;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.ProductionOrder;
import com.sap.xi.me.ProductionOrderIn;
import com.sap.xi.me.ProductionOrderRef;
import com.sap.xi.me.Router;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderIn;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.ShopOrderReleaseInfo;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;

/**
 * Web Service handler for managing production orders (Router, BOM and ShopOrder)
 * in MES.
 *
 * <p>Description: This service is used to create, change, update and read back
 * production orders in the MES system.</p>
 *
 * @see ProductionOrderServiceInterface
 */
public class ProductionOrderServiceHandler
        implements ProductionOrderServiceInterface {

    /**
     * Services are looked up in the com.sap.me.productdefinition.ws scope. The cast is unchecked,
     * so a service of another type shows up as ClassCastException at the caller's cast, not here.
     */
    private <T> T getService(String serviceName) {
        return (T) ServiceLocator.getService("com.sap.me.productdefinition.ws", serviceName);
    }

    /**
     * Changes zero or one BOM data, zero or one Router data and
     * one Shop Order data.
     *
     * @param productionOrder Contains data to be changed.
     * @return A reference to the production order.
     * @throws BusinessException If something goes wrong.
     */
    public ProductionOrderRef changeProductionOrder(ProductionOrderIn productionOrder)
            throws BusinessException {
         //Process BOM
         BOMIn bom = productionOrder.getBOM();
         // BOM and router are optional and are processed before the shop order. The shop order
         // step always runs, even when getShopOrder returns null. A failure in any step stops the
         // later ones, and earlier steps are not rolled back here.
         if (bom != null) {
             BOMServiceInterface bomService =
                     (BOMServiceInterface) getService("BOMWebService");
             bomService.changeBOM(bom);
         }

         //Process Router
         RouterIn router = productionOrder.getRouter();
         if (router != null) {
             RouterServiceInterface routerService =
                     (RouterServiceInterface) getService("RouterWebService");
             routerService.changeRouter(router);
         }

         //Process ShopOrder
         ShopOrderIn shopOrder = productionOrder.getShopOrder();
         ShopOrderServiceInterface shopOrderService =
                (ShopOrderServiceInterface) getService("ShopOrderWebService");
         shopOrderService.changeShopOrder(shopOrder);

         //Check if need to release
         ShopOrderReleaseInfo shopOrderReleaseInfo = productionOrder.getShopOrderReleaseInfo();
         // Release runs only after the shop order write has succeeded, and it reads the quantity
         // from the shop order as sent.
         handleReleaseInfo(shopOrderReleaseInfo, shopOrder);
         
         //Create and Return reference
         return createProductionOrderRef(productionOrder);
    }

    /**
     * Updates zero or one BOM data, zero or one Router data and
     * one Shop Order data.
     *
     * @param productionOrder Contains data to be updated.
     * @return A reference to the production order.
     * @throws BusinessException If something goes wrong.
     */
    public ProductionOrderRef updateProductionOrder(ProductionOrderIn productionOrder)
            throws BusinessException {
        //Process BOM
         BOMIn bom = productionOrder.getBOM();
         // The steps run in the same order as in changeProductionOrder, calling the update
         // operations.
         if (bom != null) {
             BOMServiceInterface bomService =
                     (BOMServiceInterface) getService("BOMWebService");
             bomService.updateBOM(bom);
         }

         //Process Router
         RouterIn router = productionOrder.getRouter();
         if (router != null) {
             RouterServiceInterface routerService =
                     (RouterServiceInterface) getService("RouterWebService");
             routerService.updateRouter(router);
         }

         //Process ShopOrder
         ShopOrderIn shopOrder = productionOrder.getShopOrder();
         ShopOrderServiceInterface shopOrderService =
                (ShopOrderServiceInterface) getService("ShopOrderWebService");
         shopOrderService.updateShopOrder(shopOrder);

         //Check if need to release
         ShopOrderReleaseInfo shopOrderReleaseInfo = productionOrder.getShopOrderReleaseInfo();
         handleReleaseInfo(shopOrderReleaseInfo, shopOrder);

         //Create and Return reference
         return createProductionOrderRef(productionOrder);
    }

    /**
     * Creates zero or one BOM data, zero or one Router data and
     * one Shop Order data.
     *
     * @param productionOrder Contains data to be created.
     * @return A reference to the production order.
     * @throws BusinessException If something goes wrong.
     */
    public ProductionOrderRef createProductionOrder(ProductionOrderIn productionOrder)
            throws BusinessException {
         //Process BOM
         BOMIn bom = productionOrder.getBOM();
         // The steps run in the same order as in changeProductionOrder, calling the create
         // operations.
         if (bom != null) {
             BOMServiceInterface bomService =
                     (BOMServiceInterface) getService("BOMWebService");
             bomService.createBOM(bom);
         }

         //Process Router
         RouterIn router = productionOrder.getRouter();
         if (router != null) {
             RouterServiceInterface routerService =
                     (RouterServiceInterface) getService("RouterWebService");
             routerService.createRouter(router);
         }

         //Process ShopOrder
         ShopOrderIn shopOrder = productionOrder.getShopOrder();
         ShopOrderServiceInterface shopOrderService =
                (ShopOrderServiceInterface) getService("ShopOrderWebService");
         shopOrderService.createShopOrder(shopOrder);

         //Check if need to release Shop Order
         ShopOrderReleaseInfo shopOrderReleaseInfo = productionOrder.getShopOrderReleaseInfo();
         handleReleaseInfo(shopOrderReleaseInfo, shopOrder);

         //Create and Return reference
         return createProductionOrderRef(productionOrder);
    }

    // Releases the shop order ("all" or a number) when release info is given
    private void handleReleaseInfo(ShopOrderReleaseInfo shopOrderReleaseInfo, ShopOrderIn shopOrder)
            throws BusinessException {
        try {
            // Without release info nothing is released and the method returns with no side
            // effects.
            if (shopOrderReleaseInfo != null) {
                // Release info without a release value fails here with NullPointerException.
                String release = shopOrderReleaseInfo.getRelease().getValue();
                BigDecimal qtyToRelease = null;
                // "all" in any letter case releases the full quantity to build. Any other text is
                // parsed as a number in the user's locale, so "12" releases 12.
                if ("all".equalsIgnoreCase(release)) {
                    qtyToRelease = shopOrder.getQuantityToBuild().getValue();
                } else {
                    try {
                        NumberGlobalizationServiceInterface userNumberService =
                                (NumberGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService.
                                getUserService("com.zaltero.globalization.NumberGlobalizationService");
                        qtyToRelease = userNumberService.parseAsBigDecimal(release);
                    } catch (NumberFormatException ex) {
                        Data errData = new Data("VALUE", release);
                        errData.put("COL", "release");
                        // This is thrown inside the outer try, so error 10011, which carries the
                        // bad value and the column name, reaches the caller as a BusinessException
                        // like any other release error.
                        throw new BasicBOBeanException(10011, errData);
                    }
                }
                // This uses the single-argument locator lookup, not the productdefinition.ws scope
                // used by getService.
                ShopOrderBOInterface shopOrderBO =
                        (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
                ShopOrderBOHandle handle =
                        new ShopOrderBOHandle(shopOrder.getSiteRef().getSite(), shopOrder.getShopOrder());

                Data releaseData = new Data();
                releaseData.put("SITE", shopOrder.getSiteRef().getSite());
                // The release is recorded under activity XML and user XML at the shop order's
                // site, not under the calling user.
                releaseData.put("ACTIVITY", "XML");
                releaseData.put("USER_BO",
                                new UserBOHandle(shopOrder.getSiteRef().getSite(), "XML"));
                releaseData.put("SHOP_ORDER_BO", handle);
                releaseData.put("QTY_TO_RELEASE", qtyToRelease);
                shopOrderBO.release(releaseData);
            }
        }
        catch(BasicBOBeanException ex) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        }
    }

    /**
     * Find a ProductionOrder based a reference to the BOM, Shop Order, and Router.
     *
     * @param productionOrderRef A reference to the BOM, Shop Order, and Router.
     * @return A ProductionOrder.
     * @throws BusinessException If something goes wrong.
     */
    public ProductionOrder findProductionOrderByBasicDataQuery(ProductionOrderRef productionOrderRef)
            throws BusinessException {
        ProductionOrder productionOrder = new ProductionOrder();
        //Process BOM
        BOMRef bomRef = productionOrderRef.getBomRef();
        // BOM and router lookups are skipped for null refs, which leaves those parts unset, but
        // the shop order lookup always runs. Refs made by createProductionOrderRef carry a BOM or
        // router ref only when the order was sent with that part.
        if (bomRef != null) {
            BOMServiceInterface bomService =
                    (BOMServiceInterface) getService("BOMWebService");
            BOM bom = bomService.findBOMByBasicData(bomRef);
            productionOrder.setBOM(bom);
        }

        //Process Shop Order
        ShopOrderRef shopOrderRef = productionOrderRef.getShopOrderRef();
        ShopOrderServiceInterface shopOrderService =
                (ShopOrderServiceInterface) getService("ShopOrderWebService");
        ShopOrder shopOrder = shopOrderService.findShopOrderByBasicData(shopOrderRef);
        productionOrder.setShopOrder(shopOrder);

        //Process Router
        RouterRef routerRef = productionOrderRef.getRouterRef();
        if (routerRef != null) {
            RouterServiceInterface routerService =
                    (RouterServiceInterface) getService("RouterWebService");
            Router router = routerService.findRouterByBasicData(routerRef);
            productionOrder.setRouter(router);
        }
        return productionOrder;
    }

    // Private helper
    private ProductionOrderRef createProductionOrderRef(ProductionOrderIn productionOrder) {
        // The reference is built from the input values, not from what the services stored. The
        // shop order ref is always set; the BOM and router refs only when the input has that part,
        // so input with only a shop order gives no BOM and no router ref.
        ProductionOrderRef productionOrderRef = new ProductionOrderRef();
        //Create BOM Ref
        BOMRef bomRef = new BOMRef();
        BOMIn bom = productionOrder.getBOM();
        if (bom != null) {
            bomRef.setBom(bom.getBom());
            bomRef.setBomType(bom.getBomType());
            bomRef.setRevision(bom.getRevision());
            bomRef.setSiteRef(bom.getSiteRef());
            productionOrderRef.setBomRef(bomRef);
        }

        //Create Router Ref
        RouterRef routerRef = new RouterRef();
        RouterIn router = productionOrder.getRouter();
        if (router != null) {
            routerRef.setRevision(router.getRevision());
            routerRef.setRouter(router.getRouter());
            routerRef.setRouterType(router.getRouterType());
            routerRef.setSiteRef(router.getSiteRef());
            productionOrderRef.setRouterRef(routerRef);
        }

        //Create Shop Order Ref
        ShopOrderRef shopOrderRef = new ShopOrderRef();
        ShopOrderIn shopOrder = productionOrder.getShopOrder();
        if (shopOrder != null) {
            shopOrderRef.setShopOrder(shopOrder.getShopOrder());
            shopOrderRef.setSiteRef(shopOrder.getSiteRef());
        }
        productionOrderRef.setShopOrderRef(shopOrderRef);
        
        return productionOrderRef;
    }
}
