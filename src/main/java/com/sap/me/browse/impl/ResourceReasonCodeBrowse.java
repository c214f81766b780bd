/*
 * Serves the resource reason code browse in one of two modes, picked on each call by the
 * OEE_TRACKING system rule for the site. With tracking on, it finds the time element type of the
 * requested status and fetches the resource's reason code hierarchy for that type. It then
 * flattens every leaf that has a fourth-level reason code into a row holding the key, the time
 * element description and the arrow-joined description path. With tracking off, it installs the
 * category-enabled reason code browse definition and hands the request to that browse.
 */
package com.sap.me.browse.impl;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.reasoncode.FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest;
import com.sap.me.reasoncode.ResourceReasonCodeBOHandle;
import com.sap.me.reasoncode.ResourceReasonCodeConfigurationServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeNode;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.timeelement.TimeElementBOHandle;
import com.sap.me.timeelement.TimeElementConfigurationServiceInterface;
import com.sap.me.timeelement.TimeElementFullConfiguration;
import com.sap.me.timeelement.TimeElementKeyData;

import java.util.List;

public class ResourceReasonCodeBrowse extends Browse {

  /**
   * Joins ancestor descriptions to the leaf description, so a leaf "Jam" under "Machine" shows as
   * "Machine → Jam".
   */
  private static final String LEVEL_DELIMITER = " \u2192 ";

  /**
   * Next row index used by createReasonCodeTreeRow; kept per thread so concurrent browses on this
   * instance each count their own rows from 1.
   */
  private ThreadLocal<Integer> rowCount = new ThreadLocal<Integer>();
  private SystemRuleBOInterface systemRuleService = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");
  /**
   * Delegate used when OEE tracking is off.
   */
  private ReasonCodeByCategoryEnabledBrowse rcBrowse = new ReasonCodeByCategoryEnabledBrowse();
  private BrowseDef browseDefOee = new BrowseDef();


  /**
   * Installs the OEE column layout as the default; the delegate's definition is flagged overridden
   * since the fallback branch installs it as this browse's own definition.
   */
  public ResourceReasonCodeBrowse() {
    browseDefOee.addPrimaryColumn("KEY_ID", "browseMaint.browseObject.LABEL");
    browseDefOee.addColumn("TIME_ELEMENT", "timeelement.default.LABEL", "timeelement.default.LABEL", 1);
    browseDefOee.addColumn("DESCRIPTION", "description.default.LABEL", "description.default.LABEL", 2);
    browseDefOee.setStandardTitleKey("REASON_CODE.default.LABEL");
    browseDefOee.setOverriden(true);
    setBrowseDef(browseDefOee);
    rcBrowse.getBrowseDef().setOverriden(true);
  }

  @Override
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
    String status = inVO.getValue("STATUS");
    String resource = inVO.getValue("RESOURCE");

