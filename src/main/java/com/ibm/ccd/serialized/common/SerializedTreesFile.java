/*
 * Stores many serialized trees in one file and reads them back by id or in sequence. The file
 * opens with a directory: an int count, then one int id and one long offset per tree. After the
 * directory comes each tree as an int length followed by that many bytes. The constructor loads
 * the directory into memory, so getById and next only seek and read one tree each.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SerializedTreesFile
    implements IEntryIterator
{
  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  final static int LENGTH_OF_INTEGER = 4;
  final static int LENGTH_OF_LONG = 8;
  

  RandomAccessFile m_file = null;
  FastIntIntHashMap m_idOffsets = null;
  
  int[] m_ids;
  int[] m_offsets;
  int m_count = 0;
  int m_position = 0;
  
  /**
   * Reads the directory in file order. The arrays keep that order for iteration, and the map keeps
   * id to offset for getById.
   */
  public SerializedTreesFile(String filename) throws IOException
  {
    m_file = new RandomAccessFile(filename, "r");
    m_idOffsets = new FastIntIntHashMap();
    
    m_file.seek(0);
    m_count = m_file.readInt();
    m_ids = new int[m_count];
    m_offsets = new int[m_count];
    
    for (int i = 0; i < m_count; ++i) {
      int id = m_file.readInt();
      int offset = (int)m_file.readLong();
      m_ids[i] = id;
      m_offsets[i] = offset;
      m_idOffsets.put(id, offset);
    }
  }
  
  /**
   * Looks up the offset recorded for this id and reads the tree stored there.
   */
  public IValueTree getById(int id) throws IOException
  {
    long offset = m_idOffsets.get(id);
    return getByOffset(offset);
  }
  
  public int size()
  {
    return m_count;
  }
  
  public void reset()
  {
    m_position = 0;
  }
  
  public boolean hasNext()
  {
    return m_position < m_count;
  }
  
  /**
   * get next object
   * returns null if there is no next object or if it cannot be read
   * @return next tree or null
   */

  public ISerializedTree next()
  {
    if (! hasNext()) return null ;

    // The position moves on before the read, so a tree that cannot be read is skipped on the next
    // call rather than tried again.
    int index = m_position;
    ++ m_position;
    ISerializedTree vt = null;
    try {
      vt = getByOffset(m_offsets[index]);
    } catch (IOException ex) { 
      //ignore and return null
    }
    return vt;
  }
  
  /**
   * Reads the 4-byte length prefix, then exactly that many bytes, and builds a new
   * EditableSerializedTree from them.
   */
  ISerializedTree getByOffset(long offset) throws IOException
  {
    m_file.seek(offset);
    int length = m_file.readInt();
    byte[] b = new byte[length];
    m_file.readFully(b);
    EditableSerializedTree est = new EditableSerializedTree();
    SerializedTree.populateFromByteArray(b,est);
    return est;
  }

  /**
   * The ids array is paired by index with the trees that iter yields, so it needs at least
   * iter.size() entries in the same order. With 3 trees the directory takes 4+3*4+3*8 = 40 bytes,
   * so tree data starts at byte 40.
   */
  public static void create(String filename, int[] ids, EntryIterator iter) throws IOException
  {
    RandomAccessFile file = new RandomAccessFile(filename, "rw");
    
    int count = iter.size();
    long[] offsets = new long[count];
    
    int i = 0;
    
    // allocate room for the directory
    int dirLength = LENGTH_OF_INTEGER+(LENGTH_OF_INTEGER*count)+(LENGTH_OF_LONG*count);
    
    // allocate the file size up front, 64KB per tree
    file.setLength(count*64L*1024);
    
    // write data
    file.seek(dirLength);
    // Each offset is taken before the length int is written, so it points at the prefix that
    // getByOffset reads first.
    while (iter.hasNext()) {
      byte[] b = ((SerializedTree)iter.next()).getSerializedForm();
      offsets[i] = file.getFilePointer();
      file.writeInt(b.length);
      file.write(b);
      ++i;
    }

    // write the directory
    file.seek(0);
    // The directory is written last because the offsets are known only after all the data has been
    // written.
    file.writeInt(count);
    for (i=0; i < count; ++i) {
      file.writeInt(ids[i]);
      file.writeLong(offsets[i]);
    }
  }
}
