/*
 * Adapts value objects to production-order part handlers. Each operation converts the value object
 * to Data and finds the handler by name: the class's simple name, minus a trailing VO, plus
 * Handler. It then calls that handler with a null context. createOrUpdate first builds the key
 * object, exports the stored record through the business-object persister, and chooses create or
 * update depending on whether anything came back.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.wserpimpl.persister.GenericDataPersister;

public class ProductionOrderPartPersister extends GenericDataPersister {

	public static final String 	_classRevision_ = "$Revision$";

	public ProductionOrderPartPersister(Class cls) {
		super(cls);
	}

	public Object create(Object vo) throws BasicBOBeanException {

		Data inData = convertVO2Data(vo);

		ProductionOrderPartHandlerInterface handler = getProductionOrderPartHandler(vo.getClass());
		// The handler receives inData directly and may change it before the handle conversion that
		// follows.
		handler.create(inData, null);

		Class handleClass = guessHandleClass();
		if (handleClass != null) {
			convertData2VO(inData, handleClass);
			return null;
		} else {
			return null;
		}
	}

	public Object update(Object vo) throws BasicBOBeanException {

		Data inData = convertVO2Data(vo);

		ProductionOrderPartHandlerInterface handler = getProductionOrderPartHandler(vo.getClass());
		handler.update(inData, null);

		Class handleClass = guessHandleClass();
		if (handleClass != null) {
			convertData2VO(inData, handleClass);
			return null;
		} else {
			return null;
		}
	}

	public Object createOrUpdate(Object vo) throws BasicBOBeanException {

		Data inData = convertVO2Data(vo);

		ProductionOrderPartHandlerInterface handler = getProductionOrderPartHandler(vo.getClass());

		Class handleClass = guessHandleClass();
		if (handleClass != null) {
			Object pk = convertData2VO(inData, handleClass);
			// A null export means no stored record, so the part is created and CREATE is returned;
			// otherwise it is updated and UPDATE is returned. With no handle class, the handler is
			// never called and null is returned.
			Data object = getBOPersister().DXExport(convertVO2Data(pk), null);
			if (object == null) {
				handler.create(inData, null);
				return "CREATE";
			} else {
				handler.update(inData, null);
				return "UPDATE";
			}
		} else {
			return null;
		}

	}

	private ProductionOrderPartHandlerInterface getProductionOrderPartHandler(Class clazz) {
		// For example, class com.x.ShopOrderVO maps to service ShopOrderHandler. Only the final VO
		// is cut, so OrderVOItemVO maps to OrderVOItemHandler, and a name without a trailing VO
		// just gets Handler appended.
		String className = clazz.getName();
		className = className.substring(className.lastIndexOf('.') + 1);

		if (className.endsWith("VO")) {
			className = className.substring(0, className.lastIndexOf("VO"));
		}
		String handlerName = className + "Handler";

		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.debugMsg("ProductionOrderPartPersister.getProductionOrderPartHandler(): Initializing handler '"
					+ handlerName + "' for object " + clazz.getName());
		}

		return (ProductionOrderPartHandlerInterface) ServiceLocator.getService(handlerName);
	}
}
