/*
 * Copies a document context reference between value objects and legacy Data under the
 * DOC_CONTEXT_GBO key. Outbound, the generic mapping runs first, then the item reference, or
 * failing that the router reference, is taken from a DocumentLink's context or from a DocContext
 * itself. Inbound, the generic mapping builds the object, then the string under DOC_CONTEXT_GBO in
 * a nested Data block goes to the item or router reference depending on whether it contains
 * "ItemBO" or "RouterBO".
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.document.DocContext;
import com.sap.me.document.DocumentLink;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;

/**
 * Maps some data (from a document link or document view output) to a document
 * link doc context input
 */
public class DocContextGboMapper extends GenericClassMapper
{
	@Override
	@SuppressWarnings("unchecked")
	protected Data mapVOToDataExtension(final Object resultVO, final Data data)
	{
		// The generic mapping fills the Data first; this method only adds the context key on top
		// of it.
		final Data docContextData = super.mapVOToDataExtension(resultVO, data);

		if (null != resultVO && resultVO instanceof DocumentLink)
		{
			final DocumentLink documentLink = (DocumentLink) resultVO;
			final DocContext docContextGbo = documentLink.getDocContext();
			// The item reference wins over the router reference; if both are null, no
			// DOC_CONTEXT_GBO entry is written.
			if (null != docContextGbo.getItemRef())
			{
				docContextData.put("DOC_CONTEXT_GBO", docContextGbo.getItemRef());
			}
			else if (null != docContextGbo.getRouterRef())
			{
				docContextData.put("DOC_CONTEXT_GBO", docContextGbo.getRouterRef());
			}
		}
		else if (null != resultVO && resultVO instanceof DocContext)
		{
			final DocContext docContextGbo = (DocContext) resultVO;
			if (null != docContextGbo.getItemRef())
			{
				docContextData.put("DOC_CONTEXT_GBO", docContextGbo.getItemRef());
			}
			else if (null != docContextGbo.getRouterRef())
			{
				docContextData.put("DOC_CONTEXT_GBO", docContextGbo.getRouterRef());
			}
		}
		else
		{
			// Types other than DocumentLink and DocContext are rejected with an
			// IllegalArgumentException naming the input's class.
			final String errorMessage =
					String.format("The input parameter is not valid. " +
							"This mapper is intended to use only for 'DocumentLink'. Invalid input %s",
							resultVO.getClass().getName());
			throw new IllegalArgumentException(errorMessage);
		}
		return docContextData;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object mapDataToVOExtension(final Data data, final Object resultVO)
	{
		final Object dtoObject = super.mapDataToVOExtension(data, resultVO);

		if (null != dtoObject && dtoObject instanceof DocumentLink)
		{
			final DocumentLink result = (DocumentLink) resultVO;
			// For a DocumentLink the context string sits under a nested DOCUMENT_BO Data; without
			// that block the link's context is left as the generic mapping set it.
			if (null != data.get("DOCUMENT_BO"))
			{
				final Data docListData = (Data) data.get("DOCUMENT_BO");

				final String docContextGboData = docListData.getString("DOC_CONTEXT_GBO", null);
				// A fresh DocContext replaces any context on the link, even when the string
				// matches neither marker, in which case both references stay unset.
				final DocContext docContextGbo = new DocContext();
				// Example: a string containing "ItemBO" becomes the item reference; one containing
				// "RouterBO" but not "ItemBO" becomes the router reference.
				if (null != docContextGboData && docContextGboData.contains("ItemBO"))
				{
					docContextGbo.setItemRef(docContextGboData);
				}
				else if (null != docContextGboData && docContextGboData.contains("RouterBO"))
				{
					docContextGbo.setRouterRef(docContextGboData);
				}
				result.setDocContext(docContextGbo);
			}
		}
		else if (null != dtoObject && dtoObject instanceof DocContext)
		{
			// For a bare DocContext the string comes from the nested DOCUMENT_LINK_LIST Data and
			// is written into the mapped object itself.
			if (null != data.get("DOCUMENT_LINK_LIST"))
			{
				final Data docListData = (Data) data.get("DOCUMENT_LINK_LIST");

				final String docContextGboData = docListData.getString("DOC_CONTEXT_GBO", null);
				final DocContext docContextGbo = (DocContext) dtoObject;
				if (null != docContextGboData && docContextGboData.contains("ItemBO"))
				{
					docContextGbo.setItemRef(docContextGboData);
				}
				else if (null != docContextGboData && docContextGboData.contains("RouterBO"))
				{
					docContextGbo.setRouterRef(docContextGboData);
				}
			}
		}
		return dtoObject;
	}
}
