/*
 * Maps a resource setup state between a value object and Data by registering one private property
 * mapper per field in the constructor: the setupObject list, the setupState enum and the
 * resourceRef. The list mapper turns each object reference into a typed BO handle under SETUP_LIST
 * and reads SETUP_GBO entries back as references. The resource mapper moves the reference through
 * the RESOURCE_BO key as a ResourceBOHandle. The string constants name the Data keys that both
 * nested mappers share.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.tooling.ToolNumberBOHandle;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Maps the setup objects, setup state and resource reference of a resource setup state to and from Data.
 */
public class SetupResourceStatePropertyMapper extends GenericClassMapper
{

    public static final String SETUP_GBO = "SETUP_GBO";
    public static final String SETUP_LIST = "SETUP_LIST";
    public static final String RESOURCE_BO = "RESOURCE_BO";
	
	/**
	 * Simple type property mapper For Setup State Resource Ref
	 *
	 */
	private static class SetupStateResourceRefPropertyMapper extends SimpleTypePropertyMapper
    {

        @Override
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
        {
            // With no RESOURCE_BO entry the property is left untouched; otherwise the stored
            // handle's string form becomes the property value.
            if(originalData.get(RESOURCE_BO) != null)
            {
            	setPropertyValue(pd, originalData.get(RESOURCE_BO).toString(), resultVO);
            }
        }

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
        {
        	// The value is taken as a resource handle reference string and wrapped in a
        	// ResourceBOHandle before it is stored.
        	resultData.put(RESOURCE_BO, new ResourceBOHandle((String) value));
        }

    }
	
	
	private static class SetupListPropertyMapper extends CollectionPropertyMapper {

		@SuppressWarnings("unchecked")
		@Override
		public Collection mapDataToCollection(Data data, Class componentClass)
		{
			// A null Data yields null rather than an empty list.
			if (data == null)
			{
					return null;
			}
			
			Collection<ObjectReference> resultList = new ArrayList<ObjectReference>();
			for (int i = 0; i < data.size(); i ++)
			{
					// Each indexed row supplies one SETUP_GBO value. A handle gives its string
					// form, a string is used as is, and any other value yields a reference with a
					// null ref.
					Object returnedObject = data.get(SETUP_GBO, i);
					String setupGbo = null;
					
					if (returnedObject instanceof BOHandle)
					{
						setupGbo = ((BOHandle) returnedObject).toString();
					}
					else if (returnedObject instanceof String)
					{
						setupGbo = (String) returnedObject;
					}
					
					resultList.add(new ObjectReference(setupGbo));
			}
			return resultList;		
		}

		@SuppressWarnings("unchecked")
		@Override
		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
		{
			if (value == null || !(value instanceof Collection))
			{
					return;
			}

            if(resultData.getString("SITE", "").equals("")) // only if absent
                resultData.put("SITE", CommonMethods.getSite());

			Collection valueList = (Collection) value;

			// An empty collection adds nothing, not even SETUP_LIST. Otherwise rows go into the
			// existing SETUP_LIST Data if there is one, starting at index 0.
			if (valueList.size() > 0)
			{
					Data listData = (Data) resultData.get(SETUP_LIST);
					
					if (listData == null)
					{
						listData = new Data();
						resultData.put(SETUP_LIST, listData);
					}
					
					// i only advances when a row is written, so skipped references leave no gaps.
					// For example, [ShopOrder..., null ref, Item...] puts the shop order handle at
					// row 0 and the item handle at row 1.
					int i = 0;
					for (Iterator iterator = valueList.iterator(); iterator.hasNext();)
					{
						Object bean = iterator.next();
						if (bean != null && bean instanceof ObjectReference)
						{
							String ref = ((ObjectReference) bean).getRef();
							if (ref == null)
							{
								continue;
							}

							// The prefix of the reference string chooses the handle type, and a
							// reference with none of the four prefixes is dropped.
							if (ref.startsWith("ShopOrder"))
							{
								listData.put(SETUP_GBO, new ShopOrderBOHandle(ref), i++);
							}
							else if (ref.startsWith("Item"))
							{
								listData.put(SETUP_GBO, new ItemBOHandle(ref), i++);
							}
							else if (ref.startsWith("Operation"))
							{
								listData.put(SETUP_GBO, new OperationBOHandle(ref), i++);
							}
							else if (ref.startsWith("ToolNumber"))
							{
								listData.put(SETUP_GBO, new ToolNumberBOHandle(ref), i++);
							}
						}
					}
			}
		}
		
		
	}


	/**
	 * Constructor.
	 */
	public SetupResourceStatePropertyMapper()
	{
		// Specify the property mapper for the 'setupObject' field
		this.registerClassPrivatePM("setupObject", new SetupListPropertyMapper());
		// Specify the property mapper for the 'setupState' field
		this.registerClassPrivatePM("setupState", new SetupStatePropertyMapper());
		// Specify the property mapper for the 'resourceRef' field
		this.registerClassPrivatePM("resourceRef", new SetupStateResourceRefPropertyMapper());
	}

}
