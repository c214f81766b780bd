package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

/**
 * BusinessObjectHandle for ShopOrderBO
 *
 *
 * @version  $Revision$
 */
public class ShopOrderBOHandle extends BOHandle {

    /**
     * If the file was successfully checked in to CVS this shows its particular revision number
     */
    public static final String _classRevision_ = "$Revision$";

    /**
     * Create a new shop order handle
     * @param site
     * @param shopOrder
     */
    public ShopOrderBOHandle(String site, String shopOrder) {
            // The value is "ShopOrderBO:<site>,<shopOrder>", e.g. "ShopOrderBO:S1,SO100". getSite
            // and getShopOrder read components 1 and 2, so the site must stay first.
            StringBuffer sb = new StringBuffer();

            sb.append("ShopOrderBO").append(':').append(site).append(',');
            sb.append(shopOrder);
            setValue(sb.toString());
            }

    /**
     * creates a ShopOrderBOHandle from the specified string
     *
     * @param handleString the full String representation of this BOHandle (either site, username, or type information
     * will be trimmed off if found)
     */
    public ShopOrderBOHandle(String handleString) {
            super(handleString);
            }
    /**
     * get site from this handle
     * <P>
     *
     * @return String -- the site of the shop order
     */
    @Override
    public String getSite() {
            return getComponent(1);
            }

    /**
     * get id of this shop order
     * <P>
     *
     * @return String -- the id of the shop order
     */
    public String getShopOrder() {
            return getComponent(2);
            }

    /**
     * Builds the ShopOrderSFCBO handle linking a shop order and an SFC.
     * <P>
     *
     * @param soh BOHandle -- the shop order boh
     * @param sfc BOHandle -- the sfc boh
     * @return BOHandle -- the ShopOrderSFCBO handle
     */
    public static BOHandle buildShopOrderSFCHandle(BOHandle soh, BOHandle sfc) {
            // The shop order handle comes first and the SFC handle second; both are appended as
            // their toString() text.
            StringBuffer sb = new StringBuffer();

            sb.append("ShopOrderSFCBO").append(":");
            sb.append(soh).append(",");
            sb.append(sfc);
            return new BOHandle(sb.toString());
            }

    /**
     * Same layout as buildShopOrderSFCHandle but with the "ShopOrderSubassemblyBO" type: shop
     * order first, then subassembly.
     */
    public static BOHandle buildSubassyHandle(BOHandle soh, BOHandle subassyBOH){
            StringBuffer sb = new StringBuffer();
            sb.append("ShopOrderSubassemblyBO").append(":");
            sb.append(soh).append(",");
            sb.append(subassyBOH);
            return new BOHandle(sb.toString() );
            }

    /**
     * convert an BOHandle to a ShopOrderBOHandle
     *
     * @param handle   an BOHandle (ShopOrderBO)
     * @return      a ShopOrderBOHandle
     */
    public static ShopOrderBOHandle convert(BOHandle handle) {
            // Null gives null, and a ShopOrderBOHandle is returned as the same object. Other
            // handles are rebuilt from their value and must have type "ShopOrderBO", or a
            // ClassCastException carrying the value is thrown.
            if (handle == null) {
                    return null;
                    } else if (handle instanceof ShopOrderBOHandle) {
			return (ShopOrderBOHandle)handle;
			} else {
			    ShopOrderBOHandle newHandle = new ShopOrderBOHandle(handle.getValue());

			    if (!"ShopOrderBO".equals(newHandle.getComponent(0))) {
					    throw new ClassCastException(handle.getValue());
					    } else {
					    return newHandle;
					    }

	}
   }

  /**
   * Never throws on null, which gives false. Any other handle is judged by its type component
   * alone.
   */
  public static boolean isShopOrderHandle(BOHandle boh) {
      if (boh == null) {
	 return false;
         } else if (boh instanceof ShopOrderBOHandle) {
	    return true;
	    } else {
	    String handleType = boh.getComponent(0);
	    if ("ShopOrderBO".equals(handleType)) {
	       return true;
	       } else {
	       return false;
	       }
	 }
   }

   /**
    * The parent shop order comes first and the child second, the same order addPeggedShopOrder
    * takes.
    */
   public static BOHandle buildPeggingHandle(BOHandle parentSOH, BOHandle childSOH) {
      StringBuffer sb = new StringBuffer();
      sb.append("ShopOrderPeggingBO").append(":");
      sb.append(parentSOH).append(",");
      sb.append(childSOH);
      return new BOHandle(sb.toString() );
      }
}
