// Stand-in for Forge 1.20.1.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/** Loads the mod as Forge does; started with "data <folder>" it runs data generation into the folder. */
public class ModLoader {
    public static void main(String[] args) throws Exception {
        load();
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
            generator.run();
            return;
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println("# " + registry.getRegistryKey().location());
            registry.getKeys().forEach(System.out::println);
        }
    }

    /**
     * Scans the class path root that holds META-INF/mods.toml, constructs the @Mod class, registers each
     * @Mod.EventBusSubscriber on its bus, then fires the registry events in the game's order.
     */
    public static void load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class") && !name.startsWith("net/minecraft"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                    .<Class<?>>map(name -> {
                        try {
                            return Class.forName(name, false, loader);
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }).toList();
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getDeclaredConstructor().newInstance();
            }
        }
        // Each annotated class is registered on its bus whatever side is running; Forge skips
        // subscribers whose listed sides exclude the running one.
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            modBus.post(new RegisterEvent(registry));
        }
    }
}
