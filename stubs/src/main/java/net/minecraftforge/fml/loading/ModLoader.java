// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.data.DataGenerator;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

/** Finds the mods through META-INF/mods.toml on the classpath, builds them and runs the loading stages once. */
public final class ModLoader {
    /** The registries in the order the game fills them. */
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
            ForgeRegistries.POTION_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES, ForgeRegistries.FEATURES, ForgeRegistries.TREE_DECORATOR_TYPES);
    private static final Map<String, FMLJavaModLoadingContext> MODS = new LinkedHashMap<>();
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            Files.createDirectories(FMLPaths.CONFIGDIR.get());
            ClassLoader loader = ModLoader.class.getClassLoader();
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                List<Class<?>> classes = scan(url, loader);
                CapabilityManager.INSTANCE.injectCapabilities(classes);
                for (Config mod : TomlFormat.instance().createParser().parse(url).<List<Config>>get("mods"))
                    construct(mod.get("modId"), classes);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (IForgeRegistry<?> r : REGISTRIES) postRegister(r);
        post(() -> new EntityAttributeCreationEvent(GlobalEntityTypeAttributes.MAP));
        // Configs are read here without posting the ModConfig.Loading event that Forge sends on
        // the mod bus when it loads a config.
        ModLoadingContext.get().getConfigs().forEach(ModConfig::load);
        post(FMLCommonSetupEvent::new);
        // Client setup is posted in every run of this stub, while Forge posts FMLClientSetupEvent
        // only on the physical client.
        post(FMLClientSetupEvent::new);
        ModLoadingContext.get().setActiveContainer(null, null);
    }

    /** Loads the mods, posts GatherDataEvent on their buses with a generator for the output folder, and runs it. */
    public static void gatherData(Path output) throws IOException {
        load();
        DataGenerator gen = new DataGenerator(output, Collections.emptyList());
        ExistingFileHelper helper = new ExistingFileHelper(Collections.emptyList(), Collections.emptySet(), false, null, null);
        post(() -> new GatherDataEvent(gen, helper));
        gen.func_200392_c();
    }

    public static Set<String> getModIds() {
        return Collections.unmodifiableSet(MODS.keySet());
    }

    private static void construct(String modId, List<Class<?>> classes) {
        FMLJavaModLoadingContext ctx = new FMLJavaModLoadingContext(new EventBus());
        MODS.put(modId, ctx);
        ModLoadingContext.get().setActiveContainer(modId, ctx);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A failing constructor stops loading at once here, while Forge collects such failures
            // as ModLoadingException and reports them on its loading error screen.
            throw new IllegalStateException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The dists listed in the annotation's value are not checked, so the class is
            // registered on either side, unlike Forge, which skips a dist that is not listed.
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) sub.bus().bus().get().register(c);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postRegister(IForgeRegistry<?> registry) {
        post(() -> new RegistryEvent.Register(registry.getRegistryName(), (IForgeRegistry) registry));
    }

    /** Posts a fresh event on each mod bus, with that mod active, then runs work the listeners enqueued. */
    private static void post(Supplier<? extends Event> event) {
        MODS.forEach((id, ctx) -> {
            ModLoadingContext.get().setActiveContainer(id, ctx);
            Event e = event.get();
            ctx.getModEventBus().post(e);
            if (e instanceof ParallelDispatchEvent p) p.runEnqueuedWork();
        });
    }

    /** All classes in the classpath folder or jar that holds this mods.toml, sorted by name. */
    private static List<Class<?>> scan(URL modsToml, ClassLoader loader) throws IOException {
        Path root;
        try {
            URI uri = modsToml.toURI();
            if ("jar".equals(uri.getScheme())) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            }
            root = Paths.get(uri).getParent().getParent();
        } catch (java.net.URISyntaxException e) {
            throw new IOException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String f : files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).sorted().toList()) {
                try {
                    classes.add(Class.forName(f.substring(0, f.length() - 6).replace('/', '.'), false, loader));
                } catch (ClassNotFoundException | LinkageError ignored) {
                }
            }
        }
        return classes;
    }
}
