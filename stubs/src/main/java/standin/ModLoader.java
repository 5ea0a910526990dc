// Stand-in host entry point: loads the @Mod classes on the classpath in FML's order; see README.md.
package standin;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;
import sun.misc.Unsafe;

public final class ModLoader {
    private static final String[] VANILLA = {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects",
            "net.minecraft.util.SoundEvents", "net.minecraft.entity.ai.attributes.Attributes", "net.minecraft.tileentity.TileEntityType"};
    private static final List<ModLoadingContext> MODS = new ArrayList<>();
    private static boolean loaded;

    public static synchronized void loadMods(Path gameDir) {
        try {
            if (!loaded) load(gameDir);
            else loadConfigs(gameDir);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException("Mod loading failed", e);
        } finally {
            ModLoadingContext.setActive(null);
        }
    }

    public static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> registry(Class<T> type) { return ForgeRegistry.getRegistry(type); }

    private static void load(Path gameDir) throws Exception {
        loaded = true;
        ClassLoader cl = ModLoader.class.getClassLoader();
        Map<String, List<Class<?>>> found = new HashMap<>();
        for (URL url : Collections.list(cl.getResources("META-INF/mods.toml"))) scan(Paths.get(url.toURI()).getParent().getParent(), cl, found);
        Objects.requireNonNull(ForgeRegistries.BLOCKS);
        registerVanilla();
        // Mods are constructed in sorted class-path order, not in FML's order sorted by declared
        // dependencies.
        for (Class<?> c : found.getOrDefault("fml/common/Mod", List.of())) construct(c);
        loadConfigs(gameDir);
        for (ModLoadingContext mod : MODS) post(mod, new RegistryEvent.NewRegistry());
        Map<Field, ResourceLocation> holders = objectHolders(found.getOrDefault("registries/ObjectHolder", List.of()));
        for (Class<?> c : found.getOrDefault("common/capabilities/CapabilityInject", List.of()))
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers()))
                    CapabilityManager.INSTANCE.injectCapabilities(f.getAnnotation(CapabilityInject.class).value().getName(), cap -> setStatic(f, cap));
        List<ForgeRegistry<?>> registries = ForgeRegistry.getRegistries();
        registries.sort(Comparator.comparing(r -> r == (Object) ForgeRegistries.BLOCKS ? "0" : r == (Object) ForgeRegistries.ITEMS ? "1"
                : "2" + r.getRegistryName()));
        for (ForgeRegistry<?> reg : registries) {
            fireRegister(reg);
            applyHolders(holders, reg);
        }
        // Each setup event reaches the mods one after another on the calling thread, whereas FML
        // dispatches these events to mods in parallel; the work each mod queued then runs in
        // construction order. Client setup is fired too, as on a physical client.
        lifecycle(FMLCommonSetupEvent::new);
        lifecycle(FMLClientSetupEvent::new);
        lifecycle(InterModEnqueueEvent::new);
        lifecycle(InterModProcessEvent::new);
        lifecycle(FMLLoadCompleteEvent::new);
    }

    /**
     * Classes are picked by finding the annotation's descriptor text in the class file rather than
     * from FML's scan data, so a class that merely references one of the annotations is listed
     * too, and construct and the field checks pass over what is not actually annotated.
     */
    private static void scan(Path root, ClassLoader cl, Map<String, List<Class<?>>> found) throws Exception {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(f -> f.toString().endsWith(".class")).sorted().toList();
        }
        for (Path p : classes) {
            String bytes = new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1);
            String name = root.relativize(p).toString().replace(root.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
            for (String a : new String[] {"fml/common/Mod", "registries/ObjectHolder", "common/capabilities/CapabilityInject"})
                if (bytes.contains("Lnet/minecraftforge/" + a + ";")) found.computeIfAbsent(a, k -> new ArrayList<>()).add(Class.forName(name, false, cl));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerVanilla() throws ReflectiveOperationException {
        for (String name : VANILLA) {
            for (Field f : Class.forName(name).getFields()) {
                Object value = Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
                ForgeRegistry reg = value instanceof IForgeRegistryEntry ? registryFor(value.getClass()) : null;
                if (reg != null) reg.register((IForgeRegistryEntry) value);
            }
        }
    }

    private static void construct(Class<?> c) throws Exception {
        Mod mod = c.getAnnotation(Mod.class);
        if (mod == null) return;
        ModLoadingContext context = new ModLoadingContext(mod.value());
        MODS.add(context);
        ModLoadingContext.setActive(context);
        try {
            c.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + mod.value(), e.getCause());
        } finally {
            ModLoadingContext.setActive(null);
        }
    }

    /**
     * Every config, whatever its type, is read from the config folder at mod load, whereas FML
     * opens server configs per world under serverconfig; no ModConfig.Loading event is posted
     * either.
     */
    private static void loadConfigs(Path gameDir) throws Exception {
        for (ModLoadingContext mod : MODS) {
            for (ModConfig config : mod.configs) {
                Path file = Files.createDirectories(gameDir.resolve("config")).resolve(config.getFileName());
                CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
                data.load();
                config.getSpec().setConfig(data);
            }
        }
    }

    private static void post(ModLoadingContext mod, Event event) { inContext(mod, () -> mod.modBus.post(event)); }

    private static void inContext(ModLoadingContext mod, Runnable work) {
        ModLoadingContext.setActive(mod);
        try {
            work.run();
        } finally {
            ModLoadingContext.setActive(null);
        }
    }

    private static <T extends IForgeRegistryEntry<T>> void fireRegister(ForgeRegistry<T> reg) {
        for (ModLoadingContext mod : MODS) post(mod, new RegistryEvent.Register<>(reg.getRegistryName(), reg));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ForgeRegistry<?> registryFor(Class<?> type) {
        if (type == null) return null;
        ForgeRegistry<?> reg = ForgeRegistry.getRegistry((Class) type);
        for (Class<?> i : type.getInterfaces())
            if (reg == null) reg = registryFor(i);
        return reg != null ? reg : registryFor(type.getSuperclass());
    }

    private static Map<Field, ResourceLocation> objectHolders(List<Class<?>> classes) {
        Map<Field, ResourceLocation> refs = new LinkedHashMap<>();
        for (Class<?> c : classes) {
            ObjectHolder classHolder = c.getAnnotation(ObjectHolder.class);
            for (Field f : c.getDeclaredFields()) {
                ObjectHolder h = f.getAnnotation(ObjectHolder.class);
                if (h == null || !Modifier.isStatic(f.getModifiers())) continue;
                refs.put(f, new ResourceLocation(h.value().indexOf(':') == -1 ? classHolder.value() + ":" + h.value() : h.value()));
            }
            if (classHolder != null)
                for (Field f : c.getFields())
                    if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()) && !f.isAnnotationPresent(ObjectHolder.class))
                        refs.put(f, new ResourceLocation(classHolder.value(), f.getName()));
        }
        return refs;
    }

    private static void applyHolders(Map<Field, ResourceLocation> refs, ForgeRegistry<?> reg) {
        refs.forEach((field, id) -> {
            if (registryFor(field.getType()) != reg) return;
            Object thing = reg.containsKey(id) ? reg.getValue(id) : null;
            if (field.getType().isInstance(thing)) setStatic(field, thing);
        });
    }

    private static void setStatic(Field field, Object value) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Unsafe unsafe = (Unsafe) f.get(null);
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void lifecycle(Function<Queue<Runnable>, ? extends Event> factory) {
        Map<ModLoadingContext, Queue<Runnable>> work = new LinkedHashMap<>();
        for (ModLoadingContext mod : MODS) post(mod, factory.apply(work.computeIfAbsent(mod, m -> new ArrayDeque<>())));
        work.forEach((mod, queue) -> inContext(mod, () -> queue.forEach(Runnable::run)));
    }
}
