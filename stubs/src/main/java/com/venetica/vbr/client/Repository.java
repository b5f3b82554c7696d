// Stand-in for a repository of the content-management server (see User): a folder holding each
// content item as "<id>.data" with its properties in "<id>.properties"; an item class is defined
// by "<class>.itemclass", a property file of the names (and types) of its properties.
package com.venetica.vbr.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Repository {
    /** One condition of a query and the word joining it to the next: name op 'value' [AND|OR]. */
    private static final Pattern CONDITION = Pattern.compile(
        "\\s*([\\w.]+)\\s*(!=|<>|=|(?i:like|contains))\\s*'((?:[^']|'')*)'\\s*(?:((?i:and|or))\\s+|$)");

    private final File dir;
    private final String name;

    Repository(File dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The properties of the item class, by name, with their types. */
    public Map<String, String> getItemClassProperties(String itemClass) throws IOException {
        File file = new File(dir, itemClass + ".itemclass");
        if (itemClass.indexOf('/') >= 0 || !file.isFile())
            throw new IOException("Unknown item class " + itemClass + " in " + name);
        Map<String, String> map = new HashMap<String, String>();
        Properties props = User.load(file);
        for (String key : props.stringPropertyNames())
            map.put(key, props.getProperty(key));
        return map;
    }

    /** Stores a copy of the file as a new content item of the class, in the folder. */
    public synchronized Content addContent(String itemClass, String folder, File file, String fileName, Map<String, String> properties)
        throws IOException {
        Map<String, String> defined = getItemClassProperties(itemClass);
        for (String key : properties.keySet())
            if (!defined.containsKey(key))
                throw new IOException("Item class " + itemClass + " has no property " + key);
        Map<String, String> props = new HashMap<String, String>(properties);
        props.put(Content.ITEM_CLASS, itemClass);
        props.put(Content.FOLDER, folder);
        props.put(Content.FILE_NAME, fileName);
        String id = UUID.randomUUID().toString();
        Files.copy(file.toPath(), dataFile(id).toPath(), StandardCopyOption.REPLACE_EXISTING);
        Properties stored = new Properties();
        stored.putAll(props);
        OutputStream out = new FileOutputStream(new File(dir, id + ".properties"));
        try {
            stored.store(out, null);
        }
        finally {
            out.close();
        }
        return new Content(this, id, props);
    }

    public Content getContent(String id) throws IOException {
        File file = new File(dir, id + ".properties");
        if (id.indexOf('/') >= 0 || !file.isFile())
            throw new IOException("No content " + id + " in " + name);
        Map<String, String> props = new HashMap<String, String>();
        Properties stored = User.load(file);
        for (String key : stored.stringPropertyNames())
            props.put(key, stored.getProperty(key));
        return new Content(this, id, props);
    }

    /**
     * The content items whose properties meet the query: conditions name = 'v', != 'v', LIKE 'v%'
     * or CONTAINS 'v' (any case), joined by AND and OR (AND first); '' is a quote in a value.
     */
    public List<Content> search(String query) throws IOException {
        List<List<String[]>> alternatives = new ArrayList<List<String[]>>();
        List<String[]> all = new ArrayList<String[]>();
        alternatives.add(all);
        Matcher m = CONDITION.matcher(query);
        int pos = 0;
        while (pos < query.length()) {
            m.region(pos, query.length());
            if (!m.lookingAt())
                throw new IOException("Invalid query at: " + query.substring(pos));
            all.add(new String[] {m.group(1), m.group(2).toUpperCase(), m.group(3).replace("''", "'")});
            if ("OR".equalsIgnoreCase(m.group(4)))
                alternatives.add(all = new ArrayList<String[]>());
            pos = m.end();
            if (m.group(4) != null && pos == query.length())
                throw new IOException("Invalid query: " + query);
        }
        List<Content> found = new ArrayList<Content>();
        String[] files = dir.list();
        Arrays.sort(files);
        for (String file : files) {
            if (!file.endsWith(".properties"))
                continue;
            Content content = getContent(file.substring(0, file.length() - ".properties".length()));
            for (List<String[]> conditions : alternatives)
                if (!conditions.isEmpty() && matches(content, conditions)) {
                    found.add(content);
                    break;
                }
        }
        return found;
    }

    private static boolean matches(Content content, List<String[]> conditions) {
        for (String[] c : conditions) {
            String value = content.getProperty(c[0]);
            boolean b;
            if ("LIKE".equals(c[1])) {
                StringBuilder regex = new StringBuilder();
                for (char ch : c[2].toCharArray())
                    regex.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
                b = value != null && value.matches(regex.toString());
            }
            else if ("CONTAINS".equals(c[1]))
                b = value != null && value.toLowerCase().contains(c[2].toLowerCase());
            else
                b = c[2].equals(value) == "=".equals(c[1]);
            if (!b)
                return false;
        }
        return true;
    }

    File dataFile(String id) {
        return new File(dir, id + ".data");
    }
}
