// Stand-in for Minecraft's Text and MutableText: a literal or a lang key, and a colour.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String text, boolean translatable, String color) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key, true, null); }
    public static class_2561 method_43470(String text) { return new class_2561(text, false, null); }
    public class_2561 method_27692(String formatting) { return new class_2561(text, translatable, formatting); }
    public String method_10851() { return translatable ? LANG.getOrDefault(text, text) : text; }
    public String toString() { return method_10851() + " [" + color + "]"; }
}
