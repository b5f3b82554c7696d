// Stand-in for the content-management client's user session. The server it signs on to runs in
// process: the sign-on URL names a folder (a file: URL or a path) whose subfolders are the
// repositories; "<name>.datamap" files there are the data maps (property files, "repositories"
// listing the repositories of the map), and an optional "users.properties" holds the passwords.
package com.venetica.vbr.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class User {
    private final String name;
    private File root = null;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void login(String password, String url) throws IOException {
        File dir = url.startsWith("file:") ? new File(URI.create(url)) : new File(url);
        if (!dir.isDirectory())
            throw new IOException("No content server at " + url);
        File users = new File(dir, "users.properties");
        if (users.exists() && !String.valueOf(password).equals(load(users).getProperty(name)))
            throw new IOException("Sign-on refused for " + name);
        root = dir;
    }

    public void logoff() {
        root = null;
    }

    public boolean isLoggedIn() {
        return root != null;
    }

    public Repository getRepository(String repositoryName) throws IOException {
        File dir = new File(root(), repositoryName);
        if (repositoryName.indexOf('/') >= 0 || !dir.isDirectory())
            throw new IOException("Unknown repository " + repositoryName);
        return new Repository(dir, repositoryName);
    }

    /** The properties of the data map, without the list of its repositories. */
    public Map<String, String> getDataMapProperties(String dataMap) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        Properties props = dataMap(dataMap);
        for (String key : props.stringPropertyNames())
            if (!"repositories".equals(key))
                map.put(key, props.getProperty(key));
        return map;
    }

    public String[] getDataMapRepositories(String dataMap) throws IOException {
        List<String> names = new ArrayList<String>();
        for (String s : dataMap(dataMap).getProperty("repositories", "").split(","))
            if (s.trim().length() > 0)
                names.add(s.trim());
        return names.toArray(new String[names.size()]);
    }

    private Properties dataMap(String dataMap) throws IOException {
        File file = new File(root(), dataMap + ".datamap");
        if (dataMap.indexOf('/') >= 0 || !file.isFile())
            throw new IOException("Unknown data map " + dataMap);
        return load(file);
    }

    private File root() throws IOException {
        if (root == null)
            throw new IOException("Not signed on");
        return root;
    }

    static Properties load(File file) throws IOException {
        Properties props = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            props.load(in);
        }
        finally {
            in.close();
        }
        return props;
    }
}
