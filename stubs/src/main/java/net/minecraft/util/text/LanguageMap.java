// Stand-in for Minecraft 1.16.5 net.minecraft.util.text.LanguageMap (en_us of every namespace on the classpath); see README.md.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LanguageMap {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Pattern NUMERIC_VARIABLE = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static final Pattern LANG_FILE = Pattern.compile("assets/([^/]+)/lang/en_us\\.json");
    private static LanguageMap instance;
    private final Map<String, String> table = new HashMap<>();

    public static synchronized LanguageMap func_74808_a() {
        if (instance == null) {
            instance = new LanguageMap();
            instance.load(LanguageMap.class.getClassLoader());
        }
        return instance;
    }

    public String func_230503_a_(String key) { return table.getOrDefault(key, key); }

    private void load(ClassLoader loader) {
        Set<String> namespaces = new TreeSet<>();
        try {
            for (URL root : Collections.list(loader.getResources("assets"))) {
                if ("file".equals(root.getProtocol())) {
                    File[] dirs = new File(root.toURI()).listFiles(File::isDirectory);
                    for (File dir : dirs == null ? new File[0] : dirs) namespaces.add(dir.getName());
                } else if ("jar".equals(root.getProtocol())) {
                    for (JarEntry entry : Collections.list(((JarURLConnection) root.openConnection()).getJarFile().entries())) {
                        Matcher m = LANG_FILE.matcher(entry.getName());
                        if (m.matches()) namespaces.add(m.group(1));
                    }
                }
            }
            for (String namespace : namespaces) {
                for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> e : new Gson().fromJson(reader, JsonObject.class).entrySet()) {
                            table.put(e.getKey(), NUMERIC_VARIABLE.matcher(e.getValue().getAsString()).replaceAll("%$1s"));
                        }
                    } catch (Exception e) {
                        LOGGER.warn("Skipped language file: {} ({})", url, e.toString());
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.warn("Couldn't list the language files ({})", e.toString());
        }
    }
}
