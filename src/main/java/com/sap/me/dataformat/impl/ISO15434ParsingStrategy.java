/*
 * Parses an ISO 15434 style data stream into field/value pairs, using the member list of a data
 * format configuration. First it decides whether the stream uses the textual indicators "{RS}",
 * "{GS}" and "{EOT}" or the separator constants of DataFormatServiceInterface. It then checks the
 * header, group separator and trailer for that form and throws ISO15434NotCompliantFormatException
 * if any check fails. Next it removes everything up to the first group separator and the trailing
 * EOT and RS. Finally it splits the rest on group separators and matches each segment to members
 * by qualifier prefix, filling each data field at most once.
 */
package com.sap.me.dataformat.impl;

import com.sap.me.dataformat.DataFormatFullConfiguration;
import com.sap.me.dataformat.DataFormatMember;
import com.sap.me.dataformat.DataFormatParseResponse;
import com.sap.me.dataformat.DataFormatParsedMember;
import com.sap.me.dataformat.DataFormatServiceInterface;
import com.sap.me.dataformat.ISO15434NotCompliantFormatException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implementaion class for ISO15434 Parsing
 */
public class ISO15434ParsingStrategy implements ParsingStrategyInterface 
{
    /**
     * data must be non-null once a member list is present, because useAlternateIndicators calls
     * indexOf on it.
     */
    public DataFormatParseResponse parse(String data, DataFormatFullConfiguration dataFormatFullConfiguration) throws ISO15434NotCompliantFormatException 
    {
        DataFormatParseResponse  responseData = new DataFormatParseResponse();
        
        // get the input data to parse
        
        String barcodeStream = data;
         
        // check if data format definition is defined for this parsing
        
        List<DataFormatMember> mappingList = dataFormatFullConfiguration.getDataFormatMemberList();
        
        // Without members nothing can be mapped, so an empty response is returned before the
        // stream is validated; a non-compliant stream does not throw in this case.
        if (mappingList == null || mappingList.size() <= 0) {
            return responseData;
        }
        
        // initialized data format parsed member
        
        List<DataFormatParsedMember> parsedMemberList = new ArrayList<DataFormatParsedMember>();
         
        // check if the whole data stream is legal
        boolean ISO15434NotCompliantFormat = true;
       
        // check if use alternate indicators
        boolean ISO15434UseAlternateChars = useAlternateIndicators(barcodeStream);
        
        // The textual form is chosen only when all three indicators occur past index 0; otherwise
        // the separator constants are expected.
        if (ISO15434UseAlternateChars) {
            // check if using alternate indicators has a legal data stream 
            
            if (!barcodeStream.startsWith("[)>")) {
                ISO15434NotCompliantFormat = false;
            } 
            
            // indexOf gives -1 when "{GS}" is absent, so this requires at least one group
            // separator after the start.
            if (barcodeStream.indexOf("{GS}") <= 0){
                ISO15434NotCompliantFormat = false ;
            }
            
            if (!barcodeStream.endsWith("{RS}{EOT}")) {
                ISO15434NotCompliantFormat = false;
            }
        } else {
            // check if using regular indicators has a legal data stream 
            
            if (!barcodeStream.startsWith("[)>" + DataFormatServiceInterface.ISO15434_RECORD_SEPARATOR)) {
                ISO15434NotCompliantFormat = false;
            }
            
            if (barcodeStream.indexOf(DataFormatServiceInterface.ISO15434_GROUP_SEPARATOR) <= 0){
                ISO15434NotCompliantFormat = false ;
            }

            if (!barcodeStream.endsWith(DataFormatServiceInterface.ISO15434_RECORD_SEPARATOR + 
                                        DataFormatServiceInterface.ISO15434_END_OF_TRANSMISSION)) {
                ISO15434NotCompliantFormat = false;
            }
        }
        
        // The flag starts true and any failed check sets it false, so one exception covers every
        // kind of malformed header, separator or trailer.
        if (!ISO15434NotCompliantFormat) {
            throw new ISO15434NotCompliantFormatException();
        }
       
        if (!ISO15434UseAlternateChars) {
            // Parse the data stream by using regular indicators
            
            // remove the header and the ending of the input data stream
            int gsPos = barcodeStream.indexOf(DataFormatServiceInterface.ISO15434_GROUP_SEPARATOR);
            
            // Everything up to and including the first group separator is removed, including
            // whatever sits between the header and that separator.
            barcodeStream = barcodeStream.substring(gsPos + DataFormatServiceInterface.ISO15434_GROUP_SEPARATOR.length());
            
            // EOT is stripped before RS because the stream ends with RS followed by EOT; the other
            // order would leave the RS in place.
            if (barcodeStream.endsWith(DataFormatServiceInterface.ISO15434_END_OF_TRANSMISSION))
            {
                barcodeStream = barcodeStream.substring(0, barcodeStream.length() - DataFormatServiceInterface.ISO15434_END_OF_TRANSMISSION.length());
            }
            
            if (barcodeStream.endsWith(DataFormatServiceInterface.ISO15434_RECORD_SEPARATOR)) {

                barcodeStream = barcodeStream.substring(0, barcodeStream.length() - DataFormatServiceInterface.ISO15434_RECORD_SEPARATOR.length());
            }
            
             // get "real" data with regular indicators
            StringTokenizer dataTokens = new StringTokenizer(new String(barcodeStream),DataFormatServiceInterface.ISO15434_GROUP_SEPARATOR);
        
            // StringTokenizer treats each character of the separator constant as a delimiter and
            // never returns empty tokens between adjacent separators.
            while(dataTokens.hasMoreTokens())
            {
                String token = dataTokens.nextToken();
            
                
                // Every member is tested against each token, so one token can fill several fields
                // when more than one qualifier is a prefix of it.
                Iterator<DataFormatMember> iter = mappingList.iterator();
                
                while(iter.hasNext()) 
                {
                    DataFormatMember member = iter.next();
                    
                    // Members with no qualifier or no data field are skipped. The match is a
                    // prefix test against the untrimmed qualifier.
                    if ( (member.getDataQualifier() != null) && (!"".equals(member.getDataQualifier())) &&(token.startsWith(member.getDataQualifier())) 
                    && (member.getDataField()!=null) && (!"".equals(member.getDataField()))
                    ) 
                    {
                        // check if the member field has been parsed before
                        boolean exist = false;
                        
                        // A linear scan of the fields found so far makes the first match win;
                        // later tokens or members that give the same data field are ignored.
                        for (DataFormatParsedMember alreadyParsedOne : parsedMemberList) {
                            
                            if (member.getDataField().equals(alreadyParsedOne.getDataField())) {
                                exist = true;
                                break;
                            }
                            
                        }
                        
                        if (exist) {
                            // This continue moves on to the next member for the same token, not to
                            // the next token.
                            continue;
                        }
        
                        // The value is the token without its qualifier; for example, qualifier
                        // "1P" on token "1PABC123" gives "ABC123".
                        String tokenValue = new String(token.substring(member.getDataQualifier().trim().length()));
        
                        DataFormatParsedMember oneMoreParsed = new DataFormatParsedMember();
                       
                        oneMoreParsed.setDataField(member.getDataField());
                        oneMoreParsed.setValue(tokenValue);
                        
                        parsedMemberList.add(oneMoreParsed);
                    }
                }
            } 
        } else {
            // Parse the data stream by using alternate indicators
            
            // remove the header and the ending of the input data stream
            int gsPos = barcodeStream.indexOf("{GS}");

            // Example: for "[)>{RS}06{GS}PABC{GS}Q5{RS}{EOT}", gsPos is 9 and this leaves
            // "PABC{GS}Q5{RS}{EOT}". The two strips below then reduce it to "PABC{GS}Q5".
            barcodeStream = barcodeStream.substring(gsPos + "{GS}".length());

            if (barcodeStream.endsWith("{EOT}")) {

                barcodeStream = barcodeStream.substring(0, barcodeStream.length() - "{EOT}".length());
            }

            if (barcodeStream.endsWith("{RS}")) {

                barcodeStream = barcodeStream.substring(0, barcodeStream.length() - "{RS}".length());
            }
            
            //get "real" data with alternate indicators
            
            String delimiters = "\\{GS\\}";
            // split takes a regular expression, hence the escaped braces. Trailing empty strings
            // are dropped, and inner empty ones cannot start with a non-empty qualifier. The
            // example gives "PABC" and "Q5".
            String[] dataTokens = barcodeStream.split(delimiters);
            
            if (dataTokens.length > 0) {
                for(String token : dataTokens) 
                {
                    Iterator<DataFormatMember> iter = mappingList.iterator();
                    
                    while(iter.hasNext()) 
                    {
                        DataFormatMember member = iter.next();
                        
                        if ( (member.getDataQualifier() != null) && (!"".equals(member.getDataQualifier())) &&(token.startsWith(member.getDataQualifier())) 
                        && (member.getDataField()!=null) && (!"".equals(member.getDataField()))
                        ) 
                        {
                            // check if the member field has been parsed before
                            boolean exist = false;
                            
                            for (DataFormatParsedMember alreadyParsedOne : parsedMemberList) {
                                
                                if (member.getDataField().equals(alreadyParsedOne.getDataField())) {
                                    exist = true;
                                    break;
                                }
                                
                            }
                            
                            if (exist) {
                                continue;
                            }
        
                            
                            String tokenValue = new String(token.substring(member.getDataQualifier().trim().length()));
        
                            DataFormatParsedMember oneMoreParsed = new DataFormatParsedMember();
                           
                            oneMoreParsed.setDataField(member.getDataField());
                            oneMoreParsed.setValue(tokenValue);
                            
                            parsedMemberList.add(oneMoreParsed);
                        }
                    }
                } 
            }        
        }
            
        // The list is set even when no token matched, so a stream with a valid layout but no known
        // qualifiers returns an empty list.
        responseData.setDataFormatParsedMemberList(parsedMemberList);
        
        return responseData;
    }

    /**
     * True only when "{RS}", "{GS}" and "{EOT}" all occur after index 0. For
     * "[)>{RS}06{GS}PABC{GS}Q5{RS}{EOT}" the positions are 3, 9 and 27, so the textual form is
     * used.
     */
    private boolean useAlternateIndicators(String data) 
    {
        boolean result = false;
        
        int rsPos = data.indexOf("{RS}");
        int gsPos = data.indexOf("{GS}");
        int eotPos = data.indexOf("{EOT}");

        if ((rsPos > 0) && (gsPos > 0) && (eotPos > 0)) {
            result = true;
        }

        return result;
    }
}
