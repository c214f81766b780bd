package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.HookBOInterface;
import com.sap.me.production.HookExecutionRequest;
import com.sap.me.production.HookExecutionServiceInterface;

import java.util.Enumeration;

/**
 * HookExecutionService is a transition used to pass data to a downstream transition.<br>
 * <br>
 * This transition should be used with a hook point to allow a data payload extracted from the hook point context to be
 * passed to a downstream transition. The payload may be the entire hook point context or some extracted subset of the
 * hook point.<br>
 * <br>
 * The results of the downstream transition may also be returned from this transition into the hook point for
 * consumption at the hook point.
 */
public class HookExecutionService implements HookExecutionServiceInterface {

  /**
   * Provide a way to convert objects to Datas and create Objects from Datas.
   */
  public static class HookExecutionRequestMapper extends GenericClassMapper {

    /**
     * The contextList property is mapped element by element through the mapper registered under
     * the given name.
     */
    public HookExecutionRequestMapper() {
      // the mapper for 'HookExecutionObjectReference' is looked up by name and can be overridden
      this.registerClassPrivatePM("contextList", new CollectionPropertyMapper(
          "com.sap.me.production.HookExecutionObjectReference.mapper"));
    }
  }

  /**
   * Must be set before execute; execute has no null check.
   */
  private HookBOInterface targetService;

  private Class resultClass;

  /**
   * The result of the downstream transition is passed back up from this transition.
   * 
   * @see com.sap.me.production.HookExecutionServiceInterface#execute(com.sap.me.production.HookExecutionRequest)
   */
  public Object execute(HookExecutionRequest request) throws BusinessException {
    // extract parameter into Data object.
    Data payLoad = getPayLoad(request);
    // set header data first.
    addHookPointHeader(payLoad, request);
    // Header fields are written after the payload is built, so they overwrite payload entries with
    // the same key.
    Data outData;
    try {
      outData = targetService.execute(payLoad);
    } catch (BasicBOBeanException e) {
      throw Exceptions.convert(e);
    }
    // With no result class, or with Data, the downstream Data is returned as is. Otherwise it is
    // mapped to a value object of resultClass.
    if (resultClass == null || resultClass == Data.class) {
      return outData;
    } else {
      return MapperFactory.mapToVO(outData, resultClass);
    }
  }

  private Data getPayLoad(HookExecutionRequest request) {
    // A Data payload is used as is, so header fields land in the caller's own object. Any other
    // payload is mapped into a new Data.
    if (request.getPayLoad() instanceof Data) {
      return (Data) request.getPayLoad();
    }
    return MapperFactory.mapToData(request.getPayLoad());
  }

  /**
   * Copies the fields of the mapped request into the payload.
   */
  protected void addHookPointHeader(Data inData, HookExecutionRequest request) {
    Data headerData = MapperFactory.mapToData(request);
    // Only the element names of row 0 of the mapped request are copied.
    for (Enumeration names = headerData.getElementNames(0); names.hasMoreElements();) {
      String key = (String) names.nextElement();
      inData.put(key, headerData.get(key));
    }
  }

  /**
   * @param targetService
   *            the targetService to set
   */
  public void setTargetService(HookBOInterface targetService) {
    this.targetService = targetService;
  }

  /**
   * @param resultClass
   *            the resultClass to set
   */
  public void setResultClass(Class resultClass) {
    this.resultClass = resultClass;
  }
}
