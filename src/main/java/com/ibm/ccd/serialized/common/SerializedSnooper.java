/*
 * Wraps a SerializedTree's byte array so that reads throw AustinException when a position falls
 * outside LENGTH_OF_INTEGER up to the array's last byte. readIndexAt also checks that the value it
 * reads is itself such a position. Static helpers check an IndexPath against a
 * ModelBasedSerializedTree, collecting each failed check as one bit of a mask. On any failure they
 * dump the tree's bytes plus a text summary to a file, and a companion helper reads such a file
 * back into a byte array.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Range-checked reader over the binary data of a Serialized Tree,
 * with helpers to validate and dump that data.
 */

public class SerializedSnooper {

	public static final byte PREFIX_DIR = 'D';
	public static final byte PREFIX_MULTI = 'M';
	public static final byte PREFIX_JUMP = 'J';
	public static final byte PREFIX_VALUE  = 'V';
	public static final byte TYPE_STRING = 's';
	public static final int LENGTH_OF_PREFIX = 1;
	public static final int LENGTH_OF_TYPE = 1;
	public static final int LENGTH_OF_INTEGER = 4;
	/**
	 * A header is a one-byte prefix plus a four-byte int, 5 bytes; a value header adds a type
	 * byte, giving 6.
	 */
	public static final int LENGTH_OF_HEADER = LENGTH_OF_PREFIX+ LENGTH_OF_INTEGER;
	public static final int LENGTH_OF_VALUE_HEADER = LENGTH_OF_PREFIX + LENGTH_OF_INTEGER + LENGTH_OF_TYPE;
	public static final int LENGTH_OF_VALUE_FLAG = 2;
	// One entry is: 4 bytes index plus 4 bytes keyId 
	public static final int LENGTH_OF_ONE_DIR_ENTRY = LENGTH_OF_INTEGER + LENGTH_OF_INTEGER;
	public static final int META_DATA_SECTION_POS = 3;
	public static final int META_DATA_SECTION_ID = -999;
	public static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID = -995;
    public static final int MAGIC_INDEX_UPPER_BOUND = 0x800003E8;

    


	 private SerializedTree m_st;
     private int m_blobSize;
	
	public SerializedSnooper (SerializedTree st) {
		m_st = st;
        // The size is taken once here, and every later range check compares against it.
        m_blobSize = st.m_byteArray.length;
	}

	/**
	 * The value is checked as well, so that it can be followed as a position; the error message
	 * names both the value and the index it came from.
	 */
	public int readIndexAt(int index) {
        final int result = readIntAt(index);
        checkIndexReadInRange(result, index);
        return result;
	}

	public int readIntAt(int index) {
        checkIndexInRange(index);
        return m_st.readIntAt(index);
	}

	public byte readPrefixAt(int index){
        checkIndexInRange(index);
        return m_st.readPrefixAt(index);
	}
	