    Data context = null;
    if (!Utils.isBlank(resource)){
      context = new Data("OVERRIDING_GBO", new ResourceBOHandle(CommonMethods.getSite(),resource));
    }
    // The resource handle is passed as OVERRIDING_GBO context only when a resource is given; any
    // result other than Boolean.TRUE, including null, selects the fallback branch.
    Boolean oeeEnabled = (Boolean) systemRuleService.getSetting("OEE_TRACKING",CommonMethods.getSite(),context);
    if( Boolean.TRUE.equals(oeeEnabled)){
      setBrowseDef(browseDefOee);
      ((BrowseUtility) BrowseUtility.getInstance()).getBrowseDefinition("ResourceReasonCode", "standard");
      StatusServiceInterface statusService = (StatusServiceInterface) ServiceLocator.getService("com.sap.me.status","StatusService");
      ResourceReasonCodeConfigurationServiceInterface reasonCodeService = (ResourceReasonCodeConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.reasoncode","ResourceReasonCodeConfigurationService");
      TimeElementConfigurationServiceInterface timeConfigService = ServiceLocator.getService(TimeElementConfigurationServiceInterface.class);

      Data data = new Data();
      // A status and a resource are both needed to select the hierarchy; if either is missing the
      // result is empty, with the OEE layout already installed.
      if(StringUtils.isEmpty(status) || StringUtils.isEmpty(resource)){
        return new ApplicationVO();
      }

      try {
        StatusBasicConfiguration statusBasicConfiguration = statusService.findUniqueStatusConfiguration(new StatusSearchRequest(status));
        // An unknown status gives an empty result instead of an error.
        if (statusBasicConfiguration == null) return new ApplicationVO();
        
        // The status's time element type reference decides which part of the resource's hierarchy
        // is fetched.
        TimeElementBOHandle statusTimeElementBOHandle = new TimeElementBOHandle(statusBasicConfiguration.getTimeElementTypeRef());
        
        FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest resourceAndTimeElementTypeRequest = new FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest();
        resourceAndTimeElementTypeRequest.setResource(resource);
        resourceAndTimeElementTypeRequest.setTimeElementType(statusTimeElementBOHandle.getTimeElement());
        
        List<ResourceReasonCodeNode> reasonCodeNodes = reasonCodeService.findAllResourceReasonCodeHierarchyByResourceAndTimeElementType(resourceAndTimeElementTypeRequest);

        // Row 0 is a blank row; real rows start at index 1, which is where the counter is primed.
        data.put("KEY_ID", "", 0);
        data.put("TIME_ELEMENT", "", 0);
        data.put("DESCRIPTION", "", 0);
        rowCount.set(1);
        for (ResourceReasonCodeNode node : reasonCodeNodes) {
          TimeElementKeyData request = new TimeElementKeyData();
          TimeElementBOHandle timeElementBOHandle = new TimeElementBOHandle(node.getTimeElementRef());
          request.setTimeElement(timeElementBOHandle.getTimeElement());
          // The time element description of each top-level node fills the TIME_ELEMENT column for
          // every leaf beneath it; if no time element is found, the node and its whole subtree are
          // skipped.
          TimeElementFullConfiguration timeElementFullConfiguration = timeConfigService.findTimeElementByKeyFields(request);
          if (null != timeElementFullConfiguration) {
            // Only the node's children are walked, starting from an empty path, so the top-level
            // node's own description never appears in the DESCRIPTION text.
            createReasonCodeTreeRow(node.getResourceReasonCodeNodeCollection(), data,"",timeElementFullConfiguration.getDescription());
          }
        }
        // Cleared so this thread's counter does not carry over into a later call.
        rowCount.remove();
      } catch (BusinessException e) {
         // A BusinessException from the services is rethrown in the form returned by
         // Exceptions.convert.
         throw Exceptions.convert(e);
      }
      return createReturnVO(data);
    }

    else{
      setBrowseDef(rcBrowse.getBrowseDef());
      ((BrowseUtility) BrowseUtility.getInstance()).getBrowseDefinition("ResourceReasonCode", "standard");
      // The delegate is asked only for reason codes with CATEGORY value "Q".
      inVO.setValue("CATEGORY", "Q");
      return rcBrowse.handleBrowse(inVO);
    }
  }

  /**
   * Walks the tree depth first. A node with children recurses with the path extended by its
   * description and the delimiter. A childless node becomes a row only when getReasonCode4 is
   * non-null; otherwise it is dropped. Rows go at the current thread's counter, which handleBrowse
   * must set first, and the counter moves up by one for each row.
   */
  private void createReasonCodeTreeRow (List<ResourceReasonCodeNode> reasonCodeNodes, Data data, String description, String timeElement) throws BasicBOBeanException {
    for (ResourceReasonCodeNode node : reasonCodeNodes) {
      // A null description counts as empty, so it adds nothing to the path.
      String nodeDescription = node.getDescription() != null ? node.getDescription() : "";
      if (!node.getResourceReasonCodeNodeCollection().isEmpty()){
        createReasonCodeTreeRow(node.getResourceReasonCodeNodeCollection(),data, description.concat(nodeDescription).concat(LEVEL_DELIMITER),timeElement);
      }
      else if (node.getReasonCode4() != null) {
        ResourceReasonCodeBOHandle handle = new ResourceReasonCodeBOHandle(node.getRef());
        data.put("KEY_ID", handle.getKeyId(), rowCount.get());
        data.put("TIME_ELEMENT", timeElement, rowCount.get());
        data.put("DESCRIPTION", description.concat(nodeDescription), rowCount.get());
        rowCount.set(rowCount.get()+1);
      }
    }
  }
}
