// Stand-in for the game (Minecraft 1.16.5 / Forge): the host example's mod loader, which loads mods as Forge does.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Finds each mod by its META-INF/mods.toml on the class path, constructs its @Mod class and subscribes its
 * @Mod.EventBusSubscriber classes (both found by their annotations among the classes beside that mods.toml), then fires
 * the registry events (blocks, items, then the other registries by name) and the setup events, in Forge's order (the
 * client's particle factories are registered after client setup).
 */
final class ModLoader
{
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    private ModLoader() {}

    static final class LoadedMod
    {
        final String modId;
        final FMLJavaModLoadingContext context;

        LoadedMod(String modId, FMLJavaModLoadingContext context)
        {
            this.modId = modId;
            this.context = context;
        }
    }

    static List<LoadedMod> loadMods() throws IOException, ReflectiveOperationException
    {
        bootstrapVanillaRegistries();
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<LoadedMod> mods = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml")))
        {
            List<Class<?>> classes = null;
            for (String modId : modIds(toml))
            {
                if (classes == null) classes = classesBeside(toml, loader);
                mods.add(construct(modId, classes));
            }
        }
        if (mods.isEmpty()) throw new IllegalStateException("no mod found: no META-INF/mods.toml with a modId on the class path");
        // Forge posts RegistryEvent.NewRegistry to the mods before any Register event; none is
        // posted here.
        for (IForgeRegistry<?> registry : registriesInOrder()) postRegister(mods, registry);
        FMLCommonSetupEvent[] commonSetup = new FMLCommonSetupEvent[mods.size()];
        // Forge dispatches FMLCommonSetupEvent to mods in parallel and runs their enqueued work on
        // the main thread afterwards; here mods get it one after another on the calling thread,
        // then all enqueued work runs.
        for (int i = 0; i < mods.size(); i++) post(mods.get(i), commonSetup[i] = new FMLCommonSetupEvent());
        for (FMLCommonSetupEvent event : commonSetup) event.runEnqueuedWork();
        for (LoadedMod mod : mods) post(mod, new FMLClientSetupEvent());
        for (LoadedMod mod : mods) post(mod, new ParticleFactoryRegisterEvent());
        // Forge also posts InterModEnqueueEvent and InterModProcessEvent between client setup and
        // load complete; neither is posted here.
        for (LoadedMod mod : mods) post(mod, new FMLLoadCompleteEvent());
        return mods;
    }

    /** The game's own entries (public constants of the holder classes that have a registry name) go in first. */
    private static void bootstrapVanillaRegistries() throws IllegalAccessException
    {
        bootstrap(ForgeRegistries.BLOCKS, Blocks.class);
        bootstrap(ForgeRegistries.ITEMS, Items.class);
        bootstrap(ForgeRegistries.ENTITIES, EntityType.class);
        bootstrap(ForgeRegistries.POTIONS, Effects.class);
        bootstrap(ForgeRegistries.PARTICLE_TYPES, ParticleTypes.class);
        bootstrap(ForgeRegistries.SOUND_EVENTS, SoundEvents.class);
    }

    private static <V> void bootstrap(IForgeRegistry<V> registry, Class<?> holder) throws IllegalAccessException
    {
        for (Field field : holder.getFields())
        {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(null);
            if (registry.getRegistrySuperType().isInstance(value) && ((ForgeRegistryEntry<?>) value).getRegistryName() != null)
                registry.register(registry.getRegistrySuperType().cast(value));
        }
    }

    private static List<String> modIds(URL toml) throws IOException
    {
        List<String> ids = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)))
        {
            for (String line; (line = reader.readLine()) != null; )
            {
                Matcher matcher = MOD_ID.matcher(line);
                if (matcher.find()) ids.add(matcher.group(1));
            }
        }
        return ids;
    }

    /** The classes in the directory or jar that holds the mods.toml, loaded without being initialised. */
    private static List<Class<?>> classesBeside(URL toml, ClassLoader loader) throws IOException, ClassNotFoundException
    {
        List<String> names = new ArrayList<>();
        if ("jar".equals(toml.getProtocol()))
        {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile())
            {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); )
                {
                    String entry = entries.nextElement().getName();
                    if (entry.endsWith(".class")) names.add(entry);
                }
            }
        }
        else
        {
            Path root;
            try
            {
                root = Paths.get(toml.toURI()).getParent().getParent();
            }
            catch (URISyntaxException e)
            {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root))
            {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()))
                    names.add(root.relativize(file).toString().replace(File.separatorChar, '/'));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names)
        {
            if (name.endsWith("module-info.class") || name.endsWith("package-info.class")) continue;
            // Forge reads @Mod and @Mod.EventBusSubscriber by scanning class bytes without loading
            // the classes; here every class file beside the mods.toml is loaded, though not
            // initialised, to read its annotations.
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        }
        return classes;
    }

    /** Constructs the mod's @Mod class with its own mod bus, then subscribes its @Mod.EventBusSubscriber classes for this side. */
    private static LoadedMod construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException
    {
        Class<?> modClass = null;
        for (Class<?> type : classes)
        {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = type;
        }
        if (modClass == null) throw new IllegalStateException("mods.toml names mod " + modId + " but no class is annotated @Mod(\"" + modId + "\")");
        LoadedMod loaded = new LoadedMod(modId, new FMLJavaModLoadingContext(modId, new EventBus()));
        FMLJavaModLoadingContext.set(loaded.context);
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> type : classes)
        {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) continue;
            if (!Arrays.asList(subscriber.value()).contains(DistExecutor.DIST)) continue;
            IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loaded.context.getModEventBus() : MinecraftForge.EVENT_BUS;
            bus.register(type);
        }
        return loaded;
    }

    private static List<IForgeRegistry<?>> registriesInOrder()
    {
        // Forge fires a Register event for every registry, blocks and items first and the rest
        // sorted by registry name; this keeps that order but covers only these four after blocks
        // and items.
        List<IForgeRegistry<?>> others = new ArrayList<>(Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.SOUND_EVENTS));
        others.sort(Comparator.comparing(IForgeRegistry::getRegistryName));
        List<IForgeRegistry<?>> order = new ArrayList<>(Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
        order.addAll(others);
        return order;
    }

    private static <V> void postRegister(List<LoadedMod> mods, IForgeRegistry<V> registry)
    {
        for (LoadedMod mod : mods) post(mod, new RegistryEvent.Register<>(registry));
    }

    private static void post(LoadedMod mod, Event event)
    {
        FMLJavaModLoadingContext.set(mod.context);
        mod.context.getModEventBus().post(event);
    }
}
