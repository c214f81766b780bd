/*
 * Maps a value onto a bean property, replacing a DOM Element with the node value of its first
 * child, so the text of <a>x</a> becomes "x"; any other value passes through unchanged.
 */
package com.sap.me.frame.mapping.data;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomValuePropertyMapper extends SimpleBeanPropertyMapper {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) {
	    Object res = srcValue;
		if (srcValue instanceof Element) {
			Element srcElement = (Element) srcValue;
			NodeList nodeList = srcElement.getChildNodes();
			// An Element with no children is passed on as the Element itself; under DOM, a first
			// child that is itself an element has a null node value.
			if (nodeList != null && nodeList.getLength() > 0 && nodeList.item(0) != null) {
			    res = nodeList.item(0).getNodeValue();
			}

		}
		super.map(res, dstpd, dstBean, flags);
	}

}
