/*
 * Maps a RuleTip to and from a flat Data record. The rule set file sits under RULE, and each trend
 * rule letter is stored as its own field named by the letter, with its description as the value.
 * Both directions set these custom fields before running the inherited mapping.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.RuleTip;
import com.sap.me.datacollection.TrendRuleLetter;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class SpcRuleTipMapper extends GenericClassMapper
{
    @Override
    protected Object mapDataToVOExtension(Data data, Object resultVO)
    {
        RuleTip ruleTip = (RuleTip) resultVO;
        String field = "RULE";
        ruleTip.setRuleSetFile(data.getString(field, null));
        
        List<TrendRuleLetter> letters = new ArrayList<TrendRuleLetter>();
        Enumeration names = data.getElementNames(0);
        for (Enumeration en = names; en.hasMoreElements();)
        {
            // Names longer than one character, such as RULE, are skipped, so only single-character
            // fields become TrendRuleLetter entries. A letter with no value at index 0 gets an
            // empty description.
            String letter = (String) en.nextElement();
            // single-character element names are the trend rule letters
            if(!Utils.isBlank(letter) && letter.length()<=1)
            {
                String description = data.getString(letter, "", 0);    
                TrendRuleLetter trl = new TrendRuleLetter(letter,description);
                letters.add(trl);
            }
        }
        ruleTip.setRuleLetterList(letters);
        return super.mapDataToVOExtension(data, ruleTip);
    }

    @Override
    protected Data mapVOToDataExtension(Object vo, Data inData)
    {
        RuleTip ruleTip = (RuleTip) vo;
        String field = "RULE";
        inData.put(field, ruleTip.getRuleSetFile());
        List<TrendRuleLetter> letters = ruleTip.getRuleLetterList();
        
        for (Iterator<TrendRuleLetter> iterator = letters.iterator(); iterator.hasNext();)
        {
            TrendRuleLetter letter = iterator.next();
            // Each letter becomes a field name, so two entries with the same letter write to the
            // same field.
            inData.put(letter.getLetter(),letter.getDescription());
        }
        return super.mapVOToDataExtension(vo, inData);
    }

}
