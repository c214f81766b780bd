/*
 * Serves two collaboration directive web service calls through the CollaborationDirectiveBO
 * service. The change call flattens the mapped DIRECTIVE field from its nested form to a plain
 * string before the import update. The find call exports by the mapped reference and rebuilds that
 * nested form before mapping the result back into a CollaborationDirective. DIRECTIVE thus has the
 * same nested shape in both directions on the web service side, while the business object works
 * with a string.
 */
package com.sap.me.integration.wsimpl;

import com.sap.me.collaboration.CollaborationDirectiveBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.integration.CollaborationDirectiveWebServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.CollaborationDirective;
import com.sap.xi.me.CollaborationDirectiveIn;
import com.sap.xi.me.CollaborationDirectiveRef;
import com.zaltero.frame.service.ServiceLocator;

/**
 * This class implements the web service methods.
 */
public class CollaborationDirectiveServiceHandler implements CollaborationDirectiveWebServiceInterface {


  /**
   * Change existing Collaboration Directive
   */
  @Override
  public void changeCollaborationDirective(CollaborationDirectiveIn collaborationDirective) throws BusinessException
  {
    // map the BRT to Data
    ClassMapper collaborationDirectiveMapper = MapperFactory.instance().getMapper( CollaborationDirectiveIn.class,"WebServiceGenericClassMapper");
    Data in = collaborationDirectiveMapper.mapVOToData(collaborationDirective);

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("CollaborationDirectiveServiceHandler.changeCollaborationDirective: collaborationDirective to change = "+in);

    // Create the BO
    CollaborationDirectiveBOInterface collaborationDirectiveBO = (CollaborationDirectiveBOInterface)ServiceLocator.getService("CollaborationDirectiveBO");
    try
    {
      // the directive arrives as nested data; replace it by its plain string value
      Data directiveData = (Data)in.get("DIRECTIVE");
      // The mapped input is expected to hold DIRECTIVE as Data wrapping a
      // COLLABORATION_DIRECTIVE_BO Data. Its inner DIRECTIVE string, or null if that is absent,
      // replaces the whole nested value.
      Data collDirectiveData = (Data)directiveData.get("COLLABORATION_DIRECTIVE_BO");
      in.put("DIRECTIVE",collDirectiveData.getString("DIRECTIVE", null));
      // The import update receives null as its second argument and true as its third, the same
      // call shape the other change handlers use.
      collaborationDirectiveBO.DXImportUpdate(in,null,true);
    }
    catch (BasicBOBeanException ex)
    {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }
  }

  /**
   * Find Collaboration Directive by Basic Data
   */
  @Override
  public CollaborationDirective 
  findCollaborationDirectiveByBasicData(CollaborationDirectiveRef collaborationDirectiveRef)
    throws BusinessException
  {
    if(Utils.isTraceEnabled(Utils.GENERAL))
    {
      Utils.traceMsg("com.sap.me.integration.wsimpl.CollaborationDirectiveServiceHandler findCollaborationDirectiveByBasicData " + 
                     collaborationDirectiveRef);
      // Both trace lines read the reference before it is mapped, and the second prints only its
      // name.
      Utils.traceMsg("CollaborationDirectiveServiceHandler.findCollaborationDirectiveByBasicData: input=[id="+
                     collaborationDirectiveRef.getName()+"]");
    }
    
    ClassMapper collaborationDirectiveRefMapper = MapperFactory.instance().getMapper(CollaborationDirectiveRef.class, "WebServiceGenericClassMapper");
    Data in = collaborationDirectiveRefMapper.mapVOToData(collaborationDirectiveRef);
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("CollaborationDirectiveServiceHandler.findCollaborationDirectiveByBasicData: inData=["+in+"]");

    CollaborationDirectiveBOInterface collaborationDirectiveBO = (CollaborationDirectiveBOInterface)ServiceLocator.getService("CollaborationDirectiveBO");
    
    Data out = null;
    try
    {
      // DXExport looks up the directive from the mapped reference; a framework error here is
      // rethrown as BusinessException and nothing is mapped.
      out = collaborationDirectiveBO.DXExport(in,null);
    }
    catch (BasicBOBeanException ex)
    {
      throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
    }

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("CollaborationDirectiveServiceHandler.findCollaborationDirectiveByBasicData: outData=["+out+"]");

    CollaborationDirective collaborationDirective = null;

    // When the export yields nothing, the method returns null instead of an empty
    // CollaborationDirective.
    if (out != null)
    {
      String directiveString = out.getString("DIRECTIVE",null);
      if (directiveString != null)
      {
        // Example: an exported DIRECTIVE of "X" becomes {COLLABORATION_DIRECTIVE_BO: {DIRECTIVE:
        // "X"}}, the nesting that changeCollaborationDirective strips off; a null string leaves
        // DIRECTIVE untouched.
        Data directive = new Data("DIRECTIVE",directiveString);
        Data directiveData = new Data("COLLABORATION_DIRECTIVE_BO",directive);
        out.put("DIRECTIVE",directiveData);
      }
      // Mapping back uses the dedicated CollaborationDirectiveMapper rather than the generic web
      // service mapper used for the input.
      ClassMapper collaborationDirectiveMapper = MapperFactory.instance().getMapper( CollaborationDirective.class,"CollaborationDirectiveMapper");
      collaborationDirective = (CollaborationDirective)collaborationDirectiveMapper.mapDataToVO(out);
    }

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("com.sap.me.integration.wsimpl.CollaborationDirectiveServiceHandler findCollaborationDirectiveByBasicData");

    return collaborationDirective;
  }
}
