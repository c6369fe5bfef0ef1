// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** English translations from the assets/&lt;domain&gt;/lang/en_US.lang files in classpath folders. */
public class I18n {

    private static Map<String, String> translations;

    /** format: the translation formatted with the args, or the key itself when none has it. */
    public static String func_135052_a(String key, Object... args) {
        String translation = translations().get(key);
        return translation == null ? key : String.format(translation, args);
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<String, String>();
        try {
            Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!"file".equals(root.getProtocol())) continue;
                File[] domains = new File(root.toURI()).listFiles();
                for (File domain : domains == null ? new File[0] : domains) {
                    File lang = new File(domain, "lang/en_US.lang");
                    if (!lang.isFile()) continue;
                    for (String line : Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8)) {
                        int equals = line.indexOf('=');
                        if (equals > 0 && !line.startsWith("#")) translations.put(line.substring(0, equals), line.substring(equals + 1));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException("Could not read the translations", e);
        }
        return translations;
    }
}
