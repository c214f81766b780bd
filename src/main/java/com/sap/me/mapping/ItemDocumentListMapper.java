/*
 * Converts document attachments between the web-service DocumentLinkList wrapper and a List of
 * DocumentAttachment, picking the direction from the source's runtime type. Each element is mapped
 * field by field rather than by generic bean copy: mapAToB unwraps the INTEGERQuantity sequence
 * and turns the DocumentRef into a handle string through DocumentRefAdapter, and mapBToA reverses
 * both steps. The built collection is written through the destination property's setter, with
 * reflection errors rethrown as BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.me.document.DocumentAttachment;
import com.sap.me.frame.Utils;
import com.sap.me.ws.adapter.DocumentRefAdapter;
import com.sap.xi.me.DocumentLink;
import com.sap.xi.me.DocumentLinkList;
import com.sap.xi.me.DocumentRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * This mapper maps between a list of DocumentLink and a list of DocumentAttachment.
 * It reads and writes document links to or from the appropriate property or list of property.
 */
public class ItemDocumentListMapper implements BeanPropertyMapperInterface {

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source writes nothing and leaves the destination property unchanged.
		if (srcValue == null) return;

		try
		{
			if (srcValue instanceof  DocumentLinkList)
			{
				DocumentLinkList list = (DocumentLinkList) srcValue;
				List<DocumentLink> srcList = list.getDocumentLink();
				List<DocumentAttachment> dstList = new ArrayList<DocumentAttachment>();
				for (DocumentLink i : srcList){
					DocumentAttachment documentAttachment = new DocumentAttachment();
					mapAToB(i, documentAttachment);
					dstList.add(documentAttachment);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else if (srcValue instanceof List<?>)
			{
				// Any List reaches this branch because generics are erased; a
				// non-DocumentAttachment element fails with ClassCastException inside the loop.
				List<DocumentAttachment> srcList = (List<DocumentAttachment>) srcValue;
				DocumentLinkList dstList = new DocumentLinkList();
				List<DocumentLink> dstLinks = dstList.getDocumentLink();
				for (DocumentAttachment i : srcList){
					DocumentLink documentLink = new DocumentLink();
					mapBToA(i, documentLink);
					dstLinks.add(documentLink);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else
			{
				// Any other source type is rejected.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of DocumentLinkList or List<DocumentAttachment>.");
			}
		}
		catch (IllegalArgumentException e)
		{
			throw new BeanMappingException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new BeanMappingException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new BeanMappingException(e);
		}		
	}

	/**
	 *  Copies the properties from a single DocumentLink to a single DocumentAttachment
	 */
	private void mapAToB(DocumentLink documentLink, DocumentAttachment documentAttachment)
	{
		// The sequence is copied only when both the quantity wrapper and its value are present;
		// otherwise the attachment's sequence is left at its default.
		if(documentLink.getSequence() != null && documentLink.getSequence().getValue() != null)
			documentAttachment.setSequence(documentLink.getSequence().getValue());
		// Without a DocumentRef the attachment's documentRef string stays unset.
		if(documentLink.getDocumentRef() != null)
		{
			DocumentRef documentref = documentLink.getDocumentRef();
			documentAttachment.setDocumentRef(DocumentRefAdapter.toHandleString(documentref));
		}
	}

	/**
	 *  Copies the properties from a single DocumentAttachment to a single DocumentLink
	 */
	private void mapBToA(DocumentAttachment documentAttachment, DocumentLink documentLink)
	{
		// A null sequence produces no INTEGERQuantity, so the link's sequence stays null rather
		// than holding an empty wrapper.
		if(documentAttachment.getSequence()!= null){
			INTEGERQuantity quantity = new INTEGERQuantity();
			quantity.setValue(documentAttachment.getSequence());
			documentLink.setSequence(quantity);
		}
		// Blank reference strings, as judged by Utils.isBlank, are skipped, so
		// DocumentRefAdapter.toRef only receives non-blank handles.
		if(!Utils.isBlank(documentAttachment.getDocumentRef())){
			DocumentRef ref = DocumentRefAdapter.toRef(documentAttachment.getDocumentRef());
			documentLink.setDocumentRef(ref);  
		}
	}
}
