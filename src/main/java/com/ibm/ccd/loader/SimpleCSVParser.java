package com.ibm.ccd.loader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one line per call and splits it on commas, keeping commas inside double-quoted values; a
 * quoted value cannot span lines.
 */
public class SimpleCSVParser {


    private BufferedReader br;
    private FileReader fr;


    private String line;
    private String split;
    private int lineLength;


    /**
     * This class is used for parsing a CSV file given the path of the file
     * to it.
     * @param csv_filename -- The CSV filename
     * @throws IOException
     * @throws FileNotFoundException
     */
    public SimpleCSVParser(String csv_filename)
            throws IOException, FileNotFoundException {
            fr = new FileReader(csv_filename);
        br = new BufferedReader(fr);
    }
    
    /**
     * This constructor is used if a Reader is used to return to the parser
     * instead of a CSV filename.
     * @param reader
     * @throws IOException
     * @throws FileNotFoundException
     */
    public SimpleCSVParser(Reader reader)
            throws IOException, FileNotFoundException {

        br = new BufferedReader(reader);
    }
    
    
    
    

    /**
     * This method reads a single line and returns a String array with the fields of the CSV file tokenized.
     * It has an embeded method which ignores the character "," which is embedded withing '"'.
     * @return
     * @throws IOException
     */
    public String[] splitLine() throws IOException{
    	
    	 int i;

         String vals[];
         List<String> fields = new ArrayList<String>();
         
         line = getNextLine();
         
         if(line ==null){
             return null;
         }
         
         // An empty line yields an empty row.
         lineLength = line.length();
         
         for(i=0;i<lineLength;i++){
             
             // readNextValue returns the index of the comma ending the value, or the line length,
             // and the loop's i++ steps past it. For a,b the first value ends at 1 and the next
             // starts at 2.
             i = readNextValue(i);
             fields.add(split);
         }
         
         
         /*
          * If what we are reading ends in a ',' that means
          * there is an empty field right after the ','
          */

         if(lineLength > 0 && line.charAt(lineLength-1) == ',') fields.add("");


         int arrLength = fields.size();

         vals = new String[arrLength];

         for (i = 0; i < arrLength; i++) {
             vals[i] = fields.get(i);
             // Every field is trimmed, quoted ones too, so spaces just inside the quotes are lost.
             vals[i] = vals[i].trim();
         }

         return vals;
    }
    
    /**
     * The method that actually reads one line from the buffered reader.
     * @return
     * @throws IOException
     */
    private String getNextLine()
            throws IOException {

        return br.readLine();
    }

    /*
    Reads the value starting at the given index into split and returns
    the index where the value ends.
     */
    private int readNextValue(int start){
        int indx;
        char c='a';
        boolean processed = false;

        split = "";

        // A quote is special only as the very first character of a field; a space before it makes
        // the field unquoted and it splits at the next comma.
        if(readChar(start) =='"'){

            start++;

            // A quoted value must be closed on its line, or readChar runs past the end and throws
            // StringIndexOutOfBoundsException.
            while(!processed) {

            	c = readChar(start);
            	start++;
                
            	// Check whether the character return is a '"'
                if(c == '"'){

                	//Check whether we read the last char of the line.
                                	
                    if(start == lineLength){
                        // This basically is the end of the line
                        break;
                    }

                    c = readChar(start);
                    start++;
                    
                    if( c == '"'){
                        /*
                        Two '"' in a row inside a quoted value stand for a single '"'.
                        */

                        split+=c;
                        
                        continue;
                    }else{
                        /*
                         This is vital here. That is we may be reading the string till the end if
                         we don't stop here.
                         */
                        
                        if(c ==',') return start-1;
                    }
                }

                split+=c;

            }
            // Reached only when the closing quote is the line's last character, so start equals
            // lineLength and ends the caller's loop.
            return start;
        }else{

            indx = line.indexOf(',',start);

            /*
             If no ',' follows, the value runs to the end of the line.
             */
            if(indx ==-1){
                indx = lineLength;
            }

            split = line.substring(start,indx);

            return indx;
        }


    }


    /**
     * This method is used to directly skip lines in the CSV if programmatically one needs to
     * @throws IOException
     */
    public void skipLine() throws IOException{
        line = getNextLine();
    }
    
    private char readChar(int start){
    	
    	return line.charAt(start);
    }

}
