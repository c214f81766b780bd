/*
 * Creates or changes a collaboration definition from a web service value object. Nested directive
 * references in each link row are turned into directive handles, and the stored description is
 * kept when the definition already exists. The result then goes to the business object's import
 * update, and its exceptions surface as BusinessException.
 */
package com.sap.me.integration.wsimpl;

import com.sap.me.collaboration.CollaborationDefinitionBOHandle;
import com.sap.me.collaboration.CollaborationDefinitionBOInterface;
import com.sap.me.collaboration.CollaborationDirectiveBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.integration.CollaborationDefinitionServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.CollaborationDefinitionIn;

public class CollaborationDefinitionServiceHandler implements CollaborationDefinitionServiceInterface
{

  /**
   * Change or create Collaboration Definition
   */
  @SuppressWarnings("unchecked")
  @Override
  public void changeCollaborationDefinition(CollaborationDefinitionIn collaborationDefinitionIn) throws BusinessException
  {
    ClassMapper mapper = MapperFactory.instance().getMapper( CollaborationDefinitionIn.class,"WebServiceGenericClassMapper");
    Data inData = mapper.mapVOToData(collaborationDefinitionIn);
    Data collaborationLinkData = (Data)inData.get("COLLABORATION_LINK");
      
    //rebuild the DIRECTIVE_GBO property in the COLLABORATION_LINK Data object 
    if (collaborationLinkData != null && collaborationLinkData.size() > 0)
    {
      // Each row is read through extractRow(i) but written back with put(..., i) on the whole
      // COLLABORATION_LINK table, so the handle replaces the value in that same row; rows with no
      // DIRECTIVE_GBO keep their mapped value.
      for (int i=0; i < collaborationLinkData.size(); ++i)
      {
        Data collaborationLink = collaborationLinkData.extractRow(i);
        Data directiveGBO = (Data) collaborationLink.get("DIRECTIVE_GBO");
        if (directiveGBO != null)
        {
          // A missing SITE or DIRECTIVE becomes an empty string, so a handle is built even from a
          // partial reference.
          String site = directiveGBO.getString("SITE", "");
          String name = directiveGBO.getString("DIRECTIVE", "");
          CollaborationDirectiveBOHandle collaborationDirectiveBOHandle = new CollaborationDirectiveBOHandle(site, name);
          collaborationLinkData.put("DIRECTIVE_GBO", collaborationDirectiveBOHandle, i);
        }
      }
    }
    
    // Create the BO
    CollaborationDefinitionBOInterface collaborationDefinitionBO = (CollaborationDefinitionBOInterface)ServiceLocator.getService("CollaborationDefinitionBO");
    try
    {
      // The lookup handle takes SITE and NAME from the input plus the fixed third argument "A",
      // and only the DESCRIPTION property is fetched with it.
      CollaborationDefinitionBOHandle qtyTimeDefinitionBOHandle = new CollaborationDefinitionBOHandle(inData.getString("SITE"), inData.getString("NAME"),"A");
      Data existingCollaborationDefinition = collaborationDefinitionBO.getProperties(qtyTimeDefinitionBOHandle, "DESCRIPTION");
      // An empty result means no stored definition, so the input's own description is used;
      // otherwise the stored one overwrites it.
      if (!Utils.isEmpty(existingCollaborationDefinition))
      {
        inData.copyFrom("DESCRIPTION", existingCollaborationDefinition);
      }
      collaborationDefinitionBO.DXImportUpdate(inData, null, true);
    }
    catch (BasicBOBeanException ex)
    {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
  }

}
