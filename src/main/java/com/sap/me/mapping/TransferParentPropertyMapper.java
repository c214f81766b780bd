/*
 * Supplies a TransferParent for the VO side only: mapToData leaves resultData untouched, and
 * mapToVO builds the parent from the ShopOrder held in the ServiceContext.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.TransferParent;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class TransferParentPropertyMapper extends AbstractPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {}

	/*
	* builds a TransferParent from the shop order held in the service context
	* and stores it in resultVO
	*/
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// A TransferParent is always written; with no ShopOrder in the context it carries no shop
		// order reference.
		TransferParent value = new TransferParent();;

		ShopOrder so = (ShopOrder) ServiceContext.instance().getProperty(ShopOrder.class);
		if(so != null){
			// Shop order name and SiteRef are taken from the context's ShopOrder.
			ShopOrderRef ref = new ShopOrderRef();
			ref.setShopOrder( so.getShopOrder());
			ref.setSiteRef(so.getSiteRef());
			value.setShopOrderRef(ref);
		}
	
		// Setter failures are wrapped in MappingException.
		try {
			pd.getWriteMethod().invoke(resultVO, value);
			
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
				
		
	}

}
