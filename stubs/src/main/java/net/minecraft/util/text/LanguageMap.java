// Stand-in for Minecraft 1.16.5 net.minecraft.util.text.LanguageMap (en_us of every namespace on the classpath); see README.md.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LanguageMap {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Pattern NUMERIC_VARIABLE = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static LanguageMap instance;
    private final Map<String, String> table = new HashMap<>();

    private LanguageMap() {
        try {
            for (URL root : Collections.list(LanguageMap.class.getClassLoader().getResources("assets"))) {
                URI uri = root.toURI();
                if ("jar".equals(uri.getScheme())) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {}
                }
                try (Stream<Path> namespaces = Files.list(Paths.get(uri))) {
                    namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).forEach(this::read);
                }
            }
        } catch (Exception e) {
            LOGGER.warn("Couldn't list the language files ({})", e.toString());
        }
    }

    /**
     * Built once and never replaced here; in Minecraft the client installs the map of the chosen
     * language in its place.
     */
    public static synchronized LanguageMap func_74808_a() {
        if (instance == null) instance = new LanguageMap();
        return instance;
    }

    public String func_230503_a_(String key) { return table.getOrDefault(key, key); }

    private void read(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            for (Map.Entry<String, JsonElement> e : new Gson().fromJson(reader, JsonObject.class).entrySet()) {
                table.put(e.getKey(), NUMERIC_VARIABLE.matcher(e.getValue().getAsString()).replaceAll("%$1s"));
            }
        } catch (Exception e) {
            LOGGER.warn("Skipped language file: {} ({})", file, e.toString());
        }
    }
}
