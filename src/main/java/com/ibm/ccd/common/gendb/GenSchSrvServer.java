/*
 * Holds one server entry as a port number and a server name, with the name passed through
 * StringUtils.checkStringLength at 100 characters whenever it is set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSchSrvServer implements Cloneable
{

    /**
     * One shared zero-length array, so callers can return an empty result or pass a type token
     * without allocating a new array each time.
     */
    public static final GenSchSrvServer[] EMPTY_ARRAY = new GenSchSrvServer[0];
    /**
     * Stays -1 and the name stays empty when the no-argument constructor is used.
     */
    protected int m_port = -1;
    protected String m_server = "";

    public GenSchSrvServer()
    {}

    /**
     * Constructor with all fields
     *
     * @param port server port
     * @param server server name, trimmed to at most 100 characters
     */
    public GenSchSrvServer(
            int port,
            String server 
    )
    {
        this.m_port = port;
        this.m_server = StringUtils.checkStringLength( ( null == server ? "" : server ), 100 );
    }
    
    public int getPort()
    {
        return m_port;
    }
    
    public void setPort(int port)
    {
        this.m_port = port;
    }
    
    public String getServer()
    {
        return m_server;
    }
    
    public void setServer(String server)
    {
        // Unlike the constructor, this passes server on as given, without turning null into an
        // empty string.
        this.m_server = StringUtils.checkStringLength( server, 100 );
    }
    
    public String toString()
    { 
        StringBuffer sb = new StringBuffer();
        sb.append("<== object 'GenSchSrvServer'\n");
                sb.append("    m_port = '").append(this.m_port).append("'\n");
                sb.append("    m_server = '").append(this.m_server).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }

    /**
     * Object.clone copies both fields.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
