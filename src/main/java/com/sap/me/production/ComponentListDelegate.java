/*
 * Client-side delegate for assembly points. Each method looks up AssemblyPointSO and forwards the
 * call. A BasicBOBeanException from the service is thrown as a BaseClientException built by
 * ExceptionTranslator. getComponentList flattens the service's assembly components into one
 * ComponentListDTO per component identifier. It copies the header fields from the parent and the
 * component fields from the identifier, then sorts the rows so enabled ones come first.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.UserRef;

import java.util.Arrays;

public class ComponentListDelegate implements IComponentListDelegate
{
  public ComponentListDTO[] getComponentList(AssemblyPointDTO assemblyPointDTO)
      throws BaseClientException
  {
    ComponentListDTO[] componentListDTOs = null;
    try
    {
      AssemblyPointSOInterface aps =
          (AssemblyPointSOInterface) ServiceLocator.getService("AssemblyPointSO");
      AssemblyComponentDTO[] assemblyComponentDTOs = aps.getComponentList(assemblyPointDTO);
      // The array is sized from the total identifier count so the nested loops fill it exactly.
      // For example, parents holding 3, null and 2 identifiers give 5 rows, at indexes 0 to 4.
      int allCompCount = getAllCompCount(assemblyComponentDTOs);
      // Returns null instead of an empty array when the service returns no components. The sort
      // below never sees a null array.
      if (allCompCount <= 0)
        return null;
      componentListDTOs = new ComponentListDTO[allCompCount];
      int index = 0;
      for (int i=0; i<(assemblyComponentDTOs != null?assemblyComponentDTOs.length:0); i++)
      {
        AssembleComponentsIdentifierDTO[] assembleComponentsIdentifierDTOs =
            assemblyComponentDTOs[i].getComponents();

        for (int j=0; j<(assembleComponentsIdentifierDTOs != null?assembleComponentsIdentifierDTOs.length:0); j++)
        {
          componentListDTOs[index] = new ComponentListDTO();
          componentListDTOs[index].setAssemblyComponentDTO(assemblyComponentDTOs[i]);
          componentListDTOs[index].setAssembleComponentsIdentifierDTO(assembleComponentsIdentifierDTOs[j]);

          // These header fields repeat for every row taken from the same assembly component.
          componentListDTOs[index].setSite(assemblyComponentDTOs[i].getSite());
          componentListDTOs[index].setStepID(assemblyComponentDTOs[i].getStepID());
          componentListDTOs[index].setSfc(assemblyComponentDTOs[i].getSFC());
          componentListDTOs[index].setOperation(assemblyComponentDTOs[i].getOperation());
          componentListDTOs[index].setOperationRev(assemblyComponentDTOs[i].getOperationRev());

          // Lot size, panel, work center, type and operation-ref fields are not copied here and
          // keep their defaults.
          componentListDTOs[index].setDescription(assembleComponentsIdentifierDTOs[j].getDescription());
          componentListDTOs[index].setAssyDataType(assembleComponentsIdentifierDTOs[j].getAssyDataType());
          componentListDTOs[index].setBomComp(assembleComponentsIdentifierDTOs[j].getBOMComp());
          componentListDTOs[index].setBomCompRev(assembleComponentsIdentifierDTOs[j].getBOMCompRev());
          componentListDTOs[index].setComponent(assembleComponentsIdentifierDTOs[j].getComponent());
          componentListDTOs[index].setLocation(assembleComponentsIdentifierDTOs[j].getLocation());
          componentListDTOs[index].setQtyRemaining(assembleComponentsIdentifierDTOs[j].getQtyRemaining());
          componentListDTOs[index].setQtyRequired(assembleComponentsIdentifierDTOs[j].getQtyRequired());
          componentListDTOs[index].setQtyToAssemble(assembleComponentsIdentifierDTOs[j].getQtyToAssemble());
          componentListDTOs[index].setRefDes(assembleComponentsIdentifierDTOs[j].getRefDes());
          componentListDTOs[index].setRevision(assembleComponentsIdentifierDTOs[j].getRevision());
          componentListDTOs[index].setSequence(assembleComponentsIdentifierDTOs[j].getSequence());
          componentListDTOs[index].setUseItemDefaults(assembleComponentsIdentifierDTOs[j].getUseItemDefaults());
          componentListDTOs[index].setTestPart(assembleComponentsIdentifierDTOs[j].getTestPart());
          index++;
        }
      }
    }
    catch (BasicBOBeanException bex)
    {
      BaseClientException cx = ExceptionTranslator.createClientException(bex);
      throw cx;
    }
    // Arrays.sort on objects is stable and uses ComponentListDTO.compareTo. Enabled rows move
    // ahead of disabled ones, and each group keeps the order the service returned.
    Arrays.sort(componentListDTOs);
    return componentListDTOs;
  }


  public AssemblyComponentDTO[] getComponentDetails(AssemblyComponentDTO[] assyCompDTOs)
      throws BaseClientException
  {
    AssemblyComponentDTO[] assemblyComponentDTOs = null;
    try
    {
      AssemblyPointSOInterface aps =
          (AssemblyPointSOInterface) ServiceLocator.getService("AssemblyPointSO");
      // Passes the array straight to the service and returns its result unchanged.
      assemblyComponentDTOs = aps.getComponentDetails(assyCompDTOs);
    }
    catch (BasicBOBeanException bex)
    {
      BaseClientException cx = ExceptionTranslator.createClientException(bex);
      throw cx;
    }
    return assemblyComponentDTOs;
  }

  public AssemblyComponentDTO[] assembleComponents(AssemblyComponentDTO[] assyCompDTOs)
      throws BaseClientException
  {
    AssemblyComponentDTO[] assemblyComponentDTOs = null;
    try
    {
      AssemblyPointSOInterface aps =
          (AssemblyPointSOInterface) ServiceLocator.getService("AssemblyPointSO");
      // Assembles through assembleComponentsReturnDTO and returns the DTOs the service gives back.
      assemblyComponentDTOs = aps.assembleComponentsReturnDTO(assyCompDTOs);
    }
    catch (BasicBOBeanException bex)
    {
      BaseClientException cx = ExceptionTranslator.createClientException(bex);
      throw cx;
    }
    return assemblyComponentDTOs;
  }

  /**
   * Adds the lengths of each component array. A null outer array, or a null component array, adds
   * 0.
   */
  private int getAllCompCount(AssemblyComponentDTO[] assemblyComponentDTOs)
  {
    if(assemblyComponentDTOs == null)
      return 0;
    int allCompCount = 0;
    for (int i=0; i<(assemblyComponentDTOs != null?assemblyComponentDTOs.length:0); i++)
    {
      allCompCount = allCompCount + (assemblyComponentDTOs[i].getComponents() != null?assemblyComponentDTOs[i].getComponents().length:0);
    }
    return allCompCount;
  }

  /**
   * This method checks if the user has permission for this method.
   * @param user
   * @throws BaseClientException
   */
  public void checkPermission(UserRef user) throws BaseClientException
  {
    AssemblyPointSOInterface assemblyPointSO =
        (AssemblyPointSOInterface) com.sap.me.frame.ServiceLocator.getService("AssemblyPointSO");
    try
    {
      // A BasicBOBeanException from the service is thrown as a translated BaseClientException. A
      // normal return means the check passed.
      assemblyPointSO.checkPermission(user);
    }
    catch(BasicBOBeanException e)
    {
      throw ExceptionTranslator.createClientException(e);
    }
  }
}