	/**
	 * Returns null unless posPath starts with the global pos path.
	 */
	public static EntryPath getEntryPathForPosPath(PosPath posPath, ModelBasedSerializedTree mbst) {
		EntryPath result = null;
		if (posPath.startsWith(ModelBasedSerializedTree.GLOBAL_POS_PATH)) {
			result = ModelBasedSerializedTree.getEntryPathForPosPath(posPath, mbst);
		}
				
		return result;
	
	}

	
	/**
	 * Error bits: bit 0 means the last parent is not a directory, bit 1 that the pointer lies
	 * outside that directory's entries, bit 2 that the target is not a value, and bit 3 that an
	 * earlier parent is neither directory nor multi.
	 */
	public static void mjhValidate(ModelBasedSerializedTree mbst, IndexPath ip, EntryNode en){
		int error = 0;
		int pointerTolastIndex = ip.getPointerToFinalIndex();
		int lastIndex = mbst.readIntAt(pointerTolastIndex);
		int[] parentIndices = ip.getParentIndices();
		int parentIndicesLen = parentIndices.length;
		// An empty parentIndices array throws here.
		int lastParentIndex = parentIndices[parentIndicesLen-1];
		// A negative lastIndex skips the first three checks.
		if(lastIndex >= 0){
			// This is a node; lastParentIndex should refer to a directory entry.
			byte prefix = mbst.readPrefixAt(lastParentIndex);
			if(prefix != PREFIX_DIR){
				error |= (1 << 0);
			}
			else {
				// the pointer must lie within the directory's entries
				int start = lastParentIndex + LENGTH_OF_HEADER;
				// The count read after the prefix sets the entry span, for example a directory at
				// 100 with 2 entries gives 105 to 121, so a pointer of 121 sets bit 1.
				int end = start + LENGTH_OF_ONE_DIR_ENTRY * mbst.readIntAt(lastParentIndex+1);
				if(pointerTolastIndex < start || pointerTolastIndex >= end){
					error |= (1 << 1);
				}
				// lastIndex should point to a value entry.
				prefix = mbst.readPrefixAt(lastIndex);
				if(prefix != PREFIX_VALUE){
					error |= (1 << 2);
				}
			}
		}
		
		// Resolve parentIndices:
		int[] resolvedParentIndices = new int[parentIndicesLen];
		for (int i= 0; i<parentIndicesLen; i++){
			// Jumps are resolved only for this loop; the checks above use the unresolved last
			// parent.
			resolvedParentIndices[i] = mbst.resolveJumps(parentIndices[i]); 
		}
		// Going backwards from 2nd last index skipping the last node (which might be a PREFIX_VALUE)
		int i = parentIndicesLen-2;
		for(; i>=0; i--){
			byte prefix = mbst.readPrefixAt(resolvedParentIndices[i]);
			// These parents should otherwise all be nodes: either PREFIX_DIR or PREFIX_MULTI.
			if(prefix != PREFIX_DIR && prefix != PREFIX_MULTI){
				error |= (1 << 3);
			}
		}
		// Only bits 0 to 3 are ever set, so any failure makes the mask positive.
		if(error > 0){
			mjhWriteMbst(mbst, Integer.toString(en.getEntry().getId()), error, parentIndices, pointerTolastIndex);
		}
	}
	
	/**
	 * The file is named from fileId and holds the raw bytes followed by a text line; for error 6,
	 * parent indices 10 and 20 and pointer 25 the text ends in "6/10, 20: 25". I/O failures are
	 * swallowed.
	 */
	public static void mjhWriteMbst(SerializedTree mbst, String fileId, int error, int[] parentIndices, int pointerTolastIndex){
		if(mbst == null)return;
		FileOutputStream fout = null;
		try {
			String fn = "mbst_" + fileId + ".bin";
			String dirw = "\\xfer\\";
			fout = new FileOutputStream(dirw + fn);
			fout.write(mbst.m_byteArray);
			if(parentIndices != null){
				String s = "error/parentIndices: pointerTolastIndex = "
					+ error + "/";
					final int imax = parentIndices.length;
					for(int i = 0; i < imax; i++){
						if (i > 0) {
							s += ", ";
						}
						s += Integer.toString(parentIndices[i]);
					}
					s += ": " + Integer.toString( pointerTolastIndex);
				fout.write(s.getBytes());
			}
		} catch (FileNotFoundException e) {
			// quietly exit
		} catch (IOException e) {
			// quietly exit
		}
		finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					// nothing
				} 
			}
		}
	}

	public static byte[] mjhReadMbst(String filename){
		byte[] result = null;
		FileInputStream fin = null; 
		try {
			File f = new File(filename);
			// The buffer is sized from the file length; a missing file or read error leaves the
			// result null.
			int n = (int) f.length(); 
			fin = new FileInputStream(f);
			result = new byte[n];
			fin.read(result);
		} catch (FileNotFoundException e) {
			// fail silently
		} catch (IOException e) {
			// fail silently
		}
		finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					// nothing
				} 
			}
		}
		
		return result;
		
	}
	
    private boolean isIndexInRange(int index) {
        // Positions below LENGTH_OF_INTEGER are rejected, so the first four bytes are never read
        // through this class.
        return index >= LENGTH_OF_INTEGER && index < m_blobSize;
    }

    private void checkIndexInRange(int index) {
        if (!isIndexInRange(index)) {
            throw new AustinException("Error: index " + index + " outside range " +
                                      LENGTH_OF_INTEGER + ".." + (m_blobSize-1));
        }
    }

    private void checkIndexReadInRange(int index, int indexOfIndex) {
        if (!isIndexInRange(index)) {
            throw new AustinException("Error: index " + index + " pointed to by " + indexOfIndex + 
                        " outside range " + LENGTH_OF_INTEGER + ".." + (m_blobSize-1));
        }
    }

    private Integer getKey() {
        return new Integer(0);
    }
}
