package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.LongVarcharForBitData;
import com.ibm.ccd.common.util.StringUtils;

import java.sql.Blob;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static helpers for the schema code generator. Most methods return or append Java source text, so
 * their string arguments are pasted into the generated code verbatim.
 */
public class Utils
{
    //////////////////////////////////////////////////////////////
    // Static Variables
    public static final String copyright =
    "Northwind Confidential OCO Source Materials, 5725-E59. "
        + "Copyright Northwind Software 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or "
        + "otherwise divested of its trade secrets, irrespective of what " + "has been"
        + " deposited with the U.S. Copyright Office.";

    //////////////////////////////////////////////////////////////
    // Static Methods
    static String formatString(String desc, String prefix, boolean lastEnter)			{
		// Prefixes every line of desc and joins the lines with "\n". StringTokenizer skips empty
		// tokens, so blank lines are dropped: "a\n\nb" with prefix "// " gives "// a\n// b". An
		// empty desc gives "", or "\n" when lastEnter is set.
		String s = "";
		StringTokenizer st = new StringTokenizer(desc, "\n");
		boolean first = true;
		while (st.hasMoreElements()) 		{
			if (first)				{
				first=!first;
			} else				{
				s += "\n";
			}			
		 	String line = StringUtils.checkString(st.nextToken(), "");
			s += prefix + line;
		}
		if (lastEnter)		{
			s += "\n";
		}
	    return s;
	}	
    
    // Maps a schema db type name to its JDBC type name
    public static String getJDBCTypeFromDbType(String dbType)
        {
            // Matching is exact and case-sensitive, and a null dbType throws NullPointerException.
            // An unknown name does not throw; it returns "WRONG-" plus the name, and that text
            // then appears in the output.
            if (dbType.equals("number_str"))
                return "CHAR";
            else if (dbType.equals("number"))
                return "NUMERIC";
            else if (dbType.equals("char"))
                return "CHAR";
            else if (dbType.equals("char_str"))
                return "VARCHAR";
            else if (dbType.equals("date"))
                return "DATE";
            else if (dbType.equals("varchar2"))
                return "VARCHAR";
            else if (dbType.equals("varchar"))
                return "VARCHAR";
            else if (dbType.equals("xml"))
                return "XML";
            else if (dbType.equals("xmltype"))
                return "XML";
            else if (dbType.equals("blob"))
                return "BLOB";
            else if (dbType.equals("long varchar for bit data"))
                return "BLOB";
            else if (dbType.equals("raw"))
                return "BLOB";
            else if (dbType.equals("integer"))
                return "INTEGER";
            else if (dbType.equals("bigint"))
                return "BIGINT";
            else
                return "WRONG-" + dbType;
        }


    
    // this is to support java type from db columns type
    static Class getJavaTypeFromDbType(String dbType) throws AustinException
        {
            // With no qualifier, "number" always throws here.
            return getJavaTypeFromDbType(dbType, null);
        }
            
    
    /**
     * Accepts fewer names than getJDBCTypeFromDbType: "varchar", "xml", "xmltype", "raw",
     * "integer", "bigint" and "long varchar for bit data" all throw here.
     */
    static Class getJavaTypeFromDbType(String db_type, String qualifier)
        throws AustinException
    {
        if (db_type.equals("number_str"))			
			return String.class;
		
		if (db_type.equals("number"))
        {
            if (qualifier==null)
                throw new AustinException
                    ("got number as db type, but no " + "'length' attribute " +
                     "to qualify it");
               
            // The qualifier has the form "precision[,scale]", and a missing scale defaults to 0.
            int arr[]=parseLength(qualifier);
            // check the precision and scale bounds of the length
            if ( ! (arr[0] >=1&& arr[0]<=38 && arr[1]>=0 && arr[1]<=arr[0]) )
                throw new AustinException
                    ("Error in length attribute out-of-bounds; must be "
                     + "(]0,9],[0,9]), " +                     "got:  " + qualifier);
            // Any scale gives a double. Otherwise precision decides: "10,2" gives double, "12"
            // gives long, and "9" or "9,0" gives int, because nine digits always fit in an int.
            if(arr[1]>0)
                return double.class; // this is a float (fraction) value
            else if ( arr[0] > 9 ) // isn't in integer range
                return long.class;  // will be enough for 9,223,372,036,854,775,807
            else 
                return int.class;  // will be enough for 2,147,483,647
        }
        else if (db_type.equals("char")) // return char for single value
        {
            // A missing or empty length means one character and gives char. Any other length,
            // including "0", gives String. A non-numeric length throws NumberFormatException.
            String length = qualifier;
            int charLength = 1;
            if(length!=null && !length.equals(""))
                charLength = Integer.parseInt(length);

            if(charLength==1)
                return char.class;
            else
                return String.class;

        }
        else if (db_type.equals("char_str"))
            return String.class;
        else if (db_type.equals("date"))
            return Date.class;
        else if (db_type.equals("varchar2"))
            return String.class;
        else if (db_type.equals("blob"))
            return Blob.class;
        else
            throw new AustinException("Invalid sql type '" + db_type + "'");
    }

