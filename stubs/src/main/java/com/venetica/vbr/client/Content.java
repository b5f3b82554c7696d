// Stand-in for the content-management client's content object: a content item of a repository,
// its properties and its data, as the in-process server (see User) keeps them on disk.
package com.venetica.vbr.client;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Content {
    /** The properties the server itself keeps for each content item. */
    public static final String ITEM_CLASS = "ItemClass", FOLDER = "Folder", FILE_NAME = "FileName";

    private static final String URN_PREFIX = "vbr:";

    private final Repository repository;
    private final String id;
    private final Map<String, String> properties;

    Content(Repository repository, String id, Map<String, String> properties) {
        this.repository = repository;
        this.id = id;
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public String getRepositoryName() {
        return repository.getName();
    }

    /** The content's reference, e.g. "vbr:Images/4f1c..." for content 4f1c... of repository Images. */
    public String getURN() {
        return URN_PREFIX + repository.getName() + "/" + id;
    }

    /** The repository name and the content id of a reference; null when it is none. */
    public static String[] parseURN(String urn) {
        int i = urn == null ? -1 : urn.lastIndexOf('/');
        if (i < 0 || !urn.startsWith(URN_PREFIX))
            return null;
        return new String[] {urn.substring(URN_PREFIX.length(), i), urn.substring(i + 1)};
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    public Map<String, String> getProperties() {
        return new HashMap<String, String>(properties);
    }

    public InputStream getInputStream() throws IOException {
        return new FileInputStream(repository.dataFile(id));
    }

    public String toString() {
        return getURN();
    }
}
