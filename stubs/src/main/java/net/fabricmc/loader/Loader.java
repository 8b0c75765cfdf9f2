// Stand-in for Fabric Loader: a Java agent weaving the mods' mixins, and a client game's start.
package net.fabricmc.loader;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.Gson;
import net.fabricmc.api.*;
import net.minecraft.class_2561;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final List<Map> MODS = new ArrayList<>();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            Map mod = read(url.openStream());
            // Each mixins entry is cast to a config name string; fabric.mod.json also allows
            // objects with config and environment, which this cast rejects.
            MODS.add(mod);
            ((List<String>) mod.getOrDefault("mixins", List.of())).forEach(Mixins::addConfiguration);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                name = String.valueOf(name).replace('/', '.');
                // Only net.minecraft classes are woven here; Fabric Loader applies mixins to any
                // class it loads.
                return name.startsWith("net.minecraft.") ? transformer.transformClassBytes(name, name, bytes) : null;
            }
        });
    }

    public static void start() throws Exception {
        for (Map mod : MODS) {
            InputStream lang = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id") + "/lang/en_us.json");
            if (lang != null) {
                class_2561.LANG.putAll(read(lang));
            }
        }
        // Client entrypoints always run after main ones; Fabric Loader runs server ones instead on
        // a dedicated server.
        for (String key : List.of("main", "client")) {
            for (Map mod : MODS) {
                for (String name : ((Map<String, List<String>>) mod.getOrDefault("entrypoints", Map.of())).getOrDefault(key, List.of())) {
                    // Only a public no-argument constructor is used; Fabric's default adapter also
                    // accepts static methods and fields.
                    Object entrypoint = Class.forName(name).getConstructor().newInstance();
                    if (key.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    private static Map read(InputStream in) throws IOException {
        return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Map.class);
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
        super.offer(internal);
    }

    public String getName() { return "Fabric Loader stand-in"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }

    private record Key(String name) implements IPropertyKey {}
}
