/*
 * Converts transfer data between the web-service TransferDataList and a list of
 * com.sap.me.common.TransferData through map, and between that list wrapper and the flat Data
 * record through mapToData and mapToVO. In map, per-element field copying is left to
 * BeanMappingUtils.map, while mapToVO builds each element by hand from indexed Data fields and
 * handle strings. The runtime type of the source value decides which way map converts. The only
 * shared state consulted is the TransferParent that the ServiceContext may hold for the current
 * call.
 */
package com.sap.me.mapping;

import com.sap.me.common.TransferParentContextType;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.messaging.MessageTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.ws.adapter.ItemGroupRefAdapter;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.me.ws.adapter.ShopOrderRefAdapter;
import com.sap.xi.me.ExportTemplateRef;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.MessageTypeRef;
import com.sap.xi.me.SHORTName;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.TransferData;
import com.sap.xi.me.TransferDataList;
import com.sap.xi.me.TransferDataType;
import com.sap.xi.me.TransferParent;
import com.sap.xi.me.TransferType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransferDataListMapper extends AbstractPropertyMapper implements BeanPropertyMapperInterface  {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		
		// A null source writes nothing, leaving the destination property as it was.
		if(srcValue!=null) {
			try {
				
				if(srcValue instanceof TransferDataList) {
					TransferDataList list = (TransferDataList) srcValue;
					List<TransferData> srcList = list.getTransferData();
					// Looked up once per call; when present, every converted element gets the same
					// parent context, and when absent the elements carry none.
					TransferParent transferParentRef = (TransferParent) ServiceContext.instance().getProperty(TransferParent.class);
					List<com.sap.me.common.TransferData> dstList = new ArrayList<com.sap.me.common.TransferData>() ;
					for (TransferData td:srcList){
						com.sap.me.common.TransferData td2 = new com.sap.me.common.TransferData();
						BeanMappingUtils.map(td,td2);
						if(transferParentRef!=null){
						// The parent's shop order, item and item group references are each turned
						// into handle strings by their adapters and passed in that order to the
						// context type.
						TransferParentContextType transferParentContextType = new TransferParentContextType(ShopOrderRefAdapter.toHandleString(transferParentRef.getShopOrderRef()),
																											ItemRefAdapter.toHandleString(transferParentRef.getItemRef()),
																											ItemGroupRefAdapter.toHandleString(transferParentRef.getItemGroupRef()));
						td2.setTransferParentContext(transferParentContextType);
						}
						dstList.add(td2);
					}
					// The destination setter receives a new list, so elements the destination held
					// before are replaced, not merged.
					dstpd.getWriteMethod().invoke(dstBean, dstList);
				}
				else if(srcValue instanceof List){
					List<com.sap.me.common.TransferData> srcList = (List<com.sap.me.common.TransferData>)srcValue;
					TransferDataList dstList = new TransferDataList();
					// Elements are added to the list the wrapper returns, so the wrapper is filled
					// in place before it is written.
					List<TransferData> tdList = dstList.getTransferData();
					for(com.sap.me.common.TransferData td:srcList){
						TransferData td2 = new TransferData();
						BeanMappingUtils.map(td,td2);
						tdList.add(td2);
					}
					dstpd.getWriteMethod().invoke(dstBean, dstList);
				}else{
					throw new BeanMappingException("Invalid srcValue. Passed value should be instance of TransferDataList or List<TransferData>.");
				}
				
			} catch (IllegalArgumentException e) {
				throw new BeanMappingException(e);
			} catch (IllegalAccessException e) {
				throw new BeanMappingException(e);
			} catch (InvocationTargetException e) {
				throw new BeanMappingException(e);
			}
		}
	}

	@Override
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		if (value != null) {
			// The value is cast to TransferDataList, so this direction expects a property of that
			// type on the VO.
			List<TransferData> transferDataList  = ((TransferDataList) value).getTransferData();
			for(Iterator it = transferDataList.iterator();it.hasNext();){
				TransferData td = (TransferData) it.next();
				// Fields are stored as the element's own objects, references included, with no
				// conversion to handle strings.
				resultData.put("TRANSFER_TYPE", td.getTransferType());
				resultData.put("RECEIVE_REQ", td.getReceiveReq());
				resultData.put("EXPORT_TEMPLATE_BO", td.getExportTemplateRef());
				resultData.put("MESSAGE_TYPE_BO", td.getMessageTypeRef());
				resultData.put("DEF_CHOICE", td.getDefChoice());
				resultData.put("TRANSFER_SITE", td.getTransferSite());
				resultData.put("TRANSFER_PARENT_GBO", td.getTransferParentContext());
				
			}
			
		}
		
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		// Rows come from a nested Data under TRANSFER_DATA, read by index; when it is absent
		// nothing is written to resultVO.
		Data transferData = (Data) originalData.get("TRANSFER_DATA");
		if (transferData != null) {
				List<TransferData> tdList = new ArrayList<TransferData>();
				for (int i=0;i<transferData.size();i++){
					TransferData td = new TransferData();
					td.setDefChoice(transferData.getBoolean("DEF_CHOICE", i));
					//ExportTemplate
					Data exportTemplateData = (Data) transferData.get("EXPORT_TEMPLATE_BO", i);
					// An export template reference is built only when nested EXPORT_TEMPLATE_BO
					// data exists, taking site, template name and transfer data type from it.
					if (exportTemplateData != null) {
						SiteRef siteRef = new SiteRef();
						siteRef.setSite(exportTemplateData.getString("SITE", null));
						ExportTemplateRef exportTemplateRef = new ExportTemplateRef();
						exportTemplateRef.setSiteRef(siteRef);
						exportTemplateRef.setTemplateName(exportTemplateData.getString("TEMPLATE_NAME", null));
						exportTemplateRef.setTransferDataType(TransferDataType.valueOf(exportTemplateData.getString("TRANSFER_DATA_TYPE",null)));
						td.setExportTemplateRef(exportTemplateRef);
					}
					//MessageType
					String messageTypeHandleRef = transferData.getString("MESSAGE_TYPE_BO", null,i);
					// The message type is stored as a handle string; parsing it with
					// MessageTypeBOHandle yields the site and message type for the reference.
					MessageTypeBOHandle messageTypeHandle = messageTypeHandleRef != null ? new MessageTypeBOHandle(messageTypeHandleRef) : null;
					if (messageTypeHandle != null) {
						MessageTypeRef messageTypeRef = new MessageTypeRef();
						SiteRef siteRef = new SiteRef();
						siteRef.setSite(messageTypeHandle.getSite());
						messageTypeRef.setSiteRef(siteRef);
						messageTypeRef.setMessageType(messageTypeHandle.getMessageType());
						td.setMessageTypeRef(messageTypeRef);
					}
					td.setReceiveReq(transferData.getBoolean("RECEIVE_REQ", i));
					td.setTransferSite(transferData.getString("TRANSFER_SITE", null,i));
					td.setTransferType(TransferType.valueOf(transferData.getString("TRANSFER_TYPE", null,i)));
					BOHandle transferParentHandle = transferData.getHandle("TRANSFER_PARENT_GBO", i);
					// The handle's type decides which reference is filled, checked as item, then
					// item group, then shop order; a handle of any other type still yields a
					// TransferParent with no reference set.
					if (transferParentHandle != null) {
						TransferParent transferParent = new TransferParent();
						if (transferParentHandle instanceof ItemBOHandle) {
							ItemBOHandle ih = ItemBOHandle.convert(transferParentHandle);
							SiteRef siteRef = new SiteRef();
							siteRef.setSite(ih.getSite());
							ItemRef itemRef = new ItemRef();
							itemRef.setSiteRef(siteRef);
							itemRef.setItem(ih.getItem());
							itemRef.setRevision(ih.getRevision());
							transferParent.setItemRef(itemRef);
						}
						else if ((Object) transferParentHandle instanceof ItemGroupBOHandle) {
							ItemGroupBOHandle igh = ItemGroupBOHandle.convert(transferParentHandle);
							SiteRef siteRef = new SiteRef();
							siteRef.setSite(igh.getSite());
							// Item group names are wrapped in SHORTName before being placed on the
							// reference.
							SHORTName itemGroupName = new SHORTName();
							itemGroupName.setValue(igh.getItemGroup());
							ItemGroupRef itemGroupRef = new ItemGroupRef();
							itemGroupRef.setSiteRef(siteRef);
							itemGroupRef.setItemGroup(itemGroupName);;
							transferParent.setItemGroupRef(itemGroupRef);
						}
						else if ((Object) transferParentHandle instanceof ShopOrderBOHandle) {
							ShopOrderBOHandle soh = ShopOrderBOHandle.convert(transferParentHandle);
							SiteRef siteRef = new SiteRef();
							siteRef.setSite(soh.getSite());
							ShopOrderRef shopOrderRef = new ShopOrderRef();
							shopOrderRef.setSiteRef(siteRef);
							shopOrderRef.setShopOrder(soh.getShopOrder());
							transferParent.setShopOrderRef(shopOrderRef);
						}
						td.setTransferParentContext(transferParent);
					}
					tdList.add(td);
				}
				// The list is written even when TRANSFER_DATA has no rows, giving an empty
				// TransferDataList.
				try {
					TransferDataList transferDataList = new TransferDataList();
					transferDataList.setTransferData(tdList);
					pd.getWriteMethod().invoke(resultVO, transferDataList);
				} catch (IllegalAccessException e) {
					throw new MappingException(e);
				} catch (InvocationTargetException e) {
					throw new MappingException(e);
				}
			}
		}
	}
