/*
 * Maps a shop floor change request to and from Data, with each reference property handled by its
 * own private mapper instead of the generic one. Going to Data, each mapper splits a non-blank
 * handle string into plain key fields such as ITEM and ITEM_REV, and the extension adds
 * OPERATOR_ID. Coming back, the handle is rebuilt from those fields using the current site from
 * CommonMethods. The file-reference mapper overrides only mapToData. Work instructions travel as
 * localized text lines that are parsed back by their revision label.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.common.domain.ReasonCodeCategory;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BomType;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterType;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.production.SendShopFloorChangeRequest;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class SendShopFloorChangeRequestMapper extends AddCommonValuesGenericMapper
{
  /**
   * Instantiates a new send shop floor change request mapper.
   */
  public SendShopFloorChangeRequestMapper()
  {
    // The inherited activity-id transfer setting is switched off before the private property
    // mappers are registered for each reference field.
    setTransferActivityId(false);
    //Property mappers
    registerClassPrivatePM("bomRef", new BomPropertyMapper());
    registerClassPrivatePM("fileReferences", new FileReferencesPropertyMapper());
    registerClassPrivatePM("itemRef", new ItemPropertyMapper());
    registerClassPrivatePM("operationRef", new OperationPropertyMapper());
    registerClassPrivatePM("reasonCodeRef", new ReasonCodePropertyMapper());
    registerClassPrivatePM("resourceRef", new ResourcePropertyMapper());
    registerClassPrivatePM("routerRef", new RouterPropertyMapper());
    registerClassPrivatePM("sfcRef", new SfcPropertyMapper());
    registerClassPrivatePM("shopOrderRef", new ShopOrderPropertyMapper());
    registerClassPrivatePM("workInstructions", new WorkInstructionsPropertyMapper());
  }

  @Override
  protected Data mapVOToDataExtension(Object resultVO, Data data)
  {
    data = super.mapVOToDataExtension(resultVO, data);

    // Runs after the superclass extension, so the current user's id is the value left under
    // OPERATOR_ID.
    String operationId = CommonMethods.getUserId();
    data.put("OPERATOR_ID", operationId);

    return data;
  }

  /**
   * Splits a BOM handle into BOM and BOM_REV. The reverse rebuilds it as a USERBOM of the current
   * site, so the original handle's type and site are not carried over.
   */
  private static class BomPropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      // A null or blank reference adds no keys; the other property mappers below follow the same
      // rule.
      if (Utils.isBlank((String) value))
      {
        return;
      }
      BOMBOHandle bomBOHandle = new BOMBOHandle(value.toString());
      resultData.put("BOM", bomBOHandle.getBOM());
      resultData.put("BOM_REV", bomBOHandle.getRevision());

    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      // A missing BOM_REV is passed to the handle constructor as null.
      String bom = originalData.getString("BOM", null);
      String revision = originalData.getString("BOM_REV", null);
      if (Utils.isBlank(bom))
      {
        return;
      }
      BOMBOHandle bomBOHandle = new BOMBOHandle(CommonMethods.getSite(), bom, BomType.USERBOM.value(), revision);
      ((SendShopFloorChangeRequest) resultVO).setBomRef(bomBOHandle.toString());
    }
  }

  /**
   * Copies a non-empty list of file references unchanged under ATTACHED_FILES. An empty list
   * writes nothing.
   */
  private static class FileReferencesPropertyMapper extends SimpleTypePropertyMapper
  {
    @SuppressWarnings("unchecked")
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {

      List<String> fileRefList = (List<String>) value;
      if (Utils.isEmpty(fileRefList))
      {
        return;
      }
      resultData.put("ATTACHED_FILES", fileRefList);
    }
  }

  /**
   * Splits an item handle into ITEM and ITEM_REV, and rebuilds it from those with the current
   * site. A blank ITEM stops the reverse mapping even when ITEM_REV is set.
   */
  private static class ItemPropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      ItemBOHandle itemBOHandle = new ItemBOHandle(value.toString());
      resultData.put("ITEM", itemBOHandle.getItem());
      resultData.put("ITEM_REV", itemBOHandle.getRevision());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String item = originalData.getString("ITEM", null);
      String revision = originalData.getString("ITEM_REV", null);
      if (Utils.isBlank(item))
      {
        return;
      }
      ItemBOHandle itemBOHandle = new ItemBOHandle(CommonMethods.getSite(), item, revision);
      ((SendShopFloorChangeRequest) resultVO).setItemRef(itemBOHandle.toString());
    }
  }

  /**
   * Only the operation name goes to OPERATION. The reverse mapping fills the revision with "#"
   * rather than restoring the original one.
   */
  private static class OperationPropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      OperationBOHandle operationBOHandle = new OperationBOHandle(value.toString());
      resultData.put("OPERATION", operationBOHandle.getOperation());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String operation = originalData.getString("OPERATION", null);
      if (Utils.isBlank(operation))
      {
        return;
      }
      OperationBOHandle operationBOHandle = new OperationBOHandle(CommonMethods.getSite(), operation, "#");
      ((SendShopFloorChangeRequest) resultVO).setOperationRef(operationBOHandle.toString());
    }
  }

  /**
   * The reason code name travels as CHANGE_REQUEST_CATEGORY. On the way back the handle is built
   * in the ECOCHANGEREQUEST category, whatever category the original handle had.
   */
  private static class ReasonCodePropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      ReasonCodeBOHandle reasonCodeBOHandle = new ReasonCodeBOHandle(value.toString());
      resultData.put("CHANGE_REQUEST_CATEGORY", reasonCodeBOHandle.getReasonCode());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String reasonCode = originalData.getString("CHANGE_REQUEST_CATEGORY", null);
      if (Utils.isBlank(reasonCode))
      {
        return;
      }
      ReasonCodeBOHandle reasonCodeBOHandle;
      try
      {
        reasonCodeBOHandle = new ReasonCodeBOHandle(CommonMethods.getSite(), reasonCode, ReasonCodeCategory.ECOCHANGEREQUEST.value());
      }
      catch (BasicBOBeanException ex)
      {
        // The checked BasicBOBeanException from the handle constructor is wrapped so the method
        // keeps to its MappingException signature.
        throw new MappingException(ex);
      }
      ((SendShopFloorChangeRequest) resultVO).setReasonCodeRef(reasonCodeBOHandle.toString());
    }
  }

  /**
   * Passes only the resource name under RESOURCE and rebuilds the handle from it with the current
   * site.
   */
  private static class ResourcePropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      ResourceBOHandle resourceBOHandle = new ResourceBOHandle(value.toString());
      resultData.put("RESOURCE", resourceBOHandle.getResource());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String resource = originalData.getString("RESOURCE", null);
      if (Utils.isBlank(resource))
      {
        return;
      }
      ResourceBOHandle resourceBOHandle = new ResourceBOHandle(CommonMethods.getSite(), resource);
      ((SendShopFloorChangeRequest) resultVO).setResourceRef(resourceBOHandle.toString());
    }
  }

  /**
   * Splits a router handle into ROUTER and ROUTER_REV. The reverse builds a PRODUCTION-type router
   * of the current site from them, so the original type and site are not carried over.
   */
  private static class RouterPropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      RouterBOHandle routerBOHandle = new RouterBOHandle(value.toString());
      resultData.put("ROUTER", routerBOHandle.getRouter());
      resultData.put("ROUTER_REV", routerBOHandle.getRevision());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String router = originalData.getString("ROUTER", null);
      String revision = originalData.getString("ROUTER_REV", null);
      if (Utils.isBlank(router))
      {
        return;
      }
      RouterBOHandle routerBOHandle = new RouterBOHandle(CommonMethods.getSite(), router, RouterType.PRODUCTION.value(),
          revision);
      ((SendShopFloorChangeRequest) resultVO).setRouterRef(routerBOHandle.toString());
    }
  }

  /**
   * Writes the SFC name under SFC and rebuilds the handle from it with the current site.
   */
  private static class SfcPropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      SFCBOHandle sfcBOHandle = new SFCBOHandle(value.toString());
      resultData.put("SFC", sfcBOHandle.getSFC());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String sfc = originalData.getString("SFC", null);
      if (Utils.isBlank(sfc))
      {
        return;
      }
      SFCBOHandle sfcBOHandle = new SFCBOHandle(CommonMethods.getSite(), sfc);
      ((SendShopFloorChangeRequest) resultVO).setSfcRef(sfcBOHandle.toString());
    }
  }

  /**
   * Writes the shop order name under SHOPORDER and rebuilds the handle from it with the current
   * site.
   */
  private static class ShopOrderPropertyMapper extends SimpleTypePropertyMapper
  {
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      if (Utils.isBlank((String) value))
      {
        return;
      }
      ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(value.toString());
      resultData.put("SHOPORDER", shopOrderBOHandle.getShopOrder());
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      String shopOrder = originalData.getString("SHOPORDER", null);
      if (Utils.isBlank(shopOrder))
      {
        return;
      }
      ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder);
      ((SendShopFloorChangeRequest) resultVO).setShopOrderRef(shopOrderBOHandle.toString());
    }
  }

  /**
   * Turns work instruction handles into display lines of name, localized revision label and
   * revision, and parses such lines back into handles.
   */
  private static class WorkInstructionsPropertyMapper extends SimpleTypePropertyMapper
  {
    @SuppressWarnings("unchecked")
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
      List<String> wiRefList = (List<String>) value;
      if (Utils.isEmpty(wiRefList))
      {
        return;
      }
      // The label comes from the user's locale-specific text service. Lines written under one
      // label are parsed back only if the reverse mapping reads the same label text.
      ResourceBundleGlobalizationServiceInterface resourceUsrService =
          (ResourceBundleGlobalizationServiceInterface) GlobalizationService
              .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      String revLabel = resourceUsrService.getString("sfcr.WIRev.LABEL");

      // Each non-blank reference becomes one row of this nested list; blank entries are skipped.
      Data wiData = new Data();
      for (String wiRef : wiRefList)
      {
        if (!Utils.isBlank(wiRef))
        {
          WorkInstructionBOHandle wiHandle = new WorkInstructionBOHandle(wiRef);
          // Example: name WI1, label Rev and revision A give the line "WI1 Rev A".
          String wiText = wiHandle.getWorkInstruction() + " " + revLabel + " " + wiHandle.getRevision();
          // The current size is used as the row index, so each line goes to the next row.
          wiData.put("WORK_INSTRUCTION", wiText, wiData.size());
        }
      }
      // If every reference was blank, no WORK_INSTRUCTION_LIST key is written.
      if (!Utils.isEmpty(wiData))
      {
        resultData.put("WORK_INSTRUCTION_LIST", wiData);
      }
    }

    /**
     * Each parsable row yields one handle of the current site. Rows that cannot be split are
     * dropped, so the list can be shorter than the rows.
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
    {
      if (originalData == null)
      {
        return;
      }
      Data wiData = (Data) originalData.get("WORK_INSTRUCTION_LIST");
      if (Utils.isEmpty(wiData))
      {
        return;
      }
      ResourceBundleGlobalizationServiceInterface resourceUsrService =
          (ResourceBundleGlobalizationServiceInterface) GlobalizationService
              .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      String revLabel = resourceUsrService.getString("sfcr.WIRev.LABEL");
      // The space padding matches the format that mapToData writes, for example " Rev " inside
      // "WI1 Rev A".
      revLabel = " " + revLabel + " ";
      List<String> wiRefList = new ArrayList<String>();
      // The site is read once and used for every rebuilt handle.
      String site = CommonMethods.getSite();
      for (Data dataRow : wiData)
      {
        String wiText = dataRow.getString("WORK_INSTRUCTION", null);
        // Splits at the first occurrence of the padded label, so a name containing it would split
        // early. A row without it is skipped.
        int revLabelPos = wiText == null ? -1 : wiText.indexOf(revLabel);
        if (revLabelPos < 0)
        {
          continue;
        }
        // For "WI1 Rev A" the padded label starts at index 3, giving the name "WI1".
        String wiName = wiText.substring(0, revLabelPos);
        // Skipping the five characters of " Rev " from index 3 leaves the revision "A" at index 8.
        String wiRev = wiText.substring(revLabelPos + revLabel.length(), wiText.length());
        WorkInstructionBOHandle handle = new WorkInstructionBOHandle(site, wiName, wiRev);
        wiRefList.add(handle.toString());
      }
      ((SendShopFloorChangeRequest) resultVO).setWorkInstructions(wiRefList);
    }
  }
}