    /**
     * Returns {precision, scale} and defaults to {9, 0}. Tokens are trimmed, so "12, 3" gives {12,
     * 3} and "12" gives {12, 0}. An empty string keeps both defaults. A third token throws
     * ArrayIndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
     */
    private static int[] parseLength(String length)
        {
            int[] res = new int[2];
            res[0] = 9; res[1] = 0; //  default values
            StringTokenizer st = new StringTokenizer(length, ",");
            for(int i = 0; st.hasMoreTokens();)
            {
                res[i++] = Integer.parseInt(st.nextToken().trim());
            }
            return res;
        }
    
    /**
     * Emits a one-line Javadoc block indented four spaces, to go above a generated member.
     */
    static String formatJavaDoc (String function_name)
    {
        return "    /**\n" +               
               "     * " + function_name + "\n" +               
               "     */\n";
    }

        ////////////////////////////////////////////////////////////////////////
	// common functions for string access generation
    
    // return this string for checking in java code:
    // StringUtils.checkStringLength(...
    static String buildCheckStringLength(String str, int length)
    {
        // str is pasted in as a source expression without quotes, so it must be a variable or
        // expression, not literal text.
        return "StringUtils.checkStringLength(" + str + ", " + length + ")";
    }

    // fetch and set functions can work with intParamsList, strParamsList
    // objParamsList lists to pass the information between those functions
    // this function serves to create 'params' java code:
    // as intParamsList contains in each element parameter (0, 1, ... )
    // and if list is not empty, then output will be something like:
    // int[] aiParams= new int[] {0, 1, 3};
    // Analogicaly for str and obj types
    static void appendParamsDeclarations(List intParamsList, List strParamsList,
         List objParamsList, StringBuffer res)
    {
        // An empty list is emitted as null rather than an empty array, so the generated code must
        // null-check. Each element is written verbatim on its own line, separated by commas.
        res.append("        int[] aiParams = ");
        if(intParamsList.size()>0)
        {
            res.append("new int[]\n            {");
            for(int i = 0; i < intParamsList.size(); i++)
                res.append( (i>0?",\n":"\n") + "            " + intParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
            res.append("null;\n\n");

        res.append("        String[] asParams = ");
        if(strParamsList.size()>0)
        {
            res.append("new String[]\n            {");
            for(int i = 0; i < strParamsList.size(); i++)
                res.append( (i>0?",\n":"\n") + "            " + strParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
            res.append("null;\n\n");
           
        
        res.append("        Object[] aoParams = ");
        if(objParamsList.size()>0)
        {
            res.append("new Object[]\n            {");
            for(int i = 0; i < objParamsList.size(); i++)
                res.append( (i>0?",\n":"\n") + "            " + objParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
            res.append("null;\n\n");
    }
    
    // fetch and set functions can work with intParamsList, strParamsList
    // objParamsList lists to pass the information between those functions
    // this function serves to create 'params' java code:
    // as intParamsList contains in each element parameter (0, 1, ... )
    // and if list is not empty, then output will be something like:
    // int[] aiParams= new int[] {0, 1, 3};
    // Analogicaly for str and obj types
    static void appendParamsDeclarationsForMap(List intParamsList, List strParamsList,
         List objParamsList, StringBuffer res)
    {
        // Emits the same three declarations as appendParamsDeclarations; only the entries
        // collected by appendParamsForMap differ.
        res.append("        int[] aiParams = ");
        if(intParamsList.size()>0)
        {
            res.append("new int[]\n            {");
            for(int i = 0; i < intParamsList.size(); i++)
                res.append( (i>0?",\n":"\n") + "            " + intParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
            res.append("null;\n\n");

        res.append("        String[] asParams = ");
        if(strParamsList.size()>0)
        {
            res.append("new String[]\n            {");
            for(int i = 0; i < strParamsList.size(); i++)
                res.append( (i>0?",\n":"\n") + "            " + strParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
            res.append("null;\n\n");
           
        
        res.append("        Object[] aoParams = ");
        if(objParamsList.size()>0)
        {
            res.append("new Object[]\n            {");
            for(int i = 0; i < objParamsList.size(); i++)
                res.append( (i>0?",\n":"\n") + "            " + objParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
            res.append("null;\n\n");
    }
    
    // if need - the expression will be converted to fit the string type of
    // query
    static String convertToString(String expression, Class javaType)
    {
        // In the generated code, Date is formatted through the current thread's date context.
        // double and long use MIN_VALUE as the marker for a missing value and turn it into null.
        // int passes through unchanged, so it has no null marker. char goes through
        // String.valueOf.
        if(javaType == Date.class)
            return "ThreadResource.getResourceForCurrentThread()." +                    "getDateContext().formatJava4DBDateTime(" + expression + ")";
        else if(javaType == int.class)
            return expression;
        else if(javaType == double.class)
            // we can't just check here with expression ... == 0.0, because it can be
    		// really 0
            return "(" + expression + " == Double.MIN_VALUE ? null : " +                    expression + "+ \"\")";
        else if(javaType == long.class)
            return "(" + expression + " == Long.MIN_VALUE ? null : " +                    expression + "+ \"\")";
        else if(javaType == char.class)
            return "String.valueOf(" + expression + ")";        
        else return expression;
    }
    
    // if need - the expression will be converted to fit the string type of
    // query
    static String convertToStringForMap(String expression, Class javaType)
    {
        // Map values are Objects, so the generated code casts them. A null int becomes -1, and a
        // null double or long becomes null. Present double and long values must be held as
        // Strings, because they are cast to String and parsed before the MIN_VALUE check; any
        // other runtime type throws ClassCastException in the generated code.
        if(javaType == Date.class)
            return "ThreadResource.getResourceForCurrentThread()." +                    "getDateContext().formatJava4DBDateTime((Date) " + expression + ")";
        else if(javaType == int.class)
            return "(" + expression + "== null ? -1 : ((Integer)" +            expression + ").intValue())";
        else if(javaType == double.class)
            // we can't just check here with expression ... == 0.0, because it can be
    		// really 0
            return "(" + expression + " == null || Double.parseDouble((String)" + expression + 			   ") == Double.MIN_VALUE ? null : " +                    expression + "+ \"\")";
        else if(javaType == long.class)
            return "(" + expression + " == null || Long.parseLong((String)" + expression + 			   ") == Long.MIN_VALUE ? null : " +                    expression + "+ \"\")";
        else if(javaType == char.class)
            return "(String)" + expression;
        else if(javaType == String.class)
            return "(String)" + expression;
        else return expression;
    }
    /**
     * Defaults to the binary accessor that is not length-sensitive.
     */
    static void appendParams(List intParamsList, List strParamsList,
         List objParamsList, String expression, Class type)
    {
        boolean defaultBinaryDataStorageIsLengthSensitive = false;
        appendParams(intParamsList, strParamsList, objParamsList, expression,
                type, defaultBinaryDataStorageIsLengthSensitive);
    }
    
    static void appendParamsForMap(List intParamsList, List strParamsList,
            List objParamsList, String expression, Class type)
       {
           boolean defaultBinaryDataStorageIsLengthSensitive = false;
           appendParamsForMap(intParamsList, strParamsList, objParamsList, expression,
                   type, defaultBinaryDataStorageIsLengthSensitive);
       }

    
    static void appendParams
        (List intParamsList, List strParamsList, List objParamsList,
         String expression, Class type, boolean binaryDataStorageIsLengthSensitive)
    {        
        // int goes to the int list. Blob and LongVarcharForBitData go to the object list as a
        // fixed accessor on the generated variable value, and expression is not used. Every other
        // type, including double, long, char and Date, goes to the string list, so callers convert
        // those to strings first.
        if(type == int.class)
            intParamsList.add(expression);
        else if(type == Blob.class){
            String paramToAdd=(binaryDataStorageIsLengthSensitive) ?
               "value.getBlobValue()" :
               "value.getBinaryDataValue()";
            objParamsList.add(paramToAdd);
        } else if( type == LongVarcharForBitData.class ){                            
            objParamsList.add( "value.getVarcharForBitDataValue()");
        } else
            strParamsList.add(expression);        
    }
    
    static void appendParamsForMap
    (List intParamsList, List strParamsList, List objParamsList,
     String expression, Class type, boolean binaryDataStorageIsLengthSensitive)
    {        
    // Routes types the same way as appendParams, but the binary entries read the keys "blob",
    // "binaryData" and "varcharForBitData" from the map value.
    if(type == int.class)
        intParamsList.add(expression);
    else if(type == Blob.class){
        String paramToAdd=(binaryDataStorageIsLengthSensitive) ?
           "value.get(\"blob\")" :
           "value.get(\"binaryData\")";
        objParamsList.add(paramToAdd);
    } else if( type == LongVarcharForBitData.class ){                            
        objParamsList.add( "value.get(\"varcharForBitData\")");
    } else
        strParamsList.add(expression);        
}
    
    	 // Records the set expression, the get expression and the max row size
       // as one newline-separated entry.
       static void appendSubstringParams(List subStrParamsList, String expression1,
               String expression2, int maxRowSize)
        {
		// Stored as "set\nget\nsize" and split back on newlines by appendSubstringParamsDeclarations,
		// since a map set expression such as value.put("name",{0}) holds a comma.
		subStrParamsList.add(expression1 + "\n" + expression2 + "\n" +
             maxRowSize);
        }
    
   	 // Generates code that cuts each get expression (expression2) to the
       // max row size and passes the result to the set expression
       // (expression1).
       static void appendSubstringParamsDeclarations(List substringParamsList, StringBuffer sb)
       {
	  // With no entries, only a newline is appended.
	  if ( substringParamsList.size() > 0){

	     sb.append("\n\n");
	     for (int i = 0; i < substringParamsList.size(); i++) {
                 String listVal = (String)substringParamsList.get(i);
                 StringTokenizer st = new StringTokenizer (listVal, "\n");
                 String setExpression = st.nextToken();    // expression1 in appendSubstringParams();
             String getExpression = st.nextToken(); // expression2 in appendSubstringParams();
             String maxCharsRow   = st.nextToken();  // maxRowSize param
             int    maxChars      = Integer.parseInt(maxCharsRow);
	     // The statements for one entry are appended with no line breaks between them. The index i
	     // in the variable names keeps them unique within the block.
	     sb.append("            String subStringVal" + i + " = " + getExpression + ";");
	     sb.append("            String subString" + i + " = subStringVal" + i + ".substring(0, Math.min(" + maxChars + ", subStringVal" + i + ".length()));");
	     // setExpression is a MessageFormat pattern whose {0} becomes the cut value:
	     // "obj.setName({0})" gives "obj.setName(subString0)". Apostrophes in the pattern act as
	     // MessageFormat quotes.
	     sb.append("            " + MessageFormat.format(setExpression, "subString" + i) + ";");
	  }
	  sb.append("\n  \n\n");
       }else {
	  sb.append("\n");
       }
    }
    
    
    

} //~ Utils
